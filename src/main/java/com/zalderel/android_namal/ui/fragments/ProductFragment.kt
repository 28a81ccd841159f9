/*
 * Lists products in a grid or a horizontal row and handles detail, favorite and add-to-cart taps
 * on each item. The products come either from a catalog query or from the signed-in user's
 * wishlist. Each newInstance overload in the companion writes a different subset of argument keys,
 * and onCreate reads them back with defaults. onCreateView builds the adapter and layout through
 * initFields, then observes page 1 from ProductsViewModel. With pagination on, a
 * PaginationListener calls loadNextPage, which raises page and appends results; the shared
 * mIsLoading and mIsLastPage flags gate further calls. Detail screens open through
 * productDetailLauncher, whose result can make MainActivity's wishlist fragment reload via
 * refreshData.
 */
package com.zalderel.android_namal.ui.fragments

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.ProductClickListener
import com.zalderel.android_namal.callbacks.VariationClickListener2
import com.zalderel.android_namal.constants.AppConfig
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.models.WishlistData
import com.zalderel.android_namal.models.product.ProductCombinations
import com.zalderel.android_namal.models.product.ProductData
import com.zalderel.android_namal.models.product.ProductVariations
import com.zalderel.android_namal.network.responses.AddToCartResponse
import com.zalderel.android_namal.network.responses.ProductsResponse
import com.zalderel.android_namal.network.responses.WishlistActionResponse
import com.zalderel.android_namal.network.responses.WishlistProductsResponse
import com.zalderel.android_namal.ui.activities.MainActivity
import com.zalderel.android_namal.ui.activities.ProductDetailActivity
import com.zalderel.android_namal.ui.activities.ShopActivity
import com.zalderel.android_namal.ui.adapters.FiltersRvAdapter2
import com.zalderel.android_namal.ui.adapters.ProductAdapter
import com.zalderel.android_namal.utils.PaginationListener
import com.zalderel.android_namal.viewmodels.CartViewModel
import com.zalderel.android_namal.viewmodels.ProductsViewModel
import kotlin.jvm.JvmStatic

/**
 * These Bundle keys are written by the newInstance overloads and read back in onCreate. A key that
 * an overload leaves out falls back to the default given in onCreate.
 */
private const val CATEGORY = "category"
private const val IS_DEALS = "is_deals"
private const val IS_FEATURED = "is_featured"
private const val IS_HORIZONTAL = "is_horizontal"
private const val IS_PAGINATION_ENABLED = "is_pagination_enabled"
private const val IS_WISHLIST = "is_wishlist"
private const val MAX_LIMIT = "max_limit"
private const val PRICE_FROM = "price_from"
private const val PRICE_TO = "price_to"
private const val SEARCH_PARAM = "search_param"
private const val SORT_BY = "sort_by"
private const val SORT_TYPE = "sort_type"
private const val SPAN_COUNT = "span_count"
private const val TITLE = "title"
private const val TOP_SELLING = "top_selling"
private const val TYPE = "type"
private const val VARIATION = "variation"

class ProductFragment : Fragment() {
    private var rootView: View? = null

    private var viewModel: ProductsViewModel? = null
    private var productAdapter: ProductAdapter? = null
    private var title = ""
    private var type = ""
    private var searchParam = ""
    private var category = ""
    /**
     * These defaults match those in onCreate. A fragment with no arguments queries by id
     * ascending, with empty filters and two grid columns.
     */
    private var sortBy = "id"
    private var sortType = "ASC"
    private var priceFrom = ""
    private var priceTo = ""
    private var variation = ""
    private var spanCount = 2
    /**
     * One-based page number sent with every request. loadNextPage adds one, a failed product page
     * takes it back, and refreshData resets it to 1.
     */
    private var page = 1
    private val currentPage = 1
    private val totalPage = 10
    private var isWishlist = false
    private var isFeatured = false
    private var isDeals = false
    private var isHorizontal = false
    private var topSelling = false
    /**
     * Passed to both the adapter and getProducts. A value of 0 is also the only case in which
     * initFields pads a vertical grid.
     */
    private var maxLimit = 0
    private var isPaginationEnabled = false
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Exposed to the PaginationListener through its isLastPage and isLoading overrides. The first
     * load and loadNextPage set mIsLoading before the request and clear it in both branches of the
     * response.
     */
    var mIsLastPage = false
    var mIsLoading = false

    // Variations Tracking
    private var selectedVariations: MutableList<ProductVariations>? = null
    private var tempSelectedCombination: ProductCombinations? = null
    /**
     * Quantity chosen in the bottom sheet; setVariableProductPrice multiplies the unit price by
     * it.
     */
    private var tempQty = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, as from the no-argument newInstance, every field keeps its
        // initializer. Bundle.getString returns the given default for a missing key or a stored
        // null. So a null title passed to a factory becomes "" and the heading is hidden.
        arguments?.let {
            title = it.getString(TITLE, "")
            type = it.getString(TYPE, "")
            isWishlist = it.getBoolean(IS_WISHLIST, false)
            isFeatured = it.getBoolean(IS_FEATURED, false)
            isDeals = it.getBoolean(IS_DEALS, false)
            topSelling = it.getBoolean(TOP_SELLING, false)
            searchParam = it.getString(SEARCH_PARAM, "")
            category = it.getString(CATEGORY, "")
            sortBy = it.getString(SORT_BY, "id")
            sortType = it.getString(SORT_TYPE, "ASC")
            priceFrom = it.getString(PRICE_FROM, "")
            priceTo = it.getString(PRICE_TO, "")
            variation = it.getString(VARIATION, "")
            spanCount = it.getInt(SPAN_COUNT, 2)
            maxLimit = it.getInt(MAX_LIMIT, 0)
            isHorizontal = it.getBoolean(IS_HORIZONTAL, false)
            isPaginationEnabled = it.getBoolean(IS_PAGINATION_ENABLED, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_product, container, false)

        initFields()

        rootView!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // A new ProductsViewModel is created per view. loadNextPage, refreshData and the favorite
        // handler reuse this instance through viewModel!!, so none of them may run before
        // onCreateView.
        viewModel = ProductsViewModel()
        // Set before the first request, so the scroll listener, which reads it through isLoading,
        // sees a load in progress while page 1 is fetched.
        mIsLoading = true
        if (isWishlist) {
            viewModel!!.getWishlistProducts(page).observe(viewLifecycleOwner) { response: WishlistProductsResponse? ->
                if (response!!.status == "Success") {
                    rootView!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    rootView!!.findViewById<LinearLayout>(R.id.errorLayout).visibility = View.GONE
                    mIsLoading = false

                    // The first page replaces the adapter contents; later pages go through
                    // addProducts instead.
                    productAdapter!!.setProducts(
                        this.getProductsFromWishlistData(
                            response.data
                        )
                    )
                } else {
                    // On failure the error layout shows the server message in place of the list.
                    rootView!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    rootView!!.findViewById<LinearLayout>(R.id.errorLayout).visibility =
                        View.VISIBLE
                    rootView!!.findViewById<TextView>(R.id.errorText).text = response.message
                    mIsLoading = false
                }
            }
        } else {
            // The deals flag overrides any sort key with discount_price; sortType is still sent
            // alongside it.
            if (isDeals) sortBy = "discount_price"
            // Requests page 1 of the catalog query. loadNextPage repeats the same arguments with a
            // higher page, so filters and sort order hold across pages.
            viewModel!!.getProducts(
                type,
                isFeatured,
                topSelling,
                searchParam,
                category,
                sortBy,
                sortType,
                priceFrom,
                priceTo,
                variation,
                maxLimit,
                page
            ).observe(viewLifecycleOwner) { response: ProductsResponse? ->
                if (response!!.status == "Success") {
                    rootView!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    rootView!!.findViewById<LinearLayout>(R.id.errorLayout).visibility = View.GONE
                    productAdapter!!.setProducts(response.data)
                    mIsLoading = false
                } else {
                    rootView!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    rootView!!.findViewById<LinearLayout>(R.id.errorLayout).visibility =
                        View.VISIBLE
                    rootView!!.findViewById<TextView>(R.id.errorText).text = response.message
                    mIsLoading = false
                }
            }
        }

        return rootView
    }

    /**
     * Takes the products field of each wishlist entry, in order. An empty list gives an empty
     * result.
     */
    private fun getProductsFromWishlistData(data: List<WishlistData>): List<ProductData> {
        val products: MutableList<ProductData> = ArrayList()
        for (d in data) {
            products.add(d.products)
        }
        return products
    }

    /**
     * Runs from onCreateView after inflation and before any request. The response observers and
     * loadNextPage rely on productAdapter!! being set here.
     */
    private fun initFields() {
        rootView!!.rootView.findViewById<TextView>(R.id.titleText).text = title

        // Factories without a title, and the empty titles from ProductsByTypeFragment, hide the
        // heading here.
        if (title.isEmpty()) {
            rootView!!.findViewById<TextView>(R.id.titleText).visibility = View.GONE
        }

        productAdapter = ProductAdapter(
            requireActivity(),
            maxLimit,
            isHorizontal,
            object : ProductClickListener {
                // Launching through productDetailLauncher sends the detail screen's result back to
                // this fragment. The list position goes along as cart_position.
                override fun onProductClick(productData: ProductData, position: Int) {
                    val intent = Intent(context, ProductDetailActivity::class.java)
                    intent.putExtra("product_details", productData)
                    intent.putExtra("cart_position", position)
                    productDetailLauncher.launch(intent)
                }

                // Needs a signed-in user; otherwise only a login toast is shown. A non-cancelable
                // progress dialog blocks the screen until likeProduct answers, and both branches
                // dismiss it.
                override fun onFavoriteClick(productData: ProductData, favToggle: ImageView) {
                    if (AppData.user != null) {
                        val progressDialog = ProgressDialog(context)
                        progressDialog.setTitle(getString(R.string.loading))
                        progressDialog.setMessage(getString(R.string.please_wait))
                        progressDialog.setCancelable(false)
                        progressDialog.show()

                        // The product id is sent as a string, and the response data is treated as
                        // the full wishlist.
                        viewModel!!.likeProduct(productData.productId.toString())
                            .observe(viewLifecycleOwner, Observer { response: WishlistActionResponse ->
                                if (response.status == "Success") {
                                    // The response's list replaces the shared wishlist, and the
                                    // toggle state is then read back from it, so the icon follows
                                    // the returned list. For example, with product 42 in that
                                    // list, isActivated becomes true.
                                    AppData.wishlistProducts = response.data
                                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT)
                                        .show()
                                    favToggle.isActivated =
                                        checkForWishlist(productData.productId)
                                    progressDialog.dismiss()
                                } else {
                                    // On failure only the message is shown, and the toggle keeps
                                    // its previous state.
                                    Toast.makeText(context, response.message, Toast.LENGTH_SHORT)
                                        .show()
                                    progressDialog.dismiss()
                                }
                            })
                    } else {
                        Toast.makeText(
                            context,
                            getString(R.string.login_first),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Only products whose type is "simple" go straight to the cart, with the tapped
                // quantity and an empty combination id. Any other type opens the detail screen
                // instead.
                override fun onAddToCartClick(productData: ProductData, qty: Int, position: Int) {
                    if (AppData.user != null) {
                        val cartViewModel = CartViewModel()
                        if (productData.productType == "simple") {
                            val progressDialog = ProgressDialog(context)
                            progressDialog.setTitle(getString(R.string.loading))
                            progressDialog.setMessage(getString(R.string.please_wait))
                            progressDialog.setCancelable(false)
                            progressDialog.show()
                            cartViewModel.addToCart(productData.productId, qty, "")
                                .observe(viewLifecycleOwner, Observer { response: AddToCartResponse ->
                                    if (response.status == "Success") {
                                        progressDialog.dismiss()
                                        Toast.makeText(
                                            context,
                                            response.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        // After a successful add the cart is fetched again. Its
                                        // size becomes the badge text in whichever of the three
                                        // handled host activities holds this fragment: three items
                                        // show "3" and a null list shows "0". Any other host keeps
                                        // its badge unchanged.
                                        cartViewModel.getCartProducts().observe(
                                            viewLifecycleOwner
                                        ) { data ->
                                            if (data.status == "Success") {
                                                AppData.cartItems = data.data
                                                if (activity is MainActivity) {
                                                    (activity as MainActivity).cartBadge.text =
                                                        if (AppData.cartItems != null) AppData.cartItems.size
                                                            .toString() else "0"
                                                } else if (activity is ShopActivity) {
                                                    (activity as ShopActivity).cart_badge!!.text =
                                                        if (AppData.cartItems != null) AppData.cartItems.size
                                                            .toString() else "0"
                                                } else if (activity is ProductDetailActivity) {
                                                    (activity as ProductDetailActivity).cart_badge!!.text =
                                                        if (AppData.cartItems != null) AppData.cartItems.size
                                                            .toString() else "0"
                                                }
                                            }
                                        }
                                    } else {
                                        progressDialog.dismiss()
                                        Toast.makeText(
                                            context,
                                            response.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                })
                        } else {
                            // Non-simple products take the same route as a plain tap, including
                            // the launcher result.
                            val intent = Intent(context, ProductDetailActivity::class.java)
                            intent.putExtra("product_details", productData)
                            intent.putExtra("cart_position", position)
                            productDetailLauncher.launch(intent)
                        }
                    } else {
                        Toast.makeText(
                            context,
                            getString(R.string.login_first),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })

        // A horizontal row ignores spanCount. Otherwise the list is a grid with spanCount columns,
        // which is 2 unless an argument set it.
        layoutManager = if (isHorizontal) {
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        } else {
            GridLayoutManager(context, spanCount)
        }

        // Only an unlimited vertical grid gets padding, with 24 dp more at the bottom than on the
        // other sides. Dp values are scaled by display density: at density 2.0, 6 dp gives 12 px
        // and 30 dp gives 60 px.
        if (!isHorizontal && maxLimit == 0) {
            val paddingDp = 6
            val bottomPaddingDp = paddingDp + 24
            val scale = requireContext().resources.displayMetrics.density
            val bottomPaddingPx = (bottomPaddingDp * scale).toInt()
            val paddingPx = (paddingDp * scale).toInt()

            rootView!!.findViewById<RecyclerView>(R.id.recyclerView)
                .setPadding(paddingPx, paddingPx, paddingPx, bottomPaddingPx)
        }
        rootView!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        rootView!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = productAdapter

        // Only the full-argument and the wishlist newInstance set is_pagination_enabled, so only
        // those lists load more on scroll.
        if (this.isPaginationEnabled) {
            // The listener gets the same layoutManager as the list. Its overrides read mIsLastPage
            // and mIsLoading at call time, so changes made by the response handlers apply on the
            // next scroll.
            rootView!!.findViewById<RecyclerView>(R.id.recyclerView)
                .addOnScrollListener(object : PaginationListener(layoutManager!!) {
                    override fun loadMoreItems() {
                        this@ProductFragment.loadNextPage()
                    }

                    override val isLastPage: Boolean
                        get() = mIsLastPage

                    override val isLoading: Boolean
                        get() = mIsLoading
                })
        }
    }

    /**
     * Scans the shared wishlist in a linear pass. A null list or no match gives false, entries
     * with a null productId are skipped, and the loop stops at the first match.
     */
    private fun checkForWishlist(pId: Int): Boolean {
        var isExists = false

        if (AppData.wishlistProducts != null) {
            for (data in AppData.wishlistProducts) {
                if (data.productId != null && data.productId == pId) {
                    isExists = true
                    break
                }
            }
        }

        return isExists
    }

    var itemCount = 0

    /**
     * Called by the scroll listener. It sets mIsLoading and shows the bottom spinner before moving
     * page forward by one, then requests that page from the same source as the first load.
     */
    fun loadNextPage() {
        mIsLoading = true
        rootView!!.findViewById<ProgressBar>(R.id.loadMoreProgress).visibility = View.VISIBLE

        page += 1

        if (isWishlist) {
            viewModel!!.getWishlistProducts(page).observe(viewLifecycleOwner) { response: WishlistProductsResponse? ->
                if (response!!.status == "Success") {
                    rootView!!.findViewById<LinearLayout>(R.id.errorLayout).visibility = View.GONE
                    rootView!!.findViewById<ProgressBar>(R.id.loadMoreProgress).visibility = View.GONE
                    // As for products: an empty page ends pagination, a later page is appended.
                    if (response.data.isEmpty()) {
                        mIsLastPage = true
                    } else {
                        productAdapter!!.addProducts(getProductsFromWishlistData(response.data))
                    }

                    mIsLoading = false
                } else {
                    rootView!!.findViewById<LinearLayout>(R.id.errorLayout).visibility = View.VISIBLE
                    rootView!!.findViewById<TextView>(R.id.errorText).text = response.message
                    mIsLoading = false
                }
            }
        } else {
            viewModel!!.getProducts(
                type,
                isFeatured,
                topSelling,
                searchParam,
                category,
                sortBy,
                sortType,
                priceFrom,
                priceTo,
                variation,
                maxLimit,
                page
            ).observe(viewLifecycleOwner) { response: ProductsResponse? ->
                if (response!!.status == "Success") {
                    mIsLoading = false
                    rootView!!.findViewById<ProgressBar>(R.id.loadMoreProgress).visibility =
                        View.GONE

                    // For example, if page 3 comes back empty, mIsLastPage becomes true and stays
                    // so until refreshData resets it.
                    if (response.data.isEmpty()) {
                        mIsLastPage = true
                    } else {
                        // A non-empty page is appended after the items the adapter already shows.
                        productAdapter!!.addProducts(response.data)
                    }
                } else {
                    rootView!!.findViewById<ProgressBar>(R.id.loadMoreProgress).visibility =
                        View.GONE
                    // The failed page is asked for again on the next scroll.
                    page -= 1
                    mIsLoading = false
                    // Unlike the wishlist branch, a failed product page shows only a toast and
                    // leaves the error layout alone.
                    Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Reloads page 1 of the wishlist, replaces the adapter contents and clears mIsLastPage so
     * scrolling can page again. It needs viewModel and the view, so it works only after
     * onCreateView. productDetailLauncher calls it on MainActivity's wishlist fragment.
     */
    fun refreshData() {
        page = 1
        mIsLastPage = false

        // Unlike the first load, this shows no spinner and leaves mIsLoading as it is.
        viewModel!!.getWishlistProducts(page).observe(viewLifecycleOwner) { response: WishlistProductsResponse? ->
            if (response!!.status == "Success") {
                rootView!!.findViewById<LinearLayout>(R.id.errorLayout).visibility = View.GONE
                productAdapter!!
                    .setProducts(getProductsFromWishlistData(response.data))
            } else {
                rootView!!.findViewById<LinearLayout>(R.id.errorLayout).visibility = View.VISIBLE
                rootView!!.findViewById<TextView>(R.id.errorText).text = response.message
            }
        }
    }

    /**
     * Shows the unit price times tempQty with two decimals. For example, a discount price of 12.5
     * and a price of 15.0 at quantity 3 give "$37.50" as the new price and "$45.00" as the old
     * one. With no discount price, the old-price view is hidden.
     */
    private fun setVariableProductPrice(
        product: ProductData,
        newPriceTv: TextView?,
        oldPriceTv: TextView?
    ) {
        if (product.productDiscountPrice != null) {
            newPriceTv!!.text = String.format("$%.2f", product.productDiscountPrice * tempQty)
            oldPriceTv!!.text = String.format("$%.2f", product.productPrice * tempQty)
        } else {
            newPriceTv!!.text = String.format("$%.2f", product.productPrice * tempQty)
            oldPriceTv!!.visibility = View.GONE
        }
    }

    private fun findCombination(product: ProductData, selectedVariations: List<ProductVariations>) {
        for (i in product.productCombination.indices) {
            val combination = product.productCombination[i]
            var counter = 0
            for (j in selectedVariations.indices) {
                val variation = selectedVariations[j]

                for (k in combination.combination.indices) {
                    val productCombination = combination.combination[k]
                    if (productCombination.variationId == variation.productVariation.id) {
                        counter++
                    }
                }

                if (counter == selectedVariations.size) {
                    tempSelectedCombination = combination
                }
            }
        }
    }

    /**
     * Each time the sheet opens, the choice resets to the first variation of each attribute and
     * the quantity resets to 1, so earlier picks don't carry over. Each attribute needs at least
     * one variation, or variations[0] throws.
     */
    private fun showBottomSheetDialog(product: ProductData, viewModel: CartViewModel) {
        selectedVariations = ArrayList()
        tempQty = 1

        // Initial Selected Variation Setting
        for (productAttribute in product.attribute) {
            selectedVariations!!.add(productAttribute.variations[0])
        }

        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet)

        val imageViewClose = bottomSheetDialog.findViewById<ImageView>(R.id.imageViewClose)
        val thumbnail = bottomSheetDialog.findViewById<ImageView>(R.id.imgBS)
        val txtname = bottomSheetDialog.findViewById<TextView>(R.id.txtshopnamebs)
        val txtcontinue = bottomSheetDialog.findViewById<TextView>(R.id.txtcontinue)
        val newPriceTv = bottomSheetDialog.findViewById<TextView>(R.id.newPriceBS)
        val oldPriceTv = bottomSheetDialog.findViewById<TextView>(R.id.oldPriceBS)
        val categoryText = bottomSheetDialog.findViewById<TextView>(R.id.categoryText)
        val qtyText = bottomSheetDialog.findViewById<TextView>(R.id.qtyText)
        val minusBtn = bottomSheetDialog.findViewById<ImageView>(R.id.minusButton)
        val plusBtn = bottomSheetDialog.findViewById<ImageView>(R.id.plusButton)
        val selectionValue = bottomSheetDialog.findViewById<TextView>(R.id.selectionValue)
        val filtersRv = bottomSheetDialog.findViewById<RecyclerView>(R.id.filtersRv)

        imageViewClose!!.setOnClickListener { bottomSheetDialog.dismiss() }
        Glide.with(thumbnail!!)
            .load(AppConfig.imgMediumUrlString + product.productGallary.gallaryName)
            .placeholder(R.mipmap.image_large)
            .into(thumbnail)

        txtname!!.text = product.detail[0].title
        setVariableProductPrice(product, newPriceTv, oldPriceTv)
        // Strike-through marks the old price; setVariableProductPrice changes only its text and
        // visibility.
        oldPriceTv!!.paintFlags = oldPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        val category = StringBuilder()
        for (productCategory in product.category) {
            category.append(productCategory.categoryDetail.parentName)
            category.append(", ")
            category.append(productCategory.categoryDetail.detail[0].name)
        }
        categoryText!!.text = category

        txtcontinue!!.setOnClickListener {
            findCombination(product, selectedVariations!!)

            // add to cart function
            viewModel.addToCart(
                product.productId,
                tempQty,
                tempSelectedCombination!!.productCombinationId.toString()
            )
        }

        val filtersRvAdapter = FiltersRvAdapter2(
            requireContext(), object : VariationClickListener2 {
                override fun onVariationClicked(variation: ProductVariations, position: Int) {
                    // The entry at position is replaced, so position must index into
                    // selectedVariations, which holds one entry per attribute. The summary is then
                    // rebuilt from every entry, each followed by ", ".
                    selectedVariations!![position] = variation
                    val str = StringBuilder()
                    for (productVariation in selectedVariations!!) {
                        str.append(productVariation.productVariation.detail[0].name)
                        str.append(", ")
                    }
                    selectionValue!!.text = str.toString()
                }
            })

        plusBtn!!.setOnClickListener {
            tempQty++
            qtyText!!.text = tempQty.toString()
            this@ProductFragment.setVariableProductPrice(
                product, newPriceTv,
                oldPriceTv
            )
        }

        minusBtn!!.setOnClickListener {
            // The quantity never drops below 1, so a tap at 1 changes nothing.
            if (tempQty > 1) {
                tempQty--
                qtyText!!.text = tempQty.toString()
                this@ProductFragment.setVariableProductPrice(
                    product, newPriceTv,
                    oldPriceTv
                )
            }
        }

        filtersRvAdapter.setFilters(product.attribute)
        filtersRv!!.adapter = filtersRvAdapter
        filtersRv.layoutManager = LinearLayoutManager(context)

        bottomSheetDialog.show()
    }

    /**
     * Registered in a property initializer, during construction, because registerForActivityResult
     * must be called before the fragment is created. A RESULT_OK with no data intent raises
     * AssertionError. When the detail screen sets isWishlistRefresh and the host is MainActivity,
     * that activity's wishlistFragment is reloaded, and that need not be this fragment.
     */
    var productDetailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data == null) throw AssertionError("Assertion failed")
            val refreshAdapter = data.getBooleanExtra("isWishlistRefresh", false)
            if (refreshAdapter && (requireActivity() is MainActivity)) {
                ((requireActivity() as MainActivity).wishlistFragment as ProductFragment)
                    .refreshData()
            }
        }
    }

    /**
     * The overloads differ by parameter types, and each stores only its own keys. Every other
     * field takes its onCreate default, so pagination stays off except in the two factories that
     * set it.
     */
    companion object {
        @JvmStatic
        fun newInstance(): ProductFragment {
            return ProductFragment()
        }

        @JvmStatic
        fun newInstance(title: String?): ProductFragment {
            val fragment = ProductFragment()
            val args = Bundle()
            args.putString(TITLE, title)
            fragment.arguments = args
            return fragment
        }

        /**
         * A nonzero max_limit also turns off the grid padding in initFields.
         */
        @JvmStatic
        fun newInstance(title: String?, max_limit: Int): ProductFragment {
            val fragment = ProductFragment()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putInt(MAX_LIMIT, max_limit)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(title: String?, searchParam: String?): ProductFragment {
            val fragment = ProductFragment()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(SEARCH_PARAM, searchParam)
            fragment.arguments = args
            return fragment
        }

        /**
         * This is the one factory that sets every filter key. It has no isDeals or isWishlist
         * parameter, so those stay false.
         */
        @JvmStatic
        fun newInstance(
            title: String?, type: String?, isFeatured: Boolean, topSelling: Boolean,
            searchParam: String?, category: String?, sortBy: String?,
            sortType: String?, priceFrom: String?, priceTo: String?,
            variation: String?, span_count: Int, max_limit: Int, is_horizontal: Boolean
        ): ProductFragment {
            val fragment = ProductFragment()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(TYPE, type)
            args.putBoolean(IS_FEATURED, isFeatured)
            args.putBoolean(TOP_SELLING, topSelling)
            args.putString(SEARCH_PARAM, searchParam)
            args.putString(CATEGORY, category)
            args.putString(SORT_BY, sortBy)
            args.putString(SORT_TYPE, sortType)
            args.putString(PRICE_FROM, priceFrom)
            args.putString(PRICE_TO, priceTo)
            args.putString(VARIATION, variation)
            args.putBoolean(IS_HORIZONTAL, is_horizontal)
            args.putInt(MAX_LIMIT, max_limit)
            args.putInt(SPAN_COUNT, span_count)
            // With the wishlist factory, the only ones that turn on pagination.
            args.putBoolean(IS_PAGINATION_ENABLED, true)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(isWishlist: Boolean): ProductFragment {
            val fragment = ProductFragment()
            val args = Bundle()
            args.putBoolean(IS_WISHLIST, isWishlist)
            // The wishlist is paged like the product lists.
            args.putBoolean(IS_PAGINATION_ENABLED, true)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(title: String?, isHorizontal: Boolean): ProductFragment {
            val fragment = ProductFragment()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putBoolean(IS_HORIZONTAL, isHorizontal)
            fragment.arguments = args
            return fragment
        }

        /**
         * The flags choose top sellers, deals or featured items; isDeals later swaps the sort key
         * to discount_price. ProductsByTypeFragment builds its tabs with this factory.
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            isHorizontal: Boolean,
            isTopSelling: Boolean,
            isDeals: Boolean,
            isFeatured: Boolean,
            max_limit: Int
        ): ProductFragment {
            val fragment = ProductFragment()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putBoolean(TOP_SELLING, isTopSelling)
            args.putBoolean(IS_DEALS, isDeals)
            args.putBoolean(IS_FEATURED, isFeatured)
            args.putBoolean(IS_HORIZONTAL, isHorizontal)
            args.putInt(MAX_LIMIT, max_limit)
            fragment.arguments = args
            return fragment
        }
    }
}

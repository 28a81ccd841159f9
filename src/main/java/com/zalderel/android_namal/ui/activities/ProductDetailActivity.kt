/*
 * Shows one product's details and lets a signed-in user add it to the cart or toggle it in the
 * wishlist. onCreate reads a serialized ProductData from the intent and fills the screen from it
 * through initFields and setupViews, then asks ProductsViewModel for fresh details and runs
 * setupViews again on success. Simple products go to the cart directly with an empty combination
 * id; other products open a bottom sheet where one variation per attribute is picked and
 * findCombination turns those picks into a combination id. The qty field is shared by the screen
 * and the sheet, and the user, cart and wishlist live in AppData.
 */
package com.zalderel.android_namal.ui.activities

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.VariationClickListener2
import com.zalderel.android_namal.constants.AppConfig
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.models.product.ProductCombinations
import com.zalderel.android_namal.models.product.ProductData
import com.zalderel.android_namal.models.product.ProductVariations
import com.zalderel.android_namal.ui.adapters.DetailSliderAdapter
import com.zalderel.android_namal.ui.adapters.FiltersRvAdapter2
import com.zalderel.android_namal.ui.adapters.ReviewAdapter
import com.zalderel.android_namal.ui.fragments.ProductFragment
import com.zalderel.android_namal.utils.GlideImageLoadingService
import com.zalderel.android_namal.viewmodels.CartViewModel
import com.zalderel.android_namal.viewmodels.ProductsViewModel

import java.io.Serializable

import ss.com.bannerslider.Slider

/**
 * Every way out through the back or close buttons returns RESULT_OK with isWishlistRefresh set to
 * true, so the caller can reload its wishlist state.
 */
class ProductDetailActivity : AppCompatActivity() {
    /**
     * Null until onCreate reads the intent extra; every method below dereferences it with !!, so
     * they rely on onCreate having set it.
     */
    private var product: ProductData? = null
    /**
     * Starts at 1, and both minus buttons stop at 1, so the value never drops below 1.
     */
    private var qty = 1
    private lateinit var reviewAdapter: ReviewAdapter
    private var cartViewModel: CartViewModel? = null
    private lateinit var viewModel: ProductsViewModel
    private var selectedCombination: ProductCombinations? = null
    /**
     * Found in onCreate; onResume and both cart callbacks write the number of cart items into it.
     */
    var cart_badge: TextView? = null
    /**
     * Taken from the intent extra cart_position, defaulting to 1, and used only to pick the header
     * colour through getCardColor.
     */
    private var cardPosition: Int = 1

    override fun onResume() {
        super.onResume()
        // Refreshes the badge on return from another screen such as the cart; a null cart list
        // shows 0.
        cart_badge!!.text="${AppData.cartItems?.size ?: 0}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)
        cart_badge=findViewById(R.id.cart_badge)
        // The caller must put the product under product_details; if it is absent, product stays
        // null and the product!! call below throws.
        product = intent.getSerializableExtra("product_details") as ProductData?
        cardPosition=intent.getIntExtra("cart_position",1)
        // The screen is filled from the intent's copy first, so content shows before the network
        // reply arrives.
        initFields()
        setupViews()

        val linearLayoutProductVisibity: TextView = findViewById(R.id.linearLayoutProductVisibility)

        linearLayoutProductVisibity.setOnClickListener {
            showBottomSheetDialog()
        }

        // Built directly rather than through a provider, so each creation of the activity gets its
        // own instance.
        viewModel = ProductsViewModel()

        // On Success the fetched product replaces the intent's copy and setupViews rebinds every
        // view and listener; initFields is not rerun, so the sale and featured badges keep the
        // values from the intent's copy. Any other status only shows the message.
        viewModel.getProductDetails(product!!.productId).observe(this) {
            if (it.status == "Success") {
                product = it.data
                setupViews()
            } else
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }


    }

    private fun initFields() {
        val saleText: TextView = findViewById(R.id.saleText)
        saleText.visibility =
            if (product?.productDiscountPrice != null && product!!.productDiscountPrice!! > 0.0) View.VISIBLE else View.GONE
        val featuredText: TextView = findViewById(R.id.featuredText)
        featuredText.visibility = if (product?.isFeatured == 1) View.VISIBLE else View.GONE
        val newText: TextView = findViewById(R.id.newText)
        // The new badge is hidden in every case.
        newText.visibility = View.GONE

        // Built from the intent's reviews. setupViews builds it again from the refetched product.
        reviewAdapter = ReviewAdapter(this, product!!.reviews)

        cartViewModel = CartViewModel()

        // Registers the Glide-based image loader with the slider library before setupViews gives
        // the slider its adapter.
        Slider.init(GlideImageLoadingService(this));

        // Places a ProductFragment titled with the just_for_you string into productsFrame below
        // the details.
        supportFragmentManager.beginTransaction().replace(
            R.id.productsFrame,
            ProductFragment.newInstance(getString(R.string.just_for_you))
        ).commit()



    }

    private fun setupViews() {
        val lay: RelativeLayout = findViewById(R.id.headerLayout)
        lay.setBackgroundColor(ContextCompat.getColor(
            this, getCardColor(cardPosition)))

        cart_badge!!.text="${AppData.cartItems?.size ?: 0}"
        val slider: Slider = findViewById(R.id.slider)
        slider.setAdapter(DetailSliderAdapter(product!!.productGallaryDetail))

        val txtName: TextView = findViewById(R.id.txtName)
        // Reads detail[0], so the product must have at least one detail entry or this throws.
        txtName.text =
            product!!.detail[0].title

        setProductPrice()

        val oldPriceTv: TextView = findViewById(R.id.oldPriceTextView)
        // Adding the strike-through flag with or leaves it set once, however many times setupViews
        // runs.
        oldPriceTv.paintFlags = oldPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        val cat = StringBuilder()
        // Each category adds "parent, name", and ", " goes between categories.
        product!!.category.forEach {
            if (cat.isNotEmpty()) cat.append(", ")
            cat.append(it.categoryDetail.parentName)
            cat.append(", ").append(it.categoryDetail.detail[0].name)
        }

        val categoryText: TextView = findViewById(R.id.categoryText)
        // Example: categories with parent A and name x, then parent B and name y, show as "A, x,
        // B, y".
        categoryText.text = cat

        val idText: TextView = findViewById(R.id.idText)
        idText.text = product!!.productId.toString()

        val tagsText: TextView = findViewById(R.id.tagsText)
        tagsText.text = product!!.seoMetaTag

        val descriptionText: TextView = findViewById(R.id.descriptionText)
        descriptionText.text =
            product!!.detail[0].desc

        val shortDescriptionText: TextView = findViewById(R.id.shortDescriptionText)
        shortDescriptionText.text =
            product!!.detail[0].desc

        val isWishlisted = checkForWishlist(product!!.productId)
        val wishlistBtn: ImageView = findViewById(R.id.iv_toggle)
        wishlistBtn.isActivated = isWishlisted

        // With a null rating the rating bar and its text are left as the layout sets them.
        if (product!!.productRating != null) {
            val averageRatingBar: RatingBar = findViewById(R.id.averageRatingBar)
            averageRatingBar.rating = product!!.productRating!!.toFloat()
            val averageRatingText: TextView = findViewById(R.id.averageRatingText)
            // Example: rating 4 with 3 reviews shows "4.0 (3 …)" with the reviews string after the
            // count.
            averageRatingText.text = "${product!!.productRating!!.toFloat()} (${
                product!!.reviews.size
            } ${getString(R.string.reviews)})"
        }
        val cartBtn: ImageView = findViewById(R.id.cartBtn)
        cartBtn.setOnClickListener {
            if (AppData.user != null) {
                startActivity(Intent(this, CartActivity::class.java))
            } else
                Toast.makeText(this, getString(R.string.login_first), Toast.LENGTH_SHORT).show()
        }

        wishlistBtn.setOnClickListener {
            if (AppData.user != null) {
                val progressDialog = ProgressDialog(this)
                progressDialog.setTitle(getString(R.string.loading))
                progressDialog.setMessage(getString(R.string.please_wait))
                progressDialog.setCancelable(false)
                progressDialog.show()
                // The server replies with the whole wishlist, which replaces
                // AppData.wishlistProducts; the toggle is then recomputed from that list rather
                // than flipped, so it matches what the server holds.
                viewModel.likeProduct(product!!.productId.toString()).observe(this) {
                    if (it.status == "Success") {
                        AppData.wishlistProducts = it.data
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                        val like: ImageView = findViewById(R.id.iv_toggle)
                        like.isActivated = checkForWishlist(product!!.productId)
                        progressDialog.dismiss()
                    } else {
                        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                        progressDialog.dismiss()
                    }

                }
            } else
                Toast.makeText(this, getString(R.string.login_first), Toast.LENGTH_SHORT).show()
        }
        val plusBtn: ImageView = findViewById(R.id.plusBtn)
        plusBtn.setOnClickListener {
            // The same qty is used by the bottom sheet, so a change here also shows in the sheet's
            // quantity and prices.
            qty++
            val quantityText: TextView = findViewById(R.id.quantityText)
            quantityText.text = qty.toString()
            setProductPrice()
        }
        val minusBtn: ImageView = findViewById(R.id.minusBtn)
        minusBtn.setOnClickListener {
            // Keeps the quantity at 1 or above; a press at 1 does nothing.
            if (qty > 1) {
                qty--
                val quantityText: TextView = findViewById(R.id.quantityText)
                quantityText.text = qty.toString()
                setProductPrice()
            }
        }

        val linearLayoutProductVisibity: TextView = findViewById(R.id.linearLayoutProductVisibility)
        val linearLayoutQuantity: LinearLayout = findViewById(R.id.linearLayoutQuantity)

        // Only the type "simple" shows the quantity row; any other type hides it and shows the
        // text that opens the variation sheet.
        if (product!!.productType == "simple") {
            linearLayoutProductVisibity.visibility = View.GONE
            linearLayoutQuantity.visibility = View.VISIBLE
        } else {
            linearLayoutProductVisibity.visibility = View.VISIBLE
            linearLayoutQuantity.visibility = View.GONE
        }

        val backBtn: ImageView = findViewById(R.id.backBtn)
        backBtn.setOnClickListener { close() }

        val ratingRv: RecyclerView = findViewById(R.id.ratingRv)
        reviewAdapter = ReviewAdapter(this, product!!.reviews)
        ratingRv.adapter = reviewAdapter
        ratingRv.layoutManager = LinearLayoutManager(this)

        val addToCartBtn: LinearLayout = findViewById(R.id.addToCartLayout)
        addToCartBtn.setOnClickListener { addToCart() }

        val viewAllReviews: TextView = findViewById(R.id.viewAllReviews)
        viewAllReviews.setOnClickListener {
            seeAllReviews()
        }


    }

    private fun getCardColor(adapterPosition: Int): Int {
        // Example: position 5 gives 5 % 4 = 1 and card_color1; a negative position gives a
        // negative remainder, such as -1, which falls to the else branch and card_color4.
        return when (adapterPosition % 4) {
            0 -> R.color.card_color4
            1 -> R.color.card_color1
            2 -> R.color.card_color2
            3 -> R.color.card_color3
            else -> R.color.card_color4
        }
    }

    private fun setProductPrice() {
        // Example: discount 8.5, price 10 and qty 3 show 25.50 as the new price and 30.00 struck
        // through, each prefixed by the selected currency code.
        if (product!!.productDiscountPrice != null && product!!.productDiscountPrice!! > 0.0) {
            val newPriceTv: TextView = findViewById(R.id.newPriceTextView)
            newPriceTv.text = String.format(
                "${AppData.selectedCurrency.code}%.2f",
                product!!.productDiscountPrice!! * qty.toDouble()
            )
            val oldPriceTv: TextView = findViewById(R.id.oldPriceTextView)
            oldPriceTv.text = String.format(
                "${AppData.selectedCurrency.code}%.2f",
                product!!.productPrice * qty.toDouble()
            )
        } else {
            val newPriceTv: TextView = findViewById(R.id.newPriceTextView)
            newPriceTv.text = String.format(
                "${AppData.selectedCurrency.code}%.2f",
                product!!.productPrice * qty.toDouble()
            )
            val oldPriceTv: TextView = findViewById(R.id.oldPriceTextView)
            // Without a discount only one price shows; this call does not make the old price
            // visible again.
            oldPriceTv.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Routes the system back action through close so the result intent is set before
        // finishing.
        close()
    }

    private fun addToCart() {
        if (AppData.user != null) {
            // A simple product has no combination, so it is sent with an empty combination id; any
            // other type opens the sheet so variations can be chosen first.
            if (product!!.productType == "simple") {

                val progressDialog = ProgressDialog(this)
                progressDialog.setTitle(getString(R.string.loading))
                progressDialog.setMessage(getString(R.string.loading))
                progressDialog.setCancelable(false)
                progressDialog.show()
                cartViewModel!!.addToCart(product!!.productId, qty, "")
                    .observe(this) {
                        if (it.status == "Success") {

                            progressDialog.dismiss()
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT)
                                .show()
                            // After a successful add the cart is fetched again to refresh
                            // AppData.cartItems and the badge; if that fetch fails, both keep
                            // their old values.
                            cartViewModel!!.getCartProducts().observe(this) {
                                if (it.status == "Success") {
                                    AppData.cartItems = it.data
                                    cart_badge!!.text="${AppData.cartItems?.size ?: 0}"

                                }
                            }
                        } else {

                            progressDialog.dismiss()
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                        }
                    }
            } else {
                showBottomSheetDialog()
            }
        } else
            Toast.makeText(this, getString(R.string.login_first), Toast.LENGTH_SHORT).show()
    }

    /**
     * Scans the global wishlist and returns true at the first entry with the same product id; a
     * null list or no match gives false.
     */
    private fun checkForWishlist(pId: Int): Boolean =
        if (AppData.wishlistProducts != null) {
            AppData.wishlistProducts.forEach {
                if (it.productId == pId)
                    return true
            }
            false
        } else
            false

    private fun showBottomSheetDialog() {
        val dialog: BottomSheetDialog
        val selectedVariations = ArrayList<ProductVariations>()
        // Preselects the first variation of each attribute, so index i of this list matches
        // attribute i; each attribute needs at least one variation or this throws.
        this.product!!.attribute.forEach { it ->
            selectedVariations.add(it.variations[0])
        }
        dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.bottom_sheet)
        val imageViewClose: ImageView = dialog.findViewById(R.id.imageViewClose)!!
        val productPic: ImageView = dialog.findViewById(R.id.productPic)!!
        val txtname: TextView = dialog.findViewById(R.id.txtProductName)!!
        val txtcontinue: TextView = dialog.findViewById(R.id.txtcontinue)!!
        val categoryText: TextView = dialog.findViewById(R.id.categoryText)!!
        val newPriceTv: TextView = dialog.findViewById(R.id.newPriceBS)!!
        val oldPriceTv: TextView = dialog.findViewById(R.id.oldPriceBS)!!
        // selection and qtyText are looked up as nullable, while the other sheet views are
        // asserted non-null with !!.
        val selection: TextView? = dialog.findViewById(R.id.selectionValue)
        val qtyText: TextView? = dialog.findViewById(R.id.qtyText)
        val minusBtn: ImageView = dialog.findViewById(R.id.minusBtn)!!
        val plusBtn: ImageView = dialog.findViewById(R.id.plusBtn)!!
        val filtersRv: RecyclerView = dialog.findViewById(R.id.filtersRv)!!
        imageViewClose.setOnClickListener { dialog.dismiss() }
        Glide.with(productPic).load(AppConfig.imgMediumUrlString + this.product!!.productGallary.gallaryName).placeholder(R.mipmap.image_large)
            .into(productPic)
        txtname.text = this.product!!.detail[0].title
        // The sheet's prices start from the shared qty, so a quantity set on the main screen
        // carries over.
        setVariableProductPrice(newPriceTv, oldPriceTv)
        qtyText?.text = qty.toString()
        oldPriceTv.paintFlags = oldPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val cat = StringBuilder()
        this.product!!.category.forEach {
            if (cat.isNotEmpty()) cat.append(", ")
            cat.append(it.categoryDetail.parentName)
            cat.append(", ").append(it.categoryDetail.detail[0].name)
        }
        categoryText.text = cat
        val filtersRvAdapter = FiltersRvAdapter2(this, object : VariationClickListener2 {
            override fun onVariationClicked(variation: ProductVariations, position: Int) {

                // position is the attribute's index, so the click replaces only that attribute's
                // pick in the list built above.
                selectedVariations[position] = variation

                var selectionText = ""
                // Example: picks named Red and L give "Red, L, ", with the separator after the
                // last name too.
                selectedVariations.forEach { selected ->
                    selectionText += "${selected.productVariation.detail[0].name}, "
                }
                // The selection text is written only after the first click, so until then it shows
                // what the layout holds.
                selection!!.text = selectionText


            }
        })

        plusBtn.setOnClickListener {
            qty++
            qtyText!!.text = qty.toString()
            setVariableProductPrice(newPriceTv, oldPriceTv)
        }
        minusBtn.setOnClickListener {
            if (qty > 1) {
                qty--
                qtyText!!.text = qty.toString()
                setVariableProductPrice(newPriceTv, oldPriceTv)
            }
        }

        txtcontinue.setOnClickListener {
            if (AppData.user != null) {
                // Runs before the request so selectedCombination reflects the current picks when
                // its id is read below.
                findCombination(selectedVariations)
                val progressDialog = ProgressDialog(this)
                progressDialog.setTitle(getString(R.string.loading))
                progressDialog.setMessage(getString(R.string.please_wait))
                progressDialog.setCancelable(false)
                progressDialog.show()
                // With no combination matching the selections, no combination id is sent and the
                // server refuses the item.
                cartViewModel!!.addToCart(
                    product!!.productId,
                    qty,
                    selectedCombination?.productCombinationId?.toString() ?: ""
                )
                    .observe(this) {
                        if (it.status == "Success") {

                            progressDialog.dismiss()
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT)
                               .show()
                            // As in addToCart, the cart is fetched again after a successful add to
                            // update the stored items and the badge.
                            cartViewModel!!.getCartProducts().observe(this) {
                                if (it.status == "Success") {
                                    AppData.cartItems = it.data
                                    cart_badge!!.text="${AppData.cartItems?.size ?: 0}"
                                }
                            }

                        } else {
                            progressDialog.dismiss()
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                        }
                    }
            } else
                Toast.makeText(this, getString(R.string.login_first), Toast.LENGTH_SHORT).show()

        }
        // The adapter gets the attributes in the same order used to build selectedVariations,
        // which keeps the click positions aligned.
        filtersRvAdapter.setFilters(this.product!!.attribute)
        filtersRv.adapter = filtersRvAdapter
        filtersRv.layoutManager = LinearLayoutManager(this)
        dialog.show()
    }

    private fun setVariableProductPrice(newPriceTv: TextView, oldPriceTv: TextView) {
        if (product!!.productDiscountPrice != null && product!!.productDiscountPrice!! > 0.0) {

            newPriceTv.text = String.format(
                "${AppData.selectedCurrency.code}%.2f",
                product!!.productDiscountPrice!! * qty.toDouble()
            )
            oldPriceTv.text = String.format(
                "${AppData.selectedCurrency.code}%.2f",
                product!!.productPrice * qty.toDouble()
            )
        } else {

            newPriceTv.text = String.format(
                "${AppData.selectedCurrency.code}%.2f",
                product!!.productPrice * qty.toDouble()
            )
            oldPriceTv.visibility = View.GONE
        }
    }

    /**
     * Last match wins. matchedCount is not reset between selected variations, so a combination is
     * chosen only once every selected variation id has been found in its list. Example: with 2
     * selections, a combination holding both ids reaches 2 and is taken. If nothing matches,
     * selectedCombination is null.
     */
    private fun findCombination(selectedVariations: List<ProductVariations>) {
        // Cleared first, so a search with no match cannot leave a combination from an earlier
        // press.
        selectedCombination = null

        this.product!!.productCombination.forEachIndexed { index, it ->
            val combination = product!!.productCombination[index]
            var matchedCount = 0
            selectedVariations.forEach { selectedVariation ->

                combination.combination.forEach { fromCombination ->

                    if (fromCombination.variationId == selectedVariation.productVariation.id) {

                        matchedCount++
                    }
                }
                // Checked after each selected variation, so a combination can be taken as soon as
                // the running count reaches the number of selections.
                if (matchedCount == selectedVariations.size) {
                    selectedCombination = combination
                }

            }
        }
    }

    private fun close() {
        val intent = Intent()
        // The flag is always true, whether or not the wishlist changed on this screen.
        intent.putExtra("isWishlistRefresh", true)
        setResult(RESULT_OK, intent)
        finish()

    }

    private fun seeAllReviews() {
        val intent = Intent(this, RatingReviewActivity::class.java)
        intent.putExtra("product_id", product!!.productId)
        // The review list is sent as a Serializable, and average_rating may be null when the
        // product has no rating.
        intent.putExtra("product_reviews", product!!.reviews as Serializable)
        intent.putExtra("average_rating", product!!.productRating)
        startActivity(intent)
    }

}

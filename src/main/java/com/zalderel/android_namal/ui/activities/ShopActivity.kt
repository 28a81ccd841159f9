/*
 * ShopActivity shows a product list in a ProductFragment and lets the user narrow it by category,
 * sort field, sort direction, price range and variation filters from a side drawer. The current
 * query lives in private fields. The dialogs, the range seekbar and the filter adapter callback
 * change those fields, and loadFragment rebuilds the fragment from whatever they hold at that
 * moment. Filters arrive through ProductsViewModel.getFilters(). Each successful load refills
 * selectedVariations with one empty Variation per filter, so an adapter position indexes straight
 * into it. setupFiltersRv has to run before that observer fires, because the observer dereferences
 * filtersRvAdapter.
 */
package com.zalderel.android_namal.ui.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.google.android.material.navigation.NavigationView
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.VariationClickListener
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.models.CategoryData
import com.zalderel.android_namal.models.FilterData
import com.zalderel.android_namal.models.KeyValueObj
import com.zalderel.android_namal.models.Variation
import com.zalderel.android_namal.ui.adapters.CategoryArrayAdapter
import com.zalderel.android_namal.ui.adapters.FiltersRvAdapter
import com.zalderel.android_namal.ui.adapters.KeyValueArrayAdapter
import com.zalderel.android_namal.ui.fragments.ProductFragment
import com.zalderel.android_namal.viewmodels.ProductsViewModel

class ShopActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Passed through to ProductFragment.newInstance; nothing in this activity changes it.
     */
    private var isHorizontal = false
    private var isFeatured = false
    private var topSelling = false
    /**
     * Holds one slot per loaded filter, in filter order. A slot whose Variation has a null id
     * counts as nothing selected for that filter.
     */
    private var selectedVariations:MutableList<Variation> = ArrayList()
    private val type = ""
    private var searchParam = ""
    private var category = ""
    private var categoryName = ""
    /**
     * The defaults "id" and "ASC" are sent to the fragment as they are and also shown as the sort
     * labels.
     */
    private var sortBy = "id"
    private var sortType = "ASC"
    /**
     * These stay empty until the range seekbar reports a change, and the clear button empties them
     * again.
     */
    private var priceFrom = ""
    private var priceTo = ""
    /**
     * Holds the selected variation ids joined by commas, for example "3,7", or an empty string
     * when no filter has a selection.
     */
    private var variation = ""
    /**
     * Stays null until the filters request returns "Success".
     */
    private var allFilters: List<FilterData>? = null
    private var filtersRvAdapter : FiltersRvAdapter? = null

    override fun onResume() {
        super.onResume()
        // Refreshes the badge when returning from other screens such as the cart, and shows "0"
        // when AppData.cartItems is null.
        cart_badge!!.text = AppData.cartItems?.size?.toString() ?: "0"
    }
    var cart_badge: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop)
        cart_badge=findViewById<TextView>(R.id.cart_badge)

        // Any missing key falls back to the field's default, so an extras bundle without "sort_by"
        // still sorts by "id".
        if(intent.extras != null){
            category = intent.extras!!.getString("category_selected", "")
            categoryName = intent.extras!!.getString("category_selected_name", "")
            searchParam = intent.extras!!.getString("search_parameter", "")
            sortBy = intent.extras!!.getString("sort_by", "id")
            topSelling = intent.extras!!.getBoolean("top_selling", false)
            isFeatured = intent.extras!!.getBoolean("is_featured", false)
        }
        // Every one of these views is handled by the single onClick below, keyed on view id.
        findViewById<LinearLayout>(R.id.layoutCategory)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.layoutSortBy)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.layoutSortType)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.layoutFilters)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.applyBtn)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.clearBtn)!!.setOnClickListener(this)
        findViewById<ImageView>(R.id.backBtn)!!.setOnClickListener(this)
        findViewById<ImageView>(R.id.imgClose)!!.setOnClickListener(this)
        findViewById<ImageView>(R.id.cartImg)!!.setOnClickListener(this)
        findViewById<ImageView>(R.id.searchImg)!!.setOnClickListener(this)
        cart_badge!!.text = AppData.cartItems?.size?.toString() ?: "0"
        // Moving the seekbar only updates the price labels and stores the values. The list changes
        // after Apply is pressed.
        findViewById<CrystalRangeSeekbar>(R.id.rangeSeekbar)!!.setOnRangeSeekbarChangeListener { minValue, maxValue -> // get these values and assign them to TextViews
            findViewById<TextView>(R.id.txtMinPrice)!!.text = AppData.selectedCurrency.code + minValue
            findViewById<TextView>(R.id.txtMaxPrice)!!.text = AppData.selectedCurrency.code + maxValue
            priceFrom = java.lang.String.valueOf(minValue)
            priceTo = java.lang.String.valueOf(maxValue)
        }

        // This must run before the filters observer below, which calls filtersRvAdapter!!.
        setupFiltersRv()

        val productsViewModel = ProductsViewModel()
        productsViewModel.getFilters().observe(this, { response ->
            if(response!!.status == "Success"){
                findViewById<LinearLayout>(R.id.errorLayout)!!.visibility = View.GONE
                allFilters = response.data
                filtersRvAdapter!!.setFilters(allFilters!!)
                // Slots are rebuilt with the same count as allFilters so that onVariationClicked
                // positions stay in range.
                selectedVariations = ArrayList()
                allFilters!!.forEach { e ->
                    selectedVariations.add(Variation())
                }
            }else{
                findViewById<LinearLayout>(R.id.errorLayout)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.errorText)!!.text = response.message
            }
        })

        // The first load uses only the values from the intent and the field defaults.
        loadFragment()
    }

    private fun setupFiltersRv() {
        // The callback records one variation per filter position and rebuilds the comma-joined
        // variation string each time.
        filtersRvAdapter = FiltersRvAdapter(this, object: VariationClickListener {
            override fun onVariationClicked(filter: FilterData, position: Int) {

                // Always takes the clicked filter's first variation and overwrites any earlier
                // choice at this position, so each filter adds at most one id. The position must
                // lie inside selectedVariations.
                selectedVariations[position] = filter.variations[0]

                val variationIds: StringBuilder = StringBuilder()
                for (selectedVariation in selectedVariations) {
                    // Empty slots are skipped. For example, slots with ids 3, null and 7 build
                    // "3,7," here.
                    if(selectedVariation.id != null)
                        variationIds.append(selectedVariation.id.toInt()).append(",")
                }

                // Strips the trailing comma, turning "3,7," into "3,7". With no selections the
                // builder stays empty and nothing is removed.
                if (variationIds.length > 0) {
                    variationIds.deleteCharAt(variationIds.length - 1)
                }
                // The new value reaches the list only on the next loadFragment call, such as
                // Apply.
                variation = variationIds.toString()
            }
        })
        // Called again by the clear button, which swaps in a fresh adapter instance.
        findViewById<RecyclerView>(R.id.filtersRv)!!.layoutManager = (LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.filtersRv)!!.adapter = (filtersRvAdapter)
    }

    private fun loadFragment() {
        // Each label is updated only when its value is non-empty. Otherwise the label keeps its
        // previous text.
        if(categoryName.isNotEmpty()){
            findViewById<TextView>(R.id.txtcategory)!!.text = categoryName
        }
        if(sortBy.isNotEmpty()){
            findViewById<TextView>(R.id.txtsortby)!!.text = sortBy
        }
        if(sortType.isNotEmpty()){
            findViewById<TextView>(R.id.txtsorttype)!!.text = sortType
        }

        // replace keeps a single ProductFragment in productsFrame, and each call builds a new
        // instance from the current field values.
        supportFragmentManager.beginTransaction()
            .replace(R.id.productsFrame, ProductFragment.newInstance("", type, isFeatured, topSelling, searchParam, category, sortBy, sortType, priceFrom, priceTo, variation, 2, 0, isHorizontal)).commit()
    }

    override fun onClick(view: View) {
        when(view.id){
            // Closes the drawer first, then reloads using the stored price range and variation
            // ids.
            R.id.applyBtn -> {
                findViewById<DrawerLayout>(R.id.drawerLayout)!!.closeDrawer(
                    GravityCompat.END
                )
                loadFragment()
            }
            R.id.backBtn -> {
                finish()
            }
            R.id.cartImg -> {
                // The cart opens only when AppData.user is set. Otherwise a login prompt toast is
                // shown.
                if(AppData.user != null) {
                    startActivity(Intent(this, CartActivity::class.java))
                }else{
                    Toast.makeText(this, getString(R.string.login_first), Toast.LENGTH_SHORT).show()
                }
            }
            R.id.layoutCategory -> {
                showCategorySelectionDialog()
            }
            R.id.layoutFilters -> {
                findViewById<DrawerLayout>(R.id.drawerLayout)!!.openDrawer(
                    findViewById<NavigationView>(R.id.navigationView)!!,
                    true
                )
            }
            R.id.imgClose -> {
                findViewById<DrawerLayout>(R.id.drawerLayout)!!.closeDrawer(
                    findViewById<NavigationView>(R.id.navigationView)!!,
                    true
                )
            }
            R.id.layoutSortBy -> {
                showSortBySelectionDialog()
            }
            R.id.layoutSortType -> {
                showSortTypeSelectionDialog()
            }
            R.id.searchImg -> {
                // Opens SearchActivity with an empty "search_params" extra.
                startActivity(Intent(this, SearchActivity::class.java).putExtra("search_params", ""))
            }
            // Clears only the price and variation filters. Category, sort field, sort direction
            // and search text are kept.
            R.id.clearBtn -> {

                findViewById<DrawerLayout>(R.id.drawerLayout)!!.closeDrawer(
                    GravityCompat.END
                )

                variation = ""
                priceFrom = ""
                priceTo = ""
                // Resets the seekbar to a minimum start of 0 and a maximum of 25000. The price
                // fields were already emptied above.
                findViewById<CrystalRangeSeekbar>(R.id.rangeSeekbar)!!.setMinStartValue(0f).apply()
                findViewById<CrystalRangeSeekbar>(R.id.rangeSeekbar)!!.setMaxValue(25000f).apply()

                // A new adapter drops whatever selection state the old one held. It is then
                // refilled with allFilters, or an empty list if the filters never loaded.
                setupFiltersRv()
                filtersRvAdapter!!.setFilters(allFilters ?: listOf())
                // Empty slots are rebuilt to match the filter count, as in the observer in
                // onCreate.
                selectedVariations = ArrayList()
                allFilters?.forEach { e ->
                    selectedVariations.add(Variation())
                }
                loadFragment()
            }
        }
    }

    /**
     * Choosing an entry sets sortType to "ASC" or "DESC" and reloads at once, without waiting for
     * Apply.
     */
    private fun showSortTypeSelectionDialog() {
        val data = ArrayList<KeyValueObj>()

        data.add(KeyValueObj(getString(R.string.sort_by_ascending), "ASC"))
        data.add(KeyValueObj(getString(R.string.sort_by_descending), "DESC"))

        val spinnerArrayAdapter = KeyValueArrayAdapter(this, R.layout.layout_item_selection, data)
        val builderSingle = AlertDialog.Builder(this)
        builderSingle.setTitle(getString(R.string.sort_type))

        builderSingle.setAdapter(spinnerArrayAdapter) { _, position ->
            val keyword = spinnerArrayAdapter.getItem(position)!!
            sortType = keyword.keyword.toString()
            loadFragment()
        }

        builderSingle.show()
    }

    /**
     * The stored key, for example "price", is what loadFragment shows in txtsortby, not the
     * localized label. Choosing an entry reloads at once.
     */
    private fun showSortBySelectionDialog() {
        val data = ArrayList<KeyValueObj>()

        data.add(KeyValueObj(getString(R.string.sort_by_id), "id"))
        data.add(KeyValueObj(getString(R.string.sort_by_price), "price"))
        data.add(KeyValueObj(getString(R.string.sort_by_product_type), "product_type"))
        data.add(KeyValueObj(getString(R.string.sort_by_discount_price), "discount_price"))
        data.add(KeyValueObj(getString(R.string.sort_by_product_status), "product_status"))
        data.add(KeyValueObj(getString(R.string.sort_by_product_value), "product_view"))
        data.add(KeyValueObj(getString(R.string.sort_by_seo), "seo_desc"))
        data.add(KeyValueObj(getString(R.string.sort_by_created_date), "created_at"))

        val arrayAdapter = KeyValueArrayAdapter(this, R.layout.layout_item_selection, data)
        val builderSingle = AlertDialog.Builder(this)
        builderSingle.setTitle(getString(R.string.sort_by))

        builderSingle.setAdapter(arrayAdapter) { dialog, position ->
            val keyword = arrayAdapter.getItem(position)!!
            sortBy = keyword.keyword.toString()
            loadFragment()
        }

        builderSingle.show()
    }

    /**
     * A synthetic entry with id -1 and the "all" label is placed first, ahead of
     * AppData.categories.
     */
    private fun showCategorySelectionDialog() {
        val categories = ArrayList<CategoryData>()

        val allCategories = CategoryData()
        allCategories.id = -1
        allCategories.name = getString(R.string.all)

        categories.add(allCategories)
        categories.addAll(AppData.categories)

        val categoryArrayAdapter = CategoryArrayAdapter(this, R.layout.layout_item_selection, categories)
        val builderSingle = AlertDialog.Builder(this)
        builderSingle.setTitle(getString(R.string.select_category))

        builderSingle.setAdapter(categoryArrayAdapter) { _, position ->
            val categoryData = categoryArrayAdapter.getItem(position)!!
            // Choosing the -1 entry clears the category filter and resets the label to the
            // category string. Any other entry sends its id as a string and shows its name.
            category = if(categoryData.id != null && categoryData.id!! == -1){
                ""
            }else{
                categoryData.id.toString()
            }
            categoryName = if(categoryData.id != null && categoryData.id!! == -1){
                getString(R.string.category)
            }else{
                categoryData.name.toString()
            }
            loadFragment()
        }

        builderSingle.show()
    }
}

/*
 * Calls the app's view models directly against the local test shop and checks what they return:
 * settings, categories, product lists that are filtered, sorted and paged, and the error for a
 * missing product. Before each test, setUp starts the server and calls setDefaults; every result
 * is taken through await.
 */
package com.zalderel.android_namal

import com.zalderel.android_namal.constants.AppConstants
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.models.CategoryData
import com.zalderel.android_namal.models.product.ProductData
import com.zalderel.android_namal.viewmodels.CategoriesViewModel
import com.zalderel.android_namal.viewmodels.ProductsViewModel
import com.zalderel.android_namal.viewmodels.SettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * One ProductsViewModel is shared by all calls in a test.
     */
    private val products = ProductsViewModel()

    @Before
    fun setUp() {
        TestShop.start()
        TestShop.setDefaults()
    }

    /**
     * Every argument left out is an empty string, so each call sets only the filter it checks; the
     * page size is fixed at 10.
     */
    private fun list(category: String = "", search: String = "", sortBy: String = "", sortType: String = "",
                     from: String = "", to: String = "", page: Int = 1) =
        products.getProducts("", false, false, search, category, sortBy, sortType, from, to, "", 10, page).await()

    /** What the customer pays: the discount price where there is one. */
    private fun price(p: ProductData) = p.productDiscountPrice?.takeIf { it > 0 } ?: p.productPrice

    @Test
    fun settingsLoad() {
        val settings = SettingsViewModel().getSettings().await()
        assertEquals(AppConstants.STATUS_SUCCESS, settings.status)
        assertTrue(settings.getKeyValue("home_style").toInt() in 1..9)
    }

    @Test
    fun categoriesAreSharedBeforeObserversHearOfThem() {
        var heard = false
        var shared: List<CategoryData>? = null
        // The observer copies AppData.categories at the moment it is notified, so a non-empty copy
        // shows the list was stored before observers heard of it.
        CategoriesViewModel().getCategories().observeForever { heard = true; shared = AppData.categories }
        waitUntil(what = "categories") { heard }
        assertTrue(shared!!.isNotEmpty())
    }

    @Test
    fun productsFilteredByCategorySearchAndPrice() {
        val men = list(category = "1")
        assertEquals(AppConstants.STATUS_SUCCESS, men.status)
        assertTrue(men.data.isNotEmpty())
        val all = list()
        assertTrue(men.data.size < all.data.size)

        // Searching for the first product's title must narrow the list and still return that
        // product.
        val name = all.data[0].detail[0].title
        val found = list(search = name)
        assertTrue(found.data.size < all.data.size)
        assertTrue(found.data.any { it.productId == all.data[0].productId })

        val cheap = list(from = "0", to = "30")
        assertTrue(cheap.data.isNotEmpty())
        // Checked through price, so a product on sale counts by its discount price.
        assertTrue(cheap.data.all { price(it) <= 30.0 })
    }

    @Test
    fun productsSortedAndPaged() {
        val asc = list(sortBy = "price", sortType = "ASC")
        val prices = asc.data.map { price(it) }
        assertEquals(prices.sorted(), prices)
        val desc = list(sortBy = "price", sortType = "DESC").data.map { price(it) }
        assertEquals(desc.sortedDescending(), desc)
        // Fails when both calls return the same order, since then the first descending price is
        // not above the last ascending one.
        assertTrue(desc.first() > prices.last())
        assertEquals(10, asc.data.size)
        // A second page with rows shows that more than ten products match.
        assertTrue(list(sortBy = "price", sortType = "ASC", page = 2).data.isNotEmpty())
    }

    @Test
    fun unknownProductGivesErrorWithMessage() {
        val detail = products.getProductDetails(999).await()
        assertEquals(AppConstants.STATUS_ERROR, detail.status)
        assertEquals("Product not found", detail.message)
    }
}

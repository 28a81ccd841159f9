/*
 * Runs the main shopping screen: a bottom bar switches among four fragments kept in one container,
 * a side drawer lists categories as a two-level expandable list, and toolbar buttons open search,
 * the cart and a demo screen. When AppData.user is set, onCreate first asks for cart and wishlist
 * data. It then binds views, picks the home and category fragments from stored style settings,
 * adds all four fragments, and loads the drawer's categories. Tab switches only hide and show
 * fragments that already exist, with currentFragment tracking the visible one. Cart badges are
 * refreshed from AppData.cartItems on every resume.
 */
package com.zalderel.android_namal.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.zalderel.android_namal.R
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.models.CategoryData
import com.zalderel.android_namal.ui.adapters.CustomExpandableListAdapter
import com.zalderel.android_namal.ui.fragments.AccountFragment
import com.zalderel.android_namal.ui.fragments.CategoryFragment
import com.zalderel.android_namal.ui.fragments.HomeFragment1
import com.zalderel.android_namal.ui.fragments.HomeFragment2
import com.zalderel.android_namal.ui.fragments.HomeFragment3
import com.zalderel.android_namal.ui.fragments.HomeFragment4
import com.zalderel.android_namal.ui.fragments.HomeFragment5
import com.zalderel.android_namal.ui.fragments.HomeFragment6
import com.zalderel.android_namal.ui.fragments.HomeFragment7
import com.zalderel.android_namal.ui.fragments.HomeFragment8
import com.zalderel.android_namal.ui.fragments.HomeFragment9
import com.zalderel.android_namal.ui.fragments.ProductFragment
import com.zalderel.android_namal.utils.LocaleHelper
import com.zalderel.android_namal.viewmodels.CartViewModel
import com.zalderel.android_namal.viewmodels.CategoriesViewModel
import com.zalderel.android_namal.viewmodels.SettingsViewModel

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class MainActivity : AppCompatActivity(), NavigationBarView.OnItemSelectedListener,
    View.OnClickListener {

    lateinit var categoryFragment: Fragment
    private lateinit var accountFragment: Fragment
    lateinit var wishlistFragment: Fragment
    private lateinit var homeFragment: Fragment
    /**
     * The fragment now visible. It starts as homeFragment and is compared by identity in
     * loadFragment and onBackPressed.
     */
    private lateinit var currentFragment: Fragment
    private lateinit var expandableListView: ExpandableListView
    /**
     * Assigned only when the category request succeeds. Until then the drawer list has no adapter.
     */
    private lateinit var expandableListAdapter: ExpandableListAdapter
    private lateinit var fragmentManager: FragmentManager

    lateinit var welcomeText: TextView
    lateinit var cartBadge: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // This callback writes cartBadge and accountFragment, which are only assigned later in
        // onCreate by initViews and initFields. It must therefore not run before those calls.
        if (AppData.user != null) {
            val cartViewModel = CartViewModel()
            cartViewModel.getCartProducts().observe(this) {
                if (it.status == "Success") {
                    AppData.cartItems = it.data
                    // Shows the list size, or "0" when the list is null. For example, three cart
                    // items show "3".
                    cartBadge.text = AppData.cartItems?.size?.toString() ?: "0"
                    // The account fragment has its own cart_badge, which is kept equal to the
                    // toolbar badge.
                    accountFragment.view!!.findViewById<TextView>(R.id.cart_badge).text = AppData.cartItems?.size?.toString() ?: "0"
                }
            }
        } else {
            // Without a user, any cart left in AppData is cleared so the badges fall back to "0".
            AppData.cartItems = null
        }

        if (AppData.user != null) {
            val viewModel = SettingsViewModel()
            // A successful result is stored in AppData.wishlistProducts. A failure only shows its
            // message in a toast.
            viewModel.getWishlistCount().observe(this) {
                if (it.status == "Success") {
                    AppData.wishlistProducts = it.data
                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            AppData.wishlistProducts = null
        }

        // The order matters: initFields writes welcomeText, which initViews binds. addFragments
        // uses the fragment fields that initFields creates.
        initViews()

        initFields()

        addFragments()

        val errorLayout = findViewById<LinearLayout>(R.id.error_layout)
        val errorText = findViewById<TextView>(R.id.error_message)

        val categoryViewModel = CategoriesViewModel()
        // Both branches hide the drawer's spinner. Success also hides the error layout and fills
        // the expandable list.
        categoryViewModel.getCategories().observe(this) {
            if (it.status == "Success") {
                errorLayout.visibility = View.GONE
                val progressBar = findViewById<NavigationView>(R.id.navigationView).findViewById<ProgressBar>(R.id.progressBar)
                progressBar.visibility = View.GONE
                // Group order in the adapter is the order returned by getParentCategories. Each
                // group's children come from the map built from the same data.
                expandableListAdapter =
                    CustomExpandableListAdapter(
                        this,
                        getParentCategories(it.data!!),
                        getDataAsHashMap(it.data)
                    )
                expandableListView.setAdapter(expandableListAdapter)
                // Finds the clicked child by rebuilding the parents and map from the same data.
                // Because both keep input order, the positions match the adapter. Example: data
                // A(id 1, no parent), B(id 2, parent 1), C(id 3, no parent) gives parents [A, C]
                // and A→[B]. Group 0, child 0 is B, so "2" is sent as category_selected to
                // ShopActivity.
                expandableListView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
                    val intent = Intent(this, ShopActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString(
                        "category_selected",
                        getDataAsHashMap(it.data)[getParentCategories(it.data)[groupPosition]]!![childPosition].id.toString()
                    )
                    intent.putExtras(bundle)
                    startActivity(intent)
                    false
                }
            } else {
                // On failure the drawer shows the error message instead of a list, and no click
                // listener is set.
                errorLayout.visibility = View.VISIBLE
                val progressBar = findViewById<NavigationView>(R.id.navigationView).findViewById<ProgressBar>(R.id.progressBar)
                progressBar.visibility = View.GONE
                errorText.text = it.message
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume so the badges show whatever AppData.cartItems holds when the
        // user comes back to this screen.
        cartBadge.text = AppData.cartItems?.size?.toString() ?: "0"
        accountFragment.view!!.findViewById<TextView>(R.id.cart_badge).text = AppData.cartItems?.size?.toString() ?: "0"
    }

    /**
     * Maps each top-level category to its children. Lookups on the child-click path use the same
     * CategoryData objects as keys. Each parent scans the whole list, so the cost grows with
     * parents times the list size.
     */
    private fun getDataAsHashMap(data: List<CategoryData>): HashMap<CategoryData, List<CategoryData>> {
        val expandableListDetail = HashMap<CategoryData, List<CategoryData>>()
        for (category in getParentCategories(data)) {
            expandableListDetail[category] = getChildCategories(data, category.id)
        }
        return expandableListDetail
    }

    /**
     * Collects categories whose parent equals id, in input order. The result is an empty list when
     * none match.
     */
    private fun getChildCategories(data: List<CategoryData>, id: Int): List<CategoryData> {
        val children = mutableListOf<CategoryData>()
        for (category in data) {
            if (category.parent == id) {
                children.add(category)
            }
        }
        return children
    }

    /**
     * Top-level categories are those with a null parent. Their input order is kept, and it defines
     * group positions.
     */
    private fun getParentCategories(data: List<CategoryData>): List<CategoryData> {
        val parents = mutableListOf<CategoryData>()
        for (category in data) {
            if (category.parent == null) {
                parents.add(category)
            }
        }
        return parents
    }

    /**
     * The activity itself handles the bottom bar and all four toolbar clicks. They are routed in
     * onNavigationItemSelected and onClick.
     */
    private fun initViews() {
        welcomeText = findViewById(R.id.title)
        expandableListView = findViewById(R.id.expandableListView)
        cartBadge = findViewById(R.id.cart_badge)

        findViewById<BottomNavigationView>(R.id.bottomNavigation)
            .setOnItemSelectedListener(this)

        findViewById<ImageView>(R.id.drawerImg).setOnClickListener(this)
        findViewById<ImageView>(R.id.searchImg).setOnClickListener(this)
        findViewById<ImageView>(R.id.cartImg).setOnClickListener(this)
        findViewById<FloatingActionButton>(R.id.fabButton).setOnClickListener(this)
    }

    /**
     * Creates the four tab fragments from AppData settings and sets the welcome text. Here home
     * becomes the first visible fragment.
     */
    private fun initFields() {
        fragmentManager = supportFragmentManager

        val fabButton: FloatingActionButton = findViewById(R.id.fabButton)
        fabButton.visibility = View.VISIBLE

        if (AppData.user != null)
            welcomeText.text = getString(R.string.welcome) + " " + AppData.user?.firstName
        else
            welcomeText.text = getString(R.string.welcome)

        // Styles are stored as text; keep only the digits
        homeFragment =
            getDefaultHomeFragment(
                AppData.settings!!.getKeyValue("home_style").replace(
                    "[^0-9]".toRegex(),
                    ""
                ).toInt()
            )
        // Parsed the same way as home_style, so a value such as "Style 2" gives 2 and
        // Category_Style_2. Numbers with no matching branch fall back to style 1.
        categoryFragment =
            getDefaultCategoryFragment(
                AppData.settings!!.getKeyValue("category_style").replace(
                    "[^0-9]".toRegex(),
                    ""
                ).toInt()
            )

        // Later cast to ProductFragment when the wishlist tab is chosen, so it must stay that
        // type.
        wishlistFragment = ProductFragment.newInstance(true)
        accountFragment = AccountFragment()

        currentFragment = homeFragment
    }

    /**
     * Styles 2 to 5 pass the same arguments and differ only in the style name. Style 1 and any
     * unmatched number use the same arguments as each other.
     */
    private fun getDefaultCategoryFragment(style: Int): Fragment {
        return when (style) {
            1 -> CategoryFragment.newInstance(
                "Category_Style_1",
                true,
                false, 0, 0, "", ArrayList(), ArrayList()
            )
            2 -> CategoryFragment.newInstance(
                "Category_Style_2",
                false,
                false, 2, 0, "", ArrayList(), ArrayList()
            )
            3 -> CategoryFragment.newInstance(
                "Category_Style_3",
                false,
                false, 2, 0, "", ArrayList(), ArrayList()
            )
            4 -> CategoryFragment.newInstance(
                "Category_Style_4",
                false,
                false, 2, 0, "", ArrayList(), ArrayList()
            )
            5 -> CategoryFragment.newInstance(
                "Category_Style_5",
                false,
                false, 2, 0, "", ArrayList(), ArrayList()
            )
            else -> CategoryFragment.newInstance(
                "Category_Style_1",
                true,
                false, 0, 0, "", ArrayList(), ArrayList()
            )
        }
    }

    /**
     * Adds all four fragments to mainFrame under their tags, hides each, then shows
     * currentFragment. After this, tab switches only toggle visibility, so each fragment keeps its
     * state.
     */
    private fun addFragments() {
        fragmentManager.beginTransaction()
            .add(R.id.mainFrame, categoryFragment, "Categories")
            .hide(categoryFragment)
            .add(R.id.mainFrame, wishlistFragment, "Wishlist")
            .hide(wishlistFragment)
            .add(R.id.mainFrame, accountFragment, "Me")
            .hide(accountFragment)
            .add(R.id.mainFrame, homeFragment, "Home")
            .hide(homeFragment)
            .show(currentFragment)
            .commit()
    }

    /**
     * Maps styles 1 to 9 to their home fragment. Any other number, such as 0 or 12, gets
     * HomeFragment1.
     */
    private fun getDefaultHomeFragment(style: Int): Fragment {
        return when (style) {
            1 -> HomeFragment1()
            2 -> HomeFragment2()
            3 -> HomeFragment3()
            4 -> HomeFragment4()
            5 -> HomeFragment5()
            6 -> HomeFragment6()
            7 -> HomeFragment7()
            8 -> HomeFragment8()
            9 -> HomeFragment9()
            else -> HomeFragment1()
        }
    }


    /**
     * Returns early when the fragment is already visible, avoiding an empty transaction. Otherwise
     * it hides the current fragment, shows the new one and records it.
     */
    private fun loadFragment(fragment: Fragment?) {
        if (fragment == currentFragment) return
        fragmentManager.beginTransaction()
            .hide(currentFragment)
            .show(fragment!!)
            .commit()
        currentFragment = fragment
    }

    /**
     * The app bar is made visible first so every tab shows it. Only the account branch hides it
     * again.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        findViewById<LinearLayout>(R.id.appBarLayout).visibility = View.VISIBLE
        when (item.itemId) {
            R.id.navigation_home -> {
                loadFragment(homeFragment)
                findViewById<TextView>(R.id.homePageTitle).text = getString(R.string.title_app)
                return true
            }
            R.id.navigation_account -> {
                findViewById<LinearLayout>(R.id.appBarLayout).visibility = View.GONE
                loadFragment(accountFragment)
                return true
            }
            R.id.navigation_categories -> {
                loadFragment(categoryFragment)
                findViewById<TextView>(R.id.homePageTitle).text = getString(R.string.title_category)
                return true
            }
            R.id.navigation_wishlist -> {
                // The wishlist is reloaded each time its tab is chosen, after it is shown.
                loadFragment(wishlistFragment)
                (wishlistFragment as ProductFragment).refreshData()
                findViewById<TextView>(R.id.homePageTitle).text = getString(R.string.title_wishlist)
                return true
            }
        }
        // Unknown item IDs return false, so the bar does not mark them as selected.
        return false
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.drawerImg -> {
                // Opens the drawer, animated, only when it is not already open. Tapping again
                // while it is open does nothing.
                if (!findViewById<DrawerLayout>(R.id.drawerLayout)!!.isDrawerOpen(GravityCompat.START)) findViewById<DrawerLayout>(
                    R.id.drawerLayout
                )!!.openDrawer(
                    findViewById<NavigationView>(R.id.navigationView)!!, true
                )
            }
            // Opening the cart needs a signed-in user. Otherwise a toast asks the user to log in.
            R.id.cartImg -> if (AppData.user != null) startActivity(
                Intent(this, CartActivity::class.java)
            ) else Toast.makeText(this, getString(R.string.login_first), Toast.LENGTH_SHORT).show()
            // Search always starts with empty search_params.
            R.id.searchImg -> startActivity(Intent(this, SearchActivity::class.java).putExtra("search_params", ""))
            R.id.fabButton -> {
                val intent = Intent(this, DemoActivity::class.java)
                startActivity(intent)
            }


        }
    }

    /**
     * Setting selectedItemId calls onNavigationItemSelected, which switches to home. So back from
     * any other tab returns home, and only back from home leaves the activity.
     */
    override fun onBackPressed() {
        if (currentFragment != homeFragment) {
            findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId =
                R.id.navigation_home
            return
        }
        super.onBackPressed()
    }

    /**
     * Runs before onCreate, so all resources load in the chosen language. Example: a language code
     * of "FR" becomes "fr". With no selected language, "en" is used.
     */
    override fun attachBaseContext(newBase: Context) {
        val lang = AppData.selectedLanguage?.code?.lowercase(Locale.getDefault()) ?: "en" // Default to English
        val context = LocaleHelper.wrapLocale(newBase, lang)
        super.attachBaseContext(context)
    }
}

/*
 * Shows a list or grid of categories whose layout, title and data all come from the arguments
 * bundle that newInstance writes and onCreate reads back. onCreateView calls initFields to build
 * the adapter and layout manager. It then either shows the categories it was given or, when that
 * list is empty, loads them from CategoriesViewModel and shows only the top-level ones. A click
 * checks allCategories for children of the clicked category: with none it opens ShopActivity,
 * otherwise ChildCategoriesActivity with the children and the full list.
 */
package com.zalderel.android_namal.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.CategoryClickListener
import com.zalderel.android_namal.models.CategoryData
import com.zalderel.android_namal.ui.activities.ChildCategoriesActivity
import com.zalderel.android_namal.ui.activities.ShopActivity
import com.zalderel.android_namal.ui.adapters.CategoryAdapter
import com.zalderel.android_namal.viewmodels.CategoriesViewModel

import java.io.Serializable

/**
 * Argument keys used both by newInstance when writing the bundle and by onCreate when reading it,
 * so each pair must stay the same.
 */
private const val STYLE = "category_style"
private const val TITLE = "category_title"
private const val IS_LIST = "is_list"
private const val IS_HORIZONTAL = "is_horizontal"
private const val SPAN_COUNT = "span_count"
private const val MAX_LIMIT = "max_limit"
private const val CATEGORIES_DATA = "categories_data"
private const val ALL_CATEGORIES_DATA = "all_categories_data"

class CategoryFragment : Fragment(), CategoryClickListener {

    private var style: String? = null
    private var isList = false
    private var isHorizontal = false
    private var spanCount = 0
    private var maxLimit = 0
    private var adapter: CategoryAdapter? = null
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var rootView: View
    private var titleValue: String? = null
    /**
     * Starts as an empty list, so with no list passed in, onCreateView takes the loading path.
     */
    private var categories: List<CategoryData>? = ArrayList()
    /**
     * Pool searched for children on every click; after a load it holds the whole response, not
     * only the parents shown.
     */
    private var allCategories: List<CategoryData>? = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            style = it.getString(STYLE)
            titleValue = it.getString(TITLE)
            isList = it.getBoolean(IS_LIST)
            isHorizontal = it.getBoolean(IS_HORIZONTAL)
            spanCount = it.getInt(SPAN_COUNT)
            maxLimit = it.getInt(MAX_LIMIT)
            // The casts rely on newInstance having stored lists under these keys.
            categories =  it.getSerializable(CATEGORIES_DATA) as List<CategoryData>?
            allCategories =  it.getSerializable(ALL_CATEGORIES_DATA) as List<CategoryData>?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_category, container, false)
        initFields(rootView)
        // The empty check picks the source: an empty list triggers a fetch, a non-empty one is
        // shown as is.
        if (categories!!.isEmpty()) {
            // No categories were passed in, so load them from the view model
            rootView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            val model = CategoriesViewModel()
            // The view is the lifecycle owner, so the observer goes with this view.
            model.getCategories().observe(viewLifecycleOwner) { response ->
                if (response.status == "Success") {
                    rootView.findViewById<LinearLayout>(R.id.errorLayout).visibility = View.GONE
                    // Both fields keep the full response so clicks can find children, while the
                    // adapter gets only the parents.
                    categories = response.data
                    allCategories = response.data
                    rootView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    adapter!!.setCategories(getParentCategories(response.data))
                } else {
                    // On failure the message from the response is shown and the adapter keeps
                    // whatever it had.
                    rootView.findViewById<LinearLayout>(R.id.errorLayout).visibility = View.VISIBLE
                    rootView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    rootView.findViewById<TextView>(R.id.errorText).text = response.message
                }
            }
        } else {
            rootView.findViewById<LinearLayout>(R.id.errorLayout).visibility = View.GONE
            // A passed-in list is shown without the parent filter, so a screen can pass exactly
            // the children it wants shown.
            adapter!!.setCategories(categories!!)
        }
        return rootView
    }

    /**
     * Keeps categories with a null parent, in their original order; for example, A (no parent), B
     * (parent 1), C (no parent) gives A, C.
     */
    private fun getParentCategories(data: List<CategoryData>): List<CategoryData> {
        val parents = mutableListOf<CategoryData>()
        for (category in data) {
            if (category.parent == null) {
                parents.add(category)
            }
        }
        return parents;
    }

    /**
     * Collects categories whose parent equals id; with id 1, B (parent 1), D (parent 2), E (parent
     * 1) gives B, E.
     */
    private fun getChildCategories(data: List<CategoryData>?, id: Int): List<CategoryData> {
        val children = mutableListOf<CategoryData>()
        for (category in data!!) {
            if (category.parent != null) {
                if (category.parent == id) {
                    children.add(category)
                }
            }
        }
        return children;
    }

    private fun initFields(rootView: View) {
        // An empty title hides the title view instead of showing a blank line.
        if (titleValue!!.isEmpty()) {
            rootView.findViewById<TextView>(R.id.titleText).visibility = View.GONE
        } else {
            rootView.findViewById<TextView>(R.id.titleText).text = titleValue
        }
        // initFields must run before any setCategories call, because the adapter is created here.
        adapter = CategoryAdapter(style!!, maxLimit, this)
        // isHorizontal wins over isList, and a grid with spanCount columns is used only when both
        // are false.
        layoutManager = if (isHorizontal) {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else if (isList) {
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        } else {
            GridLayoutManager(context, spanCount)
        }

        rootView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    /**
     * A category with no children is a leaf and opens the shop; one with children opens the child
     * list.
     */
    override fun onCategoryClicked(category: CategoryData) {
        val children = getChildCategories(allCategories, category.id)
        if (children.isEmpty()) {
            val intent = Intent(context, ShopActivity::class.java)
            val bundle = Bundle()
            // The id and name go in as strings under these extra keys.
            bundle.putString("category_selected", category.id.toString())
            bundle.putString("category_selected_name", category.name.toString())
            intent.putExtras(bundle)
            requireContext().startActivity(intent)
        } else {
            val intent = Intent(context, ChildCategoriesActivity::class.java)
            // The full list goes along with the children so the next screen can look up deeper
            // levels the same way.
            intent.putExtra("child_categories", children as Serializable)
            intent.putExtra("all_categories", allCategories as Serializable?)
            startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            category_style: String?,
            is_list: Boolean,
            is_horizontal: Boolean,
            span_count: Int,
            max_limit: Int,
            titleValue: String?,
            categoryData: List<CategoryData>?,
            allCategories: List<CategoryData>?
        ) =
            CategoryFragment().apply {
                // Every setting goes into the arguments bundle, which onCreate reads back.
                arguments = Bundle().apply {
                    putString(STYLE, category_style)
                    putString(TITLE, titleValue)
                    putBoolean(IS_LIST, is_list)
                    putBoolean(IS_HORIZONTAL, is_horizontal)
                    putInt(SPAN_COUNT, span_count)
                    putInt(MAX_LIMIT, max_limit)
                    putSerializable(CATEGORIES_DATA, categoryData as Serializable?)
                    putSerializable(ALL_CATEGORIES_DATA, allCategories as Serializable?)
                }
            }
    }
}

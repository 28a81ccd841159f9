/*
 * Shows a list of subcategories inside one fragment container. onCreate reads two category lists
 * from the launching intent and turns the stored category_style setting into a number. It passes
 * all three to getDefaultCategoryFragment, which picks the CategoryFragment arguments for that
 * style, and the result replaces whatever sits in categoryFrame. The back button only finishes the
 * activity.
 */
package com.zalderel.android_namal.ui.activities

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.zalderel.android_namal.R
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.models.CategoryData
import com.zalderel.android_namal.ui.fragments.CategoryFragment

class ChildCategoriesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_child_categories)

        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            finish()
        }

        // Both extras are read as serializable lists and are null when the sender did not put
        // them; they are handed on unchanged, so a null reaches CategoryFragment.newInstance as
        // is.
        val childCategories = intent.getSerializableExtra("child_categories") as List<CategoryData>?
        val allCategories = intent.getSerializableExtra("all_categories") as List<CategoryData>?

        supportFragmentManager.beginTransaction().apply {
            // replace drops any fragment already in categoryFrame, so a recreated activity does
            // not stack a second fragment over one restored from savedInstanceState. For example a
            // stored style of "Style_3" becomes "3" and then 3; a value with no digits left makes
            // toInt throw NumberFormatException.
            replace(
                R.id.categoryFrame,
                getDefaultCategoryFragment(
                    childCategories,
                    allCategories,
                    // keep only the digits of the configured style
                    AppData.settings.getKeyValue("category_style").replace(Regex("[^0-9]"),"").toInt()
                )
            )
            commit()
        }
    }

    /**
     * Maps a style number to fragment arguments. Among styles 2 to 5 only the style name string
     * differs, and all of them pass false, false, 2, 0. Style 1 and any other number, such as 0 or
     * 12, pass true, false, 0, 0 with the name Category_Style_1. Both lists are passed through in
     * the same order.
     */
    private fun getDefaultCategoryFragment(categoryList: List<CategoryData>?, parentCategoryList: List<CategoryData>?, stype: Int): Fragment {
        return when (stype) {
            1 -> {
                CategoryFragment.newInstance(
                    "Category_Style_1",
                    true,
                    false,
                    0,
                    0,
                    "",
                    categoryList,
                    parentCategoryList
                )
            }
            2 -> {
                CategoryFragment.newInstance(
                    "Category_Style_2",
                    false,
                    false,
                    2,
                    0,
                    "",
                    categoryList,
                    parentCategoryList
                )
            }
            3 -> {
                CategoryFragment.newInstance(
                    "Category_Style_3",
                    false,
                    false,
                    2,
                    0,
                    "",
                    categoryList,
                    parentCategoryList
                )
            }
            4 -> {
                CategoryFragment.newInstance(
                    "Category_Style_4",
                    false,
                    false,
                    2,
                    0,
                    "",
                    categoryList,
                    parentCategoryList
                )
            }
            5 -> {
                CategoryFragment.newInstance(
                    "Category_Style_5",
                    false,
                    false,
                    2,
                    0,
                    "",
                    categoryList,
                    parentCategoryList
                )
            }
            else -> {
                CategoryFragment.newInstance(
                    "Category_Style_1",
                    true,
                    false,
                    0,
                    0,
                    "",
                    categoryList,
                    parentCategoryList
                )
            }
        }
    }

}

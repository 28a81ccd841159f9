/*
 * Callback that hands back the CategoryData of a clicked category.
 */
package com.zalderel.android_namal.callbacks

import com.zalderel.android_namal.models.CategoryData

interface CategoryClickListener {
    fun onCategoryClicked(category: CategoryData)
}

/*
 * Searches products and shows the results in a ProductFragment placed in searchFrame. A non-empty
 * search_params extra fills the field and starts a search at once. Pressing Done on the keyboard
 * does the same for the typed text, and either path hides the suggestion chips. A scroll listener
 * asks the current productFragment for the next page when the scroll view reaches its bottom. The
 * chips are built from a fixed list of labels, and tapping one only shows its label in a toast.
 */
package com.zalderel.android_namal.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver.OnScrollChangedListener
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.zalderel.android_namal.R
import com.zalderel.android_namal.ui.fragments.ProductFragment

class SearchActivity : AppCompatActivity() {
    var productFragment: ProductFragment? = null
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        // The extra is required, since the assertion throws if it is absent; an empty string is
        // allowed and leaves the chips visible.
        val searchParam = intent.getStringExtra("search_params")!!

        // Each entry becomes its own chip, so a repeated label appears more than once.
        val searchList = ArrayList<String>()
        searchList.add("Flat 50% OFF")
        searchList.add("Clearance Sale")
        searchList.add("Best Seller Item")
        searchList.add("Babies New look item")
        searchList.add("Flat 30% OFF")
        searchList.add("Best Item")
        searchList.add("Flat 50% OFF")
        searchList.add("Clearance Sale")
        searchList.add("Best Seller Item")
        searchList.add("Babies New look item")
        searchList.add("Flat 30% OFF")
        searchList.add("Best Item")
        searchList.add("Clearance Sale")
        searchList.add("Best Item")

        addSearchChips(searchList)

        if (searchParam.length > 0){
            findViewById<EditText>(R.id.searchEt).setText(searchParam)
            findViewById<ChipGroup>(R.id.chipGroup)!!.visibility = View.GONE
            // Trimming drops leading and trailing spaces and control characters, so "  shoes "
            // becomes "shoes".
            val keyword = findViewById<EditText>(R.id.searchEt).text.toString().trim { it <= ' ' }
            productFragment = ProductFragment.newInstance("", keyword)
            // Replace discards any earlier results fragment, and the field now points the scroll
            // listener at the new one.
            supportFragmentManager.beginTransaction()
                .replace(R.id.searchFrame, productFragment!!).commit()
        }

        // Only the Done action is handled; returning true consumes it, while false lets the
        // default handling run.
        findViewById<EditText>(R.id.searchEt).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                var keyword = findViewById<EditText>(R.id.searchEt).text.toString().trim { it <= ' ' }

                // Blank input leaves the chips and any current results as they are.
                if (keyword.isNotEmpty()) {
                    findViewById<ChipGroup>(R.id.chipGroup)!!.visibility = View.GONE
                    productFragment = ProductFragment.newInstance("", keyword)
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.searchFrame, productFragment!!).commit()

                    return@setOnEditorActionListener true

                } else {
                    return@setOnEditorActionListener false
                }
            }
            false
        }


        // Runs on every scroll change, so the bottom check below can match many times.
        findViewById<NestedScrollView>(R.id.scrollView)!!.viewTreeObserver.addOnScrollChangedListener(OnScrollChangedListener {
            val scrollView = findViewById<NestedScrollView>(R.id.scrollView)!!
            // diff is the distance in pixels between the last child's bottom and the visible
            // bottom; a child bottom of 2400 with height 1600 and scrollY 800 gives 0.
            val view = scrollView.getChildAt(scrollView.childCount - 1)
            val diff: Int =
                view.bottom - (scrollView.height + scrollView.scrollY)
            if (diff == 0) {
                // your pagination code
                if (productFragment != null && !productFragment!!.mIsLoading && !productFragment!!.mIsLastPage) {
                    // Skipped before any search, while a page is still loading and once the last
                    // page has arrived, which avoids duplicate or needless requests.
                    productFragment!!.loadNextPage()
                }
            }
        })

        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            finish()
        }
    }

    private fun addSearchChips(searchList: List<String>) {

        // If the style makes chips checkable, the group keeps one checked once the user has
        // checked one.
        findViewById<ChipGroup>(R.id.chipGroup)!!.isSelectionRequired = true

        for (tagName in searchList) {
            val chip = Chip(this)

            // Passing null attributes and 0 lets CustomChipSearchStyle alone set each chip's look.
            val chipDrawable = ChipDrawable.createFromAttributes(
                this,
                null,
                0,
                R.style.CustomChipSearchStyle
            )

            chip.setChipDrawable(chipDrawable)

            chip.text = tagName

            // A tap only shows the label and does not run a search.
            chip.setOnClickListener {
                Toast.makeText(this, "" + tagName, Toast.LENGTH_SHORT).show()
            }

            findViewById<ChipGroup>(R.id.chipGroup)!!.addView(chip)
        }
    }

}

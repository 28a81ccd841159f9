/*
 * Feeds an ExpandableListView from a fixed list of group categories and a map from each group to
 * its child categories. Every lookup starts from a position: a group position indexes groups, and
 * that entry is the key into children, so the map's keys must equal the entries of groups. Group
 * and child rows reuse convertView when the list passes one and otherwise inflate their own
 * layout, then only their title text is set.
 */
package com.zalderel.android_namal.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.zalderel.android_namal.R
import com.zalderel.android_namal.models.CategoryData

/**
 * Parent categories as groups, each with the child categories stored under it in children.
 */
class CustomExpandableListAdapter(
    private val context: Context,
    private val groups: List<CategoryData>,
    private val children: HashMap<CategoryData, List<CategoryData>>
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A group with no entry in children counts as having zero children instead of failing.
        return children[groups[groupPosition]]?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): CategoryData {
        return groups[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): CategoryData {
        // Unlike getChildrenCount this asserts the entry exists; the list asks only for child
        // positions below the reported count, so a group missing from children is never reached
        // here.
        return children[groups[groupPosition]]!![childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Ids are plain positions, so they shift whenever the lists change, which is why hasStableIds
     * reports false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.expand_list_group, parent, false)
        view.findViewById<TextView>(R.id.listTitle).text = getGroup(groupPosition).name
        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.expand_list_item, parent, false)
        view.findViewById<TextView>(R.id.expandedListItem).text =
            getChild(groupPosition, childPosition).name
        return view
    }

    /**
     * Children must be selectable, or the list never reports child clicks.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}

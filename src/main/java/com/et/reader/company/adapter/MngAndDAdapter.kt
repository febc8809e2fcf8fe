/*
 * Feeds an ExpandableListView in which each entry of the model's searchResult list is a group
 * showing its title, with one child showing its description. Group and child rows are inflated on
 * first use and reused through convertView. As a group-expand listener it also keeps one group
 * open at a time, collapsing the previously expanded group whenever a different one expands, with
 * lastPosition carrying that state between calls.
 */
package com.et.reader.company.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import com.et.reader.activities.R
import com.et.reader.company.model.MngAndDataModel
import com.et.reader.company.model.SearchResult

class MngAndDAdapter(
    var mngAndDataModel: MngAndDataModel?,
    var listView: ExpandableListView
) : BaseExpandableListAdapter(), ExpandableListView.OnGroupExpandListener {
    /**
     * Position of the last expanded group, -1 until one expands; collapsing a group does not reset
     * it.
     */
    private var lastPosition = -1
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return groupPosition + childPosition
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return (groupPosition + childPosition).toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        if (convertView == null) {
            convertView =
                LayoutInflater.from(parent?.context)
                    .inflate(R.layout.child_item_view_mng_and_decision, null)
        }
        // The child ignores childPosition and reads its group's description, matching the single
        // child per group.
        val txtChild = convertView?.findViewById(R.id.tvDescription) as TextView?
        if (txtChild != null) {
            txtChild.text = getGroup(groupPosition)?.description
        }

        val view   = convertView?.findViewById(R.id.divider_view) as View?
        if (view != null) {
            // Hides the divider only under the last group's child; with 4 groups, that is group 3.
            view.visibility= if (groupPosition==groupCount-1) View.INVISIBLE else View.VISIBLE
        }
        return convertView!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Every group has exactly one child, the description row.
        return 1
    }

    override fun getGroup(groupPosition: Int): SearchResult? {
        return mngAndDataModel?.searchResult?.get(groupPosition)
    }

    override fun getGroupCount(): Int {
        // Zero when the model or its searchResult list is null.
        return mngAndDataModel?.searchResult?.size ?: 0
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        if (convertView == null) {
            convertView =
                LayoutInflater.from(parent?.context)
                    .inflate(R.layout.group_item_view_mng_and_decision, null)
        }

        // If getGroup returns null, the null title's toString() makes the row show the text
        // "null".
        val txtGroup = convertView!!.findViewById(R.id.textView) as TextView?
        txtGroup!!.setText(getGroup(groupPosition)?.title.toString())

        val imageView = convertView.findViewById(R.id.iv_icon) as ImageView

        if (isExpanded) {
            // Up arrow while the group is open, down arrow while it is collapsed.
            imageView.setImageResource(R.drawable.ic_up_arrow_black)
        } else {
            imageView.setImageResource(R.drawable.ic_down_arrow_black)
        }

        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    override fun onGroupExpand(groupPosition: Int) {
        // Example: expanding group 2 after group 0 collapses 0 and records 2; expanding the group
        // already recorded collapses nothing.
        if (lastPosition != -1 &&
            lastPosition != groupPosition
        ) {
            listView?.collapseGroup(lastPosition)
        }
        lastPosition = groupPosition
    }
}

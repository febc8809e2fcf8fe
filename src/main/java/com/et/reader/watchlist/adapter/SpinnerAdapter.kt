/*
 * ArrayAdapter for a spinner whose first entry serves as a hint. In the dropdown, position 0 is
 * drawn gray and cannot be picked, while every other row keeps the TextView's original colors.
 */
package com.et.reader.watchlist.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class SpinnerAdapter(mContext: Context, resource: Int,list: List<String>):
        ArrayAdapter<String>(mContext, resource, list) {

    private var defaultTextColors: ColorStateList? = null

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val tv = view as TextView
        // The colors are cached from the first dropdown view before any change, because a recycled
        // view may already be gray.
        if (defaultTextColors == null) defaultTextColors = tv.textColors
        if (position == 0) {
            // Set the hint text color gray
            tv.setTextColor(Color.GRAY)
        } else {
            // Restores the cached colors on a view recycled from position 0.
            defaultTextColors?.let { tv.setTextColor(it) }
        }
        return view
    }

    override fun isEnabled(position: Int): Boolean {
        return if (position == 0) {
            // Disable the first item from Spinner
            // First item will be use for hint
            false
        } else true
    }
}

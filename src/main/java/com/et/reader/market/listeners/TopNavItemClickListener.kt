/*
 * Callback for a top navigation click, passing the view, category, section item and position.
 */
package com.et.reader.market.listeners

import android.view.View

import com.et.reader.models.SectionItem

interface TopNavItemClickListener {
    fun onClick(view: View, category: String, sectionItem: SectionItem, position : Int)
}

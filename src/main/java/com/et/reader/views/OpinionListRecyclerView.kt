/*
 * Opinion list variant of OpinionHomeRecyclerView that builds its click listener without the view
 * argument and keeps the last item's divider as addNewsObject set it.
 */
package com.et.reader.views

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionItem

@StabilityInferred(parameters = 1)
class OpinionListRecyclerView(context: Context?, section: SectionItem?, modelClassName: Class<*>?) : OpinionHomeRecyclerView(context, section, modelClassName) {
    override fun initView() {
        super.initView()
        newsClickListener = NewsClickListener(context, mNavigationControl)
    }

    /**
     * Leaving this empty keeps the section divider that addNewsObject gave a last content item.
     */
    override fun addViewAllDividerToLastItem(filterIsInstance: List<NewsItem>) {
        // do nothing
    }
}

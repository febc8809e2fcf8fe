/*
 * On each page change, reports the section at the pager's current index. Nothing is tracked while
 * sectionItems is null or empty.
 */
package com.et.reader.fragments

import com.et.reader.models.SectionItem
import unnamed.PageChangedListener

internal class PageChangedCallback constructor(private val fragment: TabbedFragment) : PageChangedListener {
    override fun onPageChanged() {
        val sections: List<SectionItem>? = fragment.sectionItems
        if (sections != null && sections.size > 0) {
            fragment.trackSectionView(sections[fragment.sectionPager.currentItem])
        }
    }

}

/*
 * Implements every page-change callback as a no-op, so attaching it has no effect when pages
 * scroll or are selected.
 */
package com.et.reader.fragments

import androidx.viewpager.widget.ViewPager.OnPageChangeListener

internal class PrimeRenewalPageListener : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}

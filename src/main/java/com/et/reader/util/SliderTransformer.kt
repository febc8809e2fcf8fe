/*
 * Stacks ViewPager pages behind the current one like a deck of cards.
 */
package com.et.reader.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class SliderTransformer(private val offscreenPageLimit: Int) : ViewPager.PageTransformer {

    companion object {}

    /**
     * Elevation of -|position| draws nearer pages above farther ones. Pages to the left fade out
     * as they slide off; for example, position -0.5 gives alpha 0.5. A page at position 1 is
     * scaled to 0.86, given alpha 0.6 and shifted left by width/1.11 so it sits behind the current
     * page. Pages past offscreenPageLimit-1 are reset.
     */
    override fun transformPage(page: View, position: Float) {
        ViewCompat.setElevation(page, -abs(position))
        val scaleFactor: Float = -0.14f * position + 1f
        val alphaFactor = -.4f * position + 1f
        if (position <= 0f) {
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = position + 1f
        } else if (position <= offscreenPageLimit - 1) {
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor
            page.translationX = -(page.width / 1.11f) * position
            page.alpha = alphaFactor
        } else {
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = 1f
        }
    }
}

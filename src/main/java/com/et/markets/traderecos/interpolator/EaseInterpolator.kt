package com.et.markets.traderecos.interpolator

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * The standard "ease" timing curve, cubic-bezier(0.25, 0.1, 0.25, 1.0): a quick start that slows
 * gently into the end. Used by the banner expand and collapse animations.
 */
class EaseInterpolator : Interpolator {
    private val curve: Interpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1.0f)

    override fun getInterpolation(input: Float): Float = curve.getInterpolation(input)
}

/*
 * Declares the attribute-initialisation hook for the dots loader view.
 */
package `in`.slike.player.ui.views.dotsLoader

import android.util.AttributeSet

internal interface LoaderContract {
    fun initAttributes(attrs: AttributeSet)
}

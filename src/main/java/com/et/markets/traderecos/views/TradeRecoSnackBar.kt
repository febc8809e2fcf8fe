/*
 * Builds a custom snackbar on BaseTransientBottomBar that shows an optional title, subtitle and
 * icon. make inflates the layout and hides each part whose value is missing. Its content callback
 * fades the layout in and out over the duration the bar supplies. The bar stays for 5000 ms and
 * cannot be swiped away, and the caller still has to call show().
 */
package com.et.markets.traderecos.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.et.market.traderecos.R
import com.et.markets.traderecos.databinding.TradeRecoSnackBarBinding
import com.google.android.material.snackbar.BaseTransientBottomBar

class TradeRecoSnackBar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: BaseTransientBottomBar.ContentViewCallback
) : BaseTransientBottomBar<TradeRecoSnackBar>(parent, content, contentViewCallback) {

    init {
        // Gives the bar's outer view this colour and removes its padding, so the inflated content
        // fills it.
        view.apply {
            setBackgroundColor(ContextCompat.getColor(this@TradeRecoSnackBar.context, R.color.color_fff3f0_564646))
            setPadding(0, 0, 0, 0)
        }
    }


    companion object {
        @JvmOverloads
        @JvmStatic
        fun make(
            parent: ViewGroup,
            title: String? = null,
            subtitle: String? = null,
            @DrawableRes icon: Int? = null
        ): TradeRecoSnackBar {
            val inflater = LayoutInflater.from(parent.context)
            val binding = TradeRecoSnackBarBinding.inflate(inflater, parent, false)
            binding.apply {
                // A null or empty title hides the TextView, although its text is still set.
                tvTitle.isVisible = !title.isNullOrEmpty()
                tvTitle.text = title

                tvSubtitle.isVisible = !subtitle.isNullOrEmpty()
                tvSubtitle.text = subtitle

                // With no icon, the image is hidden and its drawable is left as the layout sets
                // it.
                ivSuccess.isVisible = icon != null
                icon?.let { ivSuccess.setImageResource(it) }
            }
            val callback = object : BaseTransientBottomBar.ContentViewCallback {
                override fun animateContentIn(delay: Int, duration: Int) {
                    // Alpha is reset to 0 first, so the fade-in always starts from fully
                    // transparent.
                    binding.root.alpha = 0f
                    binding.root.animate()
                        .alpha(1f)
                        .setDuration(duration.toLong())
                        .start()
                }

                override fun animateContentOut(delay: Int, duration: Int) {
                    // Starts from fully opaque and fades to 0 over the exit duration.
                    binding.root.alpha = 1f
                    binding.root.animate()
                        .alpha(0f)
                        .setDuration(duration.toLong())
                        .start()
                }
            }
            // setDuration takes milliseconds, so the bar shows for 5 seconds, and returning false
            // from canSwipeDismissView turns off swipe-to-dismiss.
            return TradeRecoSnackBar(
                parent, binding.root, callback
            ).setDuration(5000).setBehavior(object : BaseTransientBottomBar.Behavior() {
                override fun canSwipeDismissView(child: View): Boolean {
                    return false
                }
            })
        }
    }
}

package com.et.markets.traderecos.utils

import android.view.View

/**
 * Shared click listener; [kind] selects the role. Kind 1 only consumes the tap, so a view that
 * sits on a dismiss-on-click parent (the video card in VideoPlayerDialogFragment) does not pass
 * the click through.
 */
class CommonClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // No other kind is constructed; every kind leaves the click consumed without action.
    }
}

/*
 * URL span for the learn-more link that logs a click event before it opens the link.
 */
package com.et.reader.fragments.passkey

import android.text.style.URLSpan
import android.view.View

class LearnMoreSpan(
    url: String,
    val fragment: CreatePasskeyFragment
) : URLSpan(url) {

    override fun onClick(widget: View) {
        val clickedUrl = url // URL passed in constructor
        fragment.sendGaEvent(
            action = "learnmore_click",
            label =  clickedUrl
        )
        // URLSpan's own onClick opens the URL in a viewer.
        super.onClick(widget) // open the link
    }

}

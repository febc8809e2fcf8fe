/*
 * Lets layouts set a view's background from a colour string through the dividerBackgroundColor
 * attribute.
 */
package com.et.reader.printEdition.view

import android.graphics.Color
import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter( "dividerBackgroundColor")
fun setDividerBackgroundColor(view: View, colorString: String?) {
    // A null or empty string leaves the background unchanged.
    if (!colorString.isNullOrEmpty()) {
        view.setBackgroundColor(Color.parseColor(colorString)) // Converts "#FF0000" to Color
    }
}

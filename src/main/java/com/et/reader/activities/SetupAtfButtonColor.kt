/*
 * Colours the above-the-fold button by its CTA deep link, with a white stroke and a corner radius
 * of 3.
 */
package com.et.reader.activities

import android.widget.TextView

import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.util.Utils

fun setupAtfButtonColor(ctaData: DynamicBlockerData, button: TextView) {
    val bottomSheetRadius = 3
    // Prime deeplinks get a red button, everything else a black one
    val buttonColor = if (ctaData.ctaDeeplink.isNullOrEmpty()
        || !ctaData.ctaDeeplink!!.contains("prime/")
    ) "#000000"
    else "#ED193B"
    // Both the black and the red fills share the same radius and stroke colour.
    Utils.setBackgroundGradientStrokeColor(
        button,
        buttonColor,
        bottomSheetRadius,
        "#FFFFFF"
    )
}

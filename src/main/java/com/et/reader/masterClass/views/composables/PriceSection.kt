/*
 * Renders a single-row price label: a tinted icon, a localized label, an optional struck-through
 * original price in gray, and the current price. The row is composed only when at least one of the
 * two price strings is non-blank. A price equal to "free" in any letter case is shown as written,
 * in bold black, inside a dashed rounded border with a light fill. Other prices get a rupee sign
 * in front. Two previews render the same sample in light and dark modes.
 */
package com.et.reader.masterClass.views.composables

import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.et.reader.activities.R
import com.et.reader.composables.MontserratFontFamily

@Composable
fun PriceSection(
    modifier: Modifier,
    @DrawableRes icon: Int = R.drawable.ic_currency_rupee,
    iconSize: Dp = 17.dp,
    originalPrice: String? = null,
    price: String? = null,
    textSize: TextUnit = 14.sp,
    @ColorRes textColor: Int = R.color.color_000000,
    @ColorRes iconTint: Int = R.color.color_4643be,
) {
    // When both strings are null or blank, the function emits nothing at all, not even the icon or
    // label.
    if (!originalPrice.isNullOrBlank() || !price.isNullOrBlank()) {
        val fontFamily = MontserratFontFamily()
        // A null price gives false here, so the `price!!` below only runs when price is non-null.
        val isFreeTag = price?.equals("free", ignoreCase = true) ?: false

        // priceValue is only displayed under the non-blank price check further down, so a null
        // price never reaches the screen through this value.
        val priceValue = when {
            isFreeTag -> price!!
            else -> "\u20B9${price}"
        }
        val priceColor = when {
            // The free tag always uses black and ignores the caller's textColor.
            isFreeTag -> R.color.color_000000
            else -> textColor
        }
        Row(
            modifier = modifier.semantics {
                // The spoken text prefers the current price and falls back to the original: with
                // "1000" and "800" it reads "Price: 800 Rupees"; with price blank it reads "Price:
                // 1000 Rupees".
                contentDescription = "Price: ${if (price.isNullOrBlank()) originalPrice else price} Rupees"
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No description of its own, because the row's semantics already announce the price.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = colorResource(id = iconTint)
            )
            Text(
                text = stringResource(id = R.string.price_collon),
                modifier = Modifier.padding(horizontal = 2.dp),
                color = colorResource(id = textColor),
                fontSize = textSize,
                fontWeight = FontWeight.Medium,
                fontFamily = fontFamily
            )

            // A blank original price is skipped, so only the current price shows after the label.
            originalPrice?.let {
                if (it.isNotBlank()) {
                    Text(
                        text = "\u20B9${it}",
                        modifier = Modifier.padding(horizontal = 2.dp),
                        color = Color.Gray,
                        fontSize = textSize,
                        fontWeight = FontWeight.Medium,
                        fontFamily = fontFamily,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
            }

            if (!price.isNullOrBlank()) {
                // The 5.dp gap separates the current price from the struck-through original, or
                // from the label when there is no original.
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    text = priceValue,
                    modifier = Modifier
                        .then(
                            if (isFreeTag) {
                                // Padding comes last in the chain, so the dashed border and the
                                // fill both cover the padded area around the text, not just the
                                // glyphs.
                                Modifier
                                    .dottedBorder(
                                        strokeWidth = 3f,
                                        color = colorResource(id = R.color.color_cae0b9),
                                        cornerRadius = 6f,
                                        intervals = floatArrayOf(10f, 6f)
                                    )
                                    .background(
                                        color = colorResource(id = R.color.color_ecffe7),
                                    )
                                    .padding(horizontal = 6.dp, vertical = 2.dp)
                            } else {
                                // A plain Modifier leaves ordinary prices undecorated.
                                Modifier
                            }
                        ),

                    color = colorResource(id = priceColor),
                    fontSize = textSize,
                    fontWeight = if (isFreeTag) FontWeight.Bold else FontWeight.Medium,
                    fontFamily = fontFamily
                )
            }
        }
    }

}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PriceSectionPreview() {
    // With this sample, the preview shows "₹1000" struck through in gray, followed by "₹800".
    PriceSection(
        modifier = Modifier.fillMaxWidth(),
        originalPrice = "1000",
        price = "800",
        textSize = 16.sp,
        textColor = R.color.color_000000_ffffff,
        iconTint = R.color.color_4643be
    )
}

// -------------------------------Custom extensions-----------------------------------

fun Modifier.dottedBorder(
    color: Color,
    cornerRadius: Float = 0f,
    strokeWidth: Float = 3f,
    intervals: FloatArray = floatArrayOf(10f, 10f)
): Modifier = this.drawBehind {
    // Draws the outline over the element's full bounds behind its content. Stroke width, corner
    // radius and intervals are in pixels, not dp. With intervals 10f and 6f, dashes are 10px long
    // with 6px gaps, and phase 0 starts on a dash.
    drawRoundRect(
        color = color,
        cornerRadius = CornerRadius(cornerRadius),
        style = Stroke(
            width = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(intervals, 0f)
        )
    )
}

/*
 * Draws a Material 3 call-to-action button with 4 dp rounded corners, filled with the color_d71533
 * and color_ffffff resources by default. An optional drawable icon can follow the label, and
 * callers can override the colors, border, text size and weight. The label text doubles as the
 * button's accessibility description. Two previews render an icon variant and a bordered text-only
 * variant, each in light and dark mode.
 */
package com.et.reader.masterClass.views.composables

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.et.reader.activities.R
import com.et.reader.composables.MontserratFontFamily

@Composable
fun CtaButton(
    modifier: Modifier,
    ctaText: String,
    textSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = FontWeight.Bold,
    @DrawableRes icon: Int? = null,
    iconSize: Dp? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = colorResource(R.color.color_d71533),
        contentColor = colorResource(R.color.color_ffffff)
    ),
    border: BorderStroke? = null,
    onClick: () -> Unit
) {
    // Turning off includeFontPadding drops Android's extra font padding above and below the text,
    // which keeps the label vertically centred in short buttons such as the 28 dp previews.
    val textStyle = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
    Button(
        onClick = onClick,
        modifier = modifier.semantics { contentDescription = ctaText },
        shape = RoundedCornerShape(4.dp),
        colors = colors,
        border = border,
        contentPadding = if(icon == null) PaddingValues(horizontal = 15.dp) else PaddingValues(start = 8.dp, end = 5.dp)
    ) {

        Row(
            modifier = Modifier.padding(0.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Size comes from textSize; a null fontWeight falls back to the weight in textStyle,
            // and the font family is always MontserratFontFamily().
            Text(
                text = ctaText,
                fontSize = textSize,
                fontWeight = fontWeight,
                fontFamily = MontserratFontFamily(),
                style = textStyle
            )
            // Only when an icon id is given: a 4 dp gap, then the icon at iconSize, or at 16 dp
            // when iconSize is null.
            if(icon != null) {
                Spacer(Modifier.width(4.dp))
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = ctaText,
                    modifier = Modifier
                        .size(iconSize ?: 16.dp)
                        .padding(0.dp)
                )
            }
        }
    }
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewRegisterScreen() {
    // The fixed 28 dp height overrides Button's default minimum size, giving the compact look.
    val modifier = Modifier.height(28.dp).padding(0.dp)
    val colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.color_ed193b), contentColor = colorResource(R.color.color_ffffff))

    // The trailing lambda is onClick, so the preview button does nothing when tapped.
    CtaButton(modifier, "Book your Seat", icon = R.drawable.ic_arrow_top_right, colors = colors) {  }
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewExploreScreen() {
    val modifier = Modifier.height(28.dp).padding(0.dp)
    val colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.color_ffffff), contentColor = colorResource(R.color.color_000000))
    // A 1 dp color_b0afaf border outlines this variant; with no icon, it gets the symmetric 15 dp
    // padding.
    val border = BorderStroke(1.dp, colorResource(id = R.color.color_b0afaf))

    CtaButton(modifier,"Explore", colors = colors, border = border) {  }
}

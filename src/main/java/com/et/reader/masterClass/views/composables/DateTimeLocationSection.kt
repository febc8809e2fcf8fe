/*
 * Draws a block of up to three icon-and-text rows for a date, a time and a location. Each value
 * that is null or empty is skipped, and nothing is drawn when all three are. The whole column gets
 * one combined content description built from the same values, and each row's icon gets none.
 * Previews render each composable in light and night modes.
 */
package com.et.reader.masterClass.views.composables

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.et.reader.activities.R
import com.et.reader.composables.MontserratFontFamily

@Composable
fun DateTimeLocationSection(
    modifier: Modifier,
    date: String?,
    time: String?,
    location: String?,
    iconSize: Dp = 17.dp,
    textSize: TextUnit = 14.sp,
    @ColorRes textColorId: Int = R.color.color_000000_ffffff,
    @ColorRes iconColorId: Int = R.color.color_4643be
) {
    // Returning early means no empty Column, and so no spacing or semantics node, is emitted when
    // there is nothing to show.
    if (date.isNullOrEmpty() && time.isNullOrEmpty() && location.isNullOrEmpty()) return

    Column(modifier = modifier.semantics {
        // Builds the label from only the present values, in date, time, location order, each
        // followed by a space; for example, date "Jan 1" with only location "Pune" gives "Date :
        // Jan 1 Location : Pune ".
        var contentDescription: String = ""

        if (!date.isNullOrEmpty()) {
            contentDescription += "Date : $date "
        }
        if (!time.isNullOrEmpty()) {
            contentDescription += "Time : $time "
        }
        if (!location.isNullOrEmpty()) {
            contentDescription += "Location : $location "
        }
        this.contentDescription = contentDescription
    }

        , verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start,

        ) {
        // Each row repeats the same null-or-empty test used for the label, so the spoken label and
        // the visible rows list the same values in the same order, spaced 5.dp apart.
        if (!date.isNullOrEmpty()) {
            IconText(
                R.drawable.ic_calendar_month,
                date,
                iconColorId,
                iconSize,
                textSize,
                textColorId,
                FontWeight.Normal
            )
        }

        if (!time.isNullOrEmpty()) {
            IconText(
                R.drawable.ic_calendar_time,
                time,
                iconColorId,
                iconSize,
                textSize,
                textColorId,
                FontWeight.Normal
            )
        }

        if (!location.isNullOrEmpty()) {
            IconText(
                R.drawable.ic_location,
                location,
                iconColorId,
                iconSize,
                textSize,
                textColorId,
                FontWeight.Normal
            )
        }
    }

}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun DateTimeLocationSectionPreview() {
    // After the named modifier, the three strings bind by position to date, time and location.
    DateTimeLocationSection(
        modifier = Modifier.fillMaxWidth(),
        "Jan 1, 2023",
        "10:00 AM",
        "New York",
        iconColorId = R.color.color_4643be
    )
}

/**
 * Draws one row: an icon tinted from a color resource at iconSize, then the text with 2.dp
 * horizontal padding, both centered vertically. The icon's null content description leaves the
 * text as the row's only readable content. A null fontWeight leaves the weight to the Text
 * default.
 */
@Composable
fun IconText(
    @DrawableRes iconResId: Int,
    text: String,
    @ColorRes iconColorId: Int,
    iconSize: Dp = 17.dp,
    textSize: TextUnit = 14.sp,
    @ColorRes textColorId: Int = R.color.color_000000_ffffff,
    fontWeight: FontWeight? = FontWeight.Normal
) {
    // The font family is obtained inside the composable body, so it is requested again on every
    // recomposition of the row.
    val fonts = MontserratFontFamily()

    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = colorResource(iconColorId)
        )
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 2.dp),
            color = colorResource(textColorId),
            fontSize = textSize,
            fontWeight = fontWeight,
            fontFamily = fonts
        )
    }
}

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun IconTextPreview() {
    // Only the required icon, text and icon color are passed, so the size, text size, text color
    // and weight come from the defaults.
    IconText(R.drawable.ic_calendar_month, "Sample Text", R.color.color_4643be)
}

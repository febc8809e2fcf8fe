/*
 * Renders one master-class entry as a Material 3 card with a banner image, title,
 * date/time/location row, price row, an optional call-to-action button and an optional highlighted
 * bottom strip. Tapping the card and tapping the button run the same handler: log an analytics
 * event, then call onCtaClick with the title and link. Both work only when the item has non-empty
 * CTA text and link. The caller can override colors, border and tint, and resource defaults apply
 * otherwise. Two previews show the card in light and dark mode.
 */
package com.et.reader.masterClass.views.composables

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.composables.MontserratFontFamily
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.masterClass.models.MasterClassSubItem
import com.et.reader.views.item.GlideImage

/**
 * textColor and tint are color resource ids, not resolved colors; they are passed to the date and
 * price sections, which take resource ids. The cardColors and border defaults call colorResource,
 * so they resolve inside the composition.
 */
@Composable
fun MasterClassCard(
    modifier: Modifier = Modifier,
    item: MasterClassSubItem,
    cardColors: CardColors = CardDefaults.cardColors(
        containerColor = colorResource(R.color.color_ffffff_e4d3ce),
        contentColor = colorResource(com.talrivo.R.color.color_000000_e4e4e4)
    ),
    @ColorRes textColor: Int = com.talrivo.R.color.color_000000_e4e4e4,
    border: BorderStroke? = BorderStroke(1.dp, colorResource(R.color.color_d4d4d4_333333)),
    @ColorRes tint: Int = R.color.color_4643be,
    onCtaClick: (title: String, url: String) -> Unit,
    onShareClick: (title: String, url: String) -> Unit
) {

    // The same font family is used for the title and the bottom strip text.
    val family = MontserratFontFamily()

    val ctaText = item.ctaText
    val ctaLink = item.ctaLink
    // The card and the button are active only when both values hold text. For example, ctaText
    // "Book your Seat" with ctaLink "" gives false, and a null in either field also gives false.
    val ctaEnabled = !ctaText.isNullOrEmpty() && !ctaLink.isNullOrEmpty()

    // With enabled false, the clickable modifier ignores taps and shows no press indication.
    Card(
        modifier = modifier.clickable(enabled = ctaEnabled) {
            // The event category is "Learn&Grow" and the action is the title plus "_card_click".
            // Because Kotlin's String?.plus prints a null receiver as "null", a missing title
            // gives the action "null_card_click".
            AnalyticsTracker.getInstance().trackEvent(
                GaModel("Learn&Grow", item.title+"_card_click", item.ctaText, FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(AnalyticsData("Learn&Grow", "Learn&Grow"))),
                AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
            )
            // orEmpty turns a null title or link into "" because the callback takes non-null
            // strings.
            onCtaClick(item.title.orEmpty(), item.ctaLink.orEmpty())
        },
        shape = RoundedCornerShape(12.dp),
        colors = cardColors,
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = border
    ) {
        // The 20dp bottom padding keeps the last visible row away from the card's lower edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image area is always 210dp tall and full width. FIT_XY stretches the picture to
            // that box regardless of its aspect ratio. The background color fills whatever the
            // image does not cover, and a null img is passed as "".
            GlideImage(
                imageUrl = item.img.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(210.dp)
                    .background(colorResource(R.color.color_e8e8e8_292929))
                    .clipToBounds(),
                type = ImageView.ScaleType.FIT_XY,
                contentDescription = item.title
            )

            // The spacer separates the image from the title by 10dp. The title below is capped at
            // two lines and ends with an ellipsis if it runs longer.
            Spacer(Modifier.height(10.dp))
            Text(
                text = item.title.orEmpty(),
                modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = family,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            /**
             * Date/Time/Location
             * */
            DateTimeLocationSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 5.dp),
                date = item.date,
                time = item.time,
                location = item.location,
                iconSize = 17.dp, textSize = 14.sp, textColorId = textColor, iconColorId = tint
            )

            /**
             * price
             * */
            PriceSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp, bottom = 5.dp),
                icon = R.drawable.ic_currency_rupee,
                iconSize = 17.dp,
                originalPrice = item.priceCut,
                price = item.finalPrice,
                textSize = 14.sp,
                textColor = textColor,
                iconTint = tint
            )


            // This row is composed even when it has no button. padding(12.dp, 5.dp) means 12dp
            // horizontal and 5dp vertical, so an empty row still leaves a 10dp gap.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp, 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is the same condition as ctaEnabled, checked again on the item fields, so
                // the button appears exactly when the card is clickable.
                if (!item.ctaText.isNullOrEmpty() && !item.ctaLink.isNullOrEmpty()) {
                    // weight(1f) makes the button, the row's only child, take the full row width
                    // inside the 12dp padding.
                    CtaButton(
                        modifier = Modifier
                            .weight(1f)
                            .height(28.dp)
                            .padding(0.dp),
                        ctaText = item.ctaText.orEmpty(),
                        icon = R.drawable.ic_arrow_top_right,
                        iconSize = 16.dp
                    ) {
                        // The button logs the same category, action and label as the card click.
                        // Analytics therefore cannot tell the two tap targets apart.
                        AnalyticsTracker.getInstance().trackEvent(
                            GaModel(
                                "Learn&Grow",
                                item.title+"_card_click",
                                item.ctaText,
                                FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(AnalyticsData("Learn&Grow", "Learn&Grow"))
                            ),
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                        // The button and the card deliver the same title and link to the caller.
                        onCtaClick(item.title.orEmpty(), item.ctaLink.orEmpty())
                    }
                }
            }
            // isNullOrBlank also hides a whitespace-only value. For example, "  " shows no strip,
            // whereas the CTA checks above would treat such a string as present.
            if (!item.btmTitle.isNullOrBlank()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 12.dp, top = 5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The strip uses fixed color resources for its background and text instead of
                    // the caller's textColor or tint, so overriding those parameters does not
                    // restyle it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                colorResource(R.color.color_c7f8ec),
                                RoundedCornerShape(3.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 3.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = item.btmTitle.orEmpty(),
                            color = colorResource(id = R.color.color_000000),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = family
                        )
                    }
                }
            }

        }
    }
}

/**
 * The two Preview annotations render the same card once with night mode off and once with it on.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewScreen() {
    // The modifier and item are passed by position. The preview fixes the width at 310dp,
    // overrides the content color, and supplies callbacks that do nothing.
    MasterClassCard(
        Modifier
            .width(310.dp)
            .wrapContentHeight(), MasterClassSubItem(
            title = "Value & Valuation Masterclass",
            img = "https://img.example/photo/msid-123302460,imgsize-458018/.jpg",
            date = "25 Aug onwards",
            time = "9:30 AM - 6:00 PM",
            priceCut = "₹15,000",
            finalPrice = "₹15,000",
            price = "₹10,000",
            ctaText = "Book your Seat",
            ctaLink ="https://news.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow",
            exploreText = "Explore",
            exploreLink = "https://news.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow",
            btmTitle = "Avail Early Bird Offer",
            formId = "1xvjd7j9z9"
        ),
        cardColors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.color_ffffff_e4d3ce),
            contentColor = colorResource(R.color.color_000000)
        ),
        onCtaClick = { _,_-> }, onShareClick = { _,_-> }
    )
}

/*
 * Draws one master class promo card from a MasterClassSubItem. The card shows a media header,
 * which is either a still image or an autoplaying video, then the title, the date, time and
 * location, the price, up to two action buttons and an optional promo strip. Null text fields fall
 * back to empty strings, and the buttons and the strip are skipped when their fields are missing.
 * Both buttons log a GA4 event with the same category and only a different label, then pass the
 * title and their own link to onCtaClick. A preview renders the card in light and dark mode with
 * sample data.
 */
package com.et.reader.views.masterClass.composables

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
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
import com.et.reader.masterClass.views.composables.CtaButton
import com.et.reader.masterClass.views.composables.DateTimeLocationSection
import com.et.reader.masterClass.views.composables.PriceSection
import com.et.reader.masterClass.views.composables.SlikePlayView
import com.et.reader.views.item.GlideImage

/**
 * The default colors and border are resolved from theme-aware resources, so they follow the night
 * mode. colorRes tints only the date, time and location icons; the price icon keeps a fixed tint.
 * The caller supplies size and placement through modifier, which is applied to the outer Card.
 */
@Composable
fun MasterClassWidgetCard(
        modifier: Modifier = Modifier,
        item: MasterClassSubItem,
        colors: CardColors = CardDefaults.cardColors(colorResource(R.color.color_ffffff_e4d3ce),
                                                     colorResource(com.talrivo.R.color.color_000000_e4e4e4)),
        border: BorderStroke? = BorderStroke(1.dp, colorResource(R.color.color_d4d4d4_333333)),
        @ColorRes colorRes: Int = R.color.color_4643be,
        onCtaClick: (title: String, url: String) -> Unit,
        onShareClick: (title: String, url: String) -> Unit,
) {
    // The font family is created once per composition and shared by the heading and the promo
    // text.
    val family = MontserratFontFamily()

    // The 8 dp corners and 2 dp elevation are fixed here. Only colors and border can be changed by
    // callers.
    Card(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            colors = colors,
            elevation = CardDefaults.cardElevation(
                    defaultElevation = 2.dp
            ),
            border = border
    ) {
        // The bottom padding of 16 dp is the only space under the last visible section, whether
        // that is the buttons row or the promo strip.
        Column(
                modifier =
                        Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
        ) {
            // A null or empty videoId selects the static image. Any other value selects the video
            // player, which uses img as its placeholder. Both branches take the same 168 dp
            // height, so the layout below does not shift between the two cases.
            if (item.videoId.isNullOrEmpty()) {
                /**
                 * Card image
                 */
                GlideImage(item.img ?: "",
                           modifier = Modifier
                                   .fillMaxWidth()
                                   .height(168.dp)
                                   .background(colorResource(R.color.color_e8e8e8_292929))
                                   .clipToBounds(),
                           type = ImageView.ScaleType.FIT_XY,
                           contentDescription = item.title ?: "")

            } else {
                /**
                 * Slike video
                 */
                SlikePlayView(modifier = Modifier
                        .fillMaxWidth()
                        .height(168.dp)
                        .background(colorResource(R.color.color_e8e8e8_292929)),
                        item.title ?: "",
                        videoId = item.videoId,
                        item.img ?: "",
                        isAutoplay = true)
            }

            // This gap separates the media header from the heading. The heading is cut to two
            // lines with an ellipsis, so long titles cannot push the later sections down without
            // limit.
            Spacer(modifier = Modifier.height(8.dp))

            /**
             * Card heading
             */
            Text(text = item.title ?: "",
                 modifier = Modifier.padding(horizontal = 10.dp),
                 fontFamily = family,
                 fontWeight = FontWeight.ExtraBold,
                 fontSize = 20.sp,
                 overflow = TextOverflow.Ellipsis,
                 softWrap = true,
                 maxLines = 2)

            /**
             * Date, Time and Location
             */
            DateTimeLocationSection(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                    item.date,
                    item.time,
                    item.location,
                    iconSize = 16.dp,
                    textSize = 14.sp,
                    textColorId = R.color.color_000000,
                    iconColorId = colorRes
            )

            /**
             * Price
             */
            PriceSection(
                    Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 5.dp),
                    R.drawable.ic_currency_rupee,
                    iconSize = 17.dp,
                    originalPrice = item.priceCut,
                    price = item.finalPrice,
                    textSize = 14.sp,
                    textColor = R.color.color_000000,
                    iconTint = R.color.color_4643be,
            )

            /**
             * CTA and Explore buttons
             */
            Row(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
            ) {

                // The CTA appears only when both its text and its link are non-empty. This guard
                // is what makes the later non-null assertions on ctaText and ctaLink hold when the
                // card is composed.
                if (!item.ctaText.isNullOrEmpty() && !item.ctaLink.isNullOrEmpty()) {

                    // weight(1f) lets the CTA take all the row width left after the Explore
                    // button. When Explore is absent, the CTA spans the whole row.
                    CtaButton(
                            modifier = Modifier
                                    .weight(1f)
                                    .height(24.dp)
                                    .padding(0.dp), item.ctaText!!, 11.sp,
                            icon = R.drawable.ic_arrow_top_right,
                            iconSize = 13.5.dp
                    ) {
                        /**
                         * GA
                         */
                        val ga4EventObj = GaModel("HP_Widget_Learn&Grow",
                                                  item.title,
                                                  item.ctaText,
                                                  FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                                                          AnalyticsData("Learn&Grow", "Home")
                                                  ))
                        // The event is sent before the caller's callback runs. Tracking therefore
                        // happens even if onCtaClick navigates away.
                        AnalyticsTracker.getInstance().trackEvent(ga4EventObj,
                                                                  AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                        // A null title is sent as an empty string. The link is the CTA's own
                        // ctaLink.
                        onCtaClick(item.title ?: "", item.ctaLink!!)
                    }
                }

                // Explore follows the same rule as the CTA: it needs both a non-empty text and a
                // non-empty link.
                if (!item.exploreText.isNullOrEmpty() && !item.exploreLink.isNullOrEmpty()) {
                    // The spacer is added whenever Explore is shown. If the CTA is hidden, this
                    // leaves a 10 dp gap at the start of the row.
                    Spacer(modifier = Modifier.width(10.dp))
                    // wrapContentWidth keeps this button only as wide as its label. Its white fill
                    // and grey border mark it as the secondary action next to the weighted CTA.
                    CtaButton(
                            modifier = Modifier
                                    .wrapContentWidth()
                                    .height(24.dp)
                                    .padding(0.dp),
                            item.exploreText!!,
                            11.sp,
                            FontWeight.Normal,
                            colors = ButtonDefaults.buttonColors(
                                    containerColor = colorResource(R.color.color_ffffff),
                                    contentColor = colorResource(R.color.color_000000),
                            ), border = (BorderStroke(1.dp,
                                                      colorResource(R.color.color_b0afaf)))
                    ) {
                        /**
                         * GA
                         */
                        val ga4EventObj = GaModel("HP_Widget_Learn&Grow",
                                                  item.title,
                                                  item.exploreText,
                                                  FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                                                          AnalyticsData("Learn&Grow", "Home")
                                                  ))
                        // The GA4 event has the same category and screen data as the CTA's event.
                        // Only the label differs, here the exploreText, so the two clicks can be
                        // told apart in reports.
                        AnalyticsTracker.getInstance().trackEvent(ga4EventObj,
                                                                  AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

                        // This click goes through the same onCtaClick callback as the CTA, but
                        // with exploreLink. A caller receives both buttons' navigation in one
                        // place and can tell them apart only by the URL.
                        onCtaClick(item.title ?: "", item.exploreLink!!)
                    }
                }
            }


            /**
             * Promo
             */
            if (!item.btmTitle.isNullOrBlank())
                // isNullOrBlank is used here, unlike the other checks, so a title made only of
                // whitespace also hides the strip.
                Row(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 5.dp, start = 10.dp, bottom = 0.dp, end = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                ) {
                    // The strip fills the row width and centres its text on a tinted rounded
                    // background.
                    Box(modifier = Modifier
                            .semantics {
                                // The strip's own semantics set the spoken label to the promo
                                // title, so accessibility services read the same text that is
                                // shown.
                                contentDescription = item.btmTitle!!
                            }
                            .fillMaxWidth()
                            .background(colorResource(R.color.color_c7f8ec), RoundedCornerShape(3.dp))
                            .padding(horizontal = 6.dp, vertical = 3.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // No maxLines is set, so a long promo title wraps onto more lines instead
                        // of being cut.
                        Text(
                                text = item.btmTitle!!,
                                color = colorResource(R.color.color_000000),
                                fontFamily = family,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 10.sp
                        )
                    }
                }
        }
    }
}

/**
 * The two Preview annotations render the same card once in day mode and once in night mode. This
 * shows how the theme-aware color resources resolve in each.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewScreen() {
    // A fixed width of 255 dp in the preview lets the weighted CTA and the wrapped Explore button
    // be checked at a realistic card size.
    val modifier = Modifier
            .width(255.dp)
            .wrapContentHeight()

    // Every field gets a sample value except one null. The non-empty video id means the preview
    // shows the video branch, not the image.
    val item = MasterClassSubItem("Value & Valuation Masterclass",
                                  "https://images.example/photo/sample.jpg",
                                  "25 Aug onwards",
                                  "9:30 AM - 6:00 PM",
                                  null,
                                  "₹15,000",
                                  "₹15,000",
                                  "₹10,000",
                                  "Book your Seat",
                                  "https://learning.example/masterclass/sample-course",
                                  "Explore",
                                  "https://learning.example/masterclass/sample-course",
                                  "Avail Early Bird Offer",
                                  "1xvjd7j9z9")

    // The preview passes its own card colors, with a fixed black content color in place of the
    // default's theme-aware one.
    val colors = CardDefaults.cardColors(colorResource(R.color.color_ffffff_e4d3ce),
                                         contentColor = colorResource(R.color.color_000000))


    // The callbacks do nothing here, so clicking in the preview only reaches the analytics calls.
    MasterClassWidgetCard(modifier, item, colors,
                          onCtaClick = { title: String, url: String -> },
                          onShareClick = { title: String, url: String -> })
}

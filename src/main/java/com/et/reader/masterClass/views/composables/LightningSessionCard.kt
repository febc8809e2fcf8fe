/*
 * Draws a Compose card for one ListData session: an optional title and subtitle, a
 * date/time/location row, a price row, and up to two link buttons. Each button click first sends
 * an analytics event through AnalyticsTracker and then passes the item's title and that button's
 * link to onCtaClick. The preview builds a sample ListData and shows the card in both light and
 * dark UI modes.
 */
package com.et.reader.masterClass.views.composables

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.composables.MontserratFontFamily
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.masterClass.models.ListData

/**
 * The default colors and border are read from color resources during composition, so callers can
 * replace either one, and a null border draws the card without an outline.
 */
@Composable
fun LightningSessionCard(
    item: ListData,
    colors: CardColors = CardDefaults.cardColors(
        containerColor = colorResource(R.color.color_ffffff_dfe4f0),
        contentColor = colorResource(R.color.color_000000)
    ),
    border: BorderStroke? = BorderStroke(1.dp, colorResource(id = R.color.color_d4d4d4_8991a6)),
    onCtaClick: (String, String) -> Unit,
    onShareClick: (String, String) -> Unit
) {


    // One font family instance is created per composition and shared by the title and subtitle
    // texts.
    val montserratFontFamily = MontserratFontFamily()
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = colors,
        border = border
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            // The title is drawn only when it is non-null and not blank, so a title of "   "
            // leaves no Text node at all.
            item.title?.let {
                if (it.isNotBlank()) {
                    Text(
                        text = it,
                        modifier = Modifier.semantics(mergeDescendants = false) {
                            // The spoken label adds a fixed prefix to the title, and
                            // mergeDescendants = false keeps this node from merging its children's
                            // semantics.
                            contentDescription = "Section title: ${item.title}"
                        },
                        color = colorResource(id = R.color.color_000000),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = montserratFontFamily
                    )
                }
            }

            // The subtitle follows the same rule as the title: null or blank hides it completely.
            item.subTitle?.let {
                if (it.isNotBlank()) {
                    Text(
                        text = it,
                        modifier = Modifier.semantics(mergeDescendants = false) {
                            contentDescription = "Section subtitle: ${item.subTitle}"
                        },
                        color = colorResource(id = R.color.color_4b4b4b),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = montserratFontFamily
                    )
                }
            }

            // This 10dp gap is always added, even when both the title and the subtitle are hidden.
            Spacer(modifier = Modifier.height(10.dp))
            // Date, time and location are passed unchanged; the text and icon colors are passed as
            // resource ids, not resolved colors.
            DateTimeLocationSection(
                Modifier.fillMaxWidth().padding(vertical = 5.dp), item.date,
                item.time,
                item.location,
                textColorId = R.color.color_000000,
                iconColorId = R.color.color_4643be
            )
            // priceCut becomes the original price and finalPrice the shown price, while item.price
            // is not used here; the last two unnamed color ids are matched by position.
            PriceSection(
                Modifier.fillMaxWidth().padding(bottom = 5.dp),
                icon = R.drawable.ic_currency_rupee,
                iconSize = 17.dp,
                originalPrice = item.priceCut,
                price = item.finalPrice,
                textSize = 14.sp,
                R.color.color_000000,
                R.color.color_4643be
            )

            // Only the primary button has weight(1f), so it takes whatever width the explore
            // button leaves over.
            Row(
                Modifier.fillMaxWidth().padding(vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both the text and the link must be non-empty for the button to appear, and this
                // check is what the later !! calls on ctaText and ctaLink rely on.
                if (!item.ctaText.isNullOrEmpty() && !item.ctaLink.isNullOrEmpty()) {
                    CtaButton(
                        Modifier.weight(1f).height(28.dp).padding(0.dp),
                        item.ctaText!!,
                        icon = R.drawable.ic_arrow_top_right, iconSize = 16.dp
                    ) {

                        // GA Hit
                        val gaModel = GaModel(
                            gaCategory = "Learn&Grow",
                            gaAction = item.title + "_button_click",
                            gaLabel = item.ctaText,
                            gaDimension = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                                AnalyticsData(
                                    "Learn&Grow",
                                    "Learn&Grow"
                                )
                            )
                        )
                        // Tracking runs before the callback, so the event is sent before
                        // onCtaClick runs. The action string is built from a nullable title, so a
                        // null title gives "null_button_click".
                        AnalyticsTracker.getInstance()
                            .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                        // A null title reaches the callback as an empty string, while the link is
                        // always the non-empty ctaLink.
                        onCtaClick(item.title ?: "", item.ctaLink!!)
                    }
                }

                // The spacer sits inside this condition, so no 10dp gap is left when the explore
                // button is absent.
                if (!item.exploreText.isNullOrEmpty() && !item.exploreLink.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.width(10.dp))
                    // This button has no weight, so it wraps its text. Its white fill, grey border
                    // and normal weight set it apart from the primary button.
                    CtaButton(
                        Modifier.height(28.dp).padding(0.dp),
                        item.exploreText!!,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(id = R.color.color_ffffff),
                            contentColor = colorResource(id = R.color.color_000000)
                        ),
                        border = BorderStroke(
                            1.dp,
                            colorResource(id = R.color.color_b0afaf)
                        ),
                        fontWeight = FontWeight.Normal
                    ) {
                        // GA Hit
                        val gaModel = GaModel(
                            gaCategory = "Learn&Grow",
                            gaAction = item.title + "_button_click",
                            gaLabel = item.exploreText,
                            gaDimension = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                                AnalyticsData(
                                    "Learn&Grow",
                                    "Learn&Grow"
                                )
                            )
                        )
                        // This sends the same category and action as the primary button; only the
                        // label, exploreText here, tells the two clicks apart.
                        AnalyticsTracker.getInstance()
                            .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                        // The explore link uses the same onCtaClick callback, so the caller can
                        // tell it from the primary link only by the URL.
                        onCtaClick(item.title ?: "", item.exploreLink!!)
                    }
                }
            }


        }
    }
}

/**
 * The two Preview annotations render the same card once with night mode off and once with it on.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Preview() {
    // The sample sets both text-and-link pairs, so the preview shows both buttons.
    val item = ListData(
        title = "AI Lightning Session for Students",
        subTitle = "Discover how AI can elevate your daily tasks and long-term trajectory.",
        date = "25th Aug 2025",
        time = "6:00 PM - 8:00 PM",
        priceCut = "3,999",
        finalPrice = "3,999",
        price = "Free",
        ctaText = "Register for Free",
        ctaLink = "https://learning.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_LearnNGrow",
        exploreText = "Explore",
        exploreLink = "https://learning.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_LearnNGrow",
        formId = "686b83ec783c557d800595ed",
        formUtm = "ET_LearnNGrow"
    )

    // Only the container color is overridden; the content color keeps the CardDefaults value
    // instead of the function's default.
    val colors: CardColors = CardDefaults.cardColors(
        containerColor = colorResource(id = R.color.color_ffffff_dfe4f0),
    )

    // The callbacks do nothing, and the default resource border is used because none is passed.
    LightningSessionCard(
        item = item,
        colors = colors,
        onCtaClick = { title, url -> },
        onShareClick = { title, url -> })
}

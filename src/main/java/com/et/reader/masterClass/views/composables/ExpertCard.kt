/*
 * Draws a card for one expert, with a circular photo next to the name and designation, an optional
 * bio cut to three lines and, when courses exist, a heading followed by one tappable bullet row
 * per course. The card keeps no state of its own, and everything it shows comes from the
 * MasterClassSubItem passed in. Tapping a course first builds a GaModel from the expert's name and
 * the GA4 mandatory map, then sends it through AnalyticsTracker, and only after that passes the
 * course text and link to the caller's onCtaClick. A private preview shows the card in light and
 * dark modes.
 */
package com.et.reader.masterClass.views.composables

import android.content.res.Configuration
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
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
import com.et.reader.masterClass.models.ItemData
import com.et.reader.masterClass.models.MasterClassSubItem
import com.et.reader.views.item.GlideImage

/**
 * The default colors and border read color resources, so they resolve during composition; passing
 * null for border removes the outline. onCtaClick receives the course text first and the link
 * second.
 */
@Composable
fun ExpertCard(
    item: MasterClassSubItem,
    colors: CardColors = CardDefaults.cardColors(
        colorResource(R.color.color_ffffff_222222), colorResource(R.color.color_000000_ffffff)
    ),
    border: BorderStroke? = BorderStroke(
        width = 1.dp,
        color = colorResource(R.color.color_d4d4d4_333333)
    ),
    onCtaClick: (String, String) -> Unit
) {
    // This font family is built once per composition and shared by every Text in the card.
    val montFamily = MontserratFontFamily()
    // This AnalyticsData is created once per composition and captured by every course row's click
    // handler, where it feeds getGA4MandatoryMap.
    val analyticsData = AnalyticsData("Learn&Grow", "Learn&Grow")
    Card(
        shape = RoundedCornerShape(12.dp),
        modifier = Modifier.fillMaxWidth(),
        colors = colors,
        border = border
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null img is passed on as an empty string. Because clip comes before
                // background, the grey fill is also cut to the 90dp circle.
                GlideImage(
                    item.img.orEmpty(),
                    modifier = Modifier
                        .size(90.dp)
                        .clip(CircleShape)
                        .background(
                            color = colorResource(R.color.color_e8e8e8_292929)
                        ),
                    contentDescription = item.name
                )
                Spacer(
                    modifier = Modifier.width(12.dp)
                )
                // weight(1f) gives this column whatever width is left after the 90dp image and the
                // 12dp spacer, so a long name wraps instead of pushing past the card edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = item.name.orEmpty(),
                        modifier = Modifier.padding(bottom = 4.dp),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = montFamily
                    )

                    Text(
                        text = item.desig.orEmpty(),
                        color = colorResource(R.color.color_7c7c7c),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = montFamily,
                    )
                }
            }
            // isNullOrBlank hides the bio when it is null and also when it holds only whitespace.
            // A shown bio is limited to three lines, with an ellipsis when longer.
            if (!item.bio.isNullOrBlank()) {
                Text(
                    text = item.bio.orEmpty(),
                    modifier = Modifier.padding(top = 5.dp),
                    color = colorResource(R.color.color_4b4b4b_c5c5c5),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = montFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
            }
            // The heading and the list appear only when courses has at least one entry, so an
            // empty list looks the same as null.
            if (!item.courses.isNullOrEmpty()) {
                Spacer(
                    modifier = Modifier.height(12.dp)
                )
                Text(
                    text = stringResource(R.string.courses_covered),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = montFamily,
                    )
                )
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
                // One row is emitted per entry, and duplicates are not merged, as the preview's
                // four identical courses show. Modifier order matters here: the 8dp start padding
                // sits outside clickable, so the indent is not tappable, while the 3dp vertical
                // padding sits inside it and enlarges the touch target.
                item.courses?.forEach { data ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp)
                            .clickable {
                                // The event uses "Learn&Grow" and "click_link", with the expert's
                                // name as the label rather than the course title, so every course
                                // under one expert reports the same label.
                                val model =
                                    GaModel(
                                        "Learn&Grow",
                                        "click_link",
                                        item.name.orEmpty(),
                                        FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                                            analyticsData
                                        )
                                    )

                                // Tracking happens on every tap, even for a course whose link is
                                // null.
                                AnalyticsTracker.getInstance()
                                    .trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                                // The callback runs only when link is non-null, so a course
                                // without a link records the analytics event and nothing more. A
                                // null course text is passed as "".
                                data.link?.let { onCtaClick(data.text.orEmpty(), it) }
                            }
                            .padding(vertical = 3.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 4dp circle in the link color acts as the bullet for each course.
                        Box(
                            modifier = Modifier
                                .size(4.dp)
                                .background(
                                    color = colorResource(R.color.color_1c45ac_799bf2),
                                    shape = CircleShape
                                )
                        )
                        Spacer(
                            modifier = Modifier.width(8.dp)
                        )
                        // weight(1f) lets long course titles wrap inside the row. The semantics
                        // block sets the content description to the same text shown on screen.
                        Text(
                            text = data.text.orEmpty(),
                            modifier = Modifier
                                .weight(1f)
                                .semantics { contentDescription = data.text.orEmpty() },
                            color = colorResource(R.color.color_1c45ac_799bf2),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = montFamily
                        )
                    }
                }
            }
        }
    }

}

/**
 * The two Preview annotations render this function once in day mode and once in night mode, so the
 * paired day/night color resources can be checked side by side.
 */
@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun PreviewScreen() {
    // Four identical entries are enough to show the spacing and bullets of a multi-row course
    // list.
    val list =
        listOf(
            ItemData(
                "AI for Business Professionals",
                "https://news.example/masterclass/ai-for-business-professionals?utm_source=ET_App_LearnNGrow"
            ),
            ItemData(
                "AI for Business Professionals",
                "https://news.example/masterclass/ai-for-business-professionals?utm_source=ET_App_LearnNGrow"
            ),
            ItemData(
                "AI for Business Professionals",
                "https://news.example/masterclass/ai-for-business-professionals?utm_source=ET_App_LearnNGrow"
            ),
            ItemData(
                "AI for Business Professionals",
                "https://news.example/masterclass/ai-for-business-professionals?utm_source=ET_App_LearnNGrow"
            ),
        )
    // The bio here is long enough to test the three-line ellipsis.
    val masterClassSubItem = MasterClassSubItem(
        img = "https://img.news.example/photo/msid-123384879,imgsize-56247/.jpg",
        name = "Jordan Rivera",
        desig = "Founder & CEO at Northwind Academy",
        bio = "Results-driven MBA candidate with a proven track record of success in finance and data analytics, seeking to leverage my analytical",
        courses = list
    )
    // No border is passed, so the default 1dp outline is used. onCtaClick is an empty lambda that
    // ignores the title and url.
    ExpertCard(
        masterClassSubItem,
        colors = CardDefaults.cardColors(
            colorResource(R.color.color_ffffff_222222), colorResource(R.color.color_000000_ffffff)
        ),
        onCtaClick = { title, url ->

        }
    )
}

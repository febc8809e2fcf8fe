/*
 * Draws the footer of a master-class section as a dark, full-width panel. The panel holds one
 * block per footer group, each a colored bold title over a wrapping row of pill-shaped text chips.
 * Data comes from the section's footer list, which is remembered as state. Tapping a chip first
 * sends an analytics event built from the group title and chip text, then hands the chip text and
 * link to the caller's onCtaClick, but only when the chip has a link. A preview renders the
 * composable with two sample groups in light and dark mode.
 */
package com.et.reader.masterClass.views.composables

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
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
import com.et.reader.masterClass.models.Footer
import com.et.reader.masterClass.models.ItemData
import com.et.reader.masterClass.models.MasterClassItem

/**
 * The opt-in is there for FlowRow, which the Compose foundation library marks with
 * ExperimentalLayoutApi. The caller gets (chip text, link) through onCtaClick and decides what to
 * do with it, such as navigating.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FooterSection(section: MasterClassItem, onCtaClick: (String, String) -> Unit) {
    // Use "remember" explicitly to keep the list reference stable across recompositions
    val footer = remember(section.footer) { mutableStateOf(section.footer ?: emptyList()) }
    // A null or empty footer renders nothing, not even the dark background box. The list is
    // remembered per footer list, so a section with a different footer is picked up.
    if (footer.value.isEmpty()) {
        return
    }
    // The font family is created once for this composition and shared by every group title and
    // chip text below.
    val fontFamily = MontserratFontFamily()

    // colorResource resolves against the current configuration, so the light and dark previews can
    // show different panel colors if the resource defines both.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.color_000000_282828)),
        contentAlignment = Alignment.TopStart
    ) {
        // The bottom padding of 30dp adds to the 16dp spacer after the last group, so the panel
        // ends 46dp below the last row of chips.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // parseColor throws IllegalArgumentException for a string it can't parse, such as
            // anything other than "#RRGGBB", "#AARRGGBB" or a named color. A group whose textColor
            // can't be parsed falls back to white.
            footer.value.forEach { footerItem ->
                Text(
                    text = footerItem.title.orEmpty(),
                    color = runCatching { Color(AndroidColor.parseColor(footerItem.textColor)) }
                        .getOrDefault(Color.White),
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily
                )

                // This sets an 8dp gap between a group's title and its first row of chips.
                Spacer(modifier = Modifier.height(8.dp))

                // FlowRow moves a chip that doesn't fit on the current line onto a new line, with
                // 10dp between chips and between lines. A group with null or empty items still
                // shows its title over an empty row.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    (footerItem.items ?: emptyList()).forEach { data ->

                        val shape = RoundedCornerShape(50)

                        // Modifier order matters here. Clipping to the pill shape bounds the click
                        // ripple. Because padding comes after background and clickable, the 12dp
                        // by 7dp inset sits inside the colored, tappable area, so the whole pill
                        // reacts to taps. RoundedCornerShape(50) means 50 percent corners, which
                        // gives fully rounded ends at any chip size.
                        Text(
                            text = data.text.orEmpty(),
                            modifier = Modifier
                                .clip(shape = shape)
                                .border(
                                    width = 1.dp,
                                    color = colorResource(id = R.color.color_838383_555555),
                                    shape = shape
                                )
                                .background(colorResource(id = R.color.color_000000_3b3b3b))
                                .clickable {
                                    // The event action joins the group title with a suffix, so
                                    // "Masterclass" gives "Masterclass_button_click". A null title
                                    // is interpolated as the text "null". The GA4 mandatory map is
                                    // built fresh on each click.
                                    val gaModelAll = GaModel(
                                        "Learn&Grow",
                                        "${footerItem.title}_button_click",
                                        data.text,
                                        FirebaseAnalyticsManager.getInstance()
                                            .getGA4MandatoryMap(
                                                AnalyticsData(
                                                    featureName = "Learn&Grow",
                                                    pageTemplate = "Learn&Grow",
                                                )
                                            )
                                    )
                                    // Tracking runs before the link check, so taps on chips
                                    // without a link are still recorded.
                                    AnalyticsTracker.getInstance().trackEvent(
                                        gaModelAll,
                                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                                    )
                                    // A chip with a null link still shows the ripple and sends the
                                    // event, but never calls onCtaClick. A null chip text is
                                    // passed as an empty string.
                                    data.link?.let { link ->
                                        onCtaClick(data.text.orEmpty(), link)
                                    }
                                }
                                .padding(horizontal = 12.dp, vertical = 7.dp),
                            color = Color.White,
                            fontSize = 12.5.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = fontFamily
                        )
                    }
                }
                // This 16dp spacer follows every group, the last one included, and separates each
                // chip row from the next title.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
// ---------------------------------------------------------
// PREVIEW FUNCTIONS
// ---------------------------------------------------------

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewScreen() {
  // The sample has two groups, with five and three chips and different title colors. That is
  // enough for chips to wrap onto several lines in both preview modes.
  val dummyMasterClassItem =  MasterClassItem(
      title = "Footer Section",
      tn = "footer_section",
      footer = listOf(
          Footer(
              title = "Lightning Session",
              textColor = "#FFB282",
              items = listOf(
                  ItemData(
                      text = "Financial",
                      link = "https://learning.example/masterclass/financial-freedom-awareness?utm_source=App_LearnNGrow"
                  ),
                  ItemData(
                      text = "Freedom",
                      link = "https://learning.example/masterclass/financial-freedom-awareness?utm_source=App_LearnNGrow"
                  ),
                  ItemData(
                      text = "Awareness Workshop",
                      link = "https://learning.example/masterclass/financial-freedom-awareness?utm_source=App_LearnNGrow"
                  ),
                  ItemData(
                      text = "Workshop",
                      link = "https://learning.example/masterclass/financial-freedom-awareness?utm_source=App_LearnNGrow"
                  ),
                  ItemData(
                      text = "AI Lightning Session for Students",
                      link = "https://learning.example/masterclass/ai-live-session-for-parents-and-students?utm_source=App_LearnNGrow"
                  )
              )
          ),
          Footer(
              title = "Masterclass",
              textColor = "#82FFE0",
              items = listOf(
                  ItemData(
                      text = "AI For Business Professionals",
                      link = "https://learning.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow"
                  ),
                  ItemData(
                      text = "AI For HR Professionals",
                      link = "https://learning.example/masterclass/ai-for-hr?utm_source=App_LearnNGrow"
                  ),
                  ItemData(
                      text = "AI Bootcamp For Students",
                      link = "https://learning.example/masterclass/new/ai-for-students?utm_source=App_LearnNGrow"
                  )
              )
          ),
      ),
      )
    // The preview's callback ignores both arguments, so a tap there never reaches any link.
    FooterSection(
        section = dummyMasterClassItem,
        onCtaClick = { title, url -> }
    )
}

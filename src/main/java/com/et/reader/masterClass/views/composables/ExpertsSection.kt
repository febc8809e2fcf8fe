/*
 * Shows a titled section of expert cards that grows one block at a time, with the block size taken
 * from the section's capCount. ExpertsSection keeps a remembered block counter, derives the
 * visible slice of section.items and a has-more flag from it, and renders a header, one ExpertCard
 * per visible item and, while items remain hidden, a load-more button. Pressing that button logs
 * an analytics event and then bumps the counter, which recomposes with the next block. A private
 * preview renders the section with mock data in light and night modes.
 */
package com.et.reader.masterClass.views.composables

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.masterClass.models.ItemData
import com.et.reader.masterClass.models.MasterClassItem
import com.et.reader.masterClass.models.MasterClassSubItem

/**
 * Each card's CTA clicks go straight to onCtaClick with the title and url. The block counter lives
 * in composition, so it starts again at one whenever this composable leaves and re-enters the
 * composition.
 */
@Composable
fun ExpertsSection(
    section: MasterClassItem,
    onCtaClick: (title: String, url: String) -> Unit
) {
    // count of how many CAP-blocks we've loaded
    val blocksShown = remember { mutableIntStateOf(1) }

    // A null, zero or negative capCount becomes 1, so each block holds at least one item and the
    // take below never multiplies by zero.
    val capSize = (section.capCount ?: 0).takeIf { it > 0 } ?: 1

    // With capCount 2 and five items, one block takes 2 items, two blocks take 4, and three blocks
    // take min(6, 5) = 5. The slice is rebuilt when either key changes.
    val visibleItems = remember(blocksShown.intValue, capSize) {
        derivedStateOf {
            section.items?.take(blocksShown.intValue * capSize) ?: emptyList()
        }
    }.value

    // Returning here skips the header too, so a section with null or empty items draws nothing at
    // all.
    if (visibleItems.isEmpty()) return

    // In the five-item example, 2 < 5 and 4 < 5 keep the button, but 5 < 5 is false, so the button
    // disappears once every item is shown.
    val hasMore = remember(visibleItems) {
        derivedStateOf {
            visibleItems.size < (section.items?.size ?: 0)
        }
    }.value

    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 10.dp)
            .background(colorResource(R.color.color_ffffff_0f0f0f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This text becomes the header's accessibility description; a null title still yields the
        // "Section: " prefix.
        val noise = "Section: ${section.title ?: ""}"
        SectionHeader(
            Modifier.semantics(mergeDescendants = false) {
                contentDescription = noise
            },
            section.title,
            section.subTitle,
            R.color.color_000000_ffffff
        )

        Spacer(modifier = Modifier.height(12.dp))

        visibleItems.forEach { item ->
            ExpertCard(
                item = item,
                colors = CardDefaults.cardColors(
                    colorResource(R.color.color_ffffff_222222),
                    colorResource(R.color.color_000000_ffffff)
                ),
                onCtaClick = onCtaClick
            )
            // This 20dp gap follows every card, including the last one.
            Spacer(Modifier.padding(top = 20.dp))
        }

        // The extra 30dp spacer and the button appear only while some items are still hidden.
        if (hasMore) {
            Spacer(Modifier.height(30.dp))
            LoadMoreButton(color = R.color.color_000000_ffffff) {
                // The event is sent before the counter changes and carries the section title as
                // its label.
                AnalyticsTracker.getInstance().trackEvent(
                    GaModel(
                        "Learn&Grow",
                        "click_loadmore",
                        section.title,
                        FirebaseAnalyticsManager
                            .getInstance()
                            .getGA4MandatoryMap(
                                AnalyticsData(
                                    "Learn&Grow",
                                    "Learn&Grow"
                                )
                            )
                    ),
                    AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                )
                // Raising the counter changes the key of visibleItems, which recomposes the
                // section with one more block of capSize items.
                blocksShown.intValue++
            }
        }
    }
}


/**
 * The two annotations render the same preview once in day mode and once in night mode.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewScreen() {

    // These four identical CTA entries are shared by both mock experts.
    val ctaModel = listOf(
        ItemData(
            "AI for Business Professionals",
            "https://learning.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow"
        ), ItemData(
            "AI for Business Professionals",
            "https://learning.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow"
        ),
        ItemData(
            "AI for Business Professionals",
            "https://learning.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow"
        ),
        ItemData(
            "AI for Business Professionals",
            "https://learning.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow"
        )
    )

    val mockData = MasterClassSubItem(
        null,
        "https://images.example/photo/msid-123384879,imgsize-56247/.jpg",
        null, null, null,
        null, null,  null,
        null,  null, null, null, null,
        null, null, null, null,
        "Jane Doe",
        "Founder & CEO at Example School",
        null,
        "Results-driven MBA candidate with a proven track record of success in finance and data analytics, seeking to leverage my analytical",
        ctaModel,
        false
    )
    val itemList = listOf(
        mockData,
        MasterClassSubItem(
            null,
            "https://images.example/photo/msid-123384879,imgsize-56247/.jpg",
            null, null, null,
            null, null, null, null,
            null, null, null, null,
            null, null, null, null,
            "Jane Doe",
            "Founder & CEO at Example School",
            null,
            "Results-driven MBA candidate with a proven track record of success in finance and data analytics, seeking to leverage my analytical",
            ctaModel,
            false
        )
    )

    // The section wraps the two mock experts under the "Meet Our Experts" title.
    val section = MasterClassItem(
        "Meet Our Experts",
        "meet_our_experts",
        itemList,
        null,
        null,
        null,
        null
    )

    // The CTA callback is a no-op here, so taps in the preview have no effect.
    ExpertsSection(
        section = section,
        onCtaClick = { title, url -> }
    )
}

/*
 * Shows a section's sub-items a page at a time in light- and dark-aware colours. A remembered page
 * counter is multiplied by the section's capCount, or by 1 when capCount is null or not positive,
 * to decide how many items are taken from section.items. That visible list and a derived hasMore
 * flag decide which cards are drawn and whether the load-more button appears. Pressing load-more
 * sends a click analytics event and then increments the counter, which recomposes the list with
 * one more page. Card CTA and share clicks are passed straight through to the caller's callbacks.
 */
package com.et.reader.masterClass.views.composables

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import androidx.compose.material3.CardDefaults
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.masterClass.models.MasterClassItem
import com.et.reader.masterClass.models.MasterClassSubItem

/**
 * SummitAndMeetUpSection — lists the section's items in pages of capCount (at least 1),
 * with a load-more button while more items remain.
 * Uses standard color_000000_ffffff for text so it adapts to light and dark mode.
 */
@Composable
fun SummitAndMeetUpSection(
    section: MasterClassItem,
    onCtaClick: (ctaText: String, ctaUrl: String) -> Unit,
    onShareClick: (title: String, shareUrl: String) -> Unit
) {
    val context = LocalContext.current
    // The page counter starts at 1. It is held with remember, so it survives recomposition but
    // starts over when the composable leaves and re-enters composition.
    val pageSize = remember { mutableIntStateOf(1) }
    // Runs on first composition and again whenever the LocalContext instance changes, putting the
    // list back to its first page.
    LaunchedEffect(context) {
        pageSize.intValue = 1
    }
    // Items per page is capCount when it is positive, otherwise 1. So a null, zero or negative cap
    // still shows one item per page, and the multiplication below never yields zero.
    val initialCount = section.capCount?.takeIf { it > 0 } ?: 1

    // The keys include the counter, the list and the page size, so a new list or cap rebuilds the
    // derived value instead of reusing an old slice.
    val visibleItems by remember(pageSize.intValue, section.items, initialCount) {
        derivedStateOf {
            // take stops at the end of the list. For example, capCount 3 with 8 items shows 3, 6,
            // then 8 items for pages 1, 2 and 3. A null list yields an empty list.
            section.items?.take(pageSize.intValue * initialCount) ?: emptyList()
        }
    }

    // With a null or empty item list nothing is drawn, not even the header.
    if (visibleItems.isEmpty()) return

    val items = visibleItems
    // True while fewer items are shown than exist. In the 3-of-8 example it is true at 3 and 6 and
    // false at 8, which hides the load-more button.
    val hasMore = remember(items) { derivedStateOf { visibleItems.size < (section.items?.size ?: 0) } }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(R.color.color_ffffff_0f0f0f)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The semantics description prefixes the title with "Section: " for accessibility
            // services.
            SectionHeader(
                modifier = Modifier.semantics { contentDescription = "Section: ${section.title}" },
                title = section.title,
                subTitle = section.subTitle,
                color = R.color.color_000000_ffffff,
            )

            Spacer(Modifier.height(12.dp))

            // Keys are built from the position, so cards are matched by index rather than by item
            // identity. Growing the list only appends new keys after the existing ones.
            items.forEachIndexed { index, subItem ->
                key("summit-$index") {
                    MasterClassCard(
                        modifier = Modifier.fillMaxWidth(),
                        item = subItem,
                        cardColors = CardDefaults.cardColors(
                            containerColor = colorResource(R.color.color_ffffff_222222),
                            contentColor = colorResource(R.color.color_000000_ffffff)
                        ),
                        textColor = R.color.color_000000_ffffff,
                        tint = R.color.color_4643be_799bf2,
                        onCtaClick = onCtaClick,
                        onShareClick = onShareClick
                    )
                    // Puts a gap between cards but not after the last one, so only the 30.dp
                    // spacer separates the final card from the load-more button.
                    if (index != items.lastIndex) {
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
            }

            if (hasMore.value) {
                Spacer(modifier = Modifier.height(30.dp))
                LoadMoreButton(color = R.color.color_000000_ffffff) {
                    // The event is built and sent before the counter changes, so each press
                    // records one click, including the press that reveals the final page.
                    val gaModel = GaModel(
                        "Learn&Grow",
                        "click_loadmore",
                        section.title,
                        FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                            AnalyticsData(
                                "Learn&Grow",
                                "Learn&Grow"
                            )
                        )
                    )
                    AnalyticsTracker.getInstance().trackEvent(
                        gaModel,
                        AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                    )
                    // Changing this state triggers recomposition, and the derived visible list
                    // grows by initialCount items.
                    pageSize.intValue += 1
                }
            }
        }
    }
}

/**
 * Rendered once with night mode off and once with it on, so the resource colours can be checked in
 * both themes.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SummitAndMeetUpSectionPreview() {
    val dummyList = listOf(
        MasterClassSubItem(
            title = "The Future of Startups. Unfolding Live.",
            img = "https://images.example/photo/sample-event.jpg",
            date = "25th Aug 2025",
            location = "Delhi",
            ctaText = "Get Invitation",
            ctaLink = "https://events.example/masterclass/ai-for-business-professionals?utm_source=app_preview",
            exploreText = "Explore",
            exploreLink = "https://events.example/masterclass/ai-for-business-professionals?utm_source=app_preview",
        ),
        MasterClassSubItem(
            title = "AI Awards",
            img = "https://images.example/photo/sample-event.jpg",
            date = "25th Aug 2025",
            location = "Mumbai",
            ctaText = "Get Invitation",
            ctaLink = "https://events.example/masterclass/ai-for-business-professionals?utm_source=app_preview",
            exploreText = "Explore",
            exploreLink = "https://events.example/masterclass/ai-for-business-professionals?utm_source=app_preview",
        ),
        MasterClassSubItem(
            title = "AI Awards",
            img = "https://images.example/photo/sample-event.jpg",
            date = "25th Aug 2025",
            location = "Mumbai",
            ctaText = "Get Invitation",
            ctaLink = "https://events.example/masterclass/ai-for-business-professionals?utm_source=app_preview",
            exploreText = "Explore",
            exploreLink = "https://events.example/masterclass/ai-for-business-professionals?utm_source=app_preview",
        ),
        MasterClassSubItem(
            title = "AI Awards",
            img = "https://images.example/photo/sample-event.jpg",
            date = "25th Aug 2025",
            location = "Mumbai",
            ctaText = "Get Invitation",
            ctaLink = "https://events.example/masterclass/ai-for-business-professionals?utm_source=app_preview",
            exploreText = "Explore",
            exploreLink = "https://events.example/masterclass/ai-for-business-professionals?utm_source=app_preview",
        )
    )
    // capCount is not passed, so the page size comes from MasterClassItem's default for it. When
    // that default is null or not positive, one card shows per page, and load-more stays visible
    // until all four cards are shown.
    val dummyItem = MasterClassItem(
        title = "Summits & Meetups",
        tn = "summits_section",
        items = dummyList,
        subTitle = "Gather. Learn. Connect"
    )
    SummitAndMeetUpSection(dummyItem, onCtaClick = { _, _ -> }, onShareClick = { _, _ -> })
}

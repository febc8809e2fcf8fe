/*
 * Renders a section of session cards grouped into tabs, with one tab selected at a time and its
 * cards revealed a page at a time behind a Load More button. LightningSessionSection owns two
 * pieces of state, the selected tab index and a page counter. It derives the visible slice of the
 * current tab's cards from them and hands the index and a setter down to the stateless
 * TabNavigation. Picking a tab or loading more first logs an analytics event and then writes that
 * state, and a tab change resets the page counter to 1 through an effect. SectionHeader draws the
 * heading, LoadMoreButton wraps CtaButton, and a preview shows the section with sample tabs in
 * light and dark mode.
 */
package com.et.reader.masterClass.views.composables

import androidx.annotation.ColorRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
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
import com.et.reader.masterClass.models.MasterClassItem
import com.et.reader.masterClass.models.MasterClassSubItem

import java.util.Locale

/**
 * Composes the whole section and owns its paging and tab state; the CTA and share callbacks are
 * not used here and are passed unchanged to every card.
 */
@Composable
fun LightningSessionSection(
    section: MasterClassItem,
    onCtaClick: (title: String, url: String) -> Unit,
    onShareClick: (title: String, url: String) -> Unit
) {
    val items = section.items
    // The list is rebuilt only when the items reference changes, and a null list becomes empty, so
    // the early return below composes nothing at all, not even the header, when there are no tabs.
    val allTabs = remember(items) { section.items ?: emptyList() }
    if (allTabs.isEmpty()) return

    // Stable holders (single instances)
    val selectedIndex = remember { mutableIntStateOf(0) }
    // Counts how many pages of perPage cards are shown; it starts at 1 so the first page is
    // visible without any click.
    val pageCount = remember { mutableIntStateOf(1) }

    // Reset pagination on tab change
    LaunchedEffect(selectedIndex.intValue) { pageCount.intValue = 1 }

    // Current tab (observable)
    val current by remember(selectedIndex.intValue, allTabs) {
        // getOrNull covers a selected index that no longer fits the list, since the index is not
        // reset when items change; current is then null and the tab shows no cards.
        derivedStateOf { allTabs.getOrNull(selectedIndex.intValue) }
    }

    // Page config
    val perPage = section.capCount?.takeIf { it > 0 } ?: 1

    // Visible tab items
    val visibleForTab by remember(selectedIndex.intValue, pageCount.intValue, perPage, current) {
        // The key list includes every input read inside, so the slice is rebuilt when the tab, the
        // page count, the page size or the tab object changes.
        derivedStateOf {
            // Shows the first pageCount * perPage cards, and take returns the whole list when it
            // is shorter; perPage is capCount, or 1 when capCount is null or not positive.
            // Example: 7 cards and capCount 3 give 3, then 6, then 7 cards on pages 1 to 3.
            current?.dataList?.take(pageCount.intValue * perPage) ?: emptyList()
        }
    }

    // Recomputed whenever the visible slice or the current tab changes.
    val hasMoreResults by remember(visibleForTab, current) {
        // True while fewer cards are shown than the tab holds; in the 7-card example it turns
        // false on page 3, which hides the Load More button.
        derivedStateOf { visibleForTab.size < (current?.dataList?.size ?: 0) }
    }

    // The outer box paints the section background and gives the whole section one accessibility
    // label.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.color_f5f8ff_a6adc0))
            .semantics { contentDescription = "Lightning Sessions Section" }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
        ) {
            // A null title is passed as an empty string, which SectionHeader treats as blank and
            // does not draw.
            SectionHeader(
                title = section.title ?: "",
                subTitle = section.subTitle,
                modifier = Modifier.semantics { contentDescription = "Section: ${section.title}" },
                color = R.color.color_000000
            )

            // Fixed gap between the header and the tab row.
            Spacer(modifier = Modifier.height(12.dp))

            // The setter writes the shared index state, which recomputes current and the visible
            // slice and lets the LaunchedEffect above reset pageCount to 1.
            TabNavigation(
                tabs = allTabs,
                selectedTab = selectedIndex.intValue,
                onTabSelected = { index -> selectedIndex.intValue = index },
                title = section.title ?: ""
            )

            // Fixed gap between the tab row and the first card.
            Spacer(modifier = Modifier.height(12.dp))

            // Cards — unique keys per selected tab & card index
            visibleForTab.forEachIndexed { index, card ->
                key("ls-${selectedIndex.intValue}-$index") {
                    // Because the key includes the tab index, card 0 of a newly selected tab gets
                    // a new identity instead of reusing state remembered by card 0 of the previous
                    // tab.
                    LightningSessionCard(
                        item = card,
                        colors = CardDefaults.cardColors(
                            containerColor = colorResource(R.color.color_ffffff_dfe4f0),
                            contentColor = colorResource(R.color.color_000000)
                        ),
                        onCtaClick = onCtaClick,
                        onShareClick = onShareClick
                    )
                    // Spacers go only between cards, so no gap is left after the last one.
                    if (index != visibleForTab.lastIndex) Spacer(modifier = Modifier.height(20.dp))
                }
            }

            // The button appears only while the current tab has hidden cards.
            if (hasMoreResults) {
                // Separates the last card from the Load More button.
                Spacer(modifier = Modifier.height(30.dp))
                // Logs a click_loadmore event labelled with the section title, then adds one page,
                // which widens the visible slice by perPage cards.
                LoadMoreButton(
                    color = R.color.color_000000,
                    onLoadMore = {
                        val gaModel = GaModel(
                            "Learn&Grow",
                            "click_loadmore",
                            section.title,
                            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                                AnalyticsData("Learn&Grow", "Learn&Grow")
                            )
                        )
                        AnalyticsTracker.getInstance()
                            .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                        pageCount.intValue += 1
                    }
                )
            }
        }
    }
}

/**
 * Draws the title at 22sp bold and the subtitle at 12sp medium, both in the same colour resource;
 * each is omitted when null or blank, so two blank values leave an empty Column that still carries
 * the modifier.
 */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    title: String? = null,
    subTitle: String? = null,
    @ColorRes color: Int = R.color.color_000000
) {
    // Created once per composition and shared by both texts.
    val fontFamily = MontserratFontFamily()
    // The caller's modifier goes on this column, so its semantics wrap both texts.
    Column(modifier = modifier) {
        // A null or blank title draws nothing, which is how the empty-string fallback from the
        // caller ends up hidden.
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                modifier = Modifier.semantics { contentDescription = "Section title: $title" },
                color = colorResource(color),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily
            )
        }
        // The subtitle is checked on its own, so it can appear without a title.
        if (!subTitle.isNullOrBlank()) {
            Text(
                text = subTitle,
                modifier = Modifier.semantics { contentDescription = "Section subtitle: $subTitle" },
                color = colorResource(color),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fontFamily
            )
        }
    }
}

/**
 * A horizontally scrolling row of pill tabs with no state of its own; selection comes in as
 * selectedTab and leaves only through onTabSelected, and title is used only as the analytics
 * label.
 */
@Composable
fun TabNavigation(
    title: String,
    tabs: List<MasterClassSubItem>,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit
) {
    // A LazyRow lets the row scroll when the tabs are wider than the screen.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Adding the index to the key keeps keys unique even when two tabs share a title or have
        // none, which LazyRow requires; giving each index its own content type means no two tabs
        // share a reusable composition.
        itemsIndexed(
            tabs,
            key = { index, item -> "${item.title ?: ""}-$index" },
            contentType = { index, _ -> "lightning_section_$index" }
        ) { index, tab ->
            val isSelected = index == selectedTab
            // Locale.ROOT makes the uppercase result independent of the device language, for
            // example the Turkish dotted i.
            val tabTitle = (tab.title ?: "").uppercase(Locale.ROOT)
            // The two colour resources swap between fill and text depending on whether this tab is
            // selected.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(
                        colorResource(if (isSelected) R.color.color_2e498a else R.color.color_dbe6ff)
                    )
                    .clickable {
                        // The event action is built from the tab's name field, not its title, and
                        // is logged on every click, including a click on the tab that is already
                        // selected.
                        val gaModel = GaModel(
                            "Learn&Grow",
                            "click_${tab.name}",
                            title,
                            FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                                AnalyticsData("Learn&Grow", "Learn&Grow")
                            )
                        )
                        // Sends the event through the GA_SELDELIX strategy, the same one the Load
                        // More click uses.
                        AnalyticsTracker.getInstance()
                            .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                        // Clicking the selected tab writes the same index, so the effect keyed on
                        // it does not run again and the loaded pages are kept.
                        onTabSelected(index)
                    }
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .semantics {
                        // Screen readers announce the uppercased label as a tab through the role
                        // set below.
                        contentDescription = "Tab: $tabTitle"
                        role = Role.Tab
                    }
            ) {
                // Turning off includeFontPadding removes the extra font padding so the text fits
                // the pill's 4dp vertical padding.
                Text(
                    text = tabTitle,
                    color = colorResource(if (!isSelected) R.color.color_2e498a else R.color.color_dbe6ff),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = MontserratFontFamily(),
                    style = LocalTextStyle.current.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }
    }
}

/**
 * Centres an outlined CtaButton whose container uses the transparent colour resource, while both
 * the text and the 1dp border use the given colour.
 */
@Composable
fun LoadMoreButton(@ColorRes color: Int, onLoadMore: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Modifiers apply in order: a minimum width of 200dp, a fixed height of 28dp, then padding
        // inside that height.
        CtaButton(
            ctaText = "Load More",
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .widthIn(min = 200.dp)
                .height(28.dp)
                .padding(horizontal = 18.dp, vertical = 2.dp)
                .semantics { contentDescription = "Load more items" },
            onClick = onLoadMore,
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.transparent_color),
                contentColor = colorResource(color)
            ),
            border = BorderStroke(1.dp, colorResource(color))
        )
    }
}

/**
 * Renders the same preview once in light mode and once in dark mode.
 */
@Preview(showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewScreen() {
    // Sample tabs hold three, one and one cards, so the first tab shows paging whenever the page
    // size is below three.
    val sampleData = listOf<MasterClassSubItem>(
        MasterClassSubItem(
            title = "Money",
            dataList = listOf(
                ListData(
                    title = "AI Lightning Session for Students",
                    subTitle = "Discover how AI can elevate your daily tasks and long-term trajectory.",
                    date = "25th Aug 2025",
                    time = "6:00 PM - 8:00 PM",
                    priceCut = "3,999",
                    price = "3,999",
                    finalPrice = "Free",
                    ctaText = "Register for Free",
                    ctaLink = "https://learning.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_LearnNGrow",
                    exploreText = "Explore",
                    exploreLink = "https://learning.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_LearnNGrow",
                    formId = "686b83ec783c557d800595ed",
                    formUtm = "ET_LearnNGrow"
                ),
                ListData(
                    title = "AI Lightning Session for Students",
                    subTitle = "Discover how AI can elevate your daily tasks and long-term trajectory.",
                    date = "25th Aug 2025",
                    time = "6:00 PM - 8:00 PM",
                    priceCut = "3,999",
                    price = "3,999",
                    finalPrice = "Free",
                    ctaText = "Register for Free",
                    ctaLink = "https://learning.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_LearnNGrow",
                    exploreText = "Explore",
                    exploreLink = "https://learning.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_LearnNGrow",
                    formId = "686b83ec783c557d800595ed",
                    formUtm = "ET_LearnNGrow"
                ),
                ListData(
                    title = "AI Lightning Session for Students",
                    subTitle = "Discover how AI can elevate your daily tasks and long-term trajectory.",
                    date = "25th Aug 2025",
                    time = "6:00 PM - 8:00 PM",
                    priceCut = "3,999",
                    price = "3,999",
                    finalPrice = "Free",
                    ctaText = "Register for Free",
                    ctaLink = "https://learning.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_LearnNGrow",
                    exploreText = "Explore",
                    exploreLink = "https://learning.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_LearnNGrow",
                    formId = "686b83ec783c557d800595ed",
                    formUtm = "ET_LearnNGrow"
                )
            ),
            ),
        MasterClassSubItem(
            title = "Stock Market",
            dataList = listOf(
                ListData(
                    title = "Unlock What's Possible with AI for Work & Career Growth",
                    subTitle = "Discover how AI can elevate your daily tasks and long-term trajectory.",
                    date = "30 Sept 2025",
                    time = "6:00 PM - 8:00 PM",
                    priceCut = "2,999",
                    price = "2,999",
                    finalPrice = "Free",
                    ctaText = "Book Your Seat",
                    ctaLink = "https://learning.example/masterclass/ai-live-session-for-professionals?utm_source=ET_App_LearnNGrow",
                    exploreText = "Explore",
                    exploreLink = "https://learning.example/masterclass/ai-live-session-for-professionals?utm_source=ET_App_LearnNGrow",
                    formUtm = "ET_App_LearnNGrow"
                )
            ),
        ),
        MasterClassSubItem(
            title = "Others",
            dataList = listOf(
                ListData(
                    title = "Financial Freedom Awareness Program",
                    subTitle = "Don't Just Earn, Learn to Grow Your Wealth.",
                    date = "30 August 2025",
                    time = "6:00 PM - 8:00 PM",
                    priceCut = "2,999",
                    price = "2,999",
                    finalPrice = "Free",
                    ctaText = "Register For Free",
                    ctaLink = "https://learning.example/masterclass/financial-freedom-awareness?utm_source=ET_App_LearnNGrow",
                    exploreText = "Explore",
                    exploreLink = "https://learning.example/masterclass/financial-freedom-awareness?utm_source=ET_App_LearnNGrow",
                    formId = "68ac3fd9892db3267a9065d0"
                )
            )
        ),
    )
    // The CTA and share callbacks do nothing, since the preview only shows layout.
    LightningSessionSection(
        section = MasterClassItem(
            title = "Lightning Sessions",
            subTitle = "Bite-Sized Sessions. Infinite Possibilities.",
            tn = "lightning_section",
            items = sampleData,
        ),
        onCtaClick = { title, url -> },
        onShareClick = { title, url -> }
    )
}

/*
 * Draws a tinted, full-width section with a header above either one full-width card or a
 * horizontally scrolling row of cards. The section's items pick the layout: none draws nothing,
 * exactly one uses the single-card branch, and two or more use the row. In the row, every card
 * reports its laid-out height into one shared state value, and once that value is positive it is
 * applied back to every card as a fixed height. The CTA and share callbacks are passed unchanged
 * to each card. A preview builds three sample items so the row branch shows in light and dark
 * modes.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.et.reader.activities.R
import com.et.reader.masterClass.models.MasterClassItem
import com.et.reader.masterClass.models.MasterClassSubItem

/**
 * Emits nothing when the section's item list is null or empty, so callers can place it
 * unconditionally. The remember keyed on section.items rebuilds the fallback only when that list
 * reference changes.
 */
@Composable
fun ComingWeekSection(
    section: MasterClassItem,
    onCtaClick: (title: String, url: String) -> Unit,
    onShareClick: (title: String, url: String) -> Unit
) {

    // Take the section's cards, falling back to an empty list
    val items = remember(section.items) { section.items ?: emptyList() }
    // Return early if there are no items
    if (items.isEmpty()) return

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.color_fff2ed_3d2e29))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Section header: title and subtitle
            SectionHeader(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .semantics(mergeDescendants = false) {
                        // A null title still yields a label, made up of the prefix alone. Because
                        // mergeDescendants is false, the header's child texts keep their own
                        // semantics.
                        this.contentDescription = "Section: ${section.title ?: ""}"
                    },
                title = section.title,
                subTitle = section.subTitle,
                color = R.color.color_000000_ffffff
            )


            Spacer(modifier = Modifier.height(12.dp))

            // With exactly one card there are no siblings to match, so height measuring is
            // skipped. The card fills the width minus 20 dp of padding on each side.
            if (items.size == 1) {
                // Single card — just display it full width
                val sub = items.first()
                MasterClassCard(
                    item = sub,
                    cardColors = CardDefaults.cardColors(
                        containerColor = colorResource(R.color.color_ffffff_e4d3ce),
                        contentColor = colorResource(R.color.color_000000)
                    ),
                    tint = R.color.color_000000,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    onCtaClick = onCtaClick,
                    onShareClick = onShareClick
                )
            } else {
                // Horizontal row of cards, all stretched to the tallest measured card
                val maxCardHeightPx = remember { mutableIntStateOf(0) }
                // Reading intValue here subscribes this composition to the shared height, so each
                // raise recomposes the row. The pixel value is converted with the current density;
                // for example, 600 px at density 2.0 gives 300 dp.
                val maxCardHeightDp = with(LocalDensity.current) { maxCardHeightPx.intValue.toDp() }
                // The row has no content padding. The 20 dp edge insets come from spacers emitted
                // in the first and last items alongside the card, while spacedBy adds 20 dp
                // between items.
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Keys join tn, a dash and the position, so a section with tn
                    // "comingup_section" gives "comingup_section-0", "comingup_section-1" and so
                    // on. They are unique within one row, but they follow positions, not items, if
                    // the list is reordered. The shared contentType lets the lazy row reuse
                    // compositions across cards.
                    itemsIndexed(
                        items = items,
                        key = { index, _ ->
                            // Create a unique key combining the section's tn and the item index
                            "${section.tn + "-" + index}"
                        },
                        contentType = { _, _ -> "coming_week_card" }
                    ) { index, sub ->

                        if (index == 0) Spacer(modifier = Modifier.width(20.dp))
                        // The cards have a fixed 310 dp width, so only their heights differ. Cards
                        // that are never laid out, such as items far off-screen, add nothing to
                        // the shared maximum.
                        MasterClassCard(
                            modifier = Modifier
                                .onGloballyPositioned { coordinates ->
                                    val measuredHeight = coordinates.size.height
                                    // The stored height only ever grows, so cards laid out in any
                                    // order still leave the largest report in place. For example,
                                    // reports of 540 px and then 610 px leave 610. The state is
                                    // remembered without a key, so it is not reset when items
                                    // change. This callback sits outside the height modifier, so
                                    // once a height is applied it reports that forced height.
                                    if (measuredHeight > maxCardHeightPx.intValue) {
                                        // Writing state here, in the layout phase, triggers
                                        // another composition pass. In that pass every card gets
                                        // the new height.
                                        maxCardHeightPx.intValue = measuredHeight
                                    }
                                }
                                .then(
                                    if (maxCardHeightPx.intValue > 0)
                                        Modifier.height(maxCardHeightDp)
                                    else Modifier
                                )
                                .width(310.dp),
                            item = sub,
                            cardColors = CardDefaults.cardColors(
                                containerColor = colorResource(R.color.color_ffffff_e4d3ce),
                                contentColor = colorResource(R.color.color_000000)
                            ),
                            tint = R.color.color_000000,
                            onCtaClick = onCtaClick,
                            onShareClick = onShareClick
                        )

                        // Add spacing at the end
                        if (index == items.lastIndex) Spacer(modifier = Modifier.width(20.dp))
                    }
                }
            }
        }
    }
}

/**
 * Two previews render the same sample, one in light mode and one in dark mode.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewScreen() {
    // The three items are passed positionally to MasterClassSubItem. With more than one item, the
    // preview goes through the LazyRow branch.
    val sampleItems = listOf(
        MasterClassSubItem(
            "Value & Valuation Masterclass",
            "https://img.news.example/photo/msid-123302460,imgsize-458018/.jpg",
            "25 Aug onwards",
            "9:30 AM - 6:00 PM",
            null,
            "₹15,000",
            "₹15,000",
            "₹10,000",
            "Book your Seat",
            "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow",
            "Explore",
            "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow",
            "Avail Early Bird Offer",
            "1xvjd7j9z9"
        ),
        MasterClassSubItem(
            "Value & Valuation Masterclass",
            "https://img.news.example/photo/msid-123302460,imgsize-458018/.jpg",
            "25 Aug onwards",
            "9:30 AM - 6:00 PM",
            null,
            "₹15,000",
            "₹15,000",
            "₹10,000",
            "Book your Seat",
            "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow",
            "Explore",
            "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow",
            "Avail Early Bird Offer",
            "1xvmrf49z9"
        ),
        MasterClassSubItem(
            "AI Lightning Session for Students",
            "https://img.news.example/photo/msid-123370590,imgsize-297793/.jpg",
            "25 Aug onwards",
            "9:30 AM - 11:30 AM",
            null,
            "2,999",
            "2,999",
            "Free",
            "Register for Free",
            "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow",
            "Explore",
            "https://www.news.example/masterclass/ai-live-session-for-parents-and-students?utm_source=App_LearnNGrow",
            null,
            null,
            "686b83ec783c557d800595ed",
            "ET_LearnNGrow"
        )
    )
    // The no-op callbacks keep clicks inert in the preview. Setting tn produces keys such as
    // "comingup_section-0".
    ComingWeekSection(
        section = MasterClassItem(
            title = "Coming Up This Week",
            tn = "comingup_section",
            items = sampleItems
        ),
        onCtaClick =  { title, url -> },
        onShareClick = { title, url -> }
    )
}

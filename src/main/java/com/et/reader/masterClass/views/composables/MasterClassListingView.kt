/*
 * Renders the Learn&Grow listing as one vertical lazy list, picking a section composable for each
 * MasterClassItem by its tn value, and sends a single impression analytics event for each list
 * position the first time it becomes visible. MasterClassListingView holds the scroll state and a
 * set of positions already reported. A coroutine started once watches the visible positions
 * through snapshotFlow and reads the newest list through an updated-state holder, so new lists do
 * not restart it. The two click callbacks are passed unchanged into the section composables.
 * PreviewScreen builds a fixed six-section sample list and renders it in light and dark modes.
 */
package com.et.reader.masterClass.views.composables

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.masterClass.models.Footer
import com.et.reader.masterClass.models.ItemData
import com.et.reader.masterClass.models.ListData
import com.et.reader.masterClass.models.MasterClassItem
import com.et.reader.masterClass.models.MasterClassSubItem

/**
 * Draws every section of list in order and reports impressions for non-header sections. A null
 * list is treated like an empty one, so nothing is drawn and no events fire. Both callbacks take
 * two strings and are only forwarded. onCtaClick goes to the lightning, footer, masterclass,
 * summits, coming-up and experts sections. onShareClick goes only to the lightning, masterclass,
 * summits and coming-up sections. Testimonials and the header get neither.
 */
@Composable
fun MasterClassListingView(
    list: List<MasterClassItem>? = emptyList(),
    onCtaClick: (String, String) -> Unit,
    onShareClick: (String, String) -> Unit,
) {
    // The same state object is given to the LazyColumn below and read by the impression collector,
    // which is how the effect learns which rows are on screen.
    val listState: LazyListState = rememberLazyListState()
    // Keys are list positions, not section identities, and the set lives as long as this
    // composable stays in composition. It is a plain set, not snapshot state, so adding to it
    // never triggers recomposition. If a new list arrives, a position that was already reported
    // for an earlier list is not reported again.
    val alreadySent = remember { mutableSetOf<Int>() } // track already impressed indexes
    // orEmpty turns a null list into an empty one, so the LazyColumn and the collector can use it
    // without null checks.
    val sectionList = list.orEmpty()
    // The effect below outlives recompositions, so it must read the list through this holder.
    // Reading sectionList directly would capture only the list from the first composition.
    val currentSectionList = rememberUpdatedState(sectionList)
    // Keyed on Unit, so the collector starts once and runs until the view leaves composition. A
    // new list passed on recomposition does not restart it, and the lambda reads the latest
    // sectionList through currentSectionList.
    LaunchedEffect(Unit) {
        // snapshotFlow re-runs this block when the layout info it reads changes and emits only
        // when the list of indices differs from the previous emission. Example: scrolling from
        // visible [0, 1, 2] to [1, 2, 3] emits once, and only index 3 is new to alreadySent.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { info -> info.index } }
            .collect { visibleIndices ->
                visibleIndices.forEach { index ->
                    if (!alreadySent.contains(index)) {
                        // The position is recorded before its type is checked, so a header row
                        // also counts as handled and is skipped on every later emission without
                        // another lookup.
                        alreadySent.add(index)
                        val section = currentSectionList.value[index]
                        // This check ignores case, while the when block below matches tn values
                        // exactly.
                        if (!section.tn.equals("header_section", ignoreCase = true)) {
                            // The section title is sent as the entity of the event. Sections with
                            // the same title therefore produce events that cannot be told apart,
                            // although each position still sends its own event.
                            val entityId = section.title
                            // The mandatory parameter map is built again for each impression,
                            // using Learn&Grow for both AnalyticsData arguments.
                            val map = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                                AnalyticsData("Learn&Grow", "Learn&Grow")
                            )
                            // Category Learn&Grow, the section title as the entity, action
                            // impression_section, and the mandatory map built above.
                            val gaModel = GaModel("Learn&Grow", entityId, "impression_section", map)
                            // One trackEvent call per newly visible non-header position. Because
                            // of alreadySent, scrolling back to a position that was already seen
                            // sends nothing.
                            AnalyticsTracker.getInstance()
                                .trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                        }
                    }
                }
            }
    }
    // The Column fills the width and puts its single child at the top start. The LazyColumn inside
    // fills the rest of the space and does the scrolling.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Passing listState here is what fills layoutInfo for the collector. With a different
        // state object, or none, the impression effect would see no visible items.
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            // Items are added without keys, so row positions equal list indices. Those indices are
            // the values that alreadySent and the collector use. A tn that matches no branch draws
            // nothing for that row.
            items(sectionList) { item ->
                when (item.tn) {
                    "lightning_section" -> {
                        // The lightning section gets both the CTA and the share callbacks.
                        LightningSessionSection(section = item, onCtaClick, onShareClick)
                    }

                    "footer_section" -> {
                        // The footer only gets the CTA callback, with no share action.
                        FooterSection(section = item, onCtaClick)
                    }

                    "masterclass_section" -> {
                        // The masterclass, summits and coming-up branches all get the section plus
                        // both callbacks, passed by position.
                        MasterClassesSection(item, onCtaClick, onShareClick)
                    }

                    "summits_section" -> {
                        SummitAndMeetUpSection(item, onCtaClick, onShareClick)
                    }

                    "comingup_section" -> {
                        ComingWeekSection(item, onCtaClick, onShareClick)
                    }

                    "meet_our_experts" -> {
                        // The experts section gets only the CTA callback.
                        ExpertsSection(item, onCtaClick)
                    }

                    "testimonials" -> {
                        // Testimonials are display-only here, with no callback passed in.
                        TestimonialSection(item)
                    }

                    "header_section" -> {
                        // The header ignores the fields of its own item. It takes its title and
                        // marquee lines from the RootFeedManager singleton instead.
                        VerticalMarqueeText(
                            RootFeedManager.getInstance().getMasterClassTitle(), RootFeedManager.getInstance().getMarqueeTitleList()
                        )
                    }
                }
            }
        }
    }
}

/**
 * The two previews differ only in night mode. The tall 2000dp height lets more of the stacked
 * sections render in one frame.
 */
@Preview(uiMode = UI_MODE_NIGHT_NO, showBackground = true, heightDp = 2000)
@Preview(uiMode = UI_MODE_NIGHT_YES, showBackground = true, heightDp = 2000)
@Composable
private fun PreviewScreen() {
    // Sample data in display order: coming-up, lightning, masterclass, testimonials, experts,
    // footer. The order sets the indices the impression collector reports. No summits or header
    // section is included. The testimonial item is built with positional arguments, so its fields
    // depend on the MasterClassSubItem parameter order.
    val mockList = listOf(
        MasterClassItem(
            title = "Coming Up This Week",
            tn = "comingup_section",
            items = listOf(
                MasterClassSubItem(
                    title = "Value & Valuation Masterclass",
                    img = "https://img.news.example/photo/msid-123302460,imgsize-458018/.jpg",
                    date = "25 Aug onwards",
                    time = "9:30 AM - 6:00 PM",
                    price = "₹15,000",
                    priceCut = "₹15,000",
                    finalPrice = "₹10,000",
                    ctaText = "Book your Seat",
                    ctaLink = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=ETApp_LearnNGrow",
                    exploreText = "Explore",
                    exploreLink = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=ETApp_LearnNGrow",
                    btmTitle = "Avail Early Bird Offer",
                    videoId = "1xvjd7j9z9"
                ),
                MasterClassSubItem(
                    title = "Value & Valuation Masterclass",
                    img = "https://img.news.example/photo/msid-123302460,imgsize-458018/.jpg",
                    date = "25 Aug onwards",
                    time = "9:30 AM - 6:00 PM",
                    price = "₹15,000",
                    priceCut = "₹15,000",
                    finalPrice = "₹10,000",
                    ctaText = "Book your Seat",
                    ctaLink = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=ETApp_LearnNGrow",
                    exploreText = "Explore",
                    exploreLink = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=ETApp_LearnNGrow",
                    btmTitle = "Avail Early Bird Offer",
                    videoId = "1xvmrf49z9"
                ),
                MasterClassSubItem(
                    title = "AI Lightning Session for Students",
                    img = "https://img.news.example/photo/msid-123370590,imgsize-297793/.jpg",
                    date = "25 Aug onwards",
                    time = "9:30 AM - 11:30 AM",
                    price = "2,999",
                    priceCut = "2,999",
                    finalPrice = "Free",
                    ctaText = "Register for Free",
                    ctaLink = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=ETApp_LearnNGrow",
                    exploreText = "Explore",
                    exploreLink = "https://www.news.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_LearnNGrow",
                    btmTitle = "Avail Early Bird Offer",
                    formId = "686b83ec783c557d800595ed",
                    formUtm = "ET_LearnNGrow"
                )
            )
        ),
        MasterClassItem(
            "Lightning Sessions", "lightning_section", listOf(
                MasterClassSubItem(
                    title = "Money", dataList = listOf(
                        ListData(
                            title = "AI Lightning Session for Students",
                            subTitle = "Discover how AI can elevate your daily tasks and long-term trajectory.",
                            date = "25th Aug 2025",
                            time = "6:00 PM - 8:00 PM",
                            exploreText = "Explore",
                            exploreLink = "https://www.news.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_LearnNGrow",
                            ctaLink = "https://www.news.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_LearnNGrow",
                            ctaText = "Register for Free",
                            finalPrice = "Free",
                            priceCut = "3,999",
                            price = "3,999",
                            formId = "686b83ec783c557d800595ed",
                            formUtm = "ET_LearnNGrow"
                        ),
                        ListData(
                            title = "AI Lightning Session for Students",
                            subTitle = "Discover how AI can elevate your daily tasks and long-term trajectory.",
                            date = "25th Aug 2025",
                            time = "6:00 PM - 8:00 PM",
                            exploreText = "Explore",
                            exploreLink = "https://www.news.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_LearnNGrow",
                            ctaLink = "https://www.news.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_LearnNGrow",
                            ctaText = "Register for Free",
                            finalPrice = "Free",
                            priceCut = "3,999",
                            price = "3,999",
                            formId = "686b83ec783c557d800595ed",
                            formUtm = "ET_LearnNGrow"
                        ),
                        ListData(
                            title = "AI Lightning Session for Students",
                            subTitle = "Discover how AI can elevate your daily tasks and long-term trajectory.",
                            date = "25th Aug 2025",
                            time = "6:00 PM - 8:00 PM",
                            exploreText = "Explore",
                            exploreLink = "https://www.news.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_LearnNGrow",
                            ctaLink = "https://www.news.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_LearnNGrow",
                            ctaText = "Register for Free",
                            finalPrice = "Free",
                            priceCut = "3,999",
                            price = "3,999",
                            formId = "686b83ec783c557d800595ed",
                            formUtm = "ET_LearnNGrow"
                        )
                    )
                ), MasterClassSubItem(
                    title = "Stock Market", dataList = listOf(
                        ListData(
                            title = "Unlock What's Possible with AI for Work & Career Growth",
                            subTitle = "Discover how AI can elevate your daily tasks and long-term trajectory.",
                            date = "30 Sept 2025",
                            time = "6:00 PM - 8:00 PM",
                            exploreText = "Explore",
                            exploreLink = "https://www.news.example/masterclass/ai-live-session-for-professionals?utm_source=ET_App_LearnNGrow",
                            ctaLink = "https://www.news.example/masterclass/ai-live-session-for-professionals?utm_source=ET_App_LearnNGrow",
                            ctaText = "Book Your Seat",
                            finalPrice = "Free",
                            priceCut = "2,999",
                            price = "2,999",
                            formUtm = "ET_App_LearnNGrow"
                        )
                    )
                ), MasterClassSubItem(
                    title = "Others", dataList = listOf(
                        ListData(
                            title = "Financial Freedom Awareness Program",
                            subTitle = "Don't Just Earn, Learn to Grow Your Wealth.",
                            date = "30 August 2025",
                            time = "6:00 PM - 8:00 PM",
                            exploreText = "Explore",
                            exploreLink = "https://www.news.example/masterclass/financial-freedom-awareness?utm_source=ET_App_LearnNGrow",
                            ctaLink = "https://www.news.example/masterclass/financial-freedom-awareness?utm_source=ET_App_LearnNGrow",
                            ctaText = "Register For Free",
                            finalPrice = "Free",
                            priceCut = "2,999",
                            price = "2,999",
                            formId = "68ac3fd9892db3267a9065d0"
                        )
                    )
                )
            ), subTitle = "Bite-Sized Sessions. Infinite Possibilities."
        ),
        MasterClassItem(
            title = "Masterclasses",
            tn = "masterclass_section",
            items = listOf(
                MasterClassSubItem(
                    title = "Value & Valuation Masterclass",
                    img = "https://img.news.example/photo/msid-123302460,imgsize-458018/.jpg",
                    date = "25 Aug onwards",
                    time = "9:30 AM - 6:00 PM",
                    price = "₹15,000",
                    priceCut = "₹15,000",
                    finalPrice = "₹10,000",
                    ctaText = "Book your Seat",
                    ctaLink = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=ETApp_LearnNGrow",
                    exploreText = "Explore",
                    exploreLink = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=ETApp_LearnNGrow",
                    btmTitle = "Avail Early Bird Offer",
                    videoId = "1xvjd7j9z9"
                )
            ),
            subTitle = "Deep-dive hands on learning"
        ),
        MasterClassItem(
            title = "Trusted by 9k+ Learners",
            tn = "testimonials",
            items = listOf(
                MasterClassSubItem(
                    null,
                    "https://img.news.example/photo/msid-123384772,imgsize-380764/.jpg",
                    null, null, null, null, null, null, null, null, null, null, null,
                    "1xvmrf49z9",
                    null, null, null,
                    "Alex Rowan",
                    "Senior Associate Director, Example Insurance",
                    "Value & Valuation Masterclass"
                )
            )),
        MasterClassItem(
            title = "Meet Our Experts",
            tn = "meet_our_experts",
            items = listOf(
                MasterClassSubItem(
                    img = "https://img.news.example/photo/msid-123384879,imgsize-56247/.jpg",
                    name = "Sam Porter",
                    desig = "Founder & CEO at Example Academy",
                    bio = "Results-driven MBA candidate with a proven track record of success in finance and data analytics, seeking to leverage my analytical",
                    courses = listOf(
                        ItemData(
                            text = "AI for Business Professionals",
                            link = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=ET_App_LearnNGrow"
                        )
                    )
                )
            )
        ),
        MasterClassItem(
            title = "Footer Section",
            tn = "footer_section",
            footer = listOf(
                Footer(
                    title = "Lightning Session",
                    textColor = "#FFB282",
                    items = listOf(
                        ItemData(
                            text = "Financial",
                            link = "https://www.news.example/masterclass/financial-freedom-awareness?utm_source=ET_App_LearnNGrow"
                        ),
                        ItemData(
                            text = "Freedom",
                            link = "https://www.news.example/masterclass/financial-freedom-awareness?utm_source=ET_App_LearnNGrow"
                        ),
                        ItemData(
                            text = "Awareness Workshop",
                            link = "https://www.news.example/masterclass/financial-freedom-awareness?utm_source=ET_App_LearnNGrow"
                        ),
                        ItemData(
                            text = "Workshop",
                            link = "https://www.news.example/masterclass/financial-freedom-awareness?utm_source=ET_App_LearnNGrow"
                        ),
                        ItemData(
                            text = "AI Lightning Session for Students",
                            link = "https://www.news.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_App_LearnNGrow"
                        ),
                    )
                ),
                Footer(
                    title = "Masterclass",
                    textColor = "#82FFE0",
                    items = listOf(
                        ItemData(
                            text = "AI For Business Professionals",
                            link = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=ET_App_LearnNGrow"
                        ),
                        ItemData(
                            text = "AI For HR Professionals",
                            link = "https://www.news.example/masterclass/ai-for-hr?utm_source=ET_App_LearnNGrow"
                        ),
                        ItemData(
                            text = "AI Bootcamp For Students",
                            link = "https://www.news.example/masterclass/new/ai-for-students?utm_source=ET_App_LearnNGrow"
                        ),
                    )
                )
            )
        ),
    )
    // Both callbacks are no-ops. The trailing lambda fills onShareClick and the one before it
    // fills onCtaClick.
    MasterClassListingView(mockList, { title, url -> }) { title, url -> }
}

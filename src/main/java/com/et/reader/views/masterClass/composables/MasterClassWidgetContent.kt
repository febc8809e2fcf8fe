/*
 * Shows a horizontally paged carousel of master-class cards over a coloured header band, with a
 * scrolling title above and one indicator dot per item below. The pager state drives three things:
 * which cards are composed, which indices get a one-time impression event through the
 * visible-pages flow, and which dot is highlighted through the settled page. Card heights are
 * measured as they are laid out, and the tallest one is applied to every card so they line up. CTA
 * and share taps are passed straight through to each card's callbacks.
 */
package com.et.reader.views.masterClass.composables

import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.masterClass.models.MasterClassSubItem
import com.et.reader.masterClass.views.composables.VerticalMarqueeText

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MasterClassWidgetContent(
    masterClassList: List<MasterClassSubItem>,
    onCtaClick: (String, String) -> Unit,
    onShareClick: (String, String) -> Unit
) {
    // The page count lambda reads the list size, so the pager always has exactly one page per item
    // and every index it reports is valid for masterClassList.
    val pagerState = rememberPagerState { masterClassList.size }
    // This set is remembered without a key, so indices recorded for an earlier list stay recorded
    // after the list changes, and those positions are not reported again.
    val alreadySent = remember { mutableSetOf<Int>() }
    // settledPage only changes once a scroll comes to rest, so wrapping it in derivedStateOf makes
    // the dots recompose once per completed swipe rather than on every drag frame.
    val currentPage by remember(masterClassList) {
        derivedStateOf { pagerState.settledPage }
    }

    // Keyed on the list, so this collector restarts with the current list whenever it changes.
    LaunchedEffect(masterClassList) {
        // This emits a new list only when the set of visible page indices changes. For example,
        // [0, 1] reports cards 0 and 1, and a swipe to [1, 2] then reports only card 2, because 1
        // is already in alreadySent.
        snapshotFlow {
            pagerState.layoutInfo.visiblePagesInfo.map { it.index }
        }.collect { visibleIndices ->
            for (index in visibleIndices) {
                // The index is added before the event is sent, so each position is tracked at most
                // once while this composable stays in the composition.
                if (index in alreadySent) continue
                alreadySent.add(index)
                val current = masterClassList[index]
                val model = GaModel(
                    "HP_Widget_Learn&Grow",
                    current.title,
                    "impression_card",
                    FirebaseAnalyticsManager.getInstance()
                        .getGA4MandatoryMap(
                            AnalyticsData(
                                "Learn&Grow",
                                "Home"
                            )
                        )
                )
                // One impression event per newly visible card, labelled with that card's title and
                // the shared mandatory parameter map.
                AnalyticsTracker.getInstance()
                    .trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
            }
        }
    }

    // This sits in the composable body, so it logs on every recomposition, not only when the
    // widget first appears.
    Log.d("MasterClass", "MasterClass Widget view is created")

    // Children of a Box are drawn in order, so the 160dp coloured band below ends up behind the
    // Column that follows and shows through behind the top of the cards.
    Box(
        modifier = Modifier.fillMaxWidth().background(colorResource(id = R.color.color_fff2ed_3d2e29)),
        contentAlignment = Alignment.TopStart
    ) {
        // The band has a fixed height, so its colour covers only the upper part of the cards while
        // the rest sit on the outer background.
        Box(
            modifier = Modifier.fillMaxWidth().height(160.dp)
                .background(colorResource(id = R.color.color_680111))
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            // The title and the list of marquee lines are read from the root feed singleton on
            // each recomposition, not passed in as parameters.
            VerticalMarqueeText(RootFeedManager.getInstance().getMasterClassTitle(), RootFeedManager.getInstance().getMarqueeTitleList())

            // maxHeight is in pixels and only ever grows. For example, cards measuring 300px and
            // 340px leave it at 340, and each card is then given that height once it has been
            // converted to dp.
            var maxHeight by remember { mutableIntStateOf(0) }
            val density = LocalDensity.current
            val maxHeightDp = with(density) { maxHeight.toDp() }

            // beyondViewportPageCount = 3 composes up to three extra pages on each side of the
            // visible ones, so their heights are measured and fed into maxHeight before the user
            // swipes to them.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                contentPadding = PaddingValues(horizontal = 12.dp),
                pageSize = PageSize.Fixed(255.dp),
                beyondViewportPageCount = 3,
                pageSpacing = 12.dp
            ) { page ->
                MasterClassWidgetCard(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                            // Update maxHeight if current child is taller
                            if (coordinates.size.height > maxHeight) {
                                // Writing this state triggers a recomposition, and the
                                // height(maxHeightDp) modifier is then applied to every card.
                                // Until something has been measured (maxHeight is 0), cards keep
                                // their natural height.
                                maxHeight = coordinates.size.height
                            }
                        }.then(if (maxHeight > 0) Modifier.height(maxHeightDp) else Modifier).width(255.dp),
                    item = masterClassList[page],
                    colors = CardDefaults.cardColors(
                        containerColor = colorResource(id = R.color.color_ffffff_e4d3ce),
                        contentColor = colorResource(id = R.color.color_000000)
                    ),
                    onCtaClick = onCtaClick,
                    onShareClick = onShareClick
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Page indicator dots
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // There is one dot per list item, and only the dot whose index equals the settled
                // page uses the selected drawable. Both branches use the item's title as the
                // accessibility label.
                repeat(masterClassList.size) { index ->
                    if (currentPage == index) {
                        Image(
                            modifier = Modifier.padding(4.dp).size(8.dp),
                            imageVector = ImageVector.vectorResource(id = R.drawable.carousel_dot_selected),
                            contentDescription = masterClassList[index].title.toString()
                        )
                    } else {
                        Image(
                            modifier = Modifier.padding(4.dp).size(8.dp),
                            imageVector = ImageVector.vectorResource(id = R.drawable.carousel_dot_unselected),
                            contentDescription = masterClassList[index].title.toString()
                        )
                    }
                }
            }
            // Bottom padding so the dots do not sit against the edge of the widget.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Two previews render the same content in light and dark UI modes to check the day/night colour
 * resources.
 */
@Preview(showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewScreen() {
    // The two items cover different card data: the first has a videoId, and the second instead has
    // formId and formUtm, with "Free" as its final price.
    val sampleMasterClassList = listOf(
        MasterClassSubItem(
            title = "Value & Valuation Masterclass",
            img = "https://images.example/photo/msid-123302460,imgsize-458018/.jpg",
            date = "25 Aug onwards",
            time = "9:30 AM - 6:00 PM",
            price = "₹15,000",
            priceCut = "₹15,000",
            finalPrice = "₹10,000",
            ctaText = "Book your Seat",
            ctaLink = "https://www.publisher.example/masterclass/ai-for-business-professionals?utm_source=ETApp_LearnNGrow",
            exploreText = "Explore",
            exploreLink = "https://www.publisher.example/masterclass/ai-for-business-professionals?utm_source=ETApp_LearnNGrow",
            btmTitle = "Avail Early Bird Offer",
            videoId = "1xvjd7j9z9"
        ),
        MasterClassSubItem(
            title = "AI Lightning Session for Students",
            img = "https://images.example/photo/msid-123370590,imgsize-297793/.jpg",
            date = "25 Aug onwards",
            time = "9:30 AM - 11:30 AM",
            price = "2,999",
            priceCut = "2,999",
            finalPrice = "Free",
            ctaText = "Register for Free",
            ctaLink = "https://www.publisher.example/masterclass/ai-for-business-professionals?utm_source=ETApp_LearnNGrow",
            exploreText = "Explore",
            exploreLink = "https://www.publisher.example/masterclass/ai-live-session-for-parents-and-students?utm_source=ET_LearnNGrow",
            formId = "686b83ec783c557d800595ed",
            formUtm = "ET_LearnNGrow"
        )
    )

    // Both callbacks do nothing, so taps in the preview have no effect.
    MasterClassWidgetContent(
        masterClassList = sampleMasterClassList,
        onCtaClick = { _, _ -> },
        onShareClick = { url, title -> }
    )
}

/*
 * Renders one titled section of master class cards that shows its items a page at a time, with a
 * load-more button that reveals the next page and logs an analytics event. MasterClassesSection
 * reads the section's items and cap count and keeps a page counter in composition state. From that
 * counter it derives the visible slice and passes the CTA and share callbacks through unchanged to
 * every card. The preview builds sample data and renders the section in both light and dark mode.
 */
package com.et.reader.masterClass.views.composables

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import androidx.compose.ui.res.colorResource
import androidx.compose.material3.CardDefaults
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.masterClass.models.MasterClassItem
import com.et.reader.masterClass.models.MasterClassSubItem

/**
 * Callers own the click handlers; the only state this composable keeps is the page counter, and it
 * draws nothing, not even the header, when the section has no items.
 */
@Composable
fun MasterClassesSection(
    section: MasterClassItem,
    onCtaClick: (url: String, id: String) -> Unit,
    onShareClick: (url: String, id:String) -> Unit,
) {
    // The context is read only to serve as the key for the effect below.
    val context: Context = LocalContext.current
    // Number of pages currently revealed, starting at 1. It is held with remember, so it survives
    // recomposition but is lost when the section leaves composition.
    var pageSize by remember { mutableIntStateOf(1) }
    // Runs on first composition and again whenever the LocalContext instance changes, putting the
    // section back to its first page.
    LaunchedEffect(context) { pageSize = 1 }
    // Items shown per page; falls back to 1 when missing or not positive
    val capCount = section.capCount?.takeIf { it > 0 } ?: 1


    // A null item list becomes empty, which makes the early return below fire.
    val allItems = section.items.orEmpty()


    // Keyed on all three inputs, so a new list or cap count rebuilds the slice. Example: with
    // capCount 2, pageSize 1 takes 2 items and pageSize 2 takes 4; take stops at the list size, so
    // a short last page needs no check.
    val shown by remember(pageSize, capCount, allItems) {
        derivedStateOf { allItems.take(pageSize * capCount) }
    }

    // This early return comes after the remember calls above, so those calls keep running on every
    // composition even when nothing is shown.
    if (shown.isEmpty()) return

    // Example with 4 items and capCount 2: on page 1 there are 2 < 4 shown, so the button appears.
    // On page 2 there are 4 < 4, which is false, so the button goes away.
    val canLoadMore by remember(shown) {
        derivedStateOf { shown.size < (section.items?.size ?: 0) }
    }


    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.color_ffffff_0f0f0f)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionHeader(
                modifier = Modifier.semantics {
                    // A null title still gives a description, consisting of just the prefix.
                    contentDescription = "Section: ${section.title.orEmpty()}"
                },
                title = section.title,
                subTitle = section.subTitle,
                color = R.color.color_000000_ffffff
            )

            Spacer(Modifier.height(12.dp))


            // Cards are keyed by position, not by item content, so a card's identity follows its
            // index in the list.
            shown.forEachIndexed { index, mcItem ->
                key("mc-$index") {
                    val cardColors = CardDefaults.cardColors(
                        containerColor = colorResource(id = R.color.color_ffffff_222222),
                        contentColor = colorResource(id = R.color.color_000000_ffffff)
                    )
                    MasterClassCard(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        item = mcItem,
                        cardColors = cardColors,
                        textColor = R.color.color_000000_ffffff,
                        tint = R.color.color_4643be_799bf2,
                        onCtaClick = onCtaClick,
                        onShareClick = onShareClick
                    )

                    // Gaps go only between cards, so no spacing follows the last one.
                    if (index != shown.lastIndex) Spacer(Modifier.height(20.dp))
                }
            }

            // ---- CTA / Load More ----
            if (canLoadMore) {
                Spacer(modifier = Modifier.Companion.height(30.dp))
                // The lambda is rebuilt only when the section changes. It captures the pageSize
                // delegate, not a copied value, so each tap reads and increments the current
                // count.
                val onLoadMore = remember(section) {
                    {
                        // A new model is built on every tap, carrying the section title and the
                        // mandatory map returned by FirebaseAnalyticsManager.
                        val model = GaModel(
                            "Learn&Grow",
                            "click_loadmore",
                            section.title,
                            FirebaseAnalyticsManager
                                .getInstance()
                                .getGA4MandatoryMap(AnalyticsData("Learn&Grow","Learn&Grow"))
                        )

                        // The event is sent before the page count changes, so it is logged even on
                        // the tap that reveals the final page.
                        AnalyticsTracker.getInstance().trackEvent(
                            model,
                            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
                        )
                        // Incrementing the state triggers recomposition. The derived slice grows
                        // by capCount items, and canLoadMore is re-evaluated against the new
                        // slice.
                        pageSize += 1
                    }
                }
                LoadMoreButton(
                    color = R.color.color_000000_ffffff,
                    onLoadMore = onLoadMore,

                )

            }
        }
    }
}


@Preview(showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MasterClassesSectionPreview() {
    // Four sample items, the last three identical. The capCount fallback then decides how many
    // appear before the first load-more tap, because the section built below does not set
    // capCount.
    val sampleItems = listOf(
        MasterClassSubItem(
            title = "Value & Valuation Masterclass",
            img = "https://img.example/photo/msid-123302460,imgsize-458018/.jpg",
            date = "25 Aug onwards",
            time = "9:30 AM - 6:00 PM",
            priceCut = "₹15,000",
            price = "₹15,000",
            finalPrice = "₹10,000",
            ctaText = "Book your Seat",
            ctaLink = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow",
            exploreText = "Explore",
            exploreLink = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow",
            btmTitle = "Avail Early Bird Offer",
            formId =  "1xvjd7j9z9"
        ),
        MasterClassSubItem(
            title = "AI Lightning Session for Students",
            img = "https://img.example/photo/msid-123370590,imgsize-297793/.jpg",
            date = "25 Aug onwards",
            time = "9:30 AM - 11:30 AM",
            priceCut = "2,999",
            price = "2,999",
            finalPrice = "Free",
            ctaText = "Register for Free",
            ctaLink = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow",
            exploreText = "Explore",
            exploreLink = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow",
            btmTitle = "Avail Early Bird Offer",
            formId =  "1xvjd7j9z9"
        ),
        MasterClassSubItem(
            title = "AI Lightning Session for Students",
            img = "https://img.example/photo/msid-123370590,imgsize-297793/.jpg",
            date = "25 Aug onwards",
            time = "9:30 AM - 11:30 AM",
            priceCut = "2,999",
            price = "2,999",
            finalPrice = "Free",
            ctaText = "Register for Free",
            ctaLink = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow",
            exploreText = "Explore",
            exploreLink = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow",
            btmTitle = "Avail Early Bird Offer",
            formId =  "1xvjd7j9z9"
        ),
        MasterClassSubItem(
            title = "AI Lightning Session for Students",
            img = "https://img.example/photo/msid-123370590,imgsize-297793/.jpg",
            date = "25 Aug onwards",
            time = "9:30 AM - 11:30 AM",
            priceCut = "2,999",
            price = "2,999",
            finalPrice = "Free",
            ctaText = "Register for Free",
            ctaLink = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow",
            exploreText = "Explore",
            exploreLink = "https://www.news.example/masterclass/ai-for-business-professionals?utm_source=App_LearnNGrow",
            btmTitle = "Avail Early Bird Offer",
            formId =  "1xvjd7j9z9"
        )
    )

    val item = MasterClassItem(
        title = "Masterclasses",
        tn = "masterclass_section",
        subTitle = "Deep-dive hands on learning",
        items = sampleItems
    )

    // No-op callbacks, so the cards' buttons do nothing in the preview.
    MasterClassesSection(
        section = item ,
        onCtaClick = { _,_->},
        onShareClick = { _, _ ->})
}

/*
 * Shows a testimonials block: a header followed by one or more testimonial cards built from the
 * section's item list. TestimonialSection reads the section's items once per list, stops early
 * when there are none, and otherwise places the SectionHeader above either a single full-width
 * TestimonialCard or a horizontally scrolling row of fixed-width cards. Both branches pass
 * TestimonialCard the same container and content colors. The preview supplies sample data so the
 * row branch can be seen in light and dark themes.
 */
package com.et.reader.masterClass.views.composables

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.et.reader.activities.R
import com.et.reader.masterClass.models.MasterClassItem
import com.et.reader.masterClass.models.MasterClassSubItem

/**
 * Each annotation adds its own preview, one light and one dark, both using the same sample data.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewScreen() {
    // The sample has two entries, so the preview takes the LazyRow branch rather than the
    // single-card branch.
    val item = MasterClassItem(
        title = "Trusted by 9k+ Learners",
        tn = "testimonials",
        items = listOf(
            MasterClassSubItem(
                img = "https://img.example/photo/msid-123384772,imgsize-380764/.jpg",
                videoId = "1xvmrf49z9",
                name = "Aarav Mehta",
                desig = "Senior Associate Director, Northwind Assurance",
                categ = "Value & Valuation Masterclass"
            ),
            MasterClassSubItem(
                img = "https://img.example/photo/msid-123384772,imgsize-380764/.jpg",
                videoId = "1xvmrf49z9",
                name = "Aarav Mehta",
                desig = "Senior Associate Director, Northwind Assurance",
                categ = "Value & Valuation Masterclass"
            )
        ),
        capCount = 120,
    )
    TestimonialSection(
        section = item
    )
}

/**
 * Testimonials section: a single full-width card when [MasterClassItem.items] has one entry,
 * otherwise a horizontal [LazyRow] of cards. Renders nothing when there are no items.
 *
 * @param section The testimonials [MasterClassItem].
 */
@Composable
fun TestimonialSection(
    section: MasterClassItem,
) {
    // Read testimonials directly from MasterClassItem.items
    val testimonials = remember(section.items) { section.items.orEmpty() }
    // A null list becomes empty through orEmpty, so both null and empty lists return here, before
    // the Column, header and padding are emitted.
    if (testimonials.isEmpty()) return

    // Horizontal padding stays at zero so the LazyRow below can scroll to the screen edges, while
    // the header and the single card add their own 20dp insets.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, end = 0.dp, top = 20.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header gets a 20dp inset on each side, which lines it up with the 20dp edge spacing
        // used by the cards below.
        SectionHeader(
            title = section.title,
            subTitle = section.subTitle,
            color = R.color.color_000000_ffffff,
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 0.dp, bottom = 0.dp)
                .semantics(mergeDescendants = false) {
                    // With mergeDescendants set to false, the header's children are not merged
                    // into this node, so this description is added alongside what they report.
                    contentDescription = "Section: ${section.title}"
                }
        )

        Spacer(modifier = Modifier.height(12.dp))

        // With exactly one entry, the card spans the full width minus 20dp on each side instead of
        // sitting in a scrolling row.
        if (testimonials.size == 1) {
            TestimonialCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                item = testimonials.first(),
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(id = R.color.color_ffffff_222222),
                    contentColor = colorResource(id = R.color.color_000000_ffffff)
                )
            )
        } else {
            // The row has no content padding, and the outer Column adds none, so the 20dp edge
            // gaps come only from the spacers inside the first and last items.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Keys come from position, so two identical entries, such as the preview's, still
                // get distinct keys like t-0 and t-1.
                itemsIndexed(
                    items = testimonials,
                    key = { index, _ -> "t-$index" },
                    contentType = { _, _ -> "testimonial_card" }
                ) { index, subItem ->
                    if (index == 0) Spacer(Modifier.width(20.dp))
                    // Each card has a fixed 310dp width, so the number of visible cards depends on
                    // the screen width.
                    TestimonialCard(
                        modifier = Modifier.width(310.dp),
                        item = subItem,
                        colors = CardDefaults.cardColors(
                            containerColor = colorResource(id = R.color.color_ffffff_222222),
                            contentColor = colorResource(id = R.color.color_000000_ffffff)
                        )
                    )

                    // With two items, lastIndex is 1, so only the second item adds the trailing
                    // 20dp gap.
                    if (index == testimonials.lastIndex) Spacer(Modifier.width(20.dp))
                }
            }
        }
    }
}

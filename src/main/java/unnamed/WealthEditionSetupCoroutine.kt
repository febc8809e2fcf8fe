/*
 * Configures the EditionPdfFragment screen for the Wealth Edition. The renderer's pages go into a
 * vertical RecyclerView through PdfPageAdapter. When the "ETWEED" feature is not accessible, a
 * blocker is filled from DynamicDiscountManager, with string-resource fallbacks. The bookmarked
 * binding flag is true only in that locked case with a non-empty title. Finally, page and content
 * parameters are assembled and a screen view is tracked.
 */
package unnamed

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.util.Utility

import android.graphics.pdf.PdfRenderer
import android.text.Html
import androidx.recyclerview.widget.LinearLayoutManager
import com.et.reader.activities.R
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager

// Shows the rendered PDF pages, the Prime blocker for non-subscribers, and tracks the screen view.
fun EditionPdfFragment.setupWealthEdition(renderer: PdfRenderer, scaleFactorFitWidth: Double) {
    val adapter = PdfPageAdapter(context, requireActivity(), renderer, scaleFactorFitWidth)
    binding.zoomRecycler.setAdapter(adapter)
    val layoutManager = LinearLayoutManager(context)
    binding.zoomRecycler.setLayoutManager(layoutManager)
    binding.zoomRecycler.l(ScrollDispatchListener(this, 20))
    binding.setViewState(1)
    if (!Utility.getInstance().isFeatureAccessible("ETWEED")) {
        val blockerData = DynamicDiscountManager.getBlocker("ETWEED", "detailFooter")
        binding.setBookmarked(true)
        // A null CTA from the blocker falls back to the join_now string.
        binding.setSubtitle(blockerData.ctaText ?: getString(R.string.join_now))

        // Blocker text is used only when both header and subHeader are non-empty; if either is
        // missing, both default strings are used instead, joined with the same "<br>" separator.
        val title: String =
            if (!blockerData.header.isNullOrEmpty() &&
                !blockerData.subHeader.isNullOrEmpty()) StringUtils.joinHtml(blockerData.header, "<br>", blockerData.subHeader)
            else StringUtils.joinHtml(getString(R.string.you_are_watching_preview), "<br>", getString(R.string.get_full_access_with_et_prime))
        // An empty joined title clears the flag, so a locked user then gets no blocker, although
        // the CTA text was already set.
        if (title.isEmpty()) binding.setBookmarked(false)
        else binding.setTitle(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY))

        binding.setPlanPageListener(ClickHandler3(this, 10))
    } else binding.setBookmarked(false)

    val epaperName = buildEditionLabel()

    FirebaseAnalyticsManager.getInstance()
    val params = AnalyticsTracker.mergeDefaultParams(this.analytics, null)
    // The content params are tagged with the "ETWEED" page before being passed to the screen view
    // below.
    val contentParams = ClickStreamParamsHelper.buildAnalyticsParamsWithFlag(
    "ePaper", "Wealth Edition", "Wealth Edition", false, navigationControl.getClickStreamProperties()
    )
    AnalyticsParams.enrichWithPage("ETWEED", contentParams)
    FirebaseAnalyticsManager.getInstance()
    val pageTemplate = AnalyticsTracker.pageTemplateParams("wealth_edition", "ePaper")

    // The screen name comes from buildEditionLabel, and the event goes to the same GA_SELDELIX
    // target used elsewhere.
    trackScreenView(
        AnalyticsPayload(epaperName, params, null, contentParams, pageTemplate),
        AnalyticsTarget.GA_SELDELIX
    )
}

/*
 * Supplies section names, builds pager pages and applies filter results for a movers screen hosted
 * by MoversFragmentNew. createPageView reads the section item at a position and fills its empty ad
 * fields from the parent section. For the six mover tab types it builds and wires a
 * MoversFragment2: the layout is inflated once, a view model is taken from the hosting activity, a
 * load is started and data is observed. Any other type gets a BaseCustomView. onActivityResult
 * stores a returned filter on the fragment, updates the filter label, passes the filter to the
 * pages around the current position and reloads only the current page.
 */
package unnamed

import com.et.reader.constants.Constants.Fonts

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.et.reader.activities.R
import com.et.reader.market.fragments.MoversFragmentNew

class MoversSectionAdapter(private val fragment: MoversFragmentNew) : SectionNameSource,
    StringProvider, PageViewFactory {

    /**
     * Returns null when the fragment has no section item or item list, but an index outside the
     * list still throws, because only the receivers are null-safe and get itself is not.
     */
    override fun getStringAt(index: Int): String? =
        fragment.sectionItem?.sectionItems?.get(index)?.name

    /**
     * The result is cast without a check, so a null or non-ActivityResult argument throws. State
     * changes only for RESULT_OK with a non-null intent whose "filter_data" extra is an
     * NseBseFilter2; any other outcome leaves the fragment untouched.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val intent = activityResult.data
            if (intent != null) {
                val newFilter =
                    intent.getSerializableExtra("filter_data") as? NseBseFilter2
                if (newFilter != null) {
                    fragment.nseBseFilter = newFilter
                    fragment.filterIconView.text = newFilter.filter.name
                    val moversPager = fragment.moversPager
                    if (moversPager != null) {
                        // Updates the current page and its two neighbours
                        var i2 = -1
                        while (true) {
                            var z = false
                            if (i2 >= 2) {
                                z = true
                            }
                            if (z) {
                                break
                            }
                            val pageView =
                                moversPager.getPageView(fragment.currentPosition + i2)
                            // Pages that getPageView does not return as a MoversFragment2 are
                            // skipped without error.
                            if (pageView is MoversFragment2) {
                                pageView.setNseBaseFilter(fragment.nseBseFilter)
                                // Only the visible page (offset 0) is reset and reloaded; the
                                // neighbours just receive the new filter.
                                if (i2 == 0) {
                                    MoversFragment2.resetAndReload(pageView)
                                }
                            }
                            i2++
                        }
                    }
                }
            }
        }
    }
    /**
     * Returns null when the section list is missing or empty; position must lie within the list.
     */
    override fun createPageView(position: Int): View? {
        val count = fragment.sectionItem?.sectionItems?.size ?: 0
        var view: View? = null
        if (count > 0) {
            val sectionItem = fragment.sectionItem?.sectionItems?.get(position)
            sectionItem?.getModifiedDefaultUrl(
                    fragment.nseBseFilter.filter.indexId,
                    fragment.nseBseFilter.exchange.code
                )
            val type = sectionItem?.tn
            // TextUtils.isEmpty treats both null and "" as empty, so an item with no ad of its own
            // inherits the parent section's storyAd and headerAd.
            if (TextUtils.isEmpty(sectionItem?.storyAd) && sectionItem != null) {
                sectionItem.storyAd = fragment.sectionItem?.storyAd
            }
            if (TextUtils.isEmpty(sectionItem?.headerAd) && sectionItem != null) {
                sectionItem.headerAd = fragment.sectionItem?.headerAd
            }
            // The type comparison ignores case; a null or unmatched type falls through to the else
            // branch.
            view = if ("Stocks".equals(type, ignoreCase = true) || "Movers".equals(type, ignoreCase = true) || "Volume_Shockers".equals(type, ignoreCase = true) || "Price_Shockers".equals(type, ignoreCase = true) || "Only_Buyers".equals(type, ignoreCase = true) || "Only_Sellers".equals(type, ignoreCase = true)) {
                val moversFragment =
                    MoversFragment2(fragment.hostContext, fragment.nseBseFilter)
                moversFragment.setNavigationControl(fragment.navigationControl)
                moversFragment.setSectionItem(sectionItem)
                // The layout is built only while the page has no contentView. Inflating with
                // attachToRoot true adds view_home_stocks_view directly inside moversFragment, and
                // contentView is set last so the block is not run again.
                if (moversFragment.contentView == null) {
                    val inflater = moversFragment.inflater
                    val inflate: View = inflater.inflate(R.layout.view_home_stocks_view, moversFragment, true)
                    moversFragment.itemViewContainer = inflate.findViewById(R.id.base_item_container)
                    inflate.findViewById<AppCompatTextView>(R.id.refresh_in_seconds_text_view)
                    moversFragment.progressBar = inflate.findViewById<ProgressBar>(R.id.base_item_progress_bar)
                    moversFragment.networkErrorView = inflate.findViewById(R.id.base_item_no_internet)
                    inflate.findViewById<AppCompatButton>(R.id.button_try_again).also {
                        moversFragment.retryButton = it
                    }.setOnClickListener(moversFragment)
                    moversFragment.errorTitleView = inflate.findViewById<AppCompatTextView>(R.id.tv_no_internet)
                    moversFragment.errorSubtitleView = inflate.findViewById<AppCompatTextView>(R.id.tv_no_internet_sub_heading)
                    moversFragment.errorMessageView = inflate.findViewById<AppCompatTextView>(R.id.tv_no_internet_msg)
                    val context = moversFragment.context
                    AppUtils.Companion.applyFontFamily(context, Fonts.MONTSERRAT_SEMIBOLD, moversFragment.errorTitleView)
                    AppUtils.Companion.applyFontFamily(context, Fonts.MONTSERRAT_MEDIUM, moversFragment.errorSubtitleView)
                    AppUtils.Companion.applyFontFamily(context, Fonts.MONTSERRAT_REGULAR, moversFragment.errorMessageView)
                    moversFragment.errorImageView = inflate.findViewById<AppCompatImageView>(R.id.iv_error_icon)
                    moversFragment.multiItemRecycler = MultiItemRecyclerView(context)
                    // The page's own layoutResId is inflated into base_item_container, beneath the
                    // shared error and progress views.
                    inflater.inflate(moversFragment.layoutResId, moversFragment.itemViewContainer, true)
                    moversFragment.contentView = inflate
                }
                val context2 = moversFragment.context
                // The page's context must be a BaseActivity2 or this cast throws. Because the
                // provider uses the activity's store, every page created here gets the same
                // StateHolder4 instance for that activity.
                val dk = context2 as BaseActivity2
                val viewModelStore = dk.viewModelStore
                val defaultViewModelProviderFactory = dk.defaultViewModelProviderFactory
                moversFragment.viewModel = ViewModelProvider(
                    viewModelStore,
                    defaultViewModelProviderFactory,
                    StringUtils.creationExtras(
                        dk,
                        viewModelStore,
                        defaultViewModelProviderFactory
                    )
                ).get(StateHolder4::class)
                val findViewById =
                        moversFragment.contentView!!.findViewById<AppCompatTextView>(R.id.tv_no_internet)
                val context3 = moversFragment.context
                AppUtils.Companion.applyFontFamily(
                    context3,
                    Fonts.MONTSERRAT_REGULAR,
                    findViewById
                )
                // This looks up the same button_try_again as retryButton. A View keeps one click
                // listener, so retryListener replaces the moversFragment listener that the inflate
                // branch set.
                moversFragment.retryButtonAlt =
                        moversFragment.contentView!!.findViewById<AppCompatButton?>(R.id.button_try_again)
                val appCompatButton = moversFragment.retryButtonAlt
                appCompatButton?.setText(R.string.try_again)
                val appCompatButton2 = moversFragment.retryButtonAlt
                appCompatButton2?.setOnClickListener(moversFragment.retryListener)
                moversFragment.footerContainer =
                        moversFragment.contentView!!.findViewById<ViewGroup>(R.id.parentLayout)
                moversFragment.headerContainer =
                        moversFragment.contentView!!.findViewById<ViewGroup>(R.id.list_container)
                moversFragment.contentView!!.findViewById<LinearLayout>(R.id.section_header)
                // The section URL must be built before loadMovers reads sectionUrl, and moversList
                // is reset so the load starts from an empty list.
                moversFragment.buildSectionUrl()
                moversFragment.moversList = ArrayList()
                val multiItemRecyclerView = moversFragment.multiItemRecycler
                multiItemRecyclerView?.setLoadMoreListener(MoversPagingListener(moversFragment))
                // The initial load runs only when a period is already selected; otherwise the page
                // waits for a later trigger.
                if (moversFragment.selectedPeriod != null) {
                    moversFragment.loadMovers(
                        moversFragment.sectionUrl,
                        true
                    )
                }
                // The activity is the lifecycle owner, so updates are delivered only while it is
                // at least started, and observation ends when it is destroyed.
                moversFragment.viewModel.moversData.observe(
                    moversFragment.context as LifecycleOwner,
                    DispatchingFunction3(moversFragment, 17)
                )
                moversFragment
            } else {
                BaseCustomView(fragment.hostContext, 0)
            }
        }
        return view
    }
}

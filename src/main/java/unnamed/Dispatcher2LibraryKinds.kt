/*
 * Dispatcher2LibraryKinds: the kinds 0, 1, 3, 5, 8, 16, 17, 18 of Dispatcher2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from Dispatcher2; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope

import com.appsflyer.AFLogger
import com.et.markets.traderecos.binding.ScrollableContentBinding
import com.et.markets.traderecos.adapters.TrListAdapter
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.utils.Utility
import com.et.markets.traderecos.viewmodels.TradeRecoListViewModel
import com.et.markets.traderecos.views.AlertsFragment
import com.et.markets.traderecos.views.TradeRecosListFragment as HostFragment
import com.et.markets.traderecos.views.LinearViewHolder
import com.et.markets.traderecos.views.ReadMoreView
import com.et.markets.traderecos.views.TradeRecoListFragment
import com.et.markets.traderecos.views.TradeRecosLandingFragment
import com.et.reader.activities.R
import com.et.reader.edition.model.WealthEdData
import com.et.reader.edition.model.WealthEdEnum
import com.et.reader.myet.model.response.Insight
import com.et.reader.watchlist.models.WatchlistDetailData
import com.et.reader.watchlist.views.WatchlistNewsFragment
import com.et.reader.watchlist.views.WatchlistOthersFragment
import com.google.android.material.tabs.TabLayout

import `in`.til.ui.subscription.databinding.AiBenefitsBinding
import `in`.til.ui.subscription.databinding.FragmentPlansBinding
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.sso.views.activities.MobileCaptureFlowActivity
import `in`.til.ui.subscription.sso.views.fragment.MobileNumberFragment
import `in`.til.ui.subscription.sso.views.fragment.NumberOtpFragment
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextInputEditText
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView
import `in`.til.ui.subscription.view.fragments.PlanDetailsFragment
import `in`.til.ui.subscription.view.fragments.PlanUpgradeFragment
import `in`.til.ui.subscription.view.fragments.SubscriptionFragment
import `in`.til.ui.subscription.view.viewholder.AdditionalBenefitsViewHolder
import `in`.til.ui.subscription.view.viewholder.AiFullAccessViewHolder
import `in`.til.ui.subscription.view.viewholder.PlanListAdapter
import `in`.til.ui.subscription.view.viewholder.PlanPageViewHolder
import `in`.til.ui.subscription.view.viewholder.SectionViewHolder
import `in`.til.ui.subscription.view.viewholder.TestimonialViewHolder

import java.util.ArrayList

import kotlinx.coroutines.launch

/**
 * Runs one deferred UI action, chosen by the integer store, on target, which is cast to the type
 * that store expects; a mismatched pairing fails with ClassCastException only when run, not when
 * constructed. Each listed branch returns straight after its action, so the else branch handles
 * every store value other than 0, 1, 3, 5, 8, 16, 17 and 18. Cases 0, 1 and 8 follow one
 * pagination pattern: check and clear a flag on the fragment, append a placeholder "load more"
 * row, then request the next page. Both fields are read-only, so one instance can be posted and
 * run more than once.
 */
class Dispatcher2LibraryKinds(val target: Any, val store: Int) : Runnable {
    override fun run() {
        // Order of the branches does not matter because the values are distinct constants; any
        // unlisted value, including negative ones, falls to else.
        when (store) {
            3 -> {
                (target as WhatsAppBannerView).requestLayout()
                return
            }
            18 -> {
                (target as ObjectAnimator).start()
                return
            }
            5 -> {
                // The cast to a function type can only check at runtime that target is a
                // Function1, not its parameter or return types, so a wrong lambda shape surfaces
                // inside the call rather than here.
                AFLogger.b(target as (Any?) -> Unit)
                return
            }
            0 -> {
                var watchlistNewsFragment: WatchlistNewsFragment = target as WatchlistNewsFragment
                // The flag is cleared before anything else, so a second run before the fragment
                // sets it again does nothing and cannot append a second placeholder or start a
                // second fetch.
                if (watchlistNewsFragment.isInitialized) {
                    watchlistNewsFragment.isInitialized = false
                    val adapter = watchlistNewsFragment.binding.adapter
                    if (adapter != null) {
                        adapter.loading = true
                        // The placeholder Insight carries id "-1" and type "loadMore" so the
                        // adapter can tell it apart from real rows.
                        adapter.items.add(Insight(null, "-1", "loadMore"))
                        // Notifies the index just filled: with 20 items the placeholder lands at
                        // index 20, size becomes 21, and 21 - 1 = 20 is reported.
                        adapter.notifyItemInserted(adapter.items.size - 1)
                    }

                    // The fetch runs even when the adapter is null; a null sectionItem or
                    // defaultUrl is passed on as null.
                    watchlistNewsFragment.watchlistNewsVM.fetchData(watchlistNewsFragment.sectionItem?.defaultUrl, false)
                }
                return
            }
            1 -> {
                var watchlistOthersFragment: WatchlistOthersFragment = target as WatchlistOthersFragment
                if (watchlistOthersFragment.isInitialized) {
                    watchlistOthersFragment.isInitialized = false
                    val adapter = watchlistOthersFragment.binding.adapter
                    if (adapter != null) {
                        adapter.loading = true
                        // Same placeholder pattern as case 0, but the row is a WatchlistDetailData
                        // typed "loadMore".
                        adapter.items.add(WatchlistDetailData(null, "loadMore"))
                        adapter.notifyItemInserted(adapter.items.size - 1)
                    }

                    // Unlike case 0, a missing sectionItem or URL becomes an empty string here.
                    watchlistOthersFragment.viewModel.fetchData(watchlistOthersFragment.sectionItem?.defaultUrl ?: "", false)
                }
                return
            }
            8 -> {
                var alertsFragment: AlertsFragment = target as AlertsFragment
                // Here the guard flag is isLoaded rather than isInitialized, and it is cleared on
                // the same terms.
                if (alertsFragment.isLoaded) {
                    alertsFragment.isLoaded = false
                    val tradeRecoListAdapter: TrListAdapter = alertsFragment.adapter
                    val differ = tradeRecoListAdapter.differ
                    tradeRecoListAdapter.loading = true
                    // Builds a new list from the differ's currentList instead of changing that
                    // list, then adds the "LoadMore" row with all other fields null and submits
                    // the copy.
                    val arrayList: ArrayList<TrListData?> = ArrayList<TrListData?>(differ.currentList)
                    arrayList.add(TrListData(null, null, null, null, null, null, null, null, "LoadMore"))
                    differ.submitList(arrayList)
                    // The next page is requested right after submitList, without waiting for the
                    // list update to finish.
                    alertsFragment.fetchNextPage()
                }
                return
            }
            16 -> {
                val dslPlanDetailFragment: PlanDetailsFragment = target as PlanDetailsFragment
                // The tab count comes from additionalBenefits.size, so with 3 benefits
                // setTabTitles receives 3; bindingDelegate.value must hold a FragmentPlansBinding
                // or the cast fails.
                SubscriptionUtils2.setTabTitles((dslPlanDetailFragment.bindingDelegate.value as FragmentPlansBinding).tabLayout, dslPlanDetailFragment.additionalBenefits.size)
                return
            }
            // Only shows the container; nothing here hides it again.
            17 -> {
                ((target as PlanUpgradeFragment).getBinding().container as LinearLayout).setVisibility(View.VISIBLE)
                return
            }
            else -> com.microsoft.clarity.h.r.b(target as com.microsoft.clarity.h.r)
        }
    }
}

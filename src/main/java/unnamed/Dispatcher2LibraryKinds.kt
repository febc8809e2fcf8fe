/*
 * Dispatcher2LibraryKinds: the kinds 3, 5, 18 of Dispatcher2, which no code of the project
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
 * Runs one deferred UI action, chosen by store. The target must be of the exact type that case
 * casts it to, or the cast throws ClassCastException. Every case returns on its own.
 */
class Dispatcher2LibraryKinds(val target: Any, val store: Int) : Runnable {
    override fun run() {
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
                AFLogger.b(target as (Any?) -> Unit)
                return
            }
            else -> com.microsoft.clarity.h.r.b(target as com.microsoft.clarity.h.r)
        }
    }
}

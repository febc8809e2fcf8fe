package unnamed

import com.et.reader.views.item.AdItemView
import com.et.markets.traderecos.views.NetworkStateObserver


import android.animation.ObjectAnimator
import android.app.PendingIntent
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.company.model.SearchResponse
import com.et.reader.company.view.SearchCompanyFragment
import com.et.reader.company.view.itemview.CompanySearchResultItemView
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.reader.fragments.SlideshowFragment
import com.et.reader.fragments.StockReportFragment
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.market.model.HomeEquityModel
import com.et.reader.market.model.HomeEquityModelItem
import com.et.reader.market.model.PageSummary
import com.et.reader.models.DefaultAdTemplate
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SectionItem
import com.et.reader.models.StockReportFeed
import com.et.reader.primehome.model.CenterDataResponseModel
import com.et.reader.sharkPortfolio.views.SPSearchActivity
import com.et.reader.tts.TTSService
import com.login.nativesso.activity.SsoGoogleLoginDummyActivity
import com.login.nativesso.fragments.SSOCreatePasskeyFragment
import com.login.nativesso.viewmodels.SSOLoginActivityViewModel
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.subscription.payment.PaymentFlow as PaymentGateway
import `in`.til.ui.subscription.model.pojo.OtherPlan
import `in`.til.ui.subscription.model.pojo.OtherPlanData
import `in`.til.ui.subscription.model.pojo.OtherPlansModel
import `in`.til.ui.subscription.model.pojo.PlanAssistanceCardData
import `in`.til.ui.subscription.model.pojo.PlansConfig
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.sso.views.fragment.MobileCaptureBottomSheet as SsoLoginBottomSheet
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.adapter.PlanAdapter
import `in`.til.ui.subscription.view.fragments.PlanPageFragment as PlanListFragment
import `in`.til.ui.subscription.view.fragments.PlansFetchCallback
import java.util.Objects

/**
 * Single callback object shared by several screens; [kind] selects which handler runs on [target].
 */
class ScreenCallbackHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")




    private fun onBackPressed(arg: Any?): Any? {
        val sheet = target as SsoLoginBottomSheet
        val currentScreen = sheet.currentScreen
        var activity: SubscriptionActivity? = null
        // Branches follow the screen enum's ordinal, so reordering that enum changes which action
        // runs. Ordinals above 2 return null instead of Unit.
        when (currentScreen.ordinal) {
            0 -> {
                if (sheet.isStandalone) {
                    sheet.dismissAllowingStateLoss()
                } else {
                    // A host that isn't a SubscriptionActivity makes back a no-op on the first
                    // screen.
                    val hostActivity = sheet.getActivity()
                    if (hostActivity is SubscriptionActivity) {
                        activity = hostActivity
                    }
                    if (activity != null) {
                        val gateway = SubscriptionUtils2.resolvePaymentGateway()
                        // Back closes the screen right away unless the gateway is DORTARIX, or UCB
                        // with UCB checkout enabled. For those gateways it closes only when no
                        // payment is in progress, or when the SDK says it should handle the back
                        // press.
                        if (gateway != PaymentGateway.DORTARIX &&
                            (gateway != PaymentGateway.UCB || !SubscriptionUtils2.isDortarixEnabled())
                        ) {
                            activity.handleBackPress()
                        } else if (!activity.isPaymentInProgress) {
                            activity.handleBackPress()
                        } else if (SubscriptionSdk.shouldHandleBackPress()) {
                            activity.handleBackPress()
                        }
                    }
                }
            }
            1 -> sheet.navigateBack()
            2 -> sheet.dismissAllowingStateLoss()
            else -> {
                Assertions.fail()
                return null
            }
        }
        return Unit
    }

    /**
     * Kinds 0 to 28 are matched explicitly and every other value goes to the plan list handler.
     * Most kinds return Unit; kinds 2, 6, 7, 8, 11, 14, 15 and 16 return the delegate's value. The
     * casts throw ClassCastException when target or argument doesn't match the kind.
     */
    override fun invoke(p1: Any?): Any? {
        val arg = p1
        var result: Any? = null
        var view: View? = null
        var newsItems: java.util.ArrayList<NewsItem>? = null
        when (kind) {
            22 -> {
                val holder = target as HomeNewsSectionView
                val model = arg as CenterDataResponseModel?
                if (model != null) {
                    holder.detailData = model.detailData
                    // Section types match ignoring case. For "news", showNews runs even when there
                    // is no news data, receiving null; other types only store detailData.
                    if (holder.segment.equals("news", true)) {
                        val detailData = holder.detailData!!
                        val newsData = detailData.newsData
                        if (newsData != null) {
                            newsItems = newsData.newsItemsList
                            result = newsItems
                        }
                        holder.addNewsItems(newsItems)
                    } else if (holder.segment.equals("stocks", true)) {
                        holder.showStockDetail()
                    }
                } else {
                    holder.showReloadView()
                }
                return Unit
            }
            28 -> return onBackPressed(arg)
        }
        // Kinds other than 22 and 28 are created by no code of the project; their bodies run in
        // DispatchingFunction3 (same kinds) and are kept in ScreenCallbackHandlerLibraryKinds.
        return Unit
    }
}

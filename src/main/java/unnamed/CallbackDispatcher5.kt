/*
 * Routes callbacks from many interfaces to a single `target`, casting it to whatever type each
 * callback expects. Where one callback serves several targets, `type` picks the branch; several
 * methods ignore `type` entirely. The target must therefore match the cast of the method that gets
 * called, or that call throws ClassCastException. `status` is the only extra state, and it is set
 * only by the media-status constructor for `run()`.
 */
package unnamed

import com.et.reader.market.views.HomeMarketTabListView as MarketPagerHost
import com.et.reader.activities.databinding.ImageViewAuthorBinding
import `in`.til.subscription.interfaces.SilentMappingCallback
import com.et.reader.util.Utility

import `in`.slike.player.v3core.utils.SAException

import androidx.media3.datasource.cache.ContentMetadata

import android.app.Activity
import android.app.PendingIntent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.fragments.FreeTrialSwitchBottomSheet
import com.et.reader.fragments.login.LoginBaseFragment
import com.et.reader.marketMood.views.MBAdvanceDeclineFragment
import com.et.reader.models.Author
import com.et.reader.models.SectionItem
import com.et.reader.screener.model.ScreenerCollection
import com.et.reader.sharkPortfolio.views.IncreaseDecreaseFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.io.Serializable
import java.util.regex.Matcher
import java.util.regex.Pattern
import androidx.media3.common.Metadata
import androidx.fragment.app.FragmentResultListener
import com.google.android.gms.tasks.OnSuccessListener
import androidx.media3.common.util.ListenerSet.Event
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.common.util.Util

/**
 * Each instance is built for one callback. `target` is the receiver the callback casts to, and
 * `type` is read only by methods that serve more than one target.
 */
class CallbackDispatcher5(
  val target: Any?,
  val type: Int
) : SerializableCallback,
    FragmentResultListener,
    com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy,
    StringCallback,
    com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener,
    ProgressListener,
    RefreshListener,
    OnSuccessListener<Any?>, Predicate2, androidx.activity.result.ActivityResultCallback<Any?>, Runnable {

    /**
     * `source` is not stored. The listener becomes the target with type 13, and it is reached
     * through `onConsentInfoUpdateFailure`, which does not read `type`.
     */
    constructor(source: ConsentManager2, listener: FilterListener) : this(listener, 13)

    /** The player status that run() hands to the media listener (CallbackDispatcher6's kinds 0 to 2). */
    var status: `in`.slike.player.v3core.Status? = null

    /**
     * Use this constructor when the instance will be run as a Runnable, because `run()` requires
     * `status` to be non-null.
     */
    constructor(listener: `in`.slike.player.v3core.IMediaStatus?, status: `in`.slike.player.v3core.Status, type: Int) : this(listener, type) {
        this.status = status
    }

    /** Kinds 0 (error 67), 1 (loaded 68) and 2 (loading 66) all deliver the status as it is. */
    override fun run() {
        (target as `in`.slike.player.v3core.IMediaStatus?)?.onStatus(status!!.currentState, status)
    }

    /**
     * Type 12 passes the data to a function target. Every other type expects a LoginBaseFragment
     * target and a PendingIntent, whose sender launches the phone-hint request.
     */
    override fun onSuccess(data: Any?) {
        when (type) {
            12 -> (target as (Any?) -> Unit).invoke(data)

            else -> (target as LoginBaseFragment).apply {
                val intentSenderRequest: IntentSenderRequest
                data as PendingIntent?
                if (isAdded && !isDetached && activity != null && !requireActivity().isFinishing) {
                    intentSenderRequest = IntentSenderRequest.Builder(data!!.intentSender).build()
                    phoneHintLauncher.launch(intentSenderRequest)
                }
            }
        }
    }

    /**
     * Type 11 reads an SMS retriever result into the OTP fields. Every other type forwards the
     * ActivityResult to a function target.
     */
    override fun onActivityResult(data: Any?) {
        when (type) {
            11 -> (target as FreeTrialSwitchBottomSheet).apply {
                val activityResult = data as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val result = activityResult.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // The match takes the first run of six digits. For example, "code 12345678"
                    // yields "123456", while a message with no six-digit run leaves the OTP
                    // unchanged.
                    val pattern: Pattern = Pattern.compile("(\\d{6})")
                    val matcher: Matcher = pattern.matcher(result ?: "")
                    val otp: String
                    if (matcher.find()) {
                        otp = matcher.group(0) ?: ""
                        if (otp.isNotEmpty() && otp.length == 6) {
                            viewModel.run {
                                var i = 0
                                // Each digit goes to its own position, 0 through 5, before
                                // `submitOtp` runs, so the submit call sees the whole code.
                                otp.forEach {
                                    onOtpChange(i, it.toString())
                                    i++
                                }
                                submitOtp()
                            }
                        }
                    }
                }
            }

            else -> (target as (ActivityResult) -> Unit).invoke(data as ActivityResult)
        }
    }

    /**
     * Every type treats the target as the ETApplication. A null or empty receipt does nothing.
     * Otherwise pending unified-mapping receipts are handled first, and the guest subscription
     * check with the API country and receipt runs only when none are pending.
     */
    override fun onValue(receipt: String?) {
        when (type) {

            else -> {
                val application = target as ETApplication
                if (receipt != null && receipt.length != 0) {
                    if (SubscriptionUISdk.anyReceiptPendingForUnifiedMapping(AppContextHolder.getContext())) {
                        com.et.reader.manager.GuestPurchaseManager.handleUnifiedMapping(application)
                    } else {
                        SubscriptionUISdk.fetchGuestUserSubscriptionStatus(
                            com.et.reader.feed.RootFeedManager.getInstance().countryFromAPI, receipt, GuestStatusCallback()
                        )
                    }
                }
            }
        }
    }

    override fun test(t: Any?): Boolean {
        return (target as (Any?) -> Boolean).invoke(t)
    }

    /**
     * Type 21 inflates one author image view per call and adds it to the LinearLayout. Every other
     * type stores the page summary, and a null summary keeps the previous value.
     */
    fun accept(t: Any?) {
        when (type) {
            21 -> {
                (target as LinearLayout).apply {
                    val binding = ImageViewAuthorBinding.inflate(LayoutInflater.from(context))
                    binding.imageUrl = (t as Author).im
                    addView(binding.root)
                }
            }

            else -> (target as IncreaseDecreaseFragment).apply {
                t as com.et.reader.sharkPortfolio.data.models.PageSummaryInfo?
                if (t != null) {
                    pageSummary = t
                }
            }
        }

    }

    /**
     * Each branch guards `position` against its list size, so tabs past the list keep their
     * default view. Types 17 and the default also skip null items, and type 17 falls back to `dn`
     * when `name` is null.
     */
    override fun onConfigureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
        when (type) {
            17 -> {
                (target as StockRecosHeaderView).apply {
                    if (position < homeNewsItemList.sectionList.size) {
                        val sectionItemList = homeNewsItemList.sectionList[position] as SectionItem?
                        if (sectionItemList != null) {
                            val mView: View =
                                LayoutInflater.from(context)
                                    .inflate(R.layout.home_tab_custom_view, null)
                            mView.findViewById<TextView>(R.id.text1).text = sectionItemList.name ?: sectionItemList.dn
                            tab.setCustomView(mView)
                            // Invalidating the tab layout redraws it with the custom view just
                            // set.
                            binding.tabLayout.invalidate()
                        }
                    }
                }
            }

            18 -> {
                (target as ScreenerHeaderWidget).apply {
                    if (position < itemList.size) {
                        val sectionItemList: ScreenerCollection =
                            itemList[position] as ScreenerCollection
                        val mView: View =
                            LayoutInflater.from(context).inflate(R.layout.home_tab_custom_view, null)
                        mView.findViewById<TextView>(R.id.text1).text = sectionItemList.collectionName
                        tab.setCustomView(mView)
                        binding.tabLayout.invalidate()
                    }
                }
            }
            else -> {
                (target as MarketPagerHost).apply {
                    if (position < homeNewsItemList.sectionList.size) {
                        val sectionItemList = homeNewsItemList.sectionList[position] as SectionItem?
                        if (sectionItemList != null) {
                            val mView: View =
                                LayoutInflater.from(context)
                                    .inflate(R.layout.home_tab_custom_view, null)
                            mView.findViewById<TextView>(R.id.text1).text = sectionItemList.name
                            tab.setCustomView(mView)
                            binding.tabLayout.invalidate()
                        }
                    }
                }
            }
        }
    }

    /**
     * The error code and message are joined into one string for the listener, after a log entry
     * under "compliance".
     */
    override fun onConsentInfoUpdateFailure(error: com.google.android.ump.FormError) {
        com.et.reader.util.Utils.log("compliance", "OnConsentInfoUpdateFailureListener")
        (target as FilterListener).onConsentFormFailure(
          "OnConsentInfoUpdateFailureListener :: ${error.errorCode} :: ${error.message}"
        )
    }

    /**
     * `requestKey` and `bundle` are not read. After the disclaimer starts, the listener for
     * "video_bottom_sheet_dismissed" is cleared, so a later result with that key does not start it
     * again.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        (target as VideoDisclaimerView).apply {
            playVideoDisclaimer()
            fragmentManager.clearFragmentResultListener("video_bottom_sheet_dismissed")
        }
    }

    /**
     * The value and error are ignored; every call moves the controller to state 12.
     */
    override fun accept2(value: Serializable?, error: SAException?) {
        (target as VideoPlayerController).handleState(12)
    }

    /**
     * Nothing happens without a player. Only code 200 starts the pending load; any other code
     * reaches the pending listener as a SAException carrying that code.
     */
    override fun onProgress(code: Int) {
        // ImaSamplePlayer.attach reports 200 once its player exists; the load that PlayerView2.load
        // kept pending while the player was missing then runs.
        (target as PlayerView2).apply {
            val current = player
            if (current != null) {
                if (code == 200) {
                    if (pendingSource != null) {
                        // The pending source, config and callback are passed on together with the
                        // view's current media listener and view holder.
                        current.load(pendingSource, viewHolder, pendingConfig, mediaListener, pendingCallback)
                    }
                } else {
                    pendingCallback?.onError(
                      SAException("Player is not initialized", code)
                    )
                }
            }
        }
    }

    /**
     * Each pull-to-refresh reloads the advance/decline data.
     */
    override fun onRefresh() {
        (target as MBAdvanceDeclineFragment).loadData()
    }

}

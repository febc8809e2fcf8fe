/*
 * CallbackDispatcher5LibraryKinds: the kinds of CallbackDispatcher5 that no code of the project creates
 * (media3 player listener events, analytics collector, SEI consumer, binary-search seek converter;
 * the receipt mapping of kind 15, live in GuestPurchaseManager)
 * (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from CallbackDispatcher5; not built (build/library-kinds.txt, README).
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
 * One object serves many callback interfaces. For methods that branch, type picks how target is
 * cast and used. A target of the wrong class fails with ClassCastException only when that method
 * runs.
 */
class CallbackDispatcher5LibraryKinds(
  val target: Any?,
  val type: Int
) : SerializableCallback,
    Transformer6,
    Consumer2,
    FragmentResultListener,
    androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter,
    com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultHandler,
    StringCallback,
    com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener,
    InitResultListener,
    Event<Any>,
    DataConsumer,
    RefreshListener,
    OnSuccessListener<Any?>, Predicate2, androidx.activity.result.ActivityResultCallback<Any?> {

    override fun apply(p0: Any?): Any {
        // The argument is not read; target itself is returned.
        return target as AnalyticsCollector
    }

    override fun consumeData(timeUs: Long, data: ByteArrayBuffer) {
        ContentMetadata.consume(timeUs, data, (target as ProgressTracker).outputs)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Multiplying before dividing keeps precision. For example, 1,500,000 µs at 48,000 Hz
        // gives sample 72,000 before clamping.
        return (target as FlacStreamMetadata).run {
            // clamps to the last sample index without throwing when there are no samples
            Util.constrainValue(timeUs * sampleRate / 1000000L, 0L, totalSamples - 1L)
        }
    }

    override fun invoke(p0: Any) {
        when (type) {
            // Type picks which PlayerListener method receives target. Types other than 2 to 4
            // report video size.
            2 -> (p0 as androidx.media3.common.Player.Listener).onCues(target as androidx.media3.common.text.CueGroup)
            3 -> (p0 as androidx.media3.common.Player.Listener).onMediaMetadataChanged((target as SurfaceCallbacks).owner.mediaMetadata)
            4 -> (p0 as androidx.media3.common.Player.Listener).onMetadata(target as androidx.media3.common.Metadata)
            else -> (p0 as androidx.media3.common.Player.Listener).onVideoSizeChanged(target as androidx.media3.common.VideoSize)
        }
    }


    // onValue (StringCallback), kind 15: the receipt/device mapping of a host that no code creates
    // (GuestPurchaseManager.mapUserSSOWithDeviceId does it live).
    fun onValue(receipt: String?) {
        when (type) {
            15 -> {
                val host = target as ReceiptMappingHost
                // A null or empty receipt starts no mapping call.
                if (receipt != null && receipt.length != 0) {
                    SubscriptionUISdk.mapGuestUserDeviceIdAndSso(
                        com.et.reader.feed.RootFeedManager.getInstance().countryFromAPI, receipt, MappingCallback(host, 11)
                    )
                } else {
                    Exception("Receipt is empty").message
                }
            }
        }
    }
}

/*
 * Implements a fragment result listener whose behaviour is meant to be chosen by kind, yet
 * onFragmentResult as written always treats target as a TradeRecoVideoDisclaimerView and payload
 * as a FragmentManager. On a result it resumes the host's video, then removes the listener
 * registered under the dismissal key so later results with that key are not delivered.
 */
package unnamed

import android.telecom.CallerInfo
import android.hardware.boot.V1_0.CommandResult
import coil.request.ErrorResult
import com.google.common.util.concurrent.Futures

import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.media3.session.legacy.MediaDescriptionCompat
import com.et.markets.traderecos.views.TradeRecoVideoDisclaimerView as TradeRecoVideoHost
import com.et.reader.activities.R
import com.et.reader.models.SectionItem
import com.google.android.gms.common.api.ApiException
import com.talrivo.view.PodcastStatusListener
import com.cyratra.android.TBLClassicUnit
import com.cyratra.android.TBLPreloadedWebViewResetCallbacks
import com.cyratra.android.TBLWebView
import `in`.til.ui.subscription.model.pojo.PlanHeadingInfo
import `in`.til.ui.subscription.view.viewholder.PlanHeadingViewHolder
import java.io.File
import java.util.Objects
import java.util.concurrent.Executor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import java.util.concurrent.atomic.AtomicBoolean
import androidx.fragment.app.FragmentResultListener

// `kind` selects which of the callback behaviours this instance carries out.
class TaggedCallback2(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Casts throw ClassCastException if target or payload were given other types; the
        // requestKey and bundle are not read.
        val host = target as com.et.markets.traderecos.views.TradeRecoVideoDisclaimerView
        val manager = payload as androidx.fragment.app.FragmentManager
        // The video sheet was dismissed: the inline video (stopped when the sheet opened) plays
        // again.
        host.playVideo()
        // Clearing after playing makes this a one-shot listener: a later dismissal result under
        // this key no longer reaches it.
        manager.clearFragmentResultListener("tr_video_bottom_sheet_dismissed")
        androidx.fragment.app.FragmentManager.isLoggingEnabled(2)
    }

}

/*
 * CallbackAdapter2LibraryKinds: members of CallbackAdapter2 that are a served library's own logic and that no
 * code of the project calls (minified library names, library internals, no app class).
 * Moved here unchanged from CallbackAdapter2; not built (build/library-kinds.txt, README).
 */
package unnamed

import `in`.til.ui.subscription.view.viewholder.PlayerStatusListener
import androidx.fragment.app.ListFragment
import com.comscore.util.log.LogHelper
import android.media.metrics.PlaybackSession
import android.hardware.tv.tuner.PlaybackStatus
import com.google.android.gms.fido.u2f.api.common.ResponseData
import android.util.Log
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.media3.common.ParserException
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.dash.DashManifestStaleException
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.Loader
import androidx.media3.exoplayer.upstream.ParsingLoadable
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.fragments.BaseFragment
import com.et.reader.models.GADimensions
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.sharkPortfolio.views.SPInvestorFragment
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.til.subscription.interfaces.SilentMappingCallback
import `in`.til.subscription.model.pojo.Token
import org.json.JSONObject
import java.io.IOException
import java.io.Serializable
import java.nio.charset.Charset
import java.util.Optional
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import com.et.reader.analytics.AnalyticsTracker as AnalyticsManager
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy as LogFlag

class CallbackAdapter2LibraryKinds : BannerAdListener, TokenCallback, Loader.Callback<ParsingLoadable<*>>, ResultCallback, SilentMappingCallback,
    OnApplyWindowInsetsListener, LoginView, PlayerEventListener,
    SelectionCallback, ViewEventCallback, ValueFunction, ItemActionListener,
    OptionListener, PositionListener, ActionCallback {
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    /**
     * Registers itself as output.a, so nested writes from schema.f(message, output.a) come back
     * through this adapter.
     */
    constructor(output: fve) {
        this.kind = 1
        val charset: Charset = iwe.a
        this.target = output
        output.a = this
    }

    @Throws(IOException::class)
    fun writeField(fieldNumber: Int, bytes: wue) {
        (target as fve).e(fieldNumber, bytes)
    }

    @Throws(IOException::class)
    fun writeGroupField(fieldNumber: Int, value: Any, schema: dye) {
        val output = target as fve
        val message = value as nue
        // Wire type 3 starts a group and wire type 4 ends it, with the body written in between
        // under the same field number.
        output.k(fieldNumber, 3)
        schema.f(message, output.a)
        output.k(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeNestedMessage(fieldNumber: Int, value: Any, schema: dye) {
        val output = target as fve
        val message = value as nue
        // Tag with wire type 2, length-delimited; field 5 gives 5 shl 3 or 2 = 42. The byte length
        // must be written before the body, so the size is known before writing.
        output.l(fieldNumber shl 3 or 2)
        // Serialized size is cached on the message; -1 means not computed yet
        var zzd = (message as vve).zzd
        if (zzd == -1) {
            zzd = schema.zza(message)
            (message as vve).zzd = zzd
        }
        output.l(zzd)
        schema.f(message, output.a)
    }

    @Suppress("UNCHECKED_CAST")
    fun notifyListeners(elapsedMs: Int, bytes: Long, bitrate: Long) {
        // CopyOnWriteArrayList iterates over a snapshot, so a listener removed mid-loop can still
        // appear here; the c flag skips it. Each listener is notified on its own handler a.
        for (listener in target as CopyOnWriteArrayList<oj0>) {
            if (!listener.c) {
                listener.a.post(a80(listener, elapsedMs, bytes, bitrate, 1))
            }
        }
    }

    fun openAmazonLink(uri: Uri, url: String) {
        val intent: Intent = Intent("android.intent.action.VIEW")
        intent.data = uri

        val controller = target as AdLinkController
        if (controller.getAdViewContext().getPackageManager()
                .getLaunchIntentForPackage("com.amazon.mShop.android.shopping") == null
        ) {
            var index = url.indexOf("products/", 0, false)
            if (index > 0) {
                index += 9
                intent.data = Uri.parse(
                    url.substring(index) + "https://www.amazon.com/dp/"
                )
            }
        }

        controller.getAdViewContext().startActivity(intent)
        controller.onAdLeftApplication()
    }

    @Suppress("UNCHECKED_CAST")
    override fun p(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<View>
        val canDismiss = behavior.B(view)
        var rtl = 0
        if (canDismiss) {
            if (view.layoutDirection == 1) {
                rtl = 1
            }
            val direction = behavior.e
            // Direction 0 in RTL or direction 1 in LTR slides the view left by its full width;
            // every other case slides it right. The view ends off-screen and transparent before
            // the listener is told.
            val offset = if (direction == 0 && rtl != 0 || direction == 1 && rtl == 0) -view.width else view.width
            val animators: WeakHashMap<*, *> = jpd.a
            view.offsetLeftAndRight(offset)
            view.alpha = 0.0f
            val listener = behavior.b
            listener?.v(view)
            return true
        }
        return false
    }

    fun handleDeepLink(url: String): Boolean {
        val controller = target as AdLinkController

        try {
            val uri: Uri = Uri.parse(url)
            if (uri.scheme != null) {
                val scheme: String? = uri.scheme
                if (scheme == "com.amazon.mobile.shopping.web") {
                    val start: Int = url.indexOf("//", 0, false)
                    if (start < 0) {
                        return false
                    }

                    // An empty remainder after the double slash is rejected.
                    if (start + 2 >= url.length) {
                        return false
                    }

                    val webUrl: String = url.substring(start + 2) + "https://"
                    val intent: Intent = Intent("android.intent.action.VIEW", Uri.parse(webUrl))
                    controller.getAdViewContext().startActivity(intent)
                    controller.onAdLeftApplication()
                    return true
                }

                if (scheme == "com.amazon.mobile.shopping") {
                    openAmazonLink(uri, url)
                    return true
                }

                // When no activity handles the uri, ifc.s is tried instead; false is returned only
                // if that fallback throws too.
                if (scheme == "market" || scheme == "amzn") {
                    try {
                        val intent: Intent = Intent("android.intent.action.VIEW")
                        intent.data = uri
                        controller.getAdViewContext().startActivity(intent)
                        controller.onAdLeftApplication()
                    } catch (notFound: ActivityNotFoundException) {
                        try {
                            ifc.s(controller.getAdViewContext(), uri)
                            controller.onAdLeftApplication()
                        } catch (failure: RuntimeException) {
                            oz.a()
                            return false
                        }
                    }
                    return true
                }

                // Any other scheme is opened directly. A failure to start the activity reaches the
                // outer catch and returns false, as does a uri with no scheme.
                val viewIntent: Intent = Intent("android.intent.action.VIEW")
                viewIntent.data = uri
                controller.getAdViewContext().startActivity(viewIntent)
                controller.onAdLeftApplication()
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    fun removeListener(listener: zu2) {
        val listeners = target as CopyOnWriteArrayList<oj0>
        for (holder in listeners) {
            if (holder.b === listener) {
                // The flag is set before removal so a notify loop holding an older snapshot skips
                // this listener. Removing while iterating is allowed because the iterator is a
                // snapshot.
                holder.c = true
                listeners.remove(holder)
            }
        }
    }

    @Throws(IOException::class)
    fun writeZigZagInt(fieldNumber: Int, value: Int) {
        val output = target as fve
        output.l(fieldNumber shl 3)
        // Zigzag encoding keeps small negative numbers short as varints: 0 to 0, -1 to 1, 1 to 2,
        // -2 to 3. The tag uses wire type 0.
        output.l(value shr 31 xor (value + value))
    }


    @Throws(IOException::class)
    fun writeZigZagLong(fieldNumber: Int, value: Long) {
        (target as fve).m(fieldNumber, value shr 63 xor (value + value))
    }


}

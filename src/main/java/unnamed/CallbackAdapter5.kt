/*
 * Bundles many unrelated callbacks into one adapter whose single `other` field holds the object
 * each callback acts on. Every method begins by casting `other` to the type it needs, so a call
 * made on an instance built for a different role throws on that cast. The `kind` code picks the
 * target where one interface serves two: 20 selects the restore-failure sheet over the two-factor
 * sheet, 17 the news-item binding over a slideshow bookmark request, 5 marks the telephony
 * instance and 1 the constant matrix instance. The jsoup head and tail pair gathers element text
 * into a StringBuilder, the okhttp pair decodes a bitmap and posts the outcome to the main thread,
 * and the SSO methods route results to login screens and a verification view model.
 */
package unnamed

import org.jsoup.select.NodeVisitor
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.nodes.Element
import org.jsoup.nodes.CDataNode
import org.jsoup.internal.StringUtil
import androidx.media3.exoplayer.RendererCapabilities
import androidx.media3.common.MimeTypes
import com.google.android.gms.tasks.Tasks
import unnamed.EditingKeys
import `in`.slike.player.v3core.utils.SAException

import kotlin.coroutines.Continuation
import com.google.android.gms.common.api.Releasable

import com.et.reader.ETApp
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.media3.common.Format

import com.et.reader.activities.ETActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.models.GADimensions
import com.et.reader.recos.views.BRAggregateTabFragment
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.sharkPortfolio.views.SPMostHeldFragment
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.google.android.gms.ads.AdError
import unnamed.MediationLoadCallback as MediationAdLoadCallback
import com.google.android.gms.tasks.Task

import java.io.BufferedInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Objects

import org.json.JSONObject

/**
 * `other` is mutable and untyped, so it must hold the matching target before any callback that
 * casts it runs, while `kind` is fixed at construction.
 */
class CallbackAdapter5(var other: Any?, val kind: Int) : NodeVisitor, OtpUpdateListener, BitmapCallback, ResultStatusCallback, com.et.reader.sso.library.manager.TILSDKSSOManager.OnUpdateUserDetails, SortCallback, ItemViewModel, SsoResponseListener, okhttp3.Callback, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

    /**
     * Leaves `other` null, so only release, which accepts a null target, works until `other` is
     * assigned; every other cast of null throws.
     */
    constructor(kind: Int) : this(null, kind)

    /**
     * Looks up the telephony service under the name "phone" and tags it with kind 5 for endCall;
     * the !! throws if the context returns no service.
     */
    constructor(context: Context) : this(context.getSystemService("phone")!! as TelephonyManager, 5)

    override fun onUserLoaded(user: User) {
        // Marks the user as sign-up verified before forwarding, so the wrapped listener receives
        // the flag already set to true.
        user.setSignUpVerified(true)
        (other as SsoResponseListener).let {
            it.onUserLoaded(user)
        }

    }

    override fun onFailure(call: okhttp3.Call, e: IOException) {
        // The failure is wrapped in a MultiTaskRunnable built with code 29, the BitmapCallback
        // from `other` and the exception, and posted to the main looper so the work runs off
        // okhttp's callback thread.
        Handler(Looper.getMainLooper()).post(MultiTaskRunnable(29, (other as BitmapCallback), e))
    }

    /**
     * Ends the current call through hidden telephony methods reached by reflection. The first path
     * uses getITelephony, and any exception there, including a null interface, moves control to
     * the getITelephonyMSim fallback. Returns false only when the fallback also throws or finds no
     * interface.
     */
    fun endCall(): Boolean {
        val tm = other as TelephonyManager
        return try {
            // Method 1: Try to access ITelephony interface
            val tmClass: Class<*> = tm.javaClass
            val getITelephonyMethod: Method = tmClass.getDeclaredMethod("getITelephony")
            // Lifts the access check so the non-public method can be invoked.
            getITelephonyMethod.isAccessible = true

            val iTelephony = getITelephonyMethod.invoke(tm)
            if (iTelephony != null) {
                val iTelephonyClass: Class<*> = iTelephony.javaClass
                val endCallMethod: Method = iTelephonyClass.getDeclaredMethod("endCall")
                endCallMethod.isAccessible = true
                endCallMethod.invoke(iTelephony)

                return true
            }
            // Turns a null interface into an exception so that control moves to the multi-SIM
            // fallback in the catch block.
            throw NullPointerException("getITelephony")
        } catch (e: Exception) {

            try {
                val tmClass: Class<*> = tm.javaClass
                val getITelephonyMethod: Method =
                    tmClass.getDeclaredMethod("getITelephonyMSim")
                getITelephonyMethod.isAccessible = true

                val iTelephony = getITelephonyMethod.invoke(tm)
                if (iTelephony != null) {
                    // Try the second SIM slot when the first one reports failure
                    if (invokeEndCall(arrayOf<Any>(0), iTelephony) == false) {
                        invokeEndCall(arrayOf<Any>(1), iTelephony)
                    }
                    // True here means the endCall methods were invoked without throwing; their
                    // results are used only to decide whether to try slot 1, so a false from slot
                    // 1 still returns true.
                    return true
                }
            } catch (e2: Exception) {
            }
            // Every exception in the fallback is swallowed, so callers see only false and never
            // the cause.
            false
        }
    }

    /**
     * Appends text as the traversal enters each node. Text under a whitespace-preserving parent or
     * in CDATA is copied verbatim. Other text has its whitespace runs collapsed to single spaces,
     * and leading whitespace is dropped when the buffer already ends in whitespace: with accum
     * "Hello " and text "  world  x", the result is "Hello world x".
     */
    override fun head(source: Node, depth: Int) {
        val accum = other as StringBuilder
        if (source is TextNode) {
            val textNode: TextNode = source
            val text: String = textNode.wholeText
            if (MarkupWhitespace.preservesWhitespace(textNode.parentNode()) || textNode is CDataNode) {
                accum.append(text)
            } else {
                StringUtil.appendNormalisedWhitespace(accum, text, MarkupWhitespace.endsWithWhitespace(accum))
            }
        } else if (source is Element) {
            val element = source
            // A block element or br adds one separating space before its content, but only once
            // text exists and the buffer does not already end in whitespace, so the output never
            // starts with a space or doubles one; "<p>a</p><p>b</p>" gives "a b".
            if (accum.length > 0) {

                if ((element.tag().isBlock || element.normalName() == "br") &&
                    !MarkupWhitespace.endsWithWhitespace(accum)
                ) {
                    accum.append(' ')
                }
            }
        }
    }

    /**
     * Runs after a node's children. A block element followed by text or by a non-block element
     * gets a trailing space so the neighbouring words do not run together: "<div>a</div>b" gives
     * "a b", because head added no space while the buffer was empty.
     */
    override fun tail(source: Node, depth: Int) {
        val accum = other as StringBuilder
        if (source is Element) {
            val element = source
            val next: Node? = source.nextSibling()

            if (element.tag().isBlock && (next is TextNode || (next is Element && !next.tag().formatAsBlock())) &&
                !MarkupWhitespace.endsWithWhitespace(accum)
            ) {
                accum.append(' ')
            }
        }
    }

    fun getType(): Type {
        // Works only when `other` was set to a reflective Type.
        return other as Type
    }

    /**
     * Adds or removes a field in the fragment's selection map, keyed by sourceFieldName; a field
     * with a null name is never added.
     */
    override fun onScripFieldCheckedChanged(field: ScreenerCategoryField, add: Boolean) {
        val fragment = other as com.et.reader.scrip_view_component.search.ScripViewFieldSearchFragment

        val list = fragment.mSelectionMap
        if (add) {
            // Allows at most 6 selections. With 5 stored, a sixth is put. With 6 stored the add is
            // refused, the adapter is told to redraw, and a toast formats the count 6 through
            // max_allowed_format; re-putting an existing key does not grow the map.
            if (list.size < 6) {
                val key = field.sourceFieldName
                key?.let { list.put(it, field) }
            } else {
                fragment.mSearchFieldAdaptor.notifyDataSetChanged()
                val context = fragment.context
                val format = fragment.getString(R.string.max_allowed_format)
                Toast.makeText(context, String.format(format, list.size), Toast.LENGTH_SHORT).show()
            }
        } else list.remove(field.sourceFieldName)
    }

    override fun onSortSelected(data: ScripSortData) {
        // Stores the chosen sort and reloads from the start, then logs the sort's display name
        // under the MOST HELD label; getInstance is called before the static trackEvent.
        val fragment = other as SPMostHeldFragment
        fragment.sortData = (data)
        fragment.resetAndLoad()
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.trackEvent(
            "AOS Shark Portfolio Clicks",
            "Sort-" + fragment.sortData?.displayName,
            "MOST HELD",
            GADimensions.getSharkPortfolioGaDimension("MOST HELD", ""),
            AnalyticsTarget.GA_SELDELIX
        )
    }

    override fun onSsoResponse(response: SSOResponse?) {

    }

    fun showError() {
        // Kind 20 reports through the hosting BaseActivity2 and is skipped silently if the context
        // is not one; any other kind expects a TwoFactorAuthBottomSheet.
        if (kind == 20) {
            val fragment = other as RestoreFailureBottomSheet
            (fragment.context as? BaseActivity2)?.showErrorMessage(fragment.getString(R.string.sso_error_msg))
        } else {
            val fragment = other as TwoFactorAuthBottomSheet
            fragment.showMessage(fragment.getString(R.string.sso_error_msg))
        }
    }

    fun onLoginClicked() {
        // Only kind 20 reacts: the progress dialog is hidden before the sheet launches login and
        // dismisses itself.
        if (kind == 20) {
            val fragment = other as RestoreFailureBottomSheet
            (fragment.context as? BaseActivity2)?.hideProgressDialog()
            fragment.launchLoginAndDismiss()
        }
    }


    override fun onRefresh() {
        val fragment = other as BRAggregateTabFragment
        fragment.reloadFirstPage()

        // The spinner is cleared right after reloadFirstPage is called, without waiting for any
        // later result of that reload.
        fragment.binding.swipeRefresh.isRefreshing = false
    }


    override fun onSuccess(image: Bitmap?) {

        val musicPlayer = this.other as MemePlayer
        Objects.toString(image)
        // Load time is now minus lastUpdateTime, truncated to Int: with lastUpdateTime 1000 and
        // now 1350 it stores 350. A null bitmap still records the time but leaves the view and
        // size untouched.
        val loadedTimeMs = System.currentTimeMillis() - musicPlayer.lastUpdateTime
        musicPlayer.playerController?.let {
            it.state.mediaLoadTime = loadedTimeMs.toInt()
        }

        if (image != null) {
            musicPlayer.imageView.setImageBitmap(image)
            // Reports the bitmap's pixel width and height as the video size, with 0f as the first
            // argument.
            musicPlayer.playerController?.setVideoSize(
                0f,
                image.width,
                image.height
            )

            if (musicPlayer.playWhenReady) {
                musicPlayer.playWhenReady = (true)
            }
        }
    }


    override fun onError(e: Exception?) {
        (other as MemePlayer).notifyError(
            SAException(
                "Media not found",
                404
            )
        )
    }


    override fun resultStatus(status: Boolean) {
        // Kind 17 mirrors the status onto the bookmark icon, filled when true. Other kinds ignore
        // status and always show the removal snackbar and the empty icon.
        if (kind == 17) {
            val binding3 = other as com.et.reader.activities.databinding.MyEtImplicitNewsItemViewBinding
            if (status) binding3.timeActionView.feedBookmark.setImageResource(R.drawable.ic_bookmarked_black)
            else binding3.timeActionView.feedBookmark.setImageResource(R.drawable.ic_bookmark_storypage)
        } else {
            val session = other as SlideshowBookmarkRequest
            // session.targetView must be an ImageView and parent.context a BaseActivity2, or the
            // casts throw.
            val parent: ShowcaseHeaderView = session.owner
            (parent.context as BaseActivity2).showSnackBar("Slideshow removed from bookmarks")
            val imageView = session.targetView as ImageView
            imageView.setImageDrawable(parent.context.getDrawable(R.drawable.ic_bookmark_unfill))
        }
    }

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        // A successful response with a body is decoded and the bitmap is posted through TaskRunner
        // on the main thread. A failure code or missing body posts TaskRunnable2 with code 21
        // instead. decodeStream returns null for undecodable bytes, and that null still takes the
        // success path.
        val bitmapCallback = other as BitmapCallback
        if (response.isSuccessful) {
            val responseBody = response.body
            if (responseBody != null) {
                val inputStream = responseBody.byteStream()
                val inputStream1 = BufferedInputStream(inputStream)
                val bitmap = BitmapFactory.decodeStream(inputStream1)
                // Closed only after decoding has consumed the stream, since closing first would
                // cut off the bytes being read.
                response.close()
                Handler(Looper.getMainLooper()).post(TaskRunner(0, bitmap, bitmapCallback))
                return
            }
        }
        response.close()
        Handler(Looper.getMainLooper()).post(
            TaskRunnable2(
                bitmapCallback, 21
            )
        )
    }

    override fun onUpdateOtpFailed(isMobile: Boolean, errorCode: Int) {
        // The error code only reaches the tracking tag; the user sees a fixed retry message.
        val tag = "LoginActivity :: openEMailReverificationOtpFragment :: addEmailWithSSOAccount :: onEmailUpdateFailure :: ssoResponse :: " + errorCode
        AppUtilities.logTrackingEvent(
            "SSO_FLOW",
            tag
        )
        val activity: BaseActivity2 = other as LoginActivity
        SsoSessionManager.getInstance()
        activity.showErrorMessage(
            "There is some error occurred while processing. Kindly try after sometime."
        )
    }

    override fun onUpdateOtpSuccess(value: String) {
        AppUtilities.logTrackingEvent(
            "SSO_FLOW",
            "LoginActivity :: openEMailReverificationOtpFragment :: addEmailWithSSOAccount :: onEmailUpdateSuccess :: changeToOTPFragment "
        )
        val activity = other as LoginActivity
        SsoSessionManager.getInstance()
        // value is passed through as the last argument of showOtpVerify, together with the
        // verified email.
        activity.showOtpVerify(SsoSessionManager.getVerifiedEmail(), false, "user Profile", true, value)
    }

    override fun onUpdateUserDetailsFailure(response: SSOResponse?) {
        val viewModel = other as VerificationViewModel

        // autoSubmit chooses the message: true reports a mobile failure, false an email failure.
        val errorMessage = if (viewModel.autoSubmit) "Mobile Update fail" else "Email Update fail"
        viewModel.setErrorMessage(errorMessage)
    }

    override fun onUpdateUserDetailsSuccess(isRequestSuccessful: Boolean) {
        val viewModel = other as VerificationViewModel
        // Only a successful update sends the OTP; a false flag reuses the mobile or email message
        // of the failure callback.
        if (isRequestSuccessful) {
            val holder = SsoSessionManager.holder
            holder.getInstance()
            SsoSessionManager.getVerifiedEmail()
            // The verified email and mobile are read before the update OTP is sent; the OTP result
            // goes to ErrorEventTask.
            holder.getInstance().getVerifiedMobile()
            holder.getInstance()
            SsoSessionManager.sendUpdateOtp(ErrorEventTask(viewModel))
        } else {
            val errorMessage = if (viewModel.autoSubmit) "Mobile Update fail" else "Email Update fail"
            viewModel.setErrorMessage(errorMessage)
        }

    }

    // Translates a hardware key event into a text editing command code, 0 when none applies
    fun mapKeyCommand(event: KeyEvent): Int {
        // The first pass checks the modifier groups in a fixed order, Ctrl+Shift, Ctrl, Shift,
        // then Alt, so an event with both Ctrl and Shift only meets the Ctrl+Shift table here.
        // Ctrl+Left gives 4, and a 0 falls through to the second pass.
        val shortcut: Int = if (event.isShiftPressed && event.isCtrlPressed) {
            val key = EditingKeys.fromKeyCode(event.keyCode)
            when {
                EditingKeys.same(key, EditingKeys.left) -> 35
                EditingKeys.same(key, EditingKeys.right) -> 36
                EditingKeys.same(key, EditingKeys.up) -> 38
                EditingKeys.same(key, EditingKeys.down) -> 37
                else -> 0
            }
        } else if (event.isCtrlPressed) {
            val key = EditingKeys.fromKeyCode(event.keyCode)
            when {
                EditingKeys.same(key, EditingKeys.left) -> 4
                EditingKeys.same(key, EditingKeys.right) -> 3
                EditingKeys.same(key, EditingKeys.up) -> 6
                EditingKeys.same(key, EditingKeys.down) -> 5
                EditingKeys.same(key, EditingKeys.keyH) -> 20
                EditingKeys.same(key, EditingKeys.delete) -> 23
                EditingKeys.same(key, EditingKeys.backspace) -> 22
                EditingKeys.same(key, EditingKeys.backslash) -> 43
                else -> 0
            }
        } else if (event.isShiftPressed) {
            val key = EditingKeys.fromKeyCode(event.keyCode)
            when {
                EditingKeys.same(key, EditingKeys.moveHome) -> 41
                EditingKeys.same(key, EditingKeys.moveEnd) -> 42
                else -> 0
            }
        } else if (event.isAltPressed) {
            val key = EditingKeys.fromKeyCode(event.keyCode)
            when {
                EditingKeys.same(key, EditingKeys.backspace) -> 24
                EditingKeys.same(key, EditingKeys.delete) -> 25
                else -> 0
            }
        } else {
            0
        }
        // A nonzero first-pass code wins: Ctrl+Backspace returns 22 here before the later Ctrl
        // table is consulted.
        if (shortcut != 0) {
            return shortcut
        }
        // Ctrl+Shift keys that are not in the first table can yield only 47, for Z. Everything
        // else returns 0 without reaching the plain tables, so Ctrl+Shift+Z and Ctrl+Y both give
        // 47, while Ctrl+Z gives 46.
        if (event.isCtrlPressed && event.isShiftPressed) {
            return if (EditingKeys.same(EditingKeys.fromKeyCode(event.keyCode), EditingKeys.keyZ)) 47 else 0
        }
        if (event.isCtrlPressed) {
            // The Ctrl shortcuts resolve the key through EditingKeys.keyOf rather than the raw key
            // code. Ctrl+C and Ctrl+Insert both map to 17, the same code as the copy key.
            val key = EditingKeys.keyOf(event)
            return when {
                EditingKeys.same(key, EditingKeys.keyC) || EditingKeys.same(key, EditingKeys.insert) -> 17
                EditingKeys.same(key, EditingKeys.keyV) -> 18
                EditingKeys.same(key, EditingKeys.keyX) -> 19
                EditingKeys.same(key, EditingKeys.keyA) -> 26
                EditingKeys.same(key, EditingKeys.keyY) -> 47
                EditingKeys.same(key, EditingKeys.keyZ) -> 46
                else -> 0
            }
        }
        // Events that reach this point are matched by key code alone, whatever else is held, so
        // Alt+Left returns 1 like plain Left, because the Alt table lists only Backspace and
        // Delete.
        val key = EditingKeys.fromKeyCode(event.keyCode)
        return if (event.isShiftPressed) {
            when {
                EditingKeys.same(key, EditingKeys.left) -> 27
                EditingKeys.same(key, EditingKeys.right) -> 28
                EditingKeys.same(key, EditingKeys.up) -> 29
                EditingKeys.same(key, EditingKeys.down) -> 30
                EditingKeys.same(key, EditingKeys.pageUp) -> 31
                EditingKeys.same(key, EditingKeys.pageDown) -> 32
                EditingKeys.same(key, EditingKeys.moveHome) -> 39
                EditingKeys.same(key, EditingKeys.moveEnd) -> 40
                // Shift+Insert gives 18, the same code as Ctrl+V and the paste key.
                EditingKeys.same(key, EditingKeys.insert) -> 18
                else -> 0
            }
        } else {
            when {
                EditingKeys.same(key, EditingKeys.left) -> 1
                EditingKeys.same(key, EditingKeys.right) -> 2
                EditingKeys.same(key, EditingKeys.up) -> 11
                EditingKeys.same(key, EditingKeys.down) -> 12
                EditingKeys.same(key, EditingKeys.pageUp) -> 13
                EditingKeys.same(key, EditingKeys.pageDown) -> 14
                EditingKeys.same(key, EditingKeys.moveHome) -> 7
                EditingKeys.same(key, EditingKeys.moveEnd) -> 8
                EditingKeys.same(key, EditingKeys.enter) -> 44
                // Plain Backspace gives 20, the same code that Ctrl+H gives in the first pass.
                EditingKeys.same(key, EditingKeys.backspace) -> 20
                EditingKeys.same(key, EditingKeys.delete) -> 21
                EditingKeys.same(key, EditingKeys.paste) -> 18
                EditingKeys.same(key, EditingKeys.cut) -> 19
                EditingKeys.same(key, EditingKeys.copy) -> 17
                EditingKeys.same(key, EditingKeys.tab) -> 45
                else -> 0
            }
        }
    }

    fun release() {
        (other as Releasable?)?.release()
    }

    override fun toString(): String {
        // Only kind 1, the kind used by BRADFORD, gets a fixed name.
        return when (kind) {
            1 -> "Bradford"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Volatile, so a write from one thread is visible to reads on other threads without extra
         * locking.
         */
        @Volatile
        var instance: CallbackAdapter5? = null

        /**
         * Holds nine float values as `other` with kind 1, so its toString returns the fixed name.
         */
        val BRADFORD: CallbackAdapter5 = CallbackAdapter5(floatArrayOf(
            0.8951f, -0.7502f, 0.0389f,
            0.2664f, 1.7135f, -0.0685f,
            -0.1614f, 0.0367f, 1.0296f
        ), 1)

        /**
         * Finds the endCall overload whose parameters match args and calls it on the given object;
         * NoSuchMethodException is thrown when no such overload exists. Example: args [0] looks up
         * endCall(int) and invokes it with 0.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun invokeEndCall(args: Array<Any>, iTelephonyObj: Any): Any? {
            // Parameter types come from the runtime class of each argument, with Int arguments
            // looked up as the primitive int type.
            val paramTypes = args.map { if (it is Int) Int::class.javaPrimitiveType!! else it.javaClass }.toTypedArray()
            val endCallMethod = iTelephonyObj.javaClass.getDeclaredMethod("endCall", *paramTypes)
            endCallMethod.isAccessible = true
            return endCallMethod.invoke(iTelephonyObj, *args)
        }

        /**
         * The first argument of RendererCapabilities.create is the format support level: 4 is
         * handled, 1 is an unsupported subtype and 0 is an unsupported type. A missing or
         * non-image MIME type gets 0. AVIF is handled only from API 34 (UPSIDE_DOWN_CAKE) upward
         * and gets 1 below that. The six listed formats get 4, and any other image type gets 1.
         */
        @JvmStatic
        fun imageFormatFlags(format: Format): Int {
            val mimeType = format.sampleMimeType
            if (mimeType == null || !MimeTypes.isImage(mimeType)) {
                return RendererCapabilities.create(0, 0, 0, 0)
            }
            return when (mimeType) {
                "image/avif" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) RendererCapabilities.create(4, 0, 0, 0) else RendererCapabilities.create(1, 0, 0, 0)
                "image/heif", "image/heic", "image/webp", "image/jpeg",
                "image/bmp", "image/png" -> RendererCapabilities.create(4, 0, 0, 0)
                else -> RendererCapabilities.create(1, 0, 0, 0)
            }
        }
    }
}

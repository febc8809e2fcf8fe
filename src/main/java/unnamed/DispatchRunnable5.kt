package unnamed

import com.appsflyer.deeplink.DeepLinkListener

import android.app.Activity
import android.app.job.JobParameters
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.webkit.WebView

import com.evernote.android.job.v21.PlatformJobService

import com.google.common.base.MoreObjects
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess
import com.google.common.util.concurrent.internal.InternalFutures

import java.io.File
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future


/**
 * Runnable that performs one of several small tasks, chosen by [type], on [target] and [payload].
 */
class DispatchRunnable5 : Runnable {
    val type: Int
    val target: Any?
    val payload: Any?

    constructor(type: Int, target: Any?, payload: Any?) {
        this.type = type
        this.target = target
        this.payload = payload
    }

    /**
     * Argument order is swapped: the first argument is stored as payload and the second as target.
     * The Boolean is never read.
     */
    constructor(target: Any?, payload: Any?, ignored: Boolean, type: Int) {
        this.type = type
        this.target = payload
        this.payload = target
    }

    /**
     * Each branch casts target and payload to the types its type code expects, so a mismatched
     * pair throws ClassCastException. Other codes are in DispatchRunnable5LibraryKinds.
     */
    override fun run() {
        when (type) {
        }
    }

}

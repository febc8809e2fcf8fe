/*
 * Separates WebView data directories when the app runs in more than one process, and applies the
 * app's standard WebSettings. handleWebViewMultiProcess reads webViewFixType from the check feed:
 * 0 does nothing, 1 suffixes the data directory with the name from Application.getProcessName, 2
 * does the same using ActivityManager and then checks the lock file, and 3 suffixes it with the
 * process id. Each strategy acts only on API 28 and later, where setDataDirectorySuffix exists.
 * That call must come before any WebView is created in the process, so handleWebViewMultiProcess
 * has to run before setWebViewSettings is used.
 */
package com.et.reader.util

import android.annotation.TargetApi
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.et.reader.feed.RootFeedManager
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock

object WebViewUtil {

    /**
     * deleted is the result of the caller's delete. The file is recreated empty only when that
     * delete succeeded and nothing has created the file again since.
     */
    private fun createFile(file: File, deleted: Boolean) {
        try {
            Utils.log("web_view_issue", "tryLockOrRecreateFile :: createFile")
            if (deleted && !file.exists()) {
                Utils.log("web_view_issue", "tryLockOrRecreateFile :: createFile :: inside if")
                file.createNewFile()
            }
        } catch (e: Exception) {
            Utils.log("web_view_issue", "tryLockOrRecreateFile :: createFile :: caught exception while create file")
            e.printStackTrace()
        }
    }

    /**
     * Finds this process by pid among the running app processes; null without a context or when no
     * entry matches.
     */
    private fun getProcessName(context: Context?): String? {
        if (context == null) return null
        val manager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in  manager.runningAppProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null

    }

    /**
     * The main process, whose name equals the package name, keeps the default directory. Every
     * other process gets its own process-name suffix, so it does not share the main process's
     * directory.
     */
    private fun handleWebViewDataDir(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = Application.getProcessName()
                val packageName = context.packageName
                Utils.log("web_view_issue", "handleWebViewDataDir :: processName :: $processName :: packageName :: $packageName")
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (e: Exception) {
            Utils.log("web_view_issue", "caught exception while handleWebViewDataDir :: ${e.message}")
        }
    }

    private fun handleWebViewDir(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                var suffix = ""
                val processName = getProcessName(context)
                val pkgName = context.packageName
                if (!TextUtils.equals(pkgName, processName)) {
                    Utils.log("web_view_issue", "handleWebViewDir :: Inside if")
                    val processNameLoc: CharSequence
                    // An empty process name falls back to the package name as the suffix.
                    processNameLoc = if (TextUtils.isEmpty(processName)) {
                        pkgName
                    } else {
                        processName!!
                    }
                    WebView.setDataDirectorySuffix(processNameLoc as String)
                    suffix = "_$processNameLoc"
                }
                // The suffix follows WebView's app_webview_<suffix> directory naming, so the lock
                // file checked is this process's own. For the main process the suffix stays "" and
                // the default directory's lock is checked.
                tryLockOrRecreateFile(context, suffix)

            } catch (e: Exception) {
                Utils.log("web_view_issue", "caught exception while handleWebViewDir :: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    private fun setWebViewDebuggable(webView: WebView) {
    }

    @JvmStatic
    fun handleWebViewMultiProcess(context: Context) {
        try {
            var webViewFixType = "0"
            if (RootFeedManager.getInstance().checkFeedItemsData != null && !TextUtils.isEmpty(
                    RootFeedManager.getInstance().checkFeedItemsData?.webViewFixType
                )
            ) {
                webViewFixType = RootFeedManager.getInstance().checkFeedItemsData?.webViewFixType ?: ""
            }
            Utils.log("web_view_issue", "handleWebViewMultiProcess :: " + "  webViewFixType :: " + webViewFixType)
            // A fix type that is not a number throws and is logged by the catch below; an unknown
            // number such as 4 does nothing.
            when (webViewFixType.toInt()) {
                0 -> {
                    Utils.log("web_view_issue", "return as webViewFixType is 0")
                    return
                }
                1 -> handleWebViewDataDir(context)
                2 -> handleWebViewDir(context)
                3 -> handleWebviewDirectoryUsingPId()
            }
        } catch (e: Exception) {
            Utils.log("web_view_issue", "caught exception while handleWebViewMultiProcess :: ${e.message}")
        }
    }

    /**
     * Turns on JavaScript, DOM storage and databases, and allows mixed content in compatibility
     * mode. Zoom starts off even though built-in controls are set. zoomInSupport turns zoom on
     * with the on-screen buttons hidden, leaving pinch zoom.
     */
    @JvmStatic
    fun setWebViewSettings(webView: WebView, zoomInSupport: Boolean, useWideViewPort: Boolean) {
        //-----START WEBVIEW SETTTINGS----
        setWebViewDebuggable(webView)

        val settings: WebSettings = webView.settings
        settings.builtInZoomControls = true
        settings.setSupportZoom(false)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.databaseEnabled = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.useWideViewPort = useWideViewPort
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.loadsImagesAutomatically = true
        settings.setBlockNetworkImage(false)
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings.setEnableSmoothTransition(true)

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        if (zoomInSupport) {
            settings.displayZoomControls = false
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
        }

        //-------END WEBVIEW SETTINGS-----
    }

    /**
     * The pid changes on every start, so each process run gets its own data directory, and runs do
     * not share one.
     */
    private fun handleWebviewDirectoryUsingPId() {
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(Process.myPid().toString())
            }
        }catch (e: Exception){
            Utils.log("web_view_issue", "caught exception while handleWebViewDataDir :: ${e.message}")
        }

    }


    /**
     * Probes WebView's data lock file. If the lock can be taken, no other process holds it, and it
     * is released at once. If another holder blocks it, or the probe throws, the file is deleted
     * and recreated empty. A missing file is left alone.
     */
    @TargetApi(28)
    private fun tryLockOrRecreateFile(context: Context, suffix: String) {
        val dataDir = context.dataDir.absolutePath
        val fileName = "/app_webview$suffix/" + "webview_data.lock"

        val file = File(dataDir + fileName)
        Utils.log("web_view_issue", "tryLockOrRecreateFile :: file :: $file")
        if (file.exists()) {
            Utils.log("web_view_issue", "tryLockOrRecreateFile :: file exists")
            var channel: FileChannel? = null
            try {
                val fileLock: FileLock?
                channel = RandomAccessFile(file, "rw").channel
                fileLock = channel.tryLock()
                if (fileLock != null) {
                    Utils.log("web_view_issue", "tryLockOrRecreateFile :: file exists :: tryLock != null")
                    fileLock.close()
                } else {
                    createFile(file, file.delete())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                createFile(file, if (file.exists()) file.delete() else false)
            } finally {
                // The channel is closed on every path, which also releases any lock still held
                // through it.
                channel?.close()
            }
        }
    }
}

/*
 * Static helpers for process identity and WebView setup. The main path is
 * handleWebViewMultiProcess, which reads a fix type from the feed configuration and picks how this
 * process gets its own WebView data directory: a suffix from the process name, that suffix plus a
 * lock-file check, or a suffix from the pid. The process name and isolation status are cached in
 * static fields after the first lookup. configureWebView applies fixed settings to a given
 * WebView, and the remaining methods are thin wrappers over API 28 platform calls.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Network;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.et.reader.models.CheckFeedItems;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import android.view.View;

public abstract class WebViewHelper2 {

    /**
     * Null until isIsolatedProcess first finishes; afterwards it holds that answer for the life of
     * the process.
     */
    public static Boolean cachedIsolated;
    /**
     * Set once by getProcessName; it stays null if the lookup failed, so the next call tries
     * again.
     */
    public static String processName;
    /**
     * 0 means the pid has not been read yet; getProcessName fills it on the pre-API 28 path.
     */
    public static int cachedPid;

    /**
     * Each of the three factories returns Handler.createAsync, whose messages are not held back by
     * synchronization barriers such as those used for frame rendering.
     */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncLooperHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncWorkHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Recreates the file only when the caller reports a successful delete and the file is now
     * absent; errors are logged and swallowed so callers carry on.
     */
    public static void createLockFile(File file, boolean fileRecreated) {
        try {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            com.et.reader.util.Utils.log("web_view_issue", "tryLockOrRecreateFile :: createFile");
            if (fileRecreated && !file.exists()) {
                com.et.reader.util.Utils.log("web_view_issue", "tryLockOrRecreateFile :: createFile :: inside if");
                file.createNewFile();
            }
        } catch (Exception e) {
            SharedPreferences sharedPreferences3 = AppPreferences.prefs;
            com.et.reader.util.Utils.log("web_view_issue", "tryLockOrRecreateFile :: createFile :: caught exception while create file");
            e.printStackTrace();
        }
    }

    public static long getVersionCode(PackageInfo packageInfo) {
        // Returns the full 64-bit version code, with the major version in the upper 32 bits.
        return packageInfo.getLongVersionCode();
    }


    public static String getProcessName() {
        try {
            if (processName == null) {
                // API 28 and newer ask Application directly; older versions read this pid's
                // command line file from /proc.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    processName = Application.getProcessName();
                }
                else {
                    int pid = cachedPid;
                    String name = null;
                    if (pid == 0) {
                        pid = android.os.Process.myPid();
                        cachedPid = pid;
                    }
                    if (pid > 0) {
                        // Capacity is the pid's digit count plus 14, the length of "/proc/" and
                        // "/cmdline" together; pid 1234 gives 18, exactly the length of
                        // "/proc/1234/cmdline".
                        StringBuilder sb = new StringBuilder(String.valueOf(pid).length() + 14);
                        sb.append("/proc/");
                        sb.append(pid);
                        sb.append("/cmdline");
                        String path = sb.toString();
                        BufferedReader reader = null;
                        try {
                            // Disk reads are allowed only while the reader is opened, and the
                            // previous StrictMode policy comes back even if opening fails.
                            StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
                            try {
                                reader = new BufferedReader(new FileReader(path));
                            } finally {
                                StrictMode.setThreadPolicy(originalPolicy);
                            }
                            String readLine = reader.readLine();
                            java.util.Objects.requireNonNull(readLine);
                            // trim strips surrounding characters at or below a space, which
                            // includes the NUL bytes that separate arguments in cmdline.
                            name = readLine.trim();
                        } catch (IOException ignored) {
                        } finally {
                            // An I/O error leaves name null; the reader goes to closeQuietly in
                            // every case.
                            ResourceRegistry.closeQuietly(reader);
                        }
                    }
                    processName = name;
                }
            }
            return processName;
        } catch (Throwable error) {
            // Any other Throwable, including the NullPointerException from an empty cmdline, is
            // rethrown unchecked.
            throw rethrow(error);
        }
    }

    public static Network getNetwork(JobParameters jobParameters) {
        return jobParameters.getNetwork();
    }

    public static String getCurrentProcessName() {
        String processName = Application.getProcessName();
        // getClass acts as a null check, so a null name throws NullPointerException here instead
        // of reaching the caller.
        processName.getClass();
        return processName;
    }

    public static void setWebViewDataDirectorySuffix(Context context) {
        try {
            // WebView.setDataDirectorySuffix exists from API 28 on and must be called before the
            // process creates its first WebView.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                String currentProcessName = Application.getProcessName();
                String packageName = context.getPackageName();
                packageName.getClass();
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                com.et.reader.util.Utils.log("web_view_issue", "handleWebViewDataDir :: processName :: " + currentProcessName + " :: packageName :: " + packageName);
                // The main process, whose name equals the package name, keeps the default
                // directory; any other process uses its own name as the suffix.
                if (!packageName.equals(currentProcessName)) {
                    WebView.setDataDirectorySuffix(currentProcessName);
                }
            }
        } catch (Exception e) {
            // Failures, such as a suffix set after a WebView already exists, are only logged.
            SharedPreferences sharedPreferences2 = AppPreferences.prefs;
            com.et.reader.util.Utils.log("web_view_issue", "caught exception while handleWebViewDataDir :: " + e.getMessage());
        }
    }

    public static void handleWebViewDirectory(Context context) {


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;

        String activeProcessName = "";

        try {
            if (context != null) {
                Object systemService = context.getSystemService("activity");
                systemService.getClass();
                // Scans the running processes for the entry with this pid; if none matches, the
                // name stays empty.
                for (ActivityManager.RunningAppProcessInfo process : ((ActivityManager) systemService).getRunningAppProcesses()) {
                    if (process.pid == android.os.Process.myPid()) {
                        activeProcessName = process.processName;
                        break;
                    }
                }
            }

            String packageName = context.getPackageName();
            String suffix = "";

            // Example: package "app" and process "app:web" differ, so the suffix becomes "app:web"
            // and the lock-file suffix "_app:web"; the main process passes an empty suffix.
            if (!TextUtils.equals(packageName, activeProcessName)) {

                SharedPreferences sharedPreferences = AppPreferences.prefs;
                com.et.reader.util.Utils.log("web_view_issue", "handleWebViewDir :: Inside if");

                // An empty name falls back to the package name, so a suffix is still set when the
                // scan found nothing.
                if (TextUtils.isEmpty(activeProcessName)) {
                    activeProcessName = packageName;
                }
                activeProcessName.getClass();
                WebView.setDataDirectorySuffix(activeProcessName);
                suffix = "_" + activeProcessName;
            }
            // The lock check runs for every process, main or not, after any suffix is applied.
            tryLockWebViewFile(context, suffix);
        } catch (Exception e) {
            SharedPreferences sharedPreferences2 = AppPreferences.prefs;
            com.et.reader.util.Utils.log("web_view_issue", "caught exception while handleWebViewDir :: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static final void handleWebViewMultiProcess(final Context context) {
        context.getClass();
        try {
            // Stays "0", meaning no change, when the configuration or its fix type is missing or
            // empty.
            String str = "0";

            FeedConfigRepository feedConfigRepository = FeedConfigRepository.shared;
            if (com.et.reader.feed.RootFeedManager.getInstance().getCheckFeedItems() != null) {
                CheckFeedItems checkFeedItems = com.et.reader.feed.RootFeedManager.getInstance().getCheckFeedItems();
                if (!TextUtils.isEmpty((checkFeedItems != null) ? checkFeedItems.getWebViewFixType() : null)) {
                    CheckFeedItems mConfigResponse = com.et.reader.feed.RootFeedManager.getInstance().getCheckFeedItems();
                    if (mConfigResponse != null) {
                        str = mConfigResponse.getWebViewFixType();
                        if (str == null) {
                            str = "";
                        }
                    } else {
                        str = "";
                    }
                }
            }
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            com.et.reader.util.Utils.log("web_view_issue", "handleWebViewMultiProcess ::   webViewFixType :: " + str);
            // A non-numeric value makes parseInt throw, and the outer catch only logs it. Values 1
            // to 3 each pick a strategy; any other number does nothing.
            int parse = Integer.parseInt(str);
            if (parse == 0) {
                com.et.reader.util.Utils.log("web_view_issue", "return as webViewFixType is 0");
                return;
            } else if (parse == 1) {
                setWebViewDataDirectorySuffix(context);
                return;
            } else if (parse == 2) {
                handleWebViewDirectory(context);
                return;
            } else if (3 == parse) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // Fix type 3 uses the pid as the suffix, so every process, the main one
                        // included, gets a separate directory.
                        WebView.setDataDirectorySuffix(String.valueOf(android.os.Process.myPid()));
                    }
                } catch (Exception e) {
                    SharedPreferences sharedPreferences4 = AppPreferences.prefs;
                    com.et.reader.util.Utils.log("web_view_issue", "caught exception while handleWebViewDataDir :: " + e.getMessage());
                }
            }
            return;
        } catch (Exception e) {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            com.et.reader.util.Utils.log("web_view_issue", "caught exception while handleWebViewMultiProcess :: " + e.getMessage());
        }
    }

    public static final void configureWebView(WebView webView, boolean isZoomEnable, boolean isWideViewPort) {
        webView.getClass();
        WebSettings webSettings = webView.getSettings();
        webSettings.getClass();
        // Built-in zoom starts on but zoom support off, so pinch zoom stays disabled unless
        // isZoomEnable turns support on below.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(-1);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(isWideViewPort);
        // Compatibility mode lets WebView decide per resource type whether insecure content may
        // load inside a secure page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setEnableSmoothTransition(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        if (isZoomEnable) {
            // Gesture zoom is allowed while the on-screen zoom buttons stay hidden.
            webSettings.setDisplayZoomControls(false);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
        }
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration configuration) {
        return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static void tryLockWebViewFile(Context context, String processName) {
        // The path is built from the app data directory and the given suffix through
        // TextConcat.concat.
        File file = new File(TextConcat.concat(context.getDataDir().getAbsolutePath(), "", processName, ""));

        SharedPreferences sharedPreferences2 = AppPreferences.prefs;
        com.et.reader.util.Utils.log("web_view_issue", "tryLockOrRecreateFile :: file :: " + file);
        if (!file.exists()) {
            return;
        }

        com.et.reader.util.Utils.log("web_view_issue", "tryLockOrRecreateFile :: file exists");
        try {
            // tryLock returns null when another process holds an overlapping lock.
            FileLock lock = new RandomAccessFile(file, "").getChannel().tryLock();
            // Getting the lock means no other process holds the file, so the lock is released at
            // once and the file left alone.
            if (lock != null) {
                com.et.reader.util.Utils.log("web_view_issue", "tryLockOrRecreateFile :: file exists :: tryLock != null");
                lock.close();
                return;
            }
            // When the lock is held elsewhere, the file is deleted and recreated empty, but only
            // if the delete succeeded.
            createLockFile(file, file.delete());
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the file is deleted if present, and createLockFile recreates it only
            // after a successful delete.
            createLockFile(file, file.exists() ? file.delete() : false);
        }
    }

    public static boolean isIsolatedProcess() {

        Boolean bool = cachedIsolated;
        boolean blob;
        // Computed once; the cached Boolean lets later calls skip both the version check and
        // reflection.
        if (bool == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                blob = android.os.Process.isIsolated();
            } else {
                try {
                    // keeps the checked catch below valid
                    if (false) {
                        throw (ReflectiveOperationException) null;
                    }
                    // Older versions call isIsolated through reflection; a missing method or a
                    // failed call counts as not isolated.
                    Object result = android.os.Process.class.getMethod("isIsolated").invoke(null);
                    Object[] args = new Object[0];
                    // A null result throws an unchecked VerifyException, which is not caught here
                    // and leaves nothing cached.
                    if (result == null) {
                        throw new com.google.common.base.VerifyException(com.google.common.base.Strings.lenientFormat("expected a non-null reference", args));
                    }
                    blob = (Boolean) result;
                } catch (ReflectiveOperationException unused) {
                    blob = false;
                }
            }
            bool = blob;
            cachedIsolated = blob;
        }
        return bool;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }


}

package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.view.View
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.fragments.TabbedFragment
import com.et.reader.subscription.model.manager.SubscriptionTrialManager

abstract class BaseActivity : FactoryBaseActivity() {
    lateinit var mContext: BaseActivity

    @JvmField
    var lastOrientation = 0

    @JvmField
    var extraFlags = 0

    @JvmField
    var pendingRequestCode = -1

    companion object {
        init {
            val taskQueue = ThemeDelegate.taskQueue
            val flag = StartupFlags.flag
        }
    }

    fun getActivityContext(): Context {
        return mContext
    }

    open fun onBackPressedInternal() {
        if (if (!com.et.reader.activities.R()) !supportFragmentManager.W() else true) {
            finish()
        }
        // The exit animation runs even when finish() is skipped.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        val orientation = configuration.orientation
        // Theme handling runs only when the orientation is unchanged. A call that brings a new
        // orientation just records it and returns.
        if (lastOrientation != orientation) {
            lastOrientation = orientation
            return
        }
        AppState.configurationChanged = true
        val preferences = PreferenceStore.preferences
        val nightModePreference = AppUtils2.getUserInt(this, "PREFERENCE_KEY_NIGHT_MODE", AppUtils2.getDefaultNightMode())
        if (!AppState.themeOverridden && AppUtils2.supportsSystemTheme()) {
            val dayMode = ThemeMode.DAY
            if (nightModePreference == 2) {
                // night-mode bits of uiMode: 16 = not night, 32 = night
                val uiNightMode = configuration.uiMode and 0x30
                if (SubscriptionTrialManager.eligibleForPaidTrial()) {
                    SubscriptionTrialManager.dismissTrialBottomSheet()
                }
                if (getActivityContext() is NavigationActivity) {
                    (getActivityContext() as NavigationActivity).supportFragmentManager.V(null)
                }
                // Any value other than 16 or 32 leaves the night mode unchanged. The trial sheet
                // dismissal and the V call above have already run by then.
                if (uiNightMode != 16) {
                    if (uiNightMode == 32) {
                        ThemeDelegate.setDefaultNightMode(2)
                        // recreate() returns, so the fragment change below still runs on this
                        // instance.
                        recreate()
                        if (getActivityContext() is ETActivity) {
                            (getActivityContext() as NavigationActivity).changeFragment(
                                (getActivityContext() as ETActivity).prepareFragment(TabbedFragment()), null, true
                            )
                            return
                        }
                    }
                } else {
                    ThemeDelegate.setDefaultNightMode(1)
                    recreate()
                    if (getActivityContext() is ETActivity) {
                        (getActivityContext() as NavigationActivity).changeFragment(
                            (getActivityContext() as ETActivity).prepareFragment(TabbedFragment()), null, true
                        )
                    }
                }
            }
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 0))
        Trace.beginSection(TraceUtils.sectionName("AppBaseActivity_onCreate"))
        // mContext is lateinit, so calling getActivityContext() before this line throws.
        mContext = this
        lastOrientation = requestedOrientation
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
        val application = ETApplication.instance
        AppInitializer.initialize()
        Trace.endSection()
    }

    public override fun onResume() {
        super.onResume()
        Trace.beginSection(TraceUtils.sectionName("AppBaseActivity_onResume"))
        // One SessionTracker is created on the first resume and kept for later activities.
        if (SessionTracker.instance == null) {
            SessionTracker.instance = SessionTracker(5, false)
        }
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        val dispatcher = CoroutineDispatchers.defaultDispatcher
        // runBlocking holds the calling thread until the theme mode is known. 0 forces the light
        // status bar, 1 clears it, and any other value follows AppUtils2.isNightMode.
        val themeMode = (CoroutineBuilders.runBlocking(CoroutineContexts.empty, ThemeModeTask(this, null, 1)) as Number).toInt()
        // 0x2000 / 8192 is the light status bar flag
        if (themeMode != 0) {
            if (themeMode != 1) {
                val preferences = PreferenceStore.preferences
                if (AppUtils2.isNightMode(this)) {
                    decorView.systemUiVisibility = systemUiVisibility and 0x2000.inv()
                } else {
                    // Assigning 8192 replaces every other visibility flag, while the clearing
                    // paths keep them.
                    decorView.systemUiVisibility = 8192
                }
            } else {
                decorView.systemUiVisibility = systemUiVisibility and 0x2000.inv()
            }
        } else {
            decorView.systemUiVisibility = 8192
        }
        Trace.endSection()
    }

    fun setWindowInsets() {
        // Below API 35 no insets listener is installed. The cast below requires this activity to
        // be a NavigationActivity.
        if (Build.VERSION.SDK_INT < 35) {
            return
        }
        val view = findViewById<View>(android.R.id.content)
        val listener = WindowInsetsListener(this as NavigationActivity, 1)
        val viewMap = ViewRegistry.viewMap
        InsetsHelper.setOnApplyWindowInsetsListener(view, listener)
    }
}

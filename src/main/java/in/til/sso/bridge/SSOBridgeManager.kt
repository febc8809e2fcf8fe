/*
 * Process-wide singleton that sets up networking once, asks a repository to fetch model data, and
 * shows a bottom sheet built from the repository's response. init should run before
 * openMobileCaptureBottomSheet so the repository has had a chance to fetch. The manager keeps a
 * weak reference to the shown sheet and the caller's event handler, and
 * closeMobileCaptureBottomSheet releases both.
 */
package `in`.til.sso.bridge

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.et.networking.NetworkConfig
import com.et.networking.NetworkSDK

import `in`.til.sso.bridge.models.listener.SSOBridgeEventHandler
import `in`.til.sso.bridge.models.pojo.Configuration
import `in`.til.subscription.Gh.b as MobileCaptureRepository
import `in`.til.subscription.Hh.h as NetworkUtils
import `in`.til.subscription.Ih.w as MobileCaptureBottomSheetFragment

import java.lang.ref.WeakReference

class SSOBridgeManager {
    /**
     * Created lazily on first use, and the same instance is shared by init and the bottom sheet.
     */
    private val repository: MobileCaptureRepository by lazy { MobileCaptureRepository() }

    lateinit var configuration: Configuration
    /**
     * Weak, so a dismissed fragment can still be collected; get() may return null.
     */
    var mobileCaptureBottomSheetFragmentRef: WeakReference<MobileCaptureBottomSheetFragment>? = null
    var capturedMobileNo: String = ""
    var ssoBridgeEventHandler: SSOBridgeEventHandler? = null

    /**
     * Whether [init] has already set the configuration.
     */
    fun isConfigurationInitialized(): Boolean {
        return this::configuration.isInitialized
    }
    companion object {
        var mInstance: SSOBridgeManager? = null
        @JvmStatic
        fun getInstance(): SSOBridgeManager {
            if (mInstance == null){
                mInstance = SSOBridgeManager()
            }
            return mInstance!!
        }
    }

    /**
     * Only the first call has any effect; later calls return early, even with a different
     * configuration. The fetch runs only if internet access is available at that moment, and this
     * method never retries it.
     */
    fun init(context: Context, configuration: Configuration) {
        if (this.isConfigurationInitialized()) {
            return
        }
        this.configuration = configuration

        NetworkSDK.initialize(context.applicationContext, NetworkConfig(true, true))

        if (NetworkUtils.hasInternetAccess(context)) {
            repository.fetchModelData(configuration.appPlatform.key)
        }
    }

    fun openMobileCaptureBottomSheet(isDarkMode: Boolean, fragmentManager: FragmentManager?, skippable: Boolean, ssoBridgeEventHandler: SSOBridgeEventHandler) {
        // Stored before the fragmentManager check, so it is kept even when no sheet is shown.
        this.ssoBridgeEventHandler = ssoBridgeEventHandler
        fragmentManager?.let {
            // Showing after the state is saved would throw IllegalStateException, so the sheet is
            // skipped.
            if (it.isStateSaved || it.isDestroyed) return@let
            val mobileCaptureBottomSheetFragment = MobileCaptureBottomSheetFragment().apply {
                setDarkMode(isDarkMode)
                setSkippable(skippable)
                setMobileCaptureModel(repository.getResponse())
            }
            mobileCaptureBottomSheetFragmentRef = WeakReference(mobileCaptureBottomSheetFragment)
            mobileCaptureBottomSheetFragmentRef?.get()?.show(it, "MobileCaptureBottomSheetFragment")
        }
    }

    /**
     * If no sheet was opened, this only clears the handler.
     */
    fun closeMobileCaptureBottomSheet() {
        mobileCaptureBottomSheetFragmentRef?.get()?.closeBottomSheet()
        mobileCaptureBottomSheetFragmentRef?.clear()
        ssoBridgeEventHandler = null
    }
}

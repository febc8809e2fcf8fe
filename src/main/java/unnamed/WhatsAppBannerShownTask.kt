package unnamed

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.application.ETApplication
import com.et.reader.nudge.BottomBannerManager
import com.et.reader.util.Utils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The WhatsApp footer banner's "shown" work, run on the IO scope: clears the stored close time
 * (0 = not closed), reports the view and updates the user's WhatsApp profile attribute, as
 * BottomBannerManager's WhatsApp listener does in isShown().
 */
class WhatsAppBannerShownTask(
    private val manager: BottomBannerManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Utils.writeLongToUserSettingsPreferences(ETApplication.getInstance().applicationContext, "whatsapp_footer_closed_timestamp", 0L)
        manager.sendGA("WhatsApp_Engagement", "App_banner", "view")
        AnalyticsTracker.getInstance().trackGrxUserProfileForWhatsApp("", "optout")
    }
}

package unnamed

import android.text.TextUtils
import com.et.reader.application.ETApplication
import com.et.reader.models.CheckFeedItems
import kotlinx.coroutines.CoroutineScope

/**
 * Decides whether the WhatsApp banner may be shown: it must not have been
 * dismissed, must be enabled, and enough hours must have passed since the
 * footer was last closed (the configured show time, else 24).
 */
class WhatsAppBannerCheck : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val enrollment: CheckFeedItems.WhatsAppEnroll? = FeedSettings.current.getWhatsAppEnroll()
        if (BannerSession.dismissed) return false
        if (WhatsAppBannerStore.getFlag("whatsapp_banner_close_count")) return false
        if (!PreferenceUtils.isBannerAllowed()) return false
        // The enabled flag comes from this read, and the show time from the earlier one.
        val enroll = FeedSettings.current.getWhatsAppEnroll()
        if (enroll != null && !TextUtils.isEmpty(enroll.getBannerEnabled())
            && !enroll.getBannerEnabled().equals("false", ignoreCase = true)) {
            val closedTs = PreferenceUtils.getLong(
                ETApplication.getInstance().applicationContext,
                "whatsapp_footer_closed_timestamp",
                0L,
            )
            // Hours are floored. If the footer was never closed, the stored value is 0, so hours
            // is very large and the banner shows. A close 30 hours ago gives 30.
            val hours = ((System.currentTimeMillis() - closedTs) / 3600000L).toInt().toLong()
            if (enrollment != null && !TextUtils.isEmpty(enrollment.getBannerShowTime())) {
                // The configured show time must parse as an Int, otherwise toInt throws
                // NumberFormatException.
                return hours >= enrollment.getBannerShowTime().toInt()
            }
            return hours >= 24L
        }
        return false
    }
}

/*
 * Countdown listener for the offer banner of a VideoDisclaimerView. Each tick splits the remaining
 * seconds into hours, minutes and seconds and writes the offer text, with that time, into both the
 * full and collapsed offer views. On the first completion of the day it marks the extended offer
 * as shown and stores today's date in the home preferences. Every completion restarts the owner's
 * timer with intervalMs.
 */
package unnamed;

import com.et.reader.util.Utils;
import android.content.SharedPreferences;

import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class DynamicOfferTimer implements ProgressListener4 {
    public final VideoDisclaimerView owner;
    public final long intervalMs;

    public DynamicOfferTimer(VideoDisclaimerView videoDisclaimerView, long intervalMs) {
        owner = videoDisclaimerView;
        this.intervalMs = intervalMs;
    }

    @Override
    public void onProgress(long remainingSeconds) {
        VideoDisclaimerView owner = this.owner;
        DynamicBlockerData data = owner.blockerData;
        // Compact mode, or a missing offer view, skips the update entirely.
        if (!owner.isCompact && owner.offerView != null) {
            // Example: 3725 s → 1 hour, (3725 % 3600) / 60 = 2 minutes, 3725 % 60 = 5 seconds.
            long hours = remainingSeconds / 3600L;
            long minutes = (remainingSeconds % 3600) / 60L;
            long seconds = remainingSeconds % 60L;
            String timeText = String.format(Locale.getDefault(), "", hours, minutes, seconds);
            String originalText = null;
            // Once the extended offer has been shown, its text is preferred; the plain offer text
            // is used when the extended text is null.
            if (owner.shownToday) {
                originalText = data.getExtendedOfferText();
                if (originalText == null) {
                    originalText = data.getOfferText();
                }
            } else {
                originalText = data.getOfferText();
            }
            String updatedText = null;
            // A "{timer}" placeholder is replaced in place; otherwise the time goes after a space,
            // or stands alone when there is no text.
            if (originalText != null && StringsKt.contains(originalText, "{timer}", false)) {
                updatedText = kotlin.text.StringsKt.replace(originalText, "{timer}", timeText, false);
            } else {
                updatedText = originalText != null ? originalText + " " + timeText : timeText;
            }
            VideoDisclaimerView.setHtmlText(owner.offerView, updatedText);
            VideoDisclaimerView.setHtmlText(owner.collapsedOfferText, updatedText);
        }
    }

    @Override
    public void onComplete() {
        VideoDisclaimerView owner = this.owner;
        // Only the first completion records the date, as yyyy-MM-dd; the restart below happens on
        // every completion.
        if (!owner.shownToday) {
            owner.shownToday = true;
            String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            SharedPreferences preferences = Utils.getmSettings();
            AppUtilities.setHomeStringPref(owner.getContext(), "extended_offer_date", format);
        }
        owner.startOfferTimer(intervalMs);
    }
}

/*
 * Builds the views for a countdown-timer rich push notification on top of RichNotificationViews,
 * which supplies the layout id, message, context and work id. populateViews first styles the
 * expanded and collapsed RemoteViews from the message's optional timer settings: text color, font
 * size, and one of four templates. It then fills in the countdown strings, the progress value and
 * the action buttons. When the message has no timer settings, all styling is skipped but the
 * countdown text, progress and buttons are still written.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.et.reader.activities.R;
import com.seldelix.entity.notifications.GrxRichPushMessage;
import com.seldelix.entity.notifications.response.TimerRichPush;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import kotlin.text.StringsKt;

public final class TimerBoxNotification extends RichNotificationViews {
    public final Context context;
    public final UUID uuid;
    public final GrxRichPushMessage message;

    public TimerBoxNotification(final Context context, final GrxRichPushMessage grxRichPushMessage, final UUID uuid) {
        super(context, grxRichPushMessage, uuid);
        this.context = context;
        this.uuid = uuid;
        this.message = grxRichPushMessage;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.timer_box_notification;
    }

    @Override
    public final GrxRichPushMessage getMessage() {
        return this.message;
    }

    @Override
    public final UUID getWorkId() {
        return this.uuid;
    }

    @Override
    public final void populateViews(
            final String daysStr,
            final String hourStr,
            final String minuteStr,
            final String secondStr,
            final int percentage,
            final RemoteViews remoteViews,
            final RemoteViews collapsedRemoteViews) {
        // These eight expanded-layout ids, covering the box counts, plain digits and both colons,
        // are the targets for timer color and font size. The collapsed layout has its own five
        // ids, used only for color.
        Integer[] numericTextViewIds = {R.id.tvDaysCount, R.id.tvHoursCount, R.id.tvMinutesCount, R.id.tvPlainHours, R.id.tvPlainMinutes,
                R.id.tvPlainSeconds, R.id.tvColon1, R.id.tvColon2};
        GrxRichPushMessage grxRichPushMessage = this.message;
        TimerRichPush timerPush = grxRichPushMessage.getTimer();
        Context context = this.context;
        if (timerPush != null) {
            String template = timerPush.getTemplate();
            String timerTitleColor = timerPush.getTimerTitleColor();
            // The color must be "#" followed by exactly 6 or 8 hex digits. For example, "#FF8800"
            // and "#80FF8800" pass, while "#F80" or "red" fail the pattern and leave all text
            // colors unchanged. This check keeps Color.parseColor from receiving input it would
            // reject.
            if (timerTitleColor != null && timerTitleColor.length() != 0
                    && java.util.regex.Pattern.matches("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$", timerTitleColor)) {
                int parsedColor = Color.parseColor(timerTitleColor);
                List<Integer> viewIds = kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(numericTextViewIds, numericTextViewIds.length));
                // The same parsed color is applied to both the expanded and the collapsed views so
                // the two states match.
                applyTextColorToAll(remoteViews, viewIds, parsedColor);
                applyTextColorToAll(collapsedRemoteViews, kotlin.collections.CollectionsKt.listOf(new Integer[]{
                        R.id.tvHoursCollapsed, R.id.tvMinutesCollapsed, R.id.tvSecondsCollapsed, R.id.tvColon1Collapsed,
                        R.id.tvColon2Collapsed}), parsedColor);
            }

            String timerFontSize = timerPush.getTimerFontSize();
            if (timerFontSize != null) {
                // Only whole numbers are accepted. For example, "14" becomes 14f, while "14.5" or
                // "" give null and the size is left as laid out.
                Number fontSize = StringsKt
                        .toIntOrNull(timerFontSize);
                if (fontSize != null) {
                    float parsedSize = fontSize.intValue();
                    Iterable<Integer> numbers = kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(numericTextViewIds, numericTextViewIds.length));
                    for (int viewId : numbers) {
                        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is in scaled pixels.
                        // Only the expanded views are resized; the collapsed views keep their
                        // layout size.
                        remoteViews.setTextViewTextSize(viewId, 2, parsedSize);
                    }
                }
            }
            // Switching on a String requires template to be non-null whenever timer settings are
            // present. Visibility 0 is View.VISIBLE and 8 is View.GONE. Each case sets which of
            // the progress bar, box timer, plain timer, heading and subheading are shown.
            switch (template) {
                case "progress_box":
                    // Box digits with a progress bar, and no heading above. The heading text goes
                    // to the view below the timer, and the three box backgrounds and the progress
                    // bar are tinted with the background color.
                    remoteViews.setViewVisibility(R.id.progressBar, 0);
                    remoteViews.setViewVisibility(R.id.llTimerBox, 0);
                    remoteViews.setViewVisibility(R.id.llPlainTimer, 8);
                    remoteViews.setViewVisibility(R.id.tvTimerHeading, 8);
                    remoteViews.setViewVisibility(R.id.tvTimerSubheading, 8);
                    List<Integer> boxIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{R.id.ivBackground1, R.id.ivBackground2, R.id.ivBackground3});
                    RichNotificationViews.applyTint(remoteViews, context, timerPush.getBackgroundColor(), boxIds, R.id.progressBar);
                    applyTextAndColorIfValid(remoteViews, timerPush.getCurrentTimerHeading(), timerPush.getTimerHeadingMessageColor(),
                            timerPush.getTimerHeadingFontSize(), R.id.tvTimerHeadingBelow);
                    break;
                case "progress_label":
                    // Plain digits with a progress bar. The tint covers only the progress bar,
                    // since the box background images are hidden.
                    remoteViews.setViewVisibility(R.id.progressBar, 0);
                    remoteViews.setViewVisibility(R.id.llTimerBox, 8);
                    remoteViews.setViewVisibility(R.id.llPlainTimer, 0);
                    remoteViews.setViewVisibility(R.id.tvTimerHeading, 8);
                    remoteViews.setViewVisibility(R.id.tvTimerSubheading, 8);
                    RichNotificationViews.applyTintNoImages(remoteViews, context, timerPush.getBackgroundColor(), R.id.progressBar);
                    applyTextAndColorIfValid(remoteViews, timerPush.getCurrentTimerHeading(), timerPush.getTimerHeadingMessageColor(),
                            timerPush.getTimerHeadingFontSize(), R.id.tvTimerHeadingBelow);
                    break;
                case "label_only":
                    // Plain digits without progress. The heading and subheading are shown above
                    // the timer, and the heading below is hidden.
                    remoteViews.setViewVisibility(R.id.progressBar, 8);
                    remoteViews.setViewVisibility(R.id.llTimerBox, 8);
                    remoteViews.setViewVisibility(R.id.llPlainTimer, 0);
                    remoteViews.setViewVisibility(R.id.tvTimerHeading, 0);
                    remoteViews.setViewVisibility(R.id.tvTimerSubheading, 0);
                    remoteViews.setViewVisibility(R.id.tvTimerHeadingBelow, 8);
                    applyTextAndColorIfValid(remoteViews, timerPush.getCurrentTimerHeading(), timerPush.getTimerHeadingMessageColor(),
                            timerPush.getTimerHeadingFontSize(), R.id.tvTimerHeading);
                    String currentTimerSubheading = timerPush.getTimerSubheading();
                    // A null subheading is written as an empty string so the shown view does not
                    // keep stale text.
                    remoteViews.setTextViewText(R.id.tvTimerSubheading, currentTimerSubheading != null ? currentTimerSubheading : "");
                    break;
                case "box_only":
                    // Box digits with the heading above and no progress bar. Here the box
                    // backgrounds are filled with solid bitmaps rather than tinted.
                    remoteViews.setViewVisibility(R.id.progressBar, 8);
                    remoteViews.setViewVisibility(R.id.llTimerBox, 0);
                    remoteViews.setViewVisibility(R.id.llPlainTimer, 8);
                    remoteViews.setViewVisibility(R.id.tvTimerHeading, 0);
                    remoteViews.setViewVisibility(R.id.tvTimerSubheading, 8);
                    remoteViews.setViewVisibility(R.id.tvTimerHeadingBelow, 8);
                    applyTextAndColorIfValid(remoteViews, timerPush.getCurrentTimerHeading(), timerPush.getTimerHeadingMessageColor(),
                            timerPush.getTimerHeadingFontSize(), R.id.tvTimerHeading);
                    String timerBgColor = timerPush.getBackgroundColor();
                    // This uses the same 6 or 8 hex digit rule as the title color. An invalid or
                    // missing background color leaves the three box images as laid out.
                    if (timerBgColor != null && java.util.regex.Pattern.matches("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$", timerBgColor)) {
                        int parsedColor = Color.parseColor(timerBgColor);
                        // One 40 by 20 bitmap of the parsed color is created and shared by all
                        // three box backgrounds.
                        Bitmap bgBitmap = BitmapUtils.createColorBitmap(context, parsedColor, 40, 20);
                        remoteViews.setImageViewBitmap(R.id.ivBackground1, bgBitmap);
                        remoteViews.setImageViewBitmap(R.id.ivBackground2, bgBitmap);
                        remoteViews.setImageViewBitmap(R.id.ivBackground3, bgBitmap);
                    }
                    break;
                default:
                    // Any unknown template hides every timer section, so only the action buttons
                    // and the collapsed views stay meaningful.
                    remoteViews.setViewVisibility(R.id.progressBar, 8);
                    remoteViews.setViewVisibility(R.id.llTimerBox, 8);
                    remoteViews.setViewVisibility(R.id.llPlainTimer, 8);
                    remoteViews.setViewVisibility(R.id.tvTimerHeading, 8);
                    remoteViews.setViewVisibility(R.id.tvTimerSubheading, 8);
                    remoteViews.setViewVisibility(R.id.tvTimerHeadingBelow, 8);
                    break;
            }
        }
        // The steps from here run whether or not timer settings exist, so buttons, digits and
        // progress are always set.
        setupActionButtons(context, remoteViews, grxRichPushMessage, uuid);
        // Days appear only in the expanded box timer; neither the plain timer nor the collapsed
        // layout has a days view.
        remoteViews.setTextViewText(R.id.tvDaysCount, daysStr);
        remoteViews.setTextViewText(R.id.tvHoursCount, hourStr);
        remoteViews.setTextViewText(R.id.tvMinutesCount, minuteStr);
        // Hours go through applyTextOrHide together with the first colon, so the hour digits and
        // their separator are handled as a pair. Minutes and seconds are written directly.
        RichNotificationViews.applyTextOrHide(remoteViews, R.id.tvPlainHours, R.id.tvColon1, hourStr);
        remoteViews.setTextViewText(R.id.tvPlainMinutes, minuteStr);
        remoteViews.setTextViewText(R.id.tvPlainSeconds, secondStr);
        // The maximum is fixed at 100, so percentage is read as a percent. For example, 50 fills
        // half the bar, and false makes the bar determinate.
        remoteViews.setProgressBar(R.id.progressBar, 100, percentage, false);
        RichNotificationViews.applyTextOrHide(collapsedRemoteViews, R.id.tvHoursCollapsed, R.id.tvColon1Collapsed, hourStr);
        collapsedRemoteViews.setTextViewText(R.id.tvMinutesCollapsed, minuteStr);
        collapsedRemoteViews.setTextViewText(R.id.tvSecondsCollapsed, secondStr);
    }
}

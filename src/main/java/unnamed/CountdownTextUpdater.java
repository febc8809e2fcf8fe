/*
 * Drives the countdown text of a limited-time offer for one of three targets, chosen by kind.
 * Ticks from either callback interface end in onProgress, which writes the remaining time into a
 * view. Finishes end in onComplete, which marks the offer as extended for today, stores the
 * current day under "extended_offer_date", restarts the target's timer and swaps in the offer
 * text. The target object is shared state: the flags and bindings read and written here belong to
 * it.
 */
package unnamed;

import com.et.reader.activities.databinding.BottomSheetVideoPaywallBinding;
import com.et.reader.activities.databinding.EpaperFreeTrialBlockerBinding;

import android.content.SharedPreferences;
import android.text.Html;
import android.widget.TextView;

import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CountdownTextUpdater implements ProgressListener4, com.et.reader.util.TimerManager.TimerListener {
    /** The shared offer timer's tick (TimerRegistry "generic_offer_timer"): same as onProgress. */
    @Override
    public final void onTimerTick(long remainingSeconds) {
        onProgress(remainingSeconds);
    }

    /** The shared offer timer's finish: same as onComplete. */
    @Override
    public final void onTimerFinish() {
        onComplete();
    }

    /**
     * kind picks both the expected target type and the views touched: 0 is a PrintViewFragment's
     * free-trial blocker, 1 is a PrintViewFragment's video paywall, and any other value is a
     * StickyNudgeView. A target of the wrong type fails with ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;

    public CountdownTextUpdater(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PrintViewFragment printViewFragment = (PrintViewFragment) target;
                // Without the blocker binding or its data there is nothing to show, so the flag,
                // the saved date and the timer are all left as they are.
                if (printViewFragment.freeTrialBinding == null || printViewFragment.trialBlockerData == null) {
                    return;
                }
                // Only the first completion sets the flag and saves the day in yyyy-MM-dd form. A
                // later completion on the same target skips the write but still restarts the
                // timer.
                if (!printViewFragment.isTodayEdition) {
                    printViewFragment.isTodayEdition = true;
                    String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    AppUtilities.setHomeStringPref(printViewFragment.getContext(), "extended_offer_date", format);
                }
                printViewFragment.startOfferTimer();
                String str = null;
                // The extended offer text is preferred and the regular offer text is the fallback.
                // When both are null the view keeps its old text.
                if (printViewFragment.isTodayEdition) {
                    str = printViewFragment.trialBlockerData.getExtendedOfferText();
                    if (str == null) {
                        str = printViewFragment.trialBlockerData.getOfferText();
                    }
                } else {
                    String offerText = printViewFragment.trialBlockerData.getOfferText();
                    if (offerText != null) {
                        printViewFragment.freeTrialBinding.offerText.setText(Html.fromHtml(offerText, 63));
                        return;
                    }
                }
                if (str != null) {
                    printViewFragment.freeTrialBinding.offerText.setText(Html.fromHtml(str, 63));
                    return;
                }
                return;
            case 1:
                PrintViewFragment printViewFragment2 = (PrintViewFragment) target;
                BottomSheetVideoPaywallBinding paywallBinding = printViewFragment2.getVideoPaywallBinding();
                DynamicBlockerData blockerData = printViewFragment2.getVideoBlockerData();
                // Same flow as case 0, but the binding and data come through getters and the timer
                // is restarted with startTrialOfferTimer.
                if (paywallBinding == null || blockerData == null) {
                    return;
                }
                if (!printViewFragment2.isTodayEdition) {
                    printViewFragment2.isTodayEdition = true;
                    String format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                    AppUtilities.setHomeStringPref(printViewFragment2.getContext(), "extended_offer_date", format2);
                }
                printViewFragment2.startTrialOfferTimer();
                String extendedOfferText;
                if (printViewFragment2.isTodayEdition) {
                    extendedOfferText = blockerData.getExtendedOfferText();
                    if (extendedOfferText == null) {
                        extendedOfferText = blockerData.getOfferText();
                    }
                } else {
                    extendedOfferText = blockerData.getOfferText();
                }
                if (extendedOfferText != null) {
                    paywallBinding.offerText.setText(Html.fromHtml(extendedOfferText, 63));
                    return;
                }
                return;
            default:
                // No text is set on completion here: the sticky nudge rebuilds its whole offer
                // line on every tick in onProgress.
                StickyNudgeView stickyNudgeView = (StickyNudgeView) target;
                if (stickyNudgeView.binding == null || stickyNudgeView.blockerData == null) {
                    return;
                }
                if (!stickyNudgeView.shownToday) {
                    stickyNudgeView.shownToday = true;
                    String format3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    SharedPreferences sharedPreferences3 = AppPreferences.prefs;
                    AppUtilities.setHomeStringPref(stickyNudgeView.getContext(), "extended_offer_date", format3);
                }
                stickyNudgeView.scheduleOfferTimer();
                return;
        }
    }

    @Override
    public final void onProgress(long seconds) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                PrintViewFragment printViewFragment = (PrintViewFragment) obj;
                // The countdown is formatted before the null checks, so formatCountdown runs even
                // when the timer view isn't there.
                String formatDuration = printViewFragment.formatCountdown(seconds);
                EpaperFreeTrialBlockerBinding freeTrialBinding = printViewFragment.freeTrialBinding;
                TextView textView;
                if (freeTrialBinding == null || (textView = freeTrialBinding.timerText) == null) {
                    return;
                }
                textView.setText(formatDuration);
                return;
            case 1:
                PrintViewFragment printViewFragment2 = (PrintViewFragment) obj;
                BottomSheetVideoPaywallBinding paywallBinding = printViewFragment2.getVideoPaywallBinding();
                TextView textView2;
                if (paywallBinding == null || (textView2 = paywallBinding.timerText) == null) {
                    return;
                }
                textView2.setText(printViewFragment2.formatCountdown(seconds));
                return;
            default:
                StickyNudgeView stickyNudgeView = (StickyNudgeView) obj;
                boolean z = stickyNudgeView.shownToday;
                DynamicBlockerData dynamicBlockerData = stickyNudgeView.blockerData;
                String extendedOfferText = null;
                // Picks the same text as onComplete does: extended text when shownToday is set,
                // falling back to the regular text, and the regular text alone otherwise.
                if (z) {
                    String extendedOfferText2 = dynamicBlockerData == null ? null : dynamicBlockerData.getExtendedOfferText();
                    extendedOfferText = extendedOfferText2 == null ? dynamicBlockerData == null ? null : dynamicBlockerData.getOfferText() : extendedOfferText2;
                } else if (dynamicBlockerData != null) {
                    extendedOfferText = dynamicBlockerData.getOfferText();
                }
                // Hours are not wrapped at 24. For example, 3725 seconds gives 3725/3600 = 1,
                // (3725%3600)/60 = 2 and 3725%60 = 5, shown as 01 : 02 : 05 with non-breaking
                // spaces around the colons, after the offer text and a space.
                String join = extendedOfferText + " " + String.format("%02d\u00a0:\u00a0%02d\u00a0:\u00a0%02d", Long.valueOf(seconds / 3600), Long.valueOf((seconds % 3600) / 60), Long.valueOf(seconds % 60));
                com.et.reader.activities.databinding.GenericStickyCollapsableItemViewBinding videoViewHolderState = stickyNudgeView.binding;
                TextView textView3;
                if (videoViewHolderState == null || (textView3 = videoViewHolderState.tvOffer) == null) {
                    return;
                }
                textView3.setText(Html.fromHtml(join, 63));
                return;
        }
    }
}

/*
 * Decides which gift-subscription sheet to show and fills its texts from the last eligibility
 * response and the caller's sheet templates. checkEligibility and checkAlreadyGifted first look at
 * the cached response: a decisive code fires a one-shot event, and anything else starts a
 * GiftEligibilityJob in the view-model scope. updateGiftSheets reads the same eligibilityResponse
 * to pick a state, set the visibility flags, and publish either a limit-available or a
 * limit-exhausted sheet. The title and subtitle builders and isInfluencer all read that one
 * response field, so they only give meaningful results once it has been set.
 */
package unnamed;


import androidx.lifecycle.ViewModelKt;
import com.et.reader.util.Utility;

import android.app.Application;
import android.text.TextUtils;

import com.et.reader.gifting.model.pojo.GiftStoryModel;
import com.et.reader.gifting.model.pojo.GiftSubscriptionData;
import com.et.reader.gifting.model.pojo.GiftSubscriptionEligibilityResponse;
import com.et.reader.gifting.model.repository.GiftSubscriptionRepository;

import kotlin.text.StringsKt;

public final class GiftSubscriptionViewModel extends ViewModelBase {
    /**
     * Shared by every check and text builder below; while it is null, the view model counts as "no
     * response yet" and isInfluencer returns false.
     */
    public GiftSubscriptionEligibilityResponse eligibilityResponse;

    /**
     * One-shot events: eligibleEvent carries true and notEligibleEvent carries false, and each is
     * only set when a cached code already decides the answer.
     */
    public final SettableLiveData eligibleEventData = new SettableLiveData();
    public final SettableLiveData notEligibleEventData = new SettableLiveData();

    /**
     * Each mediator below is updated by updateGiftSheets; the matching public fields further down
     * hold the same objects for observers.
     */
    public final SourceMediatorLiveData bottomSheetVisibleData = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData influencerData = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData fullPageVisibleData = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData exhaustedBottomSheetData = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData limitAvailableBottomSheetData = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData articleGiftVisibleData = new SourceMediatorLiveData(1);
    public final SourceMediatorLiveData eligibilityStateData = new SourceMediatorLiveData(1);

    // Same instances, exposed to observers
    public final SettableLiveData eligibleEvent = eligibleEventData;
    public final SourceMediatorLiveData bottomSheetVisible = bottomSheetVisibleData;
    public final SettableLiveData notEligibleEvent = notEligibleEventData;
    public final SourceMediatorLiveData fullPageVisible = fullPageVisibleData;
    public final SourceMediatorLiveData influencer = influencerData;
    public final SourceMediatorLiveData exhaustedBottomSheet = exhaustedBottomSheetData;
    public final SourceMediatorLiveData limitAvailableBottomSheet = limitAvailableBottomSheetData;
    public final SourceMediatorLiveData articleGiftVisible = articleGiftVisibleData;
    public final SourceMediatorLiveData eligibilityState = eligibilityStateData;

    public final GiftSubscriptionRepository giftRepository;
    /**
     * Appended as-is to the redeem link inside the share text; if it is still empty, the link ends
     * at the path with no code.
     */
    public String inviteCode = "";

    public GiftSubscriptionViewModel(Application application) {
        super(application);
        giftRepository = new GiftSubscriptionRepository();
    }


    /**
     * A cached code of "200" (case-insensitive) fires eligibleEvent at once; a null response or
     * any other code launches the eligibility job in mode 0.
     */
    public final void checkEligibility() {
        String code = eligibilityResponse != null ? eligibilityResponse.getCode() : null;
        if (eligibilityResponse != null && "200".equalsIgnoreCase(code)) {
            eligibleEventData.setValue(true);
        } else {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new GiftEligibilityJob(this, null, 0), 3);
        }
    }

    /**
     * A cached code of "EGSC05" fires notEligibleEvent with false; otherwise, including when there
     * is no response, the job runs in mode 1.
     */
    public final void checkAlreadyGifted() {
        String code = eligibilityResponse != null ? eligibilityResponse.getCode() : null;
        if ("EGSC05".equalsIgnoreCase(code)) {
            notEligibleEventData.setValue(false);
        } else {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new GiftEligibilityJob(this, null, 1), 3);
        }
    }


    /**
     * Falls back to "1-month" when the duration is null or empty; the title and share-text
     * replacements below fall back only on null, so an empty duration stays empty there.
     */
    public final String getSubscriptionDuration() {
        return (eligibilityResponse != null && !TextUtils.isEmpty(eligibilityResponse.getDuration()))
                ? eligibilityResponse.getDuration()
                : "1-month";
    }

    /**
     * Uses the influencer subtitle when isInfluencer is true and the regular one otherwise, then
     * replaces "<restoreDate>" case-sensitively with the response's restore date, or with "" when
     * that date is absent.
     */
    public final String buildSubTitle(GiftSubscriptionData.GiftBottomSheetData sheetData) {
        String subTitle = !isInfluencer() ? (sheetData != null ? sheetData.getSubTitle() : null) : (sheetData != null ? sheetData.getInfluencerSubTitle() : null);
        if (subTitle == null)
            return null;
        return StringsKt.replace(subTitle, "<restoreDate>", (eligibilityResponse != null && eligibilityResponse.getRestoreDate() != null) ? eligibilityResponse.getRestoreDate() : "", false);
    }

    /**
     * Picks the title the same way as buildSubTitle. "<duration>" and "<giftLimit>" are replaced,
     * a null duration by "1-month"; limitText is inserted exactly as the caller formats it.
     */
    public final String buildTitle(GiftSubscriptionData.GiftBottomSheetData sheetData, String limitText) {
        String title = !isInfluencer() ? (sheetData != null ? sheetData.getTitle() : null) : (sheetData != null ? sheetData.getInfluencerTitle() : null);
        if (title == null)
            return null;
        return StringsKt.replace(StringsKt.replace(title, "<duration>", (eligibilityResponse != null && eligibilityResponse.getDuration() != null) ? eligibilityResponse.getDuration() : "1-month", false), "<giftLimit>", limitText, false);
    }

    /**
     * True only for a "200" code whose influencer value equals 1, so a response with code "EGSC05"
     * is never treated as an influencer.
     */
    public final boolean isInfluencer() {
        if (eligibilityResponse == null)
            return false;
        String code = eligibilityResponse != null ? eligibilityResponse.getCode() : null;
        return "200".equalsIgnoreCase(code) && (eligibilityResponse != null && eligibilityResponse.getInfluencer() != null && 1 == eligibilityResponse.getInfluencer());
    }

    /**
     * A null giftData returns before any LiveData is touched, so observers keep their previous
     * values.
     */
    public final void updateGiftSheets(GiftSubscriptionData giftData, String type, GiftStoryModel storyModel) {
        if (giftData == null) return;
        // 0: no response yet, 1: gifts still available, 2: gift limit exhausted
        int state = (eligibilityResponse == null) ? 0 :
                ("EGSC05".equalsIgnoreCase(eligibilityResponse.getCode())) ? 2 : 1;
        // Published before the visibility flags, so observers of those flags can read a current
        // state.
        eligibilityStateData.setValue(state);
        // The type is compared without regard to case here: "FullPageGiftView" shows the full page
        // and hides the bottom sheet, and any other type, including null, does the reverse.
        if ("FullPageGiftView".equalsIgnoreCase(type)) {
            fullPageVisibleData.setValue(true);
            bottomSheetVisibleData.setValue(false);
        } else {
            fullPageVisibleData.setValue(false);
            bottomSheetVisibleData.setValue(true);
        }
        influencerData.setValue(isInfluencer());
        // This comparison is case-sensitive. Example: type "ArticleShowGift" with 2 stories left
        // gives true, but 0 stories left gives false; any other type always gives false.
        articleGiftVisibleData.setValue(storyModel != null && storyModel.getStoriesCountLeft() == 0 && "ArticleShowGift".equals(type) ? false : "ArticleShowGift".equals(type));
        if (state == 1) {
            GiftSubscriptionData.GiftBottomSheetData sheetData = giftData.getGiftLimitAvailable();
            // Remaining gifts are the limit minus used hits, with a missing hit count read as 0.
            // For example, a limit of 5 with 2 hits gives 3, and remainingText becomes "3/5".
            Integer remainingCount = (eligibilityResponse != null && eligibilityResponse.getOutput() != null && eligibilityResponse.getOutput().getHitCountLimit() != null) ?
                    eligibilityResponse.getOutput().getHitCountLimit() - (eligibilityResponse.getOutput() != null && eligibilityResponse.getOutput().getHitCount() != null ? eligibilityResponse.getOutput().getHitCount() : 0) : null;
            String remainingText = remainingCount + "/" + (eligibilityResponse != null && eligibilityResponse.getOutput() != null ? eligibilityResponse.getOutput().getHitCountLimit() : null);
            // The share message gets the duration, falling back to "1-month" on null, and the
            // total hit limit rather than the remaining count.
            String shareMsg = sheetData != null && sheetData.getShareMessage() != null ?
                    StringsKt.replace(StringsKt.replace(sheetData.getShareMessage(), "<duration>", (eligibilityResponse != null && eligibilityResponse.getDuration() != null) ? eligibilityResponse.getDuration() : "1-month", false),
                            "<giftLimit>", String.valueOf((eligibilityResponse != null && eligibilityResponse.getOutput() != null ? eligibilityResponse.getOutput().getHitCountLimit() : null)), false) : null;
            Utility helper = Utility.INSTANCE;
            // Joins the share message, a fixed label and the redeem link built from inviteCode
            // into the text stored as the sheet's last field.
            String link = TextJoiner.join(shareMsg, "\n Find my invite link here - ", "https://store.example/gift/redeemsubscription/".concat(inviteCode));
            // The title is filled with the total limit, and the gift-limit message is filled with
            // the remaining/total text; the four null fields are left empty in this sheet.
            GiftSubscriptionData.GiftBottomSheetData updatedSheet = new GiftSubscriptionData.GiftBottomSheetData(
                    buildTitle(sheetData, String.valueOf((eligibilityResponse != null && eligibilityResponse.getOutput() != null ? eligibilityResponse.getOutput().getHitCountLimit() : null))),
                    buildSubTitle(sheetData),
                    null,
                    null,
                    null,
                    null,
                    sheetData != null ? sheetData.getCtaText() : null,
                    sheetData != null && sheetData.getGiftLimitMessage() != null ? StringsKt.replace(sheetData.getGiftLimitMessage(), "<giftLimit>", remainingText, false) : null,
                    sheetData != null ? sheetData.getGiftSuccessMessage() : null,
                    sheetData != null ? sheetData.getGiftStoryMessage() : null,
                    link);
            limitAvailableBottomSheetData.setValue(updatedSheet);

        } else if (state == 2) {
            GiftSubscriptionData.GiftBottomSheetData dataMsg = giftData.getGiftLimitExhausted();
            // When an article gift has no stories left, the story-limit title is used, with
            // "<giftLimit>" set to the response limit and "<storyGiftLimit>" set to the story
            // model's total month count; otherwise buildTitle is used with the response limit.
            String title = (storyModel != null && storyModel.getStoriesCountLeft() == 0 && "ArticleShowGift".equals(type)) ?
                    (dataMsg != null && dataMsg.getStoryLimitTitle() != null ? StringsKt.replace(StringsKt.replace(dataMsg.getStoryLimitTitle(), "<giftLimit>", String.valueOf((eligibilityResponse != null ? eligibilityResponse.getLimit() : null)), false),
                            "<storyGiftLimit>", String.valueOf((storyModel != null ? storyModel.getTotalMonthCount() : null)), false) : null) :
                    buildTitle(dataMsg, String.valueOf((eligibilityResponse != null ? eligibilityResponse.getLimit() : null)));

            String subTitle = buildSubTitle(dataMsg);
            // The exhausted sheet carries only a title and subtitle; it has no CTA, messages or
            // share link.
            GiftSubscriptionData.GiftBottomSheetData updatedSheet = new GiftSubscriptionData.GiftBottomSheetData(
                    title,
                    subTitle,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            exhaustedBottomSheetData.setValue(updatedSheet);
        }
    }

}

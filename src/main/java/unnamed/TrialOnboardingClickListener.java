/*
 * One click listener serves every button of the trial onboarding screen, with clickType choosing
 * the behaviour. Each case first logs a tracking event through the host FreeTrialActivity. It then
 * either finishes that activity (cases 0, 2, 3 and 5) or starts a free trial through BaseActivity2
 * (cases 1 and 4). The default case starts a trial when the user is eligible and a subscription
 * otherwise. The host activity must be a FreeTrialActivity, and a BaseActivity2 for the starting
 * cases, or the casts throw.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.et.reader.activities.FreeTrialActivity;
import com.et.reader.fragments.TrialOnboardingFragment;
import com.et.reader.subscription.model.manager.SubscriptionTrialManager;

public final class TrialOnboardingClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Values 0 to 5 each have their own case, and any other value
     * runs the default case.
     */
    public final int clickType;
    public final TrialOnboardingFragment fragment;

    public TrialOnboardingClickListener(TrialOnboardingFragment trialOnboardingFragment, int i) {
        this.clickType = i;
        this.fragment = trialOnboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        // Shared by the cases to hold the button they read. It stays null when the fragment's
        // binding is null, which is what the null checks in case 5 and the default case test for.
        AppCompatTextView appCompatTextView = null;
        TrialOnboardingFragment trialOnboardingFragment = this.fragment;
        switch (i) {
            case 0:
                TrialOnboardingFragment.Companion companion = TrialOnboardingFragment.Companion;
                FragmentActivity activity = trialOnboardingFragment.requireActivity();
                int i2 = FreeTrialActivity.INIT_MARKER;
                ((FreeTrialActivity) activity).trackEvent("Click", "onboarding_popup Skip", "");
                FragmentActivity activity2 = trialOnboardingFragment.getActivity();
                ((FreeTrialActivity) activity2).finish();
                return;
            case 1:
                TrialOnboardingFragment.Companion companion2 = TrialOnboardingFragment.Companion;
                FragmentActivity activity3 = trialOnboardingFragment.requireActivity();
                int i3 = FreeTrialActivity.INIT_MARKER;
                ((FreeTrialActivity) activity3).trackEvent("Click", "onboarding_popup ".concat(SubscriptionTrialManager.INSTANCE.trialOnboardingSingleImage()), "");
                FragmentActivity activity4 = trialOnboardingFragment.requireActivity();
                ((BaseActivity2) activity4).startFreeTrial("onboarding_popup screen", "", "image", "");
                return;
            case 2:
                TrialOnboardingFragment.Companion companion3 = TrialOnboardingFragment.Companion;
                FragmentActivity activity5 = trialOnboardingFragment.requireActivity();
                int i4 = FreeTrialActivity.INIT_MARKER;
                ((FreeTrialActivity) activity5).trackEvent("Click", "onboarding_popup Skip ".concat(SubscriptionTrialManager.INSTANCE.trialOnboardingSingleImage()), "");
                FragmentActivity activity6 = trialOnboardingFragment.getActivity();
                ((FreeTrialActivity) activity6).finish();
                return;
            case 3:
                TrialOnboardingFragment.Companion companion4 = TrialOnboardingFragment.Companion;
                FragmentActivity activity7 = trialOnboardingFragment.requireActivity();
                FreeTrialActivity freeTrialActivity = (FreeTrialActivity) activity7;
                // The label wraps the button's current text. For example, a button reading "Not
                // now" gives "onboarding_popup Not now Click", logged under the category
                // "video_onboarding_popup".
                String str = "onboarding_popup " + ((Object) trialOnboardingFragment.binding.videoDismissButton.getText()) + " Click";
                int i5 = FreeTrialActivity.INIT_MARKER;
                freeTrialActivity.trackEvent(str, "video_onboarding_popup", "");
                FragmentActivity activity8 = trialOnboardingFragment.getActivity();
                ((FreeTrialActivity) activity8).finish();
                return;
            case 4:
                TrialOnboardingFragment.Companion companion5 = TrialOnboardingFragment.Companion;
                FragmentActivity activity9 = trialOnboardingFragment.requireActivity();
                FreeTrialActivity freeTrialActivity2 = (FreeTrialActivity) activity9;
                String str2 = "onboarding_popup " + ((Object) trialOnboardingFragment.binding.videoActionButton.getText()) + " Click";
                int i6 = FreeTrialActivity.INIT_MARKER;
                freeTrialActivity2.trackEvent(str2, "video_onboarding_popup", "");
                FragmentActivity activity10 = trialOnboardingFragment.requireActivity();
                BaseActivity2 baseActivity = (BaseActivity2) activity10;
                String str3 = "onboarding_popup screen";
                CharSequence buttonText = null;
                ArticleCardBinding3 articleCardBinding3 = trialOnboardingFragment.binding;
                // String.valueOf on a null CharSequence returns "null". If the binding or the
                // button is missing, the literal "null" is passed as the third argument.
                if (articleCardBinding3 != null && (appCompatTextView = articleCardBinding3.videoActionButton) != null) {
                    buttonText = appCompatTextView.getText();
                }
                baseActivity.startFreeTrial(str3, "", String.valueOf(buttonText), "");
                return;
            case 5:
                TrialOnboardingFragment.Companion companion6 = TrialOnboardingFragment.Companion;
                FragmentActivity activity11 = trialOnboardingFragment.requireActivity();
                FreeTrialActivity freeTrialActivity3 = (FreeTrialActivity) activity11;
                ArticleCardBinding3 articleCardBinding32 = trialOnboardingFragment.binding;
                if (articleCardBinding32 != null) {
                    appCompatTextView = articleCardBinding32.carouselDismissButton;
                }
                // String concatenation turns a null text into "null", giving "onboarding_popup
                // null Click".
                String str5 = "onboarding_popup " + ((Object) (appCompatTextView != null ? appCompatTextView.getText() : null)) + " Click";
                int i7 = FreeTrialActivity.INIT_MARKER;
                freeTrialActivity3.trackEvent(str5, "Carousel Image", "");
                FragmentActivity activity12 = trialOnboardingFragment.getActivity();
                ((FreeTrialActivity) activity12).finish();
                return;
            default:
                TrialOnboardingFragment.Companion companion7 = TrialOnboardingFragment.Companion;
                FragmentActivity activity13 = trialOnboardingFragment.requireActivity();
                FreeTrialActivity freeTrialActivity4 = (FreeTrialActivity) activity13;
                ArticleCardBinding3 articleCardBinding33 = trialOnboardingFragment.binding;
                if (articleCardBinding33 != null) {
                    appCompatTextView = articleCardBinding33.carouselActionButton;
                }
                String str6 = "onboarding_popup " + ((Object) (appCompatTextView != null ? appCompatTextView.getText() : null)) + " Click";
                int i8 = FreeTrialActivity.INIT_MARKER;
                freeTrialActivity4.trackEvent(str6, "Carousel Image", "");
                // Eligibility picks the flow. Eligible users go to startFreeTrial with the screen
                // source; everyone else goes to startSubscription with the fragment's source.
                if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                    FragmentActivity activity14 = trialOnboardingFragment.requireActivity();
                    BaseActivity2 baseActivity2 = (BaseActivity2) activity14;
                    String str7 = "onboarding_popup screen";
                    CharSequence buttonText2 = null;
                    ArticleCardBinding3 articleCardBinding34 = trialOnboardingFragment.binding;
                    if (articleCardBinding34 != null && (appCompatTextView = articleCardBinding34.carouselActionButton) != null) {
                        buttonText2 = appCompatTextView.getText();
                    }
                    baseActivity2.startFreeTrial(str7, "", String.valueOf(buttonText2), "");
                    return;
                }
                String str9 = trialOnboardingFragment.fromSource;
                // An empty fromSource falls back to "onboarding_popup". length() is called
                // directly, so the field must not be null.
                if (str9.length() == 0) {
                    str9 = "onboarding_popup";
                }
                FragmentActivity activity15 = trialOnboardingFragment.requireActivity();
                BaseActivity2 baseActivity3 = (BaseActivity2) activity15;
                CharSequence buttonText3 = null;
                ArticleCardBinding3 articleCardBinding35 = trialOnboardingFragment.binding;
                if (articleCardBinding35 != null && (appCompatTextView = articleCardBinding35.carouselActionButton) != null) {
                    buttonText3 = appCompatTextView.getText();
                }
                baseActivity3.startSubscription(str9, "", String.valueOf(buttonText3), "");
                return;
        }
    }
}

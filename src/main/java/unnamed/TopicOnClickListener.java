/*
 * Handles clicks for the topic-picker dialog; actionId picks one of six actions on the same
 * dialog. Action 1, action 2 and the default branch log an analytics event that includes the
 * chosen personalisation topics. They then close the host activity, notify the read-now listener
 * and dismiss the snackbar, or hide the bottom layout and notify the listener. Action 3 launches a
 * follow-and-close coroutine on the IO dispatcher, 4 shows a toast asking for at least one topic,
 * and 0 binds the view model.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.view.View;
import android.widget.Toast;

import com.et.reader.activities.ManageTopicActivity;

public final class TopicOnClickListener implements View.OnClickListener {

    public final ForYouTopicsDialog owner;
    public final int actionId;

    public TopicOnClickListener(ForYouTopicsDialog forYouTopicsDialog, int i) {
        this.actionId = i;
        this.owner = forYouTopicsDialog;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsTarget analyticsEvent = AnalyticsTarget.GA_SELDELIX;
        LazyInstanceHolder analytics = PersonalisationSdk.instanceHolder;
        int actionId = this.actionId;
        ForYouTopicsDialog forYouTopicsDialog = this.owner;
        switch (actionId) {
            case 1:
                com.et.reader.views.ForYouTopicsView.OnBoardingListener onBoardingListener = forYouTopicsDialog.onBoardingListener;
                if (onBoardingListener != null) {
                    // The listener must be a ManageTopicActivity; any other implementation fails
                    // this cast with ClassCastException.
                    ManageTopicActivity manageTopicActivity = (ManageTopicActivity) onBoardingListener;
                    AnalyticsTracker2 instance = AnalyticsTracker2.getInstance();
                    analytics.getInstance();
                    instance.getClass();
                    AnalyticsTracker2.track(" ForYou Onboarding Click", "Skip", "Opted - " + PersonalisationSdk.getPersonalisationTopics(), null, analyticsEvent);
                    // The result code is set before finish so that code 1 goes back with the
                    // closing activity.
                    manageTopicActivity.setResult(1);
                    manageTopicActivity.finish();
                    return;
                }
                return;
            case 2:
                analytics.getInstance();
                AnalyticsTracker2.getInstance().getClass();
                AnalyticsTracker2.track("ForYou page", "Click", "Read Now - " + PersonalisationSdk.getPersonalisationTopics(), null, analyticsEvent);
                com.et.reader.views.ForYouTopicsView.ReadNowListener feedEmptyStateHandler = forYouTopicsDialog.readNowListener;
                if (feedEmptyStateHandler != null) {
                    feedEmptyStateHandler.onReadNowClick();
                }
                NativeAdContainer bottomSheetHost = forYouTopicsDialog.snackbar;
                // getClass() throws NullPointerException here if the snackbar field is null,
                // before dismiss runs.
                bottomSheetHost.getClass();
                bottomSheetHost.dismiss();
                return;
            case 3:
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                kotlinx.coroutines.CompletableJob job = CoroutineLauncher.createJob();
                ioDispatcher.getClass();
                // A new job from createJob is joined to the IO dispatcher to form the scope. The
                // lambda passes its continuation to followAndClose on a new
                // ManageTopicOnboardingLambda for this dialog.
                CoroutineLauncher.launch(AppScopeHolder.scopeOf(ioDispatcher.plus(job)), null, null,
                        (scope, continuation) -> new ManageTopicOnboardingLambda(forYouTopicsDialog).followAndClose((kotlin.coroutines.Continuation) continuation), 3);
                return;
            case 4:
                Toast.makeText(forYouTopicsDialog.getContext(), "Please Select at least 1 topic", Toast.LENGTH_SHORT).show();
                return;
            case 0:
                forYouTopicsDialog.bindViewModel();
                return;
            default:
                analytics.getInstance();
                AnalyticsTracker2.getInstance().getClass();
                AnalyticsTracker2.track("ForYou page", "Click", "Read Now - " + PersonalisationSdk.getPersonalisationTopics(), null, analyticsEvent);
                OnboardingScreenBinding onboardingScreenBinding = forYouTopicsDialog.binding;
                // binding may be null, in which case only the listener call runs.
                if (onboardingScreenBinding != null) {
                    onboardingScreenBinding.setShowBottomLayout(Boolean.FALSE);
                }
                com.et.reader.views.ForYouTopicsView.ReadNowListener feedEmptyStateHandler2 = forYouTopicsDialog.readNowListener;
                if (feedEmptyStateHandler2 != null) {
                    feedEmptyStateHandler2.onReadNowClick();
                    return;
                }
                return;
        }
    }
}

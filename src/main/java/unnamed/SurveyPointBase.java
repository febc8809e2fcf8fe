/*
 * Base for one survey point's screen: a subclass supplies the content fragment and the answer
 * request, while this class places content and submit fragments in a holder fragment's child
 * manager and links them back to itself. The controller's survey, answered point ids and theme
 * decide the submit fragment's settings and whether an answer is sent at once. Validation updates
 * go into one state object that showSubmitFragment hands to the submit fragment.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.et.reader.activities.R;
import com.talsano.surveys.entities.models.QuestionValidationState;
import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.SurveyMessages;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;
import com.talsano.surveys.entities.survey.theme.ThemeType;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.presentation.base.micro.SubmitFragmentConfig;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public abstract class SurveyPointBase {

    public final SurveyController surveyController;
    /**
     * Null until showContentFragment runs; being weak, it does not keep the fragment alive once
     * the holder drops it.
     */
    public WeakReference<SurveyFragment> contentFragmentRef;
    public final ThemeHolder themeHolder;
    public final SurveyPoint point;
    public final TrueCallerCallbackHandler brandingInfo;
    /**
     * One instance per point, handed to the submit fragment and fed by onValidationStateChanged.
     */
    public final ValidationStateFlow validationState = new ValidationStateFlow(2, false);

    /**
     * Theme and branding references are copied once, so later reassignment of those controller
     * fields is not seen here.
     */
    public SurveyPointBase(final SurveyPoint surveyPoint,
                           final SurveyController surveyController) {

        this.point = surveyPoint;
        this.surveyController = surveyController;
        this.themeHolder = surveyController.themeHolder;
        this.brandingInfo = surveyController.brandingInfo;
    }

    public abstract SurveyFragment createContentFragment();

    // Reuses the child fragment with this tag, or adds the given one to the container.
    public static Fragment findOrAddChildFragment(
            SurveyColorFragment surveyFragment,
            Fragment fragment,
            int containerId,
            String tag
    ) {
        // A fragment already under the tag wins and the passed one is dropped unused; a second
        // call with tag "content7" returns the first fragment.
        Fragment childFragment = surveyFragment.getChildFragmentManager().findFragmentByTag(tag);
        if (childFragment == null) {
            FragmentManager childManager = surveyFragment.getChildFragmentManager();
            childManager.getClass();
            androidx.fragment.app.FragmentTransaction transaction = childManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.talsano_hack_anim, R.anim.talsano_hack_anim, 0, 0);
            transaction.add(containerId, fragment, tag);
            // commit() schedules the add instead of running it at once, so the returned fragment
            // may not be attached yet.
            transaction.commit();

            childFragment = fragment;
        }

        return childFragment;
    }

    public final void showContentFragment(SurveyColorFragment holderFragment) {

        // createContentFragment runs on every call, even when a fragment tagged "content" plus the
        // point id exists and the new one is discarded.
        SurveyFragment surveyFragment = (SurveyFragment) findOrAddChildFragment(holderFragment,
                createContentFragment(),
                R.id.fragment_micro_survey_point_content_container,
                "content" + point.getId());
        // The back link and weak reference go to whichever fragment was found or added, so a
        // reused fragment is rebound to this instance.
        surveyFragment.surveyPointBase = this;
        contentFragmentRef = new WeakReference<>(surveyFragment);
    }

    public final void showSubmitFragment(SurveyColorFragment holderFragment) {
        final SurveyController surveyController = this.surveyController;
        Survey survey = surveyController.survey;
        // Both flags stay false when the controller has no survey.
        boolean navigationEnabled = false;
        boolean isFirstPoint = false;
        if (!(survey == null)) {
            navigationEnabled = survey.getSettings().getNavigationEnabled();
        }
        final SurveyMessages messages = surveyController.getMessages();

        Survey sSurvey = surveyController.survey;
        // The footer shows only for a survey with settings that does not hide it.
        boolean showFooter = !(sSurvey == null || sSurvey.getSettings() == null || sSurvey.getSettings().getHideFooter());

        final SurveyPoint thisPoint = this.point;
        thisPoint.getClass();

        // True when this point's id is already among the controller's answered ids.
        boolean addAnswerEnabled = surveyController.answeredPointIds.contains(Long.valueOf(thisPoint.getId()));

        Survey survey2 = surveyController.survey;
        if (!(survey2 == null)) {
            // indexOf gives -1 for a point missing from the list, which leaves this false.
            isFirstPoint = survey2.getPoints().indexOf(thisPoint) == 0;
        }

        final boolean finalIsFirstPoint = isFirstPoint;
        SubmitFragmentConfig config = new SubmitFragmentConfig(
                point,
                navigationEnabled,
                messages,
                showFooter,
                addAnswerEnabled,
                finalIsFirstPoint
        );
        ThemeHolder themeHolder = this.themeHolder;
        themeHolder.getClass();
        ThemeType themeType = (ThemeType) themeHolder.themeType;
        // A null theme maps to -1 and falls to the default branch; only a theme mapped to 1 gets a
        // submit fragment.
        switch (themeType == null ? -1 : ThemeTypeSwitchMap.$SwitchMap$com$talsano$surveys$entities$survey$theme$ThemeType[themeType.ordinal()]) {

            case 1:
                Fragment submitFragment = new MicroSubmitFragment();
                Bundle args = new Bundle();
                args.putParcelable("config", config);
                submitFragment.setArguments(args);
                // The cast assumes whatever fragment sits under "submit" plus the id is a
                // SurveyQuestionFragment, including one found from an earlier call.
                SurveyQuestionFragment questionFragment = (SurveyQuestionFragment) findOrAddChildFragment(holderFragment,
                        submitFragment,
                        R.id.fragment_micro_survey_point_submit_container,
                        "submit" + thisPoint.getId());
                questionFragment.surveyPointBase = this;
                // Passing the shared state lets the submit fragment see updates from
                // onValidationStateChanged.
                questionFragment.validationState = validationState;
                break;
            default:
                // Reached for a null or unmapped theme; the theme is passed with the message
                // prefix.
                ErrorHelper.illegalArgumentPrefixed((ThemeType) themeHolder.themeType,
                        "No support for this question type in current theme: ");
        }
    }

    public final void onValidationStateChanged(final QuestionValidationState state) {
        validationState.update(state);
    }

    // Opens the branding page for this survey if the built link passes the check.
    public final void openBrandingLink(androidx.fragment.app.FragmentActivity activity) {
        final Survey survey = surveyController.survey;
        // Does nothing without an activity or a loaded survey.
        if (!(activity == null || survey == null)) {
            final String surveyId = survey.getId();
            final TrueCallerCallbackHandler trueCallerCallbackHandler = this.brandingInfo;
            trueCallerCallbackHandler
                    .getClass();
            surveyId.getClass();
            StringBuilder urlBuilder = new StringBuilder("https://talsano.com/create-your-mobile-survey/?utm_source=Survey+branding&utm_medium=MobileSurvey&utm_content=").append("respondent.");
            StringBuilder fullUrlBuilder = new StringBuilder(urlBuilder.append("talsano.com").toString());
            // The survey id is appended last, so the link differs per survey.
            String sb = fullUrlBuilder.append("").append(surveyId).toString();
            // matches() requires the whole built string to fit the pattern; otherwise no intent is
            // sent.
            boolean matches = Pattern.compile("")
                    .matcher(sb).matches();
            if (!matches) {
                return;
            }

            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(sb));
            // Any failure to start the activity, such as no app handling the link, is swallowed.
            try {
                activity.startActivity(viewIntent);
            } catch (Exception ignored) {
            }
        }
    }

    // Submits a mandatory answer at once when navigation is off or this is the first, not yet answered point.
    public final void handleMandatoryAnswer(final SurveyAnswer answer, boolean mandatoryQuestionAnswered) {

        // Nothing happens unless the caller reports the mandatory question answered and this point
        // is mandatory.
        if (mandatoryQuestionAnswered && point.isMandatory()) {

            final SurveyPoint sSurveyPoint = this.point;
            final SurveyController surveyController = this.surveyController;
            surveyController.getClass();

            final Survey survey = surveyController.survey;
            // Example: a point at index 0 whose id is not yet answered gives true; index 1, an
            // answered id or a null survey gives false.
            final boolean unansweredFirstPoint = !(survey == null || survey.getPoints().indexOf(sSurveyPoint) != 0 || surveyController.answeredPointIds
                    .contains(Long.valueOf(sSurveyPoint.getId())));

            final Survey sSurvey = surveyController.survey;
            // A missing survey counts as navigation disabled, so the answer is still sent.
            boolean navigationDisabled = sSurvey == null || !sSurvey.getSettings().getNavigationEnabled();

            // With navigation on, only the unanswered first point submits here; a point at index 2
            // submits nothing.
            if (navigationDisabled || unansweredFirstPoint) {

                // The single answer is wrapped in a one-element list for the subclass to build the
                // request.
                final SurveyAnswerAction answerRequest = createAnswerRequest(Collections.singletonList(answer));

                surveyController.submitAnswer(answerRequest, sSurveyPoint);
            }
        }

    }

    public abstract SurveyAnswerAction createAnswerRequest(List answers);

    public abstract PointViewState getViewState();
}

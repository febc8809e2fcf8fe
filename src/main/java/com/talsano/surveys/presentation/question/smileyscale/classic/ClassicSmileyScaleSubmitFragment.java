/*
 * Shows a smiley scale of five images, where a tap on one immediately submits the answer stored
 * under that smiley's label. onViewCreated reads the survey point, turns its answers into
 * answersByLabel with SmileyScaleAnswers.toMap, hides the two extreme smileys when
 * SmileyScaleAnswers.hasFewOptions says so, fills the left and right captions, and only then wires
 * the clicks. The color scheme is applied straight to the root view and the two captions.
 */
package com.talsano.surveys.presentation.question.smileyscale.classic;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsano.surveys.LayoutIds;
import com.talsano.surveys.ResourceIds;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.presentation.base.DebouncingOnClickListener;
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleSubmitFragment;
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleAnswers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ClassicSmileyScaleSubmitFragment extends SmileyScaleSubmitFragment<ClassicColorScheme> {
    /**
     * Set in onViewCreated and read on every click; it stays null if the arguments or the survey
     * point are missing.
     */
    public Map<String, QuestionPointAnswer> answersByLabel;

    public ImageView extremelyUnsatisfiedView;
    public ImageView unsatisfiedView;
    public ImageView neutralView;
    public ImageView happyView;
    public ImageView extremelyHappyView;

    public TextView leftTextView;
    public TextView rightTextView;

    public static ClassicSmileyScaleSubmitFragment newInstance(SurveyQuestionSurveyPoint surveyPoint) {
        Bundle args = new Bundle();
        args.putParcelable("SURVEY_POINT", surveyPoint);
        ClassicSmileyScaleSubmitFragment fragment = new ClassicSmileyScaleSubmitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void applyColorScheme(ClassicColorScheme colorScheme) {
        // getView() returns the root only after onCreateView has run, so this must be called once
        // the view exists.
        getView().setBackgroundColor(colorScheme.getBackgroundSecondary());

        leftTextView.setTextColor(colorScheme.getTextPrimary());
        rightTextView.setTextColor(colorScheme.getTextPrimary());
    }

    public final void hideExtremeOptions(int optionsQuantity) {
        // The decision uses the number of map entries passed in; when it holds, the first and last
        // smileys are hidden and the middle three remain.
        if (SmileyScaleAnswers.hasFewOptions(optionsQuantity)) {
            extremelyUnsatisfiedView.setVisibility(View.GONE);
            extremelyHappyView.setVisibility(View.GONE);
        }
    }

    /**
     * The labels here must match the keys produced by SmileyScaleAnswers.toMap; a label with no
     * entry gives null from the map, and that null is passed on to SmileyScaleAnswers.submit.
     */
    public final void setupOptionClicks() {
        // Each smiley submits the answer stored under its label
        List<Pair<ImageView, String>> optionPairs = Arrays.asList(
                Pair.create(extremelyUnsatisfiedView, "Extremely unsatisfied"),
                Pair.create(unsatisfiedView, "Unsatisfied"),
                Pair.create(neutralView, "Neutral"),
                Pair.create(happyView, "Happy"),
                Pair.create(extremelyHappyView, "Extremely happy")
        );

        // Each listener captures its own label, which is looked up in answersByLabel at click time
        // rather than when the listener is wired.
        for (int i = 0; i < optionPairs.size(); i++) {
            ImageView option = optionPairs.get(i).first;
            String label = optionPairs.get(i).second;

            option.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    QuestionPointAnswer answer = answersByLabel.get(label);
                    SmileyScaleAnswers.submit(answer, submitListener);
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.QUESTION_SMILEY_SCALE_CLASSIC, container, false);
        extremelyUnsatisfiedView = view.findViewById(ResourceIds.SMILEY_EXTREMELY_UNSATISFIED);
        unsatisfiedView = view.findViewById(ResourceIds.SMILEY_UNSATISFIED);
        neutralView = view.findViewById(ResourceIds.SMILEY_NEUTRAL);
        happyView = view.findViewById(ResourceIds.SMILEY_HAPPY);
        extremelyHappyView = view.findViewById(ResourceIds.SMILEY_EXTREMELY_HAPPY);
        leftTextView = view.findViewById(ResourceIds.LEFT_TEXT);
        rightTextView = view.findViewById(ResourceIds.RIGHT_TEXT);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The early returns leave answersByLabel null and set no click listeners, so the smileys
        // do not respond.
        if (getArguments() == null) {
            return;
        }

        SurveyQuestionSurveyPoint surveyPoint = getArguments().getParcelable("SURVEY_POINT");
        if (surveyPoint == null) {
            return;
        }

        answersByLabel = SmileyScaleAnswers.toMap(surveyPoint.answers);

        // Counts the map entries rather than the raw answer list.
        hideExtremeOptions(answersByLabel.size());

        // The captions are set only when the settings are smiley-scale settings; otherwise they
        // keep their layout text.
        if (surveyPoint.settings instanceof SurveyPointSmileyScaleSettings) {
            leftTextView.setText(((SurveyPointSmileyScaleSettings) surveyPoint.settings).getLeftText());
            rightTextView.setText(((SurveyPointSmileyScaleSettings) surveyPoint.settings).getRightText());
        }

        // Wired last, after the map exists and the extreme smileys have been hidden.
        setupOptionClicks();
    }
}

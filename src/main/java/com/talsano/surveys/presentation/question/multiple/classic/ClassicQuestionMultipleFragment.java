/*
 * Shows a multiple-choice question as a RecyclerView of options in shuffled order. Each selected
 * option becomes one SurveyAnswer. The color scheme is only kept here and is handed to
 * ClassicMultipleOptionsAdapter when the adapter is built in onActivityCreated, so the adapter
 * gets whatever scheme is stored at that moment, or null if none was applied yet.
 */
package com.talsano.surveys.presentation.question.multiple.classic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.LayoutIds;
import com.talsano.surveys.ResourceIds;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.presentation.question.QuestionOptionsShuffler;
import com.talsano.surveys.presentation.question.multiple.QuestionMultipleFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassicQuestionMultipleFragment extends QuestionMultipleFragment<ClassicColorScheme> {

    public RecyclerView optionsList;
    /**
     * Stored instead of applied to views, because the options adapter is what uses the colors.
     */
    public ClassicColorScheme colorScheme;

    public static ClassicQuestionMultipleFragment newInstance(SurveyQuestionSurveyPoint surveyPoint) {
        Bundle args = new Bundle();
        args.putParcelable("SURVEY_POINT", surveyPoint);
        ClassicQuestionMultipleFragment fragment = new ClassicQuestionMultipleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public List<SurveyAnswer> getContentItems() {
        List<SurveyAnswer> surveyAnswers = new ArrayList<>();
        // Builds one SurveyAnswer per selected option, so no selection gives an empty list.
        for (QuestionPointAnswer answer : adapter.getSelectedAnswers()) {
            SurveyAnswer surveyAnswer = new SurveyAnswer();
            // Carries the option's id, its comment and its possible-answer text.
            surveyAnswer.questionAnswerId = answer.id;
            surveyAnswer.content = answer.comment;
            surveyAnswer.answer = answer.possibleAnswer;
            surveyAnswers.add(surveyAnswer);
        }
        return surveyAnswers;
    }

    @Override
    public void applyColorScheme(ClassicColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    public ClassicMultipleOptionsAdapter adapter;
    public SurveyQuestionSurveyPoint surveyPoint;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.QUESTION_OPTIONS_CLASSIC, container, false);
        optionsList = view.findViewById(ResourceIds.OPTIONS_LIST);
        // Clearing the item animator turns off RecyclerView's default change animations when
        // options are toggled.
        optionsList.setItemAnimator(null);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments or a survey point, no adapter is created, and adapter stays null.
        if (getArguments() != null) {
            surveyPoint = getArguments().getParcelable("SURVEY_POINT");
        }

        if (surveyPoint != null) {
            // The options come from QuestionOptionsShuffler.shuffle rather than straight from
            // surveyPoint.
            List<QuestionPointAnswer> answers = QuestionOptionsShuffler.shuffle(surveyPoint);
            adapter = new ClassicMultipleOptionsAdapter(answers, colorScheme);
            // Nested scrolling is turned off for the list.
            optionsList.setNestedScrollingEnabled(false);
            optionsList.setAdapter(adapter);
        }
    }
}

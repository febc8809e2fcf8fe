/*
 * Shows a single-choice question as a RecyclerView of options in shuffled order. The selection
 * lives in ClassicSingleOptionsAdapter: shouldShowSubmit checks it and getContentItems turns it
 * into one SurveyAnswer. The adapter is built in onViewCreated with the stored color scheme and a
 * listener that moves focus to the list. onDestroyView drops both the list reference and the
 * adapter.
 */
package com.talsano.surveys.presentation.question.single.classic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.LayoutIds;
import com.talsano.surveys.ResourceIds;
import com.talsano.surveys.StringIds;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.presentation.question.QuestionOptionsShuffler;
import com.talsano.surveys.presentation.question.single.QuestionSingleFragment;

import java.util.Collections;
import java.util.List;

public class ClassicQuestionSingleFragment extends QuestionSingleFragment<ClassicColorScheme> {

    public RecyclerView optionsList;
    public ClassicColorScheme colorScheme;

    public static ClassicQuestionSingleFragment newInstance(SurveyQuestionSurveyPoint surveyPoint) {
        Bundle args = new Bundle();
        args.putParcelable("SURVEY_POINT", surveyPoint);
        ClassicQuestionSingleFragment fragment = new ClassicQuestionSingleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public List<SurveyAnswer> getContentItems() {
        SurveyAnswer answer = new SurveyAnswer();
        // Reads the adapter's selected answer three times to copy its id, comment and
        // possible-answer text into the single SurveyAnswer.
        answer.questionAnswerId = adapter.getSelectedAnswer().id;
        answer.content = adapter.getSelectedAnswer().comment;
        answer.answer = adapter.getSelectedAnswer().possibleAnswer;
        return Collections.singletonList(answer);
    }

    @Override
    public boolean shouldShowSubmit() {
        // Submitting is blocked with an error message while no option is selected; otherwise the
        // base class decides.
        if (adapter.getSelectedAnswer() == null) {
            errorDisplay.displayError(requireContext(), getString(StringIds.ERROR_OPTION_REQUIRED));
            return false;
        }
        return super.shouldShowSubmit();
    }

    @Override
    public void applyColorScheme(ClassicColorScheme colorScheme) {
        // Only stored here; the adapter receives it when it is built in onViewCreated.
        this.colorScheme = colorScheme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.QUESTION_OPTIONS_CLASSIC, container, false);
        optionsList = view.findViewById(ResourceIds.OPTIONS_LIST);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The list is cleared first so the focus listener's null check stops it from touching a
        // destroyed view.
        optionsList = null;

        // The listener is detached before the adapter is dropped, so the lambda that refers to
        // this fragment is not left on the adapter.
        if (adapter != null) {
            adapter.setOnSelectedListener(null);
            adapter = null;
        }

        super.onDestroyView();
    }

    public ClassicSingleOptionsAdapter adapter;
    public SurveyQuestionSurveyPoint surveyPoint;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Re-read on every view creation, so a recreated view gets a fresh adapter and a new
        // shuffle.
        if (getArguments() != null) {
            surveyPoint = getArguments().getParcelable("SURVEY_POINT");
        }

        if (surveyPoint != null) {
            List<QuestionPointAnswer> answers = QuestionOptionsShuffler.shuffle(surveyPoint);
            adapter = new ClassicSingleOptionsAdapter(answers, colorScheme);

            // Each time an option is selected, focus moves to the options list, guarded because
            // optionsList is null after onDestroyView.
            adapter.setOnSelectedListener(() -> {
                if (optionsList != null) {
                    optionsList.requestFocus();
                }
            });

            optionsList.setAdapter(adapter);
        }
    }
}

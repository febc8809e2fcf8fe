/*
 * Shows a date question. Tapping the card opens a DatePickerDialog, and the picked day is stored
 * in selectedDate and shown in dateText as day, month and year. The answer is that date formatted
 * with QuestionDateFragment.getDatePattern(). onViewCreated wires the listener, builds the dialog,
 * re-applies any saved date and restores the dialog's own state, in that order.
 * onSaveInstanceState saves the same two pieces that onViewCreated restores.
 */
package com.talsano.surveys.presentation.question.date.classic;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talsano.surveys.LayoutIds;
import com.talsano.surveys.ResourceIds;
import com.talsano.surveys.StringIds;
import com.talsano.surveys.StyleIds;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.entities.survey.theme.ClassicColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.presentation.base.DebouncingOnClickListener;
import com.talsano.surveys.presentation.question.date.QuestionDateFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ClassicQuestionDateFragment extends QuestionDateFragment<ClassicColorScheme> {
    /**
     * Stays null until a date is picked or restored, and setDate never sets it back to null.
     */
    public Date selectedDate = null;
    public DatePickerDialog datePickerDialog;
    /**
     * Assigned in onViewCreated before createDatePicker runs, because the dialog takes this
     * reference when it is constructed.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = null;

    public CardView cardView;
    public TextView dateText;

    @NonNull
    public static ClassicQuestionDateFragment newInstance(SurveyQuestionSurveyPoint surveyPoint) {
        Bundle args = new Bundle();
        args.putParcelable("SURVEY_POINT", surveyPoint);
        ClassicQuestionDateFragment fragment = new ClassicQuestionDateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public List<SurveyAnswer> getContentItems() {
        SurveyAnswer answer = new SurveyAnswer();
        // The same formatted string fills both content and answer, and the question always yields
        // exactly one SurveyAnswer.
        answer.content = answer.answer = new SimpleDateFormat(QuestionDateFragment.getDatePattern()).format(selectedDate);
        return Collections.singletonList(answer);
    }

    @Override
    public boolean shouldShowSubmit() {
        // With no date chosen, submitting is blocked and an error message is shown; otherwise the
        // base class decides.
        if (selectedDate == null) {
            errorDisplay.displayError(requireContext(), getString(StringIds.ERROR_DATE_REQUIRED));
            return false;
        }
        return super.shouldShowSubmit();
    }

    @Override
    public void applyColorScheme(ClassicColorScheme colorScheme) {
        cardView.setCardBackgroundColor(colorScheme.getBackgroundSecondary());

        dateText.setBackgroundColor(colorScheme.getBackgroundSecondary());
        dateText.setTextColor(colorScheme.getTextSecondary());
    }

    public final void createDatePicker(@Nullable Date date) {
        // Calendar.getInstance() holds the current moment, so a null date opens the picker on
        // today.
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }

        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the month is passed
        // unchanged.
        datePickerDialog = new DatePickerDialog(getContext(), StyleIds.DATE_PICKER_THEME,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Starts from the current moment and overwrites only year, month and day, so the stored
        // Date keeps the current time of day; a picker month of 0 stays 0 here.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        setDate(calendar.getTime());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.QUESTION_DATE_CLASSIC, container, false);
        cardView = view.findViewById(ResourceIds.DATE_CARD);
        dateText = view.findViewById(ResourceIds.DATE_TEXT);
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // Both keys written here are the ones onViewCreated reads back.
        savedInstanceState.putSerializable("SELECTED_DATE", selectedDate);
        // Saves the dialog's own state, such as a dialog open at the time, so it can be brought
        // back after recreation.
        savedInstanceState.putBundle("QuestionDateFragment.internal_state", datePickerDialog.onSaveInstanceState());
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Debounced so repeated taps do not stack dialogs; a click can only arrive after
        // onViewCreated has built datePickerDialog.
        cardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                datePickerDialog.show();
            }
        });

        // Every date picked in the dialog is forwarded to onDateSet, which stores and displays it.
        dateSetListener = (view1, year, month, dayOfMonth) -> onDateSet(view1, year, month, dayOfMonth);

        Date lastDate = null;
        Bundle internalState = null;

        // On first creation there is no saved state: the picker opens on today, setDate(null) does
        // nothing and no dialog state is restored.
        if (savedInstanceState != null) {
            lastDate = (Date) savedInstanceState.getSerializable("SELECTED_DATE");
            internalState = savedInstanceState.getBundle("QuestionDateFragment.internal_state");
        }

        // The dialog must exist before restoreDatePickerState, which calls into it.
        createDatePicker(lastDate);
        setDate(lastDate);
        restoreDatePickerState(internalState);
    }

    public final void restoreDatePickerState(Bundle internalState) {
        // A null bundle means there is nothing to restore, and the dialog keeps the date it was
        // built with.
        if (internalState != null) {
            datePickerDialog.onRestoreInstanceState(internalState);
        }
    }

    public final void setDate(Date date) {
        // A null date is ignored, so the previous selection and its text stay as they are.
        if (date == null) {
            return;
        }

        selectedDate = date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The month is shown plus one because Calendar months run 0 to 11, so Calendar month 2 is
        // displayed as 3; the arguments go in as day, month, year.
        dateText.setText(getString(StringIds.DATE_SELECTED, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR)));
    }
}

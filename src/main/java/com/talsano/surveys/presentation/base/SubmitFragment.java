/*
 * Base for submit-button fragments that follow a Boolean enabled state. They observe the submit
 * observable only between onStart and onStop and pass each value to setSubmitEnabled. When the
 * view is created, bindViews runs before the colour scheme is applied and before setupViews.
 */
package com.talsano.surveys.presentation.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.SurveyActivity;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.helpers.Observable;

public abstract class SubmitFragment<T extends ColorScheme> extends Fragment implements Observable.Observer<Boolean> {

    /**
     * Must be set before onStart, or subscribe throws NullPointerException.
     */
    public Observable submitObservable;
    public SubmitListener submitListener;

    public void setSubmitObservable(Observable submitObservable) {
        this.submitObservable = submitObservable;
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public void setupViews(Bundle savedInstanceState) {
    }

    public void setSubmitEnabled(boolean enabled) {
    }

    public void bindViews(View view) {
    }

    public abstract void applyColorScheme(T colorScheme);

    @Override
    public void update(Boolean data) {
        // The value is unboxed, so a null update throws.
        setSubmitEnabled(data);
    }

    @Override
    public void onStart() {
        super.onStart();
        submitObservable.subscribe(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribing on stop means a stopped fragment receives no enabled-state updates until
        // it starts again.
        submitObservable.unsubscribe(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        SurveyActivity surveyActivity = (SurveyActivity) requireActivity();
        ColorScheme colorScheme = surveyActivity.g().e();
        applyColorScheme((T) colorScheme);
        setupViews(savedInstanceState);
    }
}

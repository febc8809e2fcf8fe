/*
 * Base for survey content fragments, generic in the colour scheme type. When the view is created
 * it takes the error displayer and colour scheme from the hosting SurveyActivity, then calls
 * bindViews, applyColorScheme and setupContent in that order, so subclasses can colour and fill
 * views they have already bound. The host must be a SurveyActivity, or the cast throws
 * ClassCastException.
 */
package com.talsano.surveys.presentation.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.SurveyActivity;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.presentation.base.listeners.ContentListener;

import java.util.List;

public abstract class ContentFragment<T extends ColorScheme> extends Fragment {

    public SubmitListener submitListener;
    public ContentListener contentListener;
    public ErrorDisplayer errorDisplayer;

    public void setupContent(Bundle savedInstanceState) {
    }

    public void bindViews(View view) {
    }

    public abstract void applyColorScheme(T colorScheme);

    public List getContentItems() {
        return null;
    }

    public void setContentListener(ContentListener contentListener) {
        this.contentListener = contentListener;
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public boolean shouldShowSubmit() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SurveyActivity activity = (SurveyActivity) requireActivity();
        errorDisplayer = activity.h();
        // The unchecked cast to T holds only if the activity's scheme has the type the subclass
        // expects; a mismatch surfaces as ClassCastException inside applyColorScheme.
        ColorScheme colorScheme = activity.g().e();

        bindViews(view);
        applyColorScheme((T) colorScheme);
        setupContent(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Dropped before the view goes away, so errorDisplayer is null from here until the next
        // onViewCreated.
        errorDisplayer = null;
        super.onDestroyView();
    }
}

/*
 * Base fragment for one survey question screen. On view creation it runs bindViews, then applies
 * the colour scheme of the host SurveyActivity's survey theme, or null when the survey or theme is
 * missing, and only then runs bindContent, so subclasses style and fill views they have already
 * found. From onStart to onStop it stays registered with eventBus. onResult casts results to
 * QuestionValidationState and passes them to onValidationState, which does nothing by default.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.SurveyActivity;
import com.talsano.surveys.entities.models.QuestionValidationState;
import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.entities.survey.theme.Theme;

public abstract class SurveyQuestionFragment<T extends ColorScheme> extends Fragment implements ResultCallback {
    public SurveyViewModel surveyViewModel;
    public EventBus eventBus;

    public void onValidationState(QuestionValidationState validationState) {
    }

    @Override
    public final void onResult(Object obj) {
        onValidationState((QuestionValidationState) obj);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // eventBus must be assigned before onStart, or this throws NullPointerException.
        this.eventBus.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus eventBus = this.eventBus;
        // Removes this fragment straight from the bus's listener collection while holding that
        // collection's lock.
        synchronized (eventBus.listeners) {
            eventBus.listeners.remove(this);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // Requires the host activity to be a SurveyActivity; any other host throws
        // ClassCastException.
        Survey survey = ((SurveyActivity) requireActivity()).c.k;
        Theme theme;
        ColorScheme colorScheme;
        if (survey != null && (theme = survey.getTheme()) != null) {
            colorScheme = theme.colorScheme;
        } else {
            colorScheme = null;
        }
        applyColorScheme(colorScheme);
        bindContent();
    }

    public abstract void applyColorScheme(ColorScheme colorScheme);

    public abstract void bindContent();

    public abstract void bindViews(View view);
}

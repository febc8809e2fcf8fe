/*
 * Survey fragment base that themes its host window and root view from a color scheme: the status
 * bar takes the answer color when the controller asks for tinting and is otherwise 0
 * (transparent), and the background uses that color dimmed by the survey background opacity.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import com.talsano.surveys.entities.colors.MicroColorControlOpacity;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

public abstract class SurveyColorFragment extends SurveyBaseFragment {
    public SurveyColorFragment(int layoutId) {
        super(layoutId);
    }

    public void applyColorScheme(View view, SurveyController surveyController, PointViewState pointViewState, MicroColorScheme microColorScheme) {
        int statusBarColor = !surveyController.isStatusBarTinted() ? 0 : microColorScheme.getAnswer();

        Window window = requireActivity().getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor needs in
        // order to take effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(statusBarColor);

        View requireView = requireView();
        int color = microColorScheme.getAnswer();

        float opacityValue = MicroColorControlOpacity.SurveyBackgroundDim.getOpacityValue();
        int multiply = EnumHelpers.applyOpacity(255.0F, opacityValue, Color.red(color), Color.green(color), Color.blue(color));
        requireView.setBackgroundColor(multiply);
    }
}

package unnamed;

import androidx.fragment.app.Fragment;

import com.talsano.surveys.entities.survey.theme.ColorScheme;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import java.util.List;

/**
 * Content fragment of one survey point, themed with a ColorScheme subtype T. The owning point
 * (a SurveyPointBase) sets itself here when it adds the fragment; the presenter asks whether the
 * point is answered and collects its answers on submit.
 */
public abstract class SurveyFragment<T extends ColorScheme> extends Fragment {

    /** The SurveyPointBase that added this fragment; null until then. */
    public Object surveyPointBase;

    public abstract boolean isAnswered();

    public abstract List<SurveyAnswer> getAnswers();
}

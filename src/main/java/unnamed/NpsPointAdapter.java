/*
 * Shows NPS answer options as vertical rows and builds one view holder per row. Binding sets the
 * row text, a background drawn for selected or unselected, and a click handler. The first and last
 * options show the survey's left and right labels after their value. The options list, listener
 * and selection state come from NpsOptionsAdapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsPointSettings;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class NpsPointAdapter extends NpsOptionsAdapter {

    /**
     * May be null, in which case no side labels are shown.
     */
    public final SurveyNpsPointSettings pointSettings;

    public NpsPointAdapter(MicroColorScheme colorScheme, SurveyNpsPointSettings pointSettings) {
        super(colorScheme);
        this.pointSettings = pointSettings;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_micro_nps_vertical, parent, false);
        // requireNonNull throws NullPointerException if inflation returns null.
        return new NpsPointViewHolder(this, Objects.requireNonNull(view), colorScheme);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NpsPointViewHolder npsViewHolder = (NpsPointViewHolder) holder;

        // Options are stored untyped in the base class and cast here, so the list must hold only
        // TalsanoNpsAnswerOption values.
        TalsanoNpsAnswerOption option = (TalsanoNpsAnswerOption) options.get(position);
        DispatchingFunction2 listener = this.listener;
        NpsOptionsAdapter adapter = npsViewHolder.adapter;
        TextView optionTextView = npsViewHolder.optionTextView;
        SurveyNpsPointSettings pointSurveySettings = this.pointSettings;
        String text = "";
        String optionText;
        // The first and last points show the side labels next to their value.
        switch (option.ordinal()) {
            // Ordinal 0 is the first option. A value of 0 with left text "Unlikely" yields "0 -
            // Unlikely".
            case 0:
                if (pointSurveySettings != null) {
                    String textOnTheLeft = pointSurveySettings.getTextOnTheLeft();
                    // The label is added only when it is non-null and StringsKt.L returns false
                    // for it.
                    if (textOnTheLeft != null && !StringsKt.L(textOnTheLeft)) {
                        text = " - " + pointSurveySettings.getTextOnTheLeft();
                    }
                }
                optionText = String.valueOf(option.getValue()) + text;
                break;
            // Ordinal 10 is the eleventh option, which gets the right-hand label in the same way.
            case 10:
                if (pointSurveySettings != null) {
                    String textOnTheRight = pointSurveySettings.getTextOnTheRight();
                    if (textOnTheRight != null && !StringsKt.L(textOnTheRight)) {
                        text = " - " + pointSurveySettings.getTextOnTheRight();
                    }
                }
                optionText = String.valueOf(option.getValue()) + text;
                break;
            // Middle options show only their value.
            default:
                optionText = String.valueOf(option.getValue());
                break;
        }
        optionTextView.setText(optionText);

        // Compares by identity against the selection held by the holder's adapter.
        boolean isSelected = adapter.selectedOption == option;
        Context context = npsViewHolder.itemView.getContext();
        optionTextView.setBackground(adapter.createBackground(context, isSelected));

        // A new click handler is made on each bind, capturing the listener as it is now.
        optionTextView.setOnClickListener(new AnswerSelectionRunnable(adapter, option, listener, 7));
    }
}

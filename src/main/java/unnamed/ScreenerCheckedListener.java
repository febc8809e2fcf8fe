/*
 * When a checkbox toggles, stores the new state on the ScripViewUiModel held as the button's tag
 * and sends a screener analytics event.
 */
package unnamed;

import android.widget.CompoundButton;

import com.et.reader.models.GADimensions;
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel;

public final class ScreenerCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public ScreenerCheckedListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Object tag = buttonView.getTag();

        // Buttons without a ScripViewUiModel tag are ignored and send no event.
        if (tag instanceof ScripViewUiModel) {
            ScripViewUiModel model = (ScripViewUiModel) tag;
            model.checked = isChecked;
            // The event action follows the new state, and the model id is sent with it.
            String screenerAction = isChecked ? "Screener-View Settings-Check" : "Screener-View Settings-Uncheck";
            AnalyticsManager.getInstance().sendEvent("AOS Screener Clicks", screenerAction, model.id, GADimensions.INSTANCE.getScreenerGaDimension("screener-manage-column", "", null), AnalyticsProvider.GA_SELDELIX);

        }
    }
}

package ai.welraro.android.sdk.data.api.model;

import ai.welraro.android.sdk.data.api.hsl.Actionable;
import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionData;

import android.support.annotation.Keep;

import java.util.List;

/**
 * Data of a "BUTTON" smart action: the buttons, each an actionable.
 */
@Keep
public class ButtonData implements BaseSmartActionData {

    List<Actionable> items;

    public List<Actionable> getItems() {
        return items;
    }
}

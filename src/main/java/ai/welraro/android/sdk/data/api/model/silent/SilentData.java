package ai.welraro.android.sdk.data.api.model.silent;

import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionData;
import ai.welraro.android.sdk.data.api.hsl.SilentAction;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of a "SILENT" smart action: actions run without showing a message.
 */
@Keep
public class SilentData implements BaseSmartActionData {

    @SerializedName("silent_actions")
    List<SilentAction> silentActions;

    public List<SilentAction> getSilentActions() {
        return silentActions;
    }
}

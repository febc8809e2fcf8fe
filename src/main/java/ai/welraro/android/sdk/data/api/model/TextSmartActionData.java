/*
 * Carries the data for a text smart action: one optional mini actionable, a list of quick replies
 * and an analytics map. There is no constructor or setter, so all values come from Gson
 * deserialization, and the getters return the stored references.
 */
package ai.welraro.android.sdk.data.api.model;

import ai.welraro.android.sdk.data.api.hsl.Actionable;
import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionData;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@Keep
public class TextSmartActionData implements BaseSmartActionData{

    @SerializedName("mini_actionable")
    private Actionable miniActionable;

    @SerializedName("quick_replies")
    private List<Actionable> quickReplies;

    /**
     * Read without a SerializedName, so it maps from the JSON key "analytics".
     */
    private Map<String,Object> analytics;


    public List<Actionable> getQuickRepliesList() {
        return quickReplies;
    }

    public Actionable getMiniActionable() {
        return miniActionable;
    }

    public Map<String, Object> getAnalytics() {
        return analytics;
    }
}

/*
 * Generic Gson model of a smart action: display text, a SmartActionType tag, data whose class is
 * fixed by the type argument T, and silent actions kept as a raw JSON array.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonArray;

@Keep
public class BaseSmartActionModel<T extends BaseSmartActionData> {
    String text;
    SmartActionType type;

    T data;

    @SerializedName("silent_actions")
    JsonArray silentActions;

    public T getData() {
        return data;
    }

    public SmartActionType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    @Keep
    public enum SmartActionType {
        CAROUSEL,
        BUTTON,
        RECEIPT,
        TAB_LIST,
        BANNERS,
        TEXT,
        SILENT
    }

    public JsonArray getSilentActions() {
        return silentActions;
    }
}

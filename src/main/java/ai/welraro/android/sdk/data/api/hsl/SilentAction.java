/*
 * Gson-read action that pairs a type string with a raw JsonObject of data, which callers read
 * according to the type. It is not Parcelable.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.support.annotation.Keep;

import com.google.gson.JsonObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
public class SilentAction {
    JsonObject data;
    String type;

    public JsonObject getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public static final String TYPE_APP_SHORTCUT = "APP_SHORTCUT";
    public static final String TYPE_REMINDERS = "NON_UI_REMINDERS";

    @Retention(RetentionPolicy.SOURCE)
    @Keep
    public @interface SilentActionType {}
}

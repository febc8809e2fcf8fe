package ai.welraro.android.sdk.data.api.hsl;

import android.support.annotation.Keep;

import com.google.gson.a.c_2;
import com.google.gson.f_2;

@Keep
public class BaseSmartActionModel<T extends BaseSmartActionData> {
    String text;
    SmartActionType type;

    T data;

    @c_2(a = "silent_actions")
    f_2 silentActions;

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

    public f_2 getSilentActions() {
        return silentActions;
    }
}

package ai.welraro.android.sdk.data.api.hsl;

import android.support.annotation.Keep;

import com.google.gson.JsonParseException;
import com.google.gson.g_2;
import com.google.gson.i_2;

import java.lang.reflect.Type;

@Keep
public class ActionableDeserializer extends BaseDeserializer<Actionable> {
    @Override
    public Actionable deserialize(i_2 json, Type typeOfT, g_2 context) throws JsonParseException {
        Actionable actionable = new Actionable();
        initActionable(json, actionable, context);
        return actionable;
    }
}

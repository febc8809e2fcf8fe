/*
 * Gson deserializer for plain Actionable objects. It creates an empty instance and hands it to the
 * shared initActionable routine, which reads the common fields and the payload matched to the
 * action's type.
 */
package ai.welraro.android.sdk.data.api.hsl;

import android.support.annotation.Keep;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

@Keep
public class ActionableDeserializer extends BaseDeserializer<Actionable> {
    @Override
    public Actionable deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Actionable actionable = new Actionable();
        initActionable(json, actionable, context);
        return actionable;
    }
}

/*
 * Builds a TabbedListTextOnlyActionable from JSON by hand. The base class first fills the fields
 * every Actionable shares, then four optional string keys are copied through the setters. A key
 * that is missing or JSON null leaves its field null.
 */
package ai.welraro.android.sdk.data.api.model.tabbedList;

import ai.welraro.android.sdk.data.api.hsl.BaseDeserializer;

import android.support.annotation.Keep;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

@Keep
public class TabbedActionDeserializer extends BaseDeserializer<TabbedListTextOnlyActionable> {
	public TabbedActionDeserializer () { }

	@Override
	public TabbedListTextOnlyActionable deserialize (JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		TabbedListTextOnlyActionable actionable = new TabbedListTextOnlyActionable();
		// Runs before the subclass keys are read, so the shared Actionable fields are set by the
		// base logic whatever this method adds.
		super.initActionable(json, actionable, context);

		// The cast assumes the element is a JSON object. getAsString below throws for an array or an
		// object; a JSON null value is skipped.
		JsonObject jsonObject = (JsonObject) json;

		// The same guard repeats for each key: a missing key gives null from get and a JSON null
		// gives JsonNull, and both are skipped so the field stays null. A number or boolean value
		// is stored as its string form.
		JsonElement emoji = jsonObject.get("emoji");
		if(emoji != null && !emoji.isJsonNull()) {
			actionable.setEmoji(emoji.getAsString());
		}

		JsonElement expired_text = jsonObject.get("expired_text");
		if(expired_text != null && !expired_text.isJsonNull()) {
			actionable.setExpiredText(expired_text.getAsString());
		}

		JsonElement option_selected_text = jsonObject.get("option_selected_text");
		if(option_selected_text != null && !option_selected_text.isJsonNull()) {
			actionable.setOptionSelectedText(option_selected_text.getAsString());
		}

		JsonElement option_unselected_text = jsonObject.get("option_unselected_text");
		if(option_unselected_text != null && !option_unselected_text.isJsonNull()) {
			actionable.setOptionUnselectedText(option_unselected_text.getAsString());
		}

		return actionable;
	}
}

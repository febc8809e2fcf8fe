/*
 * Gson deserializer that turns one JSON message object into a Chat by re-parsing it with org.json
 * and reading each top-level key on its own. A key that is missing or of the wrong type only
 * prints a stack trace and leaves that field null, so a partial message still yields a Chat. Only
 * text that org.json cannot parse at all ends the call, with a NullPointerException.
 */
package ai.welraro.android.sdk.messaging;

import ai.welraro.android.sdk.data.api.model.Chat;

import android.support.annotation.Keep;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ChatDeserializer implements JsonDeserializer<Chat>
{

	@Override public Chat deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws
			JsonParseException
	{
		String routMessage = json.toString();
		JSONObject object = null;

		try
		{
			object = new JSONObject(routMessage);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		if (object == null)
			throw new NullPointerException("Data was not able to parse");

		String itemMsgId = null;
		String itemFrom = null;
		String itemType = null;
		String itemTo = null;
		String itemData = null;
		String itemDateTime = null;
		JSONObject data = null;

		try
		{
			itemMsgId = object.getString("id");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		try
		{
			itemFrom = object.getString("from");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		try
		{
			itemType = object.getString("type");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		try
		{
			itemTo = object.getString("to");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		try
		{
			// getString coerces a nested object to its JSON text, so itemData holds the data
			// object as raw text, while data below holds the same object parsed.
			itemData = object.getString("data");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		try
		{
			itemDateTime = object.getString("dt");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		try
		{
			data = object.getJSONObject("data");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		Chat chat = new Chat(itemFrom, itemType, itemTo, itemDateTime, itemMsgId, itemData, 0);

		if("chat".equals(itemType) || "silent_chat".equals(itemType))
		{
			// One try covers all four reads, so the first missing key stops the rest: without
			// sort_id, for example, agent_name is never set.
			try
			{
				chat.setMessage(data.getString("body"));
				chat.setBusiness(data.getString("business_via_name"));
				chat.setSortId(data.getInt("sort_id"));
				chat.setAgent(data.getString("agent_name"));
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}

		return chat;
	}
}

/*
 * Shared Gson logic for Actionable and its subclasses. initActionable reads the common fields from
 * a JSON object into an instance the caller created, then picks a payload class from the type and
 * URI already set and deserializes the "payload" object into it. Subclass deserializers create
 * their own subtype and call this method, so all actionables share one field mapping.
 */
package ai.welraro.android.sdk.data.api.hsl;

import ai.welraro.android.sdk.data.api.model.tabbedList.TabbedListTextOnlyPayload;

import android.support.annotation.Keep;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

@Keep
public abstract class BaseDeserializer<T extends Actionable> implements JsonDeserializer<T> {
    protected final void initActionable(final JsonElement json, final T actionable, final JsonDeserializationContext context) {
        // The element must be a JSON object; anything else fails this cast with a
        // ClassCastException.
        final JsonObject object = ((JsonObject) json);
        actionable.type = context.deserialize(object.get("type"), Actionable.ActionType.class);
        actionable.uri = context.deserialize(object.get("uri"), Actionable.Uri.class);
        // actionable_text and is_default are required: a missing key makes get return null, so the
        // following getAs call throws.
        actionable.actionable_text = object.get("actionable_text").getAsString();
        actionable.is_default = object.get("is_default").getAsInt();
        final JsonElement locationRequired = object.get("location_required");
        // location_required is optional; when the key is absent the field keeps its default of
        // false.
        if (locationRequired != null) {
            actionable.location_required = locationRequired.getAsBoolean();
        }

        // Must run after type and uri are set above, because the mapper reads them from the
        // actionable.
        final PayloadTypeMapper.PayloadType type = PayloadTypeMapper.getPayloadType(actionable);
        // A "payload" value that is not a JSON object fails this cast.
        final JsonObject payload = json.getAsJsonObject().getAsJsonObject("payload");

        // Each mapped type names the payload class Gson builds, so the concrete class of payload
        // decides which getters callers can reach after casting. SHOPPING_DETAIL maps to
        // OptionsUrlPayload, and DEFAULT maps to the plain BasePayload.
        switch (type) {
            case CAROUSEL_DETAILS:
                actionable.payload = context.deserialize(payload, CarouselPayload.class);
                break;
            case ID_BASED:
                actionable.payload = context.deserialize(payload, IdBasedPayload.class);
                break;
            case MESSAGE_BASED:
                actionable.payload = context.deserialize(payload, MessageBasedPayload.class);
                break;
            case URL_BASED:
                actionable.payload = context.deserialize(payload, UrlBasedPayload.class);
                break;
            case LINK:
                actionable.payload = context.deserialize(payload, LinkPayload.class);
                break;
            case MOVIE_DETAILS:
                actionable.payload = context.deserialize(payload, MovieDetailsPayload.class);
                break;
            case TAB_LIST_TEXT_ONLY:
                actionable.payload = context.deserialize(payload, TabbedListTextOnlyPayload.class);
                break;
            case SHOPPING_DETAIL:
                actionable.payload = context.deserialize(payload, OptionsUrlPayload.class);
                break;
            case BUSINESS_BASED:
                actionable.payload = context.deserialize(payload, BusinessBasedPayload.class);
                break;
            case LOCATION_BASED:
                actionable.payload = context.deserialize(payload, LocationBasedPayload.class);
                break;
            case SHOPPING_DEFAULT:
                actionable.payload = context.deserialize(payload, ShoppingDefaultPayload.class);
                break;
            case PACKAGENAME_BASED:
                actionable.payload = context.deserialize(payload, PackageBasedPayload.class);
                break;
            case LOCATIONS_BASED:
                actionable.payload = context.deserialize(payload, LocationsBasedPayload.class);
                break;
            case SHARE_PAYLOAD:
                actionable.payload = context.deserialize(payload, SharePayload.class);
                break;
            case DEFAULT:
                actionable.payload = context.deserialize(payload, BasePayload.class);
                break;
            // Any other mapped type leaves payload null.
            default:
                break;
        }

    }
}

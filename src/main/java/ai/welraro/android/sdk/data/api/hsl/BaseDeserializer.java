package ai.welraro.android.sdk.data.api.hsl;

import ai.welraro.android.sdk.data.api.model.tabbedList.TabbedListTextOnlyPayload;

import android.support.annotation.Keep;

import com.google.gson.g_2;
import com.google.gson.h_2;
import com.google.gson.i_2;
import com.google.gson.k_2;

@Keep
public abstract class BaseDeserializer<T extends Actionable> implements h_2<T> {
    /**
     * Fields are package-private so this can assign them directly. Type, uri, text and the default
     * flag must be set before the payload type is looked up.
     */
    protected final void initActionable(final i_2 json, final T actionable, final g_2 context) {
        final k_2 object = ((k_2) json);
        actionable.type = context.a(object.d("type"), Actionable.ActionType.class);
        actionable.uri = context.a(object.d("uri"), Actionable.Uri.class);
        actionable.actionable_text = object.c("actionable_text").c();
        actionable.is_default = object.c("is_default").g();
        // location_required stays false when the key is absent.
        final i_2 locationRequired = object.c("location_required");
        if (locationRequired != null) {
            actionable.location_required = locationRequired.h();
        }

        // The payload class is decided from the already-populated actionable, so this must run
        // after the fields above.
        final PayloadTypeMapper.PayloadType type = PayloadTypeMapper.getPayloadType(actionable);
        final k_2 payload = json.m().f("payload");

        switch (type) {
            case CAROUSEL_DETAILS:
                actionable.payload = context.a(payload, CarouselPayload.class);
                break;
            case ID_BASED:
                actionable.payload = context.a(payload, IdBasedPayload.class);
                break;
            case MESSAGE_BASED:
                actionable.payload = context.a(payload, MessageBasedPayload.class);
                break;
            case URL_BASED:
                actionable.payload = context.a(payload, UrlBasedPayload.class);
                break;
            case LINK:
                actionable.payload = context.a(payload, LinkPayload.class);
                break;
            case MOVIE_DETAILS:
                actionable.payload = context.a(payload, MovieDetailsPayload.class);
                break;
            case TAB_LIST_TEXT_ONLY:
                actionable.payload = context.a(payload, TabbedListTextOnlyPayload.class);
                break;
            case SHOPPING_DETAIL:
                actionable.payload = context.a(payload, OptionsUrlPayload.class);
                break;
            case BUSINESS_BASED:
                actionable.payload = context.a(payload, BusinessBasedPayload.class);
                break;
            case LOCATION_BASED:
                actionable.payload = context.a(payload, LocationBasedPayload.class);
                break;
            case SHOPPING_DEFAULT:
                actionable.payload = context.a(payload, ShoppingDefaultPayload.class);
                break;
            case PACKAGENAME_BASED:
                actionable.payload = context.a(payload, PackageBasedPayload.class);
                break;
            case LOCATIONS_BASED:
                actionable.payload = context.a(payload, LocationsBasedPayload.class);
                break;
            case SHARE_PAYLOAD:
                actionable.payload = context.a(payload, SharePayload.class);
                break;
            case DEFAULT:
                actionable.payload = context.a(payload, BasePayload.class);
                break;
            // Any payload type not listed leaves payload null. A new PayloadType constant needs
            // its own case here.
            default:
                break;
        }

    }
}

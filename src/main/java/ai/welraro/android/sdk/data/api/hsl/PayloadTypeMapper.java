/*
 * Maps an actionable to the kind of payload it carries in two steps: getPayloadType switches on
 * the action type, and only APP_ACTION goes on to a second switch over the actionable's uri. Both
 * switches return DEFAULT for a null key or for any value they do not list, so a caller always
 * gets a non-null kind.
 */
package ai.welraro.android.sdk.data.api.hsl;

/**
 * Which payload class an actionable carries, from its action type and (for app actions) its uri.
 * The pairs follow how the actions are handled: text and call actions carry a message, links and
 * web screens a URL, forms an id, channel launches the business carousel, and so on.
 */
public final class PayloadTypeMapper {

    public enum PayloadType {
        CAROUSEL_DETAILS,
        ID_BASED,
        MESSAGE_BASED,
        URL_BASED,
        LINK,
        MOVIE_DETAILS,
        TAB_LIST_TEXT_ONLY,
        SHOPPING_DETAIL,
        BUSINESS_BASED,
        LOCATION_BASED,
        SHOPPING_DEFAULT,
        PACKAGENAME_BASED,
        LOCATIONS_BASED,
        SHARE_PAYLOAD,
        DEFAULT
    }

    private PayloadTypeMapper() {
    }

    /**
     * Example: an APP_ACTION whose uri is VIDEO_PLAYER goes to getAppActionPayloadType and comes
     * back URL_BASED, while a FORM_SHOW returns ID_BASED without its uri being read.
     */
    public static PayloadType getPayloadType(Actionable actionable) {
        Actionable.ActionType type = actionable.getType();
        // A switch on a null enum throws NullPointerException, so a missing type becomes DEFAULT
        // before the switch.
        if (type == null) {
            return PayloadType.DEFAULT;
        }
        switch (type) {
            case MESSAGE_BAR:
            case TEXT_ONLY:
            case SHARE_RECEIPT:
                return PayloadType.MESSAGE_BASED;
            case FORM_SHOW:
                return PayloadType.ID_BASED;
            case TAB_LIST_TEXT_ONLY:
                return PayloadType.TAB_LIST_TEXT_ONLY;
            case SHARE:
                return PayloadType.SHARE_PAYLOAD;
            case APP_ACTION:
                return getAppActionPayloadType(actionable.getUri());
            default:
                return PayloadType.DEFAULT;
        }
    }

    private static PayloadType getAppActionPayloadType(Actionable.Uri uri) {
        // Same null guard as for the type: an APP_ACTION without a uri gets DEFAULT.
        if (uri == null) {
            return PayloadType.DEFAULT;
        }
        switch (uri) {
            case CAROUSEL_DETAIL:
                return PayloadType.CAROUSEL_DETAILS;
            case SHOWTIME_DETAIL:
                return PayloadType.MOVIE_DETAILS;
            case SHOPPING_DETAIL:
                return PayloadType.SHOPPING_DETAIL;
            case CAROUSEL_DEFAULT:
                return PayloadType.SHOPPING_DEFAULT;
            case LINK:
                return PayloadType.LINK;
            case SELF_SERVE_WEB:
            case VIDEO_PLAYER:
                return PayloadType.URL_BASED;
            case SEND_LOCATION:
                return PayloadType.LOCATION_BASED;
            case SEND_MULTIPLE_LOCATIONS:
                return PayloadType.LOCATIONS_BASED;
            case LAUNCH_CHANNEL:
                return PayloadType.BUSINESS_BASED;
            case APP_AUTHENTICATE:
                return PayloadType.PACKAGENAME_BASED;
            // Gives CALL the payload kind that MESSAGE_BAR, TEXT_ONLY and SHARE_RECEIPT get in the
            // top-level switch.
            case CALL:
                return PayloadType.MESSAGE_BASED;
            default:
                return PayloadType.DEFAULT;
        }
    }
}

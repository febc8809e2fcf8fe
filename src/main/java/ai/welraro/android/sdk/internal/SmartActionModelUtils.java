package ai.welraro.android.sdk.internal;

import ai.welraro.android.sdk.common.NotificationDefaults;
import ai.welraro.android.sdk.data.api.hsl.Actionable;
import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionModel;
import ai.welraro.android.sdk.data.api.model.ButtonData;
import ai.welraro.android.sdk.data.api.model.TextSmartActionData;
import ai.welraro.android.sdk.data.api.model.carousel.CarouselData;
import ai.welraro.android.sdk.data.api.model.carousel.CarouselItem;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;

/**
 * Parses smart-action json (the "type" field picks the model class, see WelraroUtils.buildGson)
 * and reads the item lists of the parsed models.
 */
public final class SmartActionModelUtils {

    private SmartActionModelUtils() {
    }

    /** Parses with the SDK parser; null for empty or unparsable json. */
    public static BaseSmartActionModel parse(String json) {
        return fromJson(NotificationDefaults.getInstance().getParser(), json);
    }

    /** Parses with the given parser; null for empty or unparsable json. */
    public static BaseSmartActionModel fromJson(Gson parser, String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return parser.fromJson(json, BaseSmartActionModel.class);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    /** The carousel items of a CAROUSEL model; null for other models. */
    public static List<CarouselItem> getCarouselItems(BaseSmartActionModel model) {
        if (model != null && model.getData() instanceof CarouselData) {
            return ((CarouselData) model.getData()).getCarouselItems();
        }
        return null;
    }

    /** The buttons of a BUTTON model; null for other models. */
    public static List<Actionable> getButtonActionables(BaseSmartActionModel model) {
        if (model != null && model.getData() instanceof ButtonData) {
            return ((ButtonData) model.getData()).getItems();
        }
        return null;
    }

    /** The quick replies of a TEXT model; null for other models. */
    public static List<Actionable> getTextActionables(BaseSmartActionModel model) {
        if (model != null && model.getData() instanceof TextSmartActionData) {
            return ((TextSmartActionData) model.getData()).getQuickRepliesList();
        }
        return null;
    }
}

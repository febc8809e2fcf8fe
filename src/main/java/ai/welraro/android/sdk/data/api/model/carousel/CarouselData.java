/*
 * Holds a carousel read from JSON: a width identifier, an image aspect ratio string and its list
 * of items. The public constants name the known ratio and width values. getWidth supplies THIN
 * when the JSON gives no width, while the other getters return fields as stored.
 */
package ai.welraro.android.sdk.data.api.model.carousel;

import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionData;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@Keep
public class CarouselData implements BaseSmartActionData {

    /**
     * the width of the carousel item
     */
    String width;

    /**
     * The CarouselItemType annotation has SOURCE retention and no members, so it only marks the
     * field and has no effect at run time.
     */
    @CarouselItemType
    @SerializedName("image_aspect_ratio")
    String imageAspectRatio;

    List<CarouselItem> items;

    /* Carousel item type constants */
    public static final String RATIO_FROM_IMAGE = "-1";
    public static final String RATIO_16_9 = "1.78";

    /* width identifiers */
    public static final String THIN = "THIN";
    public static final String MEDIUM = "MEDIUM";
    public static final String FAT = "FAT";
    public static final String BIG = "BIG";

    public List<CarouselItem> getCarouselItems() {
        return items;
    }

    public String getImageAspectRatio() {
        return imageAspectRatio;
    }

    public String getWidth() {
        // A null width becomes THIN, but an unknown string such as "WIDE" is returned unchanged.
        return width == null ? THIN : width;
    }

    @Keep
    @Retention(RetentionPolicy.SOURCE)
    public @interface CarouselItemType {

    }
}

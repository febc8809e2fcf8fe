package ai.welraro.android.sdk.data.api.model.banner;

import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionData;

import android.support.annotation.Keep;

import java.util.List;

/**
 * Data of a "BANNERS" smart action: the banner items.
 */
@Keep
public class BannerData implements BaseSmartActionData {

    List<BannerItem> items;

    public List<BannerItem> getItems() {
        return items;
    }
}

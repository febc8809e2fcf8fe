package ai.welraro.android.sdk.data.api.model.banner;

import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionModel;

import android.support.annotation.Keep;

/**
 * Smart action of type "BANNERS".
 */
@Keep
public class BannerModel extends BaseSmartActionModel<BannerData> {
}

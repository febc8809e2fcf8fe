package ai.welraro.android.sdk.data.api.model;

import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionModel;

import android.support.annotation.Keep;

/**
 * Smart action of type "BUTTON".
 */
@Keep
public class ButtonModel extends BaseSmartActionModel<ButtonData> {
}

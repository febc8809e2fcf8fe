package ai.welraro.android.sdk.data.api.model.silent;

import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionModel;

import android.support.annotation.Keep;

/**
 * Smart action of type "SILENT": never shown in the chat list.
 */
@Keep
public class SilentModel extends BaseSmartActionModel<SilentData> {
}

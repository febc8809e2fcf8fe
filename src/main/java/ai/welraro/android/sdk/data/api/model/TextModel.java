package ai.welraro.android.sdk.data.api.model;

import ai.welraro.android.sdk.data.api.hsl.BaseSmartActionModel;

import android.support.annotation.Keep;

/**
 * Smart action of type "TEXT": plain text with optional quick replies and a mini actionable.
 */
@Keep
public class TextModel extends BaseSmartActionModel<TextSmartActionData> {
}

/*
 * A Material text field EditText that uses the SDK's "medium" font when the initialized app config
 * supplies one. It uses Typeface.DEFAULT while the config is not initialized.
 */
package in.til.ui.subscription.view.customTextViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.pojo.AppThemeConfig;

import java.util.HashMap;

public final class SdkMediumTextInputEditText extends TextInputEditText {
    public SdkMediumTextInputEditText(Context context) {
        super(context);
        setFonts(context);
    }

    /**
     * Unlike the text view with the same font, this has no fallback once the config is
     * initialized. A missing theme config, fonts map or "medium" key leaves whatever typeface
     * super and the XML attributes set. It is called after super in every constructor.
     */
    private void setFonts(Context context) {
        if (SubscriptionUISdk.INSTANCE.isAppConfigInitialized()) {
            HashMap fontsMap;
            AppThemeConfig themeConfig = SubscriptionUISdk.INSTANCE.getAppConfig().getAppThemeConfig();
            if (themeConfig != null) {
                fontsMap = themeConfig.getFontsMap();
            } else {
                fontsMap = null;
            }
            if (fontsMap != null && fontsMap.containsKey("medium")) {
                setTypeface((Typeface) fontsMap.get("medium"));
            }
        } else {
            setTypeface(Typeface.DEFAULT);
        }
    }

    public SdkMediumTextInputEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setFonts(context);
    }

    public SdkMediumTextInputEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setFonts(context);
    }
}

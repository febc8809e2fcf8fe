/*
 * A text view that uses the SDK's "regular" font from the app theme config, and the platform
 * default typeface before that config is initialized.
 */
package in.til.ui.subscription.view.customTextViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.pojo.AppThemeConfig;

import java.util.HashMap;

public final class SdkRegularTextView extends AppCompatTextView {
    public SdkRegularTextView(Context context) {
        super(context);
        setFonts(context);
    }

    /**
     * This is called after super in each constructor. Only the uninitialized case sets DEFAULT. An
     * initialized config lacking a theme config, fonts map or "regular" key leaves the typeface
     * that super and the XML attributes chose.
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
            if (fontsMap != null && fontsMap.containsKey("regular")) {
                setTypeface((Typeface) fontsMap.get("regular"));
            }
        } else {
            setTypeface(Typeface.DEFAULT);
        }
    }

    public SdkRegularTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setFonts(context);
    }

    public SdkRegularTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setFonts(context);
    }
}

/*
 * A text view that applies the SDK's "semi_bold" font from the app theme config, falling back to
 * Typeface.DEFAULT_BOLD when the font is absent.
 */
package in.til.ui.subscription.view.customTextViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.pojo.AppThemeConfig;

import java.util.HashMap;

public final class SdkSemiBoldTextView extends AppCompatTextView {
    public SdkSemiBoldTextView(Context context) {
        super(context);
        setFonts(context);
    }

    /**
     * Every path sets a typeface. DEFAULT_BOLD covers an uninitialized config, a null theme
     * config, a null fonts map and a missing "semi_bold" key. Because it runs after super in each
     * constructor, any typeface from XML attributes is overwritten.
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
            if (fontsMap == null || !fontsMap.containsKey("semi_bold")) {
                setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                setTypeface((Typeface) fontsMap.get("semi_bold"));
            }
        } else {
            setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public SdkSemiBoldTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setFonts(context);
    }

    public SdkSemiBoldTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setFonts(context);
    }
}

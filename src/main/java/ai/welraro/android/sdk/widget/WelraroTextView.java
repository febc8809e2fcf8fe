/*
 * Text view whose every constructor applies the SDK's medium font after the superclass has read
 * the XML attributes.
 */
package ai.welraro.android.sdk.widget;

import ai.welraro.android.sdk.R;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text view of the SDK's screens, drawn in the SDK font (the asset named by
 * R.string.welraro_font_medium).
 */
public class WelraroTextView extends AppCompatTextView {

    public WelraroTextView(Context context) {
        super(context);
        init(context);
    }

    public WelraroTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WelraroTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Skipped in the layout editor preview. The style of the current typeface, set by
        // android:textStyle, is kept, so a bold view stays bold in the SDK font.
        if (!isInEditMode()) {
            setTypeface(FontUtils.getTypeface(context, context.getString(R.string.welraro_font_medium)), getTypeface() != null ? getTypeface().getStyle() : 0);
        }
    }
}

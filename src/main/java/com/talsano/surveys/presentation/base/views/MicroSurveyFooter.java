/*
 * Shows one centered text view whose click calls whatever clickListener holds at click time. The
 * listener can therefore be set or replaced after construction, through the public field or
 * setOnPoweredByClick. While it is null, clicks do nothing. Both applyColorScheme and inject
 * recolor the text.
 */
package com.talsano.surveys.presentation.base.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.talsano.surveys.entities.colors.MicroColorControlOpacity;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Footer of a micro-theme survey card: the "powered by" mark. A click on it runs clickListener.
 */
public class MicroSurveyFooter extends FrameLayout {
    public Function0<Unit> clickListener;

    private final TextView poweredByView;

    public MicroSurveyFooter(Context context) {
        // Delegates with no attributes, so only the code-built layout applies.
        this(context, null);
    }

    public MicroSurveyFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        poweredByView = new TextView(context);
        poweredByView.setText(R.string.talsano_powered_by);
        poweredByView.setGravity(Gravity.CENTER);
        addView(poweredByView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        poweredByView.setOnClickListener(v -> {
            // The field is read once, so the null check and the call see the same listener.
            Function0<Unit> listener = clickListener;
            if (listener != null) {
                listener.invoke();
            }
        });
    }

    public Function0<Unit> getOnPoweredByClick() {
        return clickListener;
    }

    public void setOnPoweredByClick(Function0<Unit> listener) {
        this.clickListener = listener;
    }

    /**
     * Tints the mark with the scheme's answer color, dimmed like a disabled button's text.
     */
    public void applyColorScheme(MicroColorScheme colorScheme) {
        int color = colorScheme.getAnswer();
        // The color's own alpha is scaled by the opacity value and rounded. With an opaque color
        // (255) and a value of 0.5, the text alpha is 128.
        int alpha = Math.round(Color.alpha(color) * MicroColorControlOpacity.ButtonTextDisabled.getOpacityValue());
        poweredByView.setTextColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public void inject(MicroColorScheme colorScheme) {
        applyColorScheme(colorScheme);
    }
}

package com.talsano.surveys.presentation.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.et.reader.activities.R;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

/**
 * Header of a micro-theme survey card: the progress bar and the close button.
 */
public class MicroSurveyHeader extends LinearLayout {
    private final ProgressBar progressBar;
    private final ImageView closeButton;
    private Object themeSettings;

    public MicroSurveyHeader(Context context) {
        this(context, null);
    }

    public MicroSurveyHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        closeButton = new ImageView(context);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setContentDescription(context.getString(R.string.talsano_close_survey));
        addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCloseButtonListener(View.OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    /**
     * Shows the progress (0-100) when showProgressBar is true; a null progress hides the bar.
     */
    public void setProgress(Integer progress, boolean showProgressBar) {
        if (progress == null || !showProgressBar) {
            progressBar.setVisibility(View.GONE);
            return;
        }
        progressBar.setProgress(progress);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the survey's header theme settings; the image loader is not needed by this header.
     */
    public void bindSettings(Object themeSettings, Object imageLoader) {
        this.themeSettings = themeSettings;
    }

    /**
     * Colors the close button with the scheme's answer color.
     */
    public void applyColorScheme(MicroColorScheme colorScheme) {
        closeButton.setColorFilter(colorScheme.getAnswer());
    }

    public void inject(MicroColorScheme colorScheme) {
        applyColorScheme(colorScheme);
    }
}

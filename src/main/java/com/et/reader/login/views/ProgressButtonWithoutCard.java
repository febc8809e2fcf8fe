/*
 * Builds a button from view_progress_button with a label, an optional icon and a progress bar,
 * configured once from styled attributes in initView. startLoading swaps the label to
 * secondaryText, shows the progress bar and sets loading, which makes onTouchEvent consume every
 * touch. stopLoading restores the primary label and hides the bar. Text gravity is chosen from
 * attribute codes 200 to 202, and icon position from codes 100 and 101.
 */
package com.et.reader.login.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.activities.R;

import unnamed.AppPreferences;
import unnamed.StyleableAttrs6;
import com.et.reader.util.Utils;

public class ProgressButtonWithoutCard extends FrameLayout {
    public Context context;
    public TextView textView;
    public ProgressBar progressBar;
    public ImageView iconView;

    /**
     * True between startLoading and stopLoading; onTouchEvent reads it to swallow touches.
     */
    public boolean loading;

    public String text;
    public int textColor;
    public String secondaryText;
    public int iconPosition;
    public int textGravity;

    public ProgressButtonWithoutCard(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    public ProgressButtonWithoutCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    public ProgressButtonWithoutCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_progress_button, this, true);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableAttrs6.attrIdsO, 0, 0);

        text = ta.getString(1);
        secondaryText = ta.getString(3);
        // When the attribute is unset, the default -1 is 0xFFFFFFFF, opaque white.
        textColor = ta.getColor(4, -1);
        iconPosition = 102;
        // 200 means left, 201 (the default) center and 202 right; any other value keeps the
        // gravity from the layout file.
        textGravity = ta.getInt(5, 201);
        Drawable backgroundDrawable = getContext().getDrawable(R.drawable.button_fb_login);
        Drawable iconDrawable = ta.getResourceId(2, 0) != 0 ? getContext().getDrawable(ta.getResourceId(2, 0)) : null;

        // A non-transparent color at index 0 recolors the mutated button_fb_login drawable; the
        // cast requires that resource to be a GradientDrawable.
        if (ta.getColor(0, Color.TRANSPARENT) != Color.TRANSPARENT) {
            ColorDrawable colorDrawable = new ColorDrawable(ta.getColor(0, Color.TRANSPARENT));
            ((GradientDrawable) backgroundDrawable.mutate()).setColor(ta.getColor(0, Color.TRANSPARENT));
            ta.getColor(0, Color.TRANSPARENT);
        }
        ta.recycle();

        textView = findViewById(R.id.tv_button);
        progressBar = findViewById(R.id.progress_bar);
        iconView = findViewById(R.id.iv_icon);

        SharedPreferences preferences = AppPreferences.prefs;
        Utils.setFonts(context, textView);

        textView.setText(text);
        textView.setTextColor(textColor);
        switch (textGravity) {
            case 200:
                textView.setGravity(Gravity.LEFT);
                break;
            case 201:
                textView.setGravity(Gravity.CENTER);
                break;
            case 202:
                textView.setGravity(Gravity.RIGHT);
                break;
        }
        // Without an icon resource, the icon view is set to GONE, so it takes no space instead of
        // leaving an empty slot.
        if (iconDrawable != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(iconDrawable);
        } else {
            iconView.setVisibility(GONE);
        }
        RelativeLayout.LayoutParams layoutParams;
        // With iconPosition set to 102 above, neither case runs and the icon keeps the rules from
        // the layout file; the casts require the icon's parent to be a RelativeLayout.
        switch (iconPosition) {
            case 100:
                layoutParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                iconView.setLayoutParams(layoutParams);
                break;
            case 101:
                layoutParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                iconView.setLayoutParams(layoutParams);
                break;
        }
    }

    /**
     * Shows the secondary (loading) label and the progress bar, and blocks touches until
     * stopLoading.
     */
    public final void startLoading() {
        loading = true;
        textView.setText(secondaryText);
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * Undoes startLoading; calling it without an earlier start just resets the label and hides the
     * bar.
     */
    public final void stopLoading() {
        loading = false;
        textView.setText(text);
        progressBar.setVisibility(GONE);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // Returning true marks the event as handled and skips super, so click handling never fires
        // while loading.
        if (loading) {
            return true;
        }
        return super.onTouchEvent(e);
    }
}

package com.et.reader.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The first paragraph of a story, with its first letter enlarged as a drop cap. Sizes are in sp:
 * the copy size is the body text, the drop cap size the first letter.
 */
public class DropCapView extends AppCompatTextView {
    private float copyTextSize = 20;
    private float dropCapTextSize = 82;

    public DropCapView(Context context) {
        super(context);
    }

    public DropCapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropCapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCopyTextSize(float sizeSp) {
        copyTextSize = sizeSp;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setDropCapTextSize(float sizeSp) {
        dropCapTextSize = sizeSp;
    }

    /**
     * Shows the text, with its own spans, and its first character drawn bold at the drop cap size.
     * Empty text clears the view.
     */
    public void setText(Spanned text) {
        if (TextUtils.isEmpty(text)) {
            super.setText("");
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new RelativeSizeSpan(dropCapTextSize / copyTextSize), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(spannable);
    }
}

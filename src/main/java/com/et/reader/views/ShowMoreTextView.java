/*
 * Shortens a TextView's text and appends a tappable show-more suffix, or shows the full text with
 * a tappable show-less suffix. Collapsing works in one of two modes. Character mode, switched on
 * by setShowingChar, keeps a fixed number of characters; line mode keeps the text of the first
 * maxLines laid-out lines and so needs a completed layout. The full text is captured into
 * originalText the first time either state is built and is reused afterwards, so expanding
 * restores it even after the shown text was cut. refreshText clears that capture and character
 * mode for new content.
 */
package com.et.reader.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.et.fonts.FontFactory;
import com.et.reader.activities.R;

import org.jetbrains.annotations.NotNull;

import unnamed.BooleanCallback2;
import unnamed.ShowMoreClickableSpan;
import unnamed.StyleableAttrs6;

public final class ShowMoreTextView extends AppCompatTextView {

    public String originalText;
    public String showMoreText;
    public String showLessText;

    /**
     * Set by setShowingChar and cleared by refreshText; selects the character branch of
     * showCollapsedText.
     */
    public boolean charMode;

    /**
     * Guards the capture of originalText, so a later collapse does not store already-shortened
     * text as the original.
     */
    public boolean hasOriginalText;

    /**
     * Picks which state refreshText and setShowingChar build; showCollapsedText sets it to true.
     */
    public boolean collapseEnabled;

    public boolean showMoreEnabled;

    public int maxLines;

    public int showingChar;

    public int textColor;

    public final String ellipsis;
    public int fontIndex;
    public BooleanCallback2 listener;

    /**
     * Indexed by fontIndex, so valid attribute values are 0 to 5; indices 0 and 1 share a file, as
     * do 4 and 5.
     */
    public static final String[] FONT_FILES = {
            "fonts/Montserrat-Regular.ttf",
            "fonts/Montserrat-Regular.ttf",
            "fonts/Montserrat-Medium.ttf",
            "fonts/Montserrat-SemiBold.ttf",
            "fonts/Montserrat-Bold.ttf",
            "fonts/Montserrat-Bold.ttf"
    };

    public ShowMoreTextView(Context context) {
        super(context);
        this.collapseEnabled = true;
        this.showMoreEnabled = true;
        this.ellipsis = "... ";
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.collapseEnabled = true;
        this.showMoreEnabled = true;
        this.ellipsis = "... ";

        // Attributes are read by their position in StyleableAttrs6.attrIdsR; a value of 0 at
        // position 3, the default, leaves show more enabled.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs6.attrIdsR);
        this.showMoreEnabled = obtainStyledAttributes.getInteger(3, 0) == 0;
        this.showMoreText = obtainStyledAttributes.getString(5);
        if (this.showMoreText == null || this.showMoreText.length() == 0) {
            this.showMoreText = this.getResources().getString(R.string.show_more_plus);
        }
        this.showLessText = obtainStyledAttributes.getString(1);
        if (this.showLessText == null || this.showLessText.length() == 0) {
            this.showLessText = this.getResources().getString(R.string.show_less_minus);
        }
        // Without these attributes the view keeps 3 lines, the color_ed193b colour and font index
        // 3, the SemiBold file.
        this.maxLines = obtainStyledAttributes.getInt(4, 3);
        this.textColor = obtainStyledAttributes.getColor(2, context.getColor(R.color.color_ed193b));
        this.fontIndex = obtainStyledAttributes.getInt(0, 3);

        obtainStyledAttributes.recycle();
        this.setFonts(context);
    }

    private void setFonts(Context context) {
        this.setTypeface(FontFactory.getFont(context, ShowMoreTextView.FONT_FILES[this.fontIndex]));
    }

    public final void showCollapsedText() {
        String fullText = this.getText().toString();

        if (!this.hasOriginalText) {
            this.originalText = this.getText().toString();
            this.hasOriginalText = true;
        }
        String newText = "";
        if (charMode) {
            // The check only logs, and execution continues to the substring below.
            if (showingChar >= fullText.length()) {
                try {
                    throw new Exception("Character count cannot be exceed total line count");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Example: text "abcdefghij", showingChar 4 and show-more text "More" give "abcd...
            // More".
            String text = "" + fullText.substring(0, showingChar) + this.ellipsis + this.showMoreText;
            this.setCollapse(true);
            this.setText(text);
        } else {
            // getLineCount and getLayout reflect the last layout pass; when the text already fits
            // in maxLines, nothing is shortened and no suffix is added.
            final int lineCount = this.getLineCount();
            if (maxLines >= lineCount) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            int startIndex = 0;
            for (int i = 0; i < maxLines; i++) {
                int lineEndIndex = getLayout().getLineEnd(i);
                builder.append(fullText.substring(startIndex, lineEndIndex));
                startIndex = lineEndIndex;
            }
            // Trims room for the ellipsis, the suffix and 4 more characters: 120 kept characters
            // with a 9-character suffix leave 120 - (4 + 9 + 4) = 103 before the ellipsis.
            int endIndex = builder.length() - (this.ellipsis.length() + this.showMoreText.length() + 4);
            newText = builder.substring(0, endIndex) + this.ellipsis + this.showMoreText;
            this.setMaxLines(maxLines);
            this.setCollapse(true);
            if (this.listener != null) {
                this.listener.onStateChanged(true);
            }
            this.setText(newText);
        }
        // The span covers exactly the last showMoreText.length() characters, which are the suffix
        // appended above; LinkMovementMethod routes taps on clickable spans to them.
        SpannableString spannableString = new SpannableString(this.getText());
        ShowMoreClickableSpan stateChange = new ShowMoreClickableSpan(this, 1);
        spannableString.setSpan(stateChange, this.getText().length() - this.showMoreText.length(), this.getText().length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(this.textColor), this.getText().length() - this.showMoreText.length(), this.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.setMovementMethod(LinkMovementMethod.getInstance());
        this.setText((CharSequence) spannableString, TextView.BufferType.SPANNABLE);
    }

    public final void showExpandedText() {
        final int lineCount = this.getLineCount();
        // Compares against the lines of the text currently shown, so short text is left as it is,
        // with no show-less suffix.
        if (maxLines >= lineCount) {
            String text = this.getText().toString();
            return;
        }
        if (!this.hasOriginalText) {
            this.originalText = this.getText().toString();
            this.hasOriginalText = true;
        }
        // Rebuilt from originalText rather than the shown text, so the characters removed while
        // collapsing come back.
        String text = this.originalText + " " + this.showLessText;
        SpannableString spannableString = new SpannableString(text);
        ShowMoreClickableSpan stateChange = new ShowMoreClickableSpan(this, 0);
        spannableString.setSpan(stateChange, text.length() - this.showLessText.length(), text.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(this.textColor), text.length() - this.showLessText.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.setMovementMethod(LinkMovementMethod.getInstance());
        this.setText((CharSequence) spannableString, TextView.BufferType.SPANNABLE);
    }

    public final boolean getShowMoreEnable() {
        return this.showMoreEnabled;
    }

    /**
     * Call after replacing the text, so the next state captures the new text instead of the old
     * original.
     */
    public final void refreshText() {
        this.charMode = false;
        this.hasOriginalText = false;
        if (this.collapseEnabled) {
            this.showCollapsedText();
        } else {
            this.showExpandedText();
        }
    }

    public final void setCollapse(boolean enable) {
        this.collapseEnabled = enable;
    }

    public final void setListener(@NotNull BooleanCallback2 callback) {

        this.listener = callback;
    }

    public final void setShowMoreEnable(boolean enable) {
        this.showMoreEnabled = enable;
    }

    /**
     * A count of 0 is logged and ignored, leaving the mode and the text unchanged.
     */
    public final void setShowingChar(int count) {
        if (count == 0) {
            try {
                throw new Exception("Character length cannot be 0");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        this.charMode = true;
        this.showingChar = count;
        if (this.collapseEnabled) {
            this.showCollapsedText();
        } else {
            this.showExpandedText();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Stores the inflated text, but hasOriginalText stays false, so the first collapse or
        // expand captures the text again.
        this.originalText = this.getText().toString();
    }


    @Override
    public void onRestoreInstanceState(@NotNull Parcelable state) {
        super.onRestoreInstanceState(state);
    }


    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }
}

/*
 * Keeps the caller's text in fullText and shows a version built from it. Text over 240 characters
 * is cut to the first 240 plus "... Read more", and a tap toggles to the whole text plus " Read
 * less". setText stores new content and resets to collapsed, while onClick rebuilds the shown text
 * without replacing fullText.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows long text cut to its first characters followed by "Read more"; a tap shows
 * the whole text followed by "Read less", and another tap cuts it again.
 */
public class ReadMoreTextView extends AppCompatTextView implements View.OnClickListener {
    private static final int TRIM_LENGTH = 240;
    private static final String READ_MORE = "Read more";
    private static final String READ_LESS = "Read less";

    private CharSequence fullText;
    private boolean expanded;
    /**
     * True only while onClick pushes built text, so setText shows it without taking it as new
     * content.
     */
    private boolean updating;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (updating) {
            super.setText(text, type);
            return;
        }
        fullText = text;
        expanded = false;
        super.setText(displayText(), type);
    }

    @Override
    public void onClick(View view) {
        // Text of 240 characters or fewer gets no link, so taps change nothing.
        if (fullText == null || fullText.length() <= TRIM_LENGTH) {
            return;
        }
        expanded = !expanded;
        updating = true;
        setText(displayText());
        updating = false;
    }

    private CharSequence displayText() {
        if (fullText == null || fullText.length() <= TRIM_LENGTH) {
            return fullText;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(
                expanded ? fullText : fullText.subSequence(0, TRIM_LENGTH));
        if (!expanded) {
            builder.append("... ");
        } else {
            builder.append(' ');
        }
        int start = builder.length();
        builder.append(expanded ? READ_LESS : READ_MORE);
        // For example, collapsed 300-character text gives 240 characters plus "... ", so start is
        // 244 and the span covers 244 to 253.
        builder.setSpan(new ForegroundColorSpan(getCurrentTextColor()), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}

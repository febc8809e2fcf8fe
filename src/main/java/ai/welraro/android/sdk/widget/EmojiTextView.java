package ai.welraro.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * SDK text view for text that carries emoji, such as prices with a symbol. The emoji are drawn
 * by the platform's emoji font.
 */
public class EmojiTextView extends WelraroTextView {

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

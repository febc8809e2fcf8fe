/*
 * Supplies a ViewSwitcher with bold Montserrat text views, each using the stored color and size.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ViewSwitcher;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.views.masterClass.VerticalMarqueeTextView;
import android.util.TypedValue;

public final class MontserratTextViewFactory implements ViewSwitcher.ViewFactory {
    public final Context context;
    public final int textColor;
    public final float textSize;

    public MontserratTextViewFactory(Context context, int textColor, float textSize) {
        this.context = context;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    @Override
    public final View makeView() {
        int initialIndex = VerticalMarqueeTextView.INITIAL_INDEX;
        // Each call builds a new view, because a ViewSwitcher asks its factory for each of its
        // children.
        MontserratBoldTextView textView = new MontserratBoldTextView(this.context);

        textView.setTextColor(this.textColor);
        // COMPLEX_UNIT_PX treats textSize as raw pixels, so callers must pass a size already
        // converted from sp or dp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);

        return textView;
    }
}

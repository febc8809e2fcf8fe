/*
 * Callback that applies a retrieved font to a weakly held TextView, first adjusting its weight on
 * newer platform versions, and only while the shared TypefaceState is still pending.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TypefaceLoadCallback extends AppUtils4 {
    public final WeakReference textViewRef;
    public final TypefaceState state;
    public final int style;
    public final int weight;

    public TypefaceLoadCallback(TypefaceState state, int weight, int style, WeakReference textViewRef) {
        this.state = state;
        this.weight = weight;
        this.style = style;
        this.textViewRef = textViewRef;
    }

    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        int w = weight;
        Typeface typefaceFinal;
        // Weight is applied only from API 28 and when weight is not -1; italic comes from the
        // ITALIC bit of style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && w != -1) {
            typefaceFinal = TypefaceVariations.applyWeight(typeface, w, (style & Typeface.ITALIC) != 0);
        } else {
            typefaceFinal = typeface;
        }

        if (state.pending) {
            state.typeface = typefaceFinal;
            TextView textView = (TextView) textViewRef.get();
            if (textView != null) {
                // An attached view gets the change posted to its queue, while a detached one is
                // set directly; a cleared reference skips the view, yet state.typeface is still
                // stored.
                if (textView.isAttachedToWindow()) {
                    textView.post(new TypefaceApplyRunnable(textView, typefaceFinal, state.textStyle));
                } else {
                    textView.setTypeface(typefaceFinal, state.textStyle);
                }
            }
        }
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
    }
}

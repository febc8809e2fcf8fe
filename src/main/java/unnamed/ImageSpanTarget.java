/*
 * Acts as an image-load target that puts a loaded Drawable into a SpannableString at the "$img$"
 * marker. While the image is loading or after it is cleared, it shows the text as HTML with the
 * marker replaced by altText. The mode field picks the image bounds. Mode 0 uses a fixed size and
 * any other value uses the drawable's own size. Both branches then set the result on the TextView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import kotlin.text.StringsKt;

public final class ImageSpanTarget extends SizedTarget {
    public final int mode;
    public final Spanned text;
    public final SpannableString spannable;
    public final TextView textView;
    public final String altText;

    public ImageSpanTarget(Spanned text2, SpannableString spannable2, TextView textView2, String altText2, int mode2) {
        super(0);
        this.mode = mode2;
        this.text = text2;
        this.spannable = spannable2;
        this.textView = textView2;
        this.altText = altText2;
    }

    @Override
    public final void onResourceReady(Object resource) {
        // Mode 0 and the default branch differ only in the bounds given to the drawable.
        switch (this.mode) {
            case 0:
                Drawable drawable = (Drawable) resource;
                // The size is fixed at 79 by 46 pixels whatever the image's real size, so every
                // image in this mode renders in the same box.
                drawable.setBounds(0, 0, 79, 46);
                // Alignment 1 is ImageSpan.ALIGN_BASELINE.
                ImageSpan imageSpan = new ImageSpan(drawable, 1);
                // Looks up the marker in text, not in spannable, and uses that offset on
                // spannable, so the two must share the same characters. Only the first "$img$"
                // gets a span.
                int startOffset = StringsKt.indexOf(this.text, "$img$", 0, false);
                // The span covers the five marker characters. For example, text "Hi $img$" gives
                // start 3 and end 8. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                this.spannable.setSpan(imageSpan, startOffset, startOffset + 5, 33);
                this.textView.setText(this.spannable);
                return;
            default:
                Drawable drawable2 = (Drawable) resource;
                // Uses the image's intrinsic size. Images larger than the line stretch the text
                // layout.
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                ImageSpan imageSpan2 = new ImageSpan(drawable2, 1);
                int startOffset2 = StringsKt.indexOf(this.text, "$img$", 0, false);
                this.spannable.setSpan(imageSpan2, startOffset2, startOffset2 + 5, 33);
                this.textView.setText(this.spannable);
                return;
        }
    }

    /**
     * Both modes behave the same here. They show a text-only version while the load is in
     * progress.
     */
    @Override
    public final void onLoadStarted(Drawable drawable) {
        String str;
        switch (this.mode) {
            case 0:
                TextView textView2 = this.textView;
                String obj = this.spannable.toString();
                // spannable.toString() drops all spans, and the plain string is parsed again as
                // HTML with flag 63, FROM_HTML_MODE_COMPACT. Every "$img$" is replaced
                // case-sensitively. A null altText leaves the marker's place empty.
                textView2.setText(Html.fromHtml(kotlin.text.StringsKt.replace(obj, "$img$", this.altText != null ? this.altText : "", false), 63));
                return;
            default:
                TextView textView3 = this.textView;
                String obj2 = this.spannable.toString();
                if (this.altText != null) {
                    str = this.altText;
                } else {
                    str = "";
                }
                textView3.setText(Html.fromHtml(kotlin.text.StringsKt.replace(obj2, "$img$", str, false), 63));
                return;
        }
    }

    /**
     * Same fallback as onLoadStarted, so a cleared load leaves the alt text in place of the image.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
        String str;
        switch (this.mode) {
            case 0:
                TextView textView2 = this.textView;
                String obj = this.spannable.toString();
                textView2.setText(Html.fromHtml(kotlin.text.StringsKt.replace(obj, "$img$", this.altText != null ? this.altText : "", false), 63));
                return;
            default:
                TextView textView3 = this.textView;
                String obj2 = this.spannable.toString();
                if (this.altText != null) {
                    str = this.altText;
                } else {
                    str = "";
                }
                textView3.setText(Html.fromHtml(kotlin.text.StringsKt.replace(obj2, "$img$", str, false), 63));
                return;
        }
    }
}

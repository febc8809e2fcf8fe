/*
 * Gives an ImageView drawable loading and tinting driven by styled attributes. loadFromAttributes
 * reads attribute index 1 for a source drawable, 2 for a tint list and 3 for a tint mode.
 * setImageResource swaps the drawable and then calls applySupportImageTint, which tints the
 * current drawable from the tintList field using the view's drawable state. The view is fixed at
 * construction, and every method acts on it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageHelper {
    public TintList tintList;
    public final ImageView view;
    public int tintMode = 0;

    public ImageHelper(ImageView imageView) {
        this.view = imageView;
    }

    /**
     * Tint is applied only when both a drawable and tintList exist. Passing the view's current
     * drawable state lets a state-dependent tint list pick the colour for, for example, a pressed
     * or disabled view.
     */
    public final void applySupportImageTint() {
        ImageView imageView = this.view;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            EmptyRect.normalizeDrawable(drawable);
        }
        if (drawable != null) {
            TintList tintList = this.tintList;
            if (tintList != null) {
                ImageTintHelper.applyTint(drawable, tintList, imageView.getDrawableState());
            }
        }
    }

    /**
     * The styled attributes are released in the finally block, so they are freed even if a
     * drawable lookup or tint call throws.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        ImageView imageView = this.view;
        Context context = imageView.getContext();
        int[] iArr = StyleableAttrs5.ATTRS_MULTI_2;
        CacheEntryWriter obtainStyledAttributes = CacheEntryWriter.obtainAttributesWithStyle(context, attributeSet, iArr, i);
        TypedArray typedArray = (TypedArray) obtainStyledAttributes.payload;
        ViewCompatHelper.saveAttributeData(imageView, imageView.getContext(), iArr, attributeSet, (TypedArray) obtainStyledAttributes.payload, i);
        try {
            Drawable drawable = imageView.getDrawable();
            // A drawable from the attributes is loaded only when the view has none yet, so one set
            // earlier in code wins. A resource id of -1 means the attribute is absent.
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1 && (drawable = AppUtils.getDrawable(imageView.getContext(), resourceId)) != null) {
                    imageView.setImageDrawable(drawable);
                }
            }
            if (drawable != null) {
                EmptyRect.normalizeDrawable(drawable);
            }
            // Tint list and tint mode are set only when their attribute is present, so the view
            // keeps any tint it already had otherwise.
            if (typedArray.hasValue(2)) {
                Preconditions5.setImageTintList(imageView, obtainStyledAttributes.resolveColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                Preconditions5.setImageTintMode(imageView, EmptyRect.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            obtainStyledAttributes.release();
        }
    }

    public final void setImageResource(int i) {
        ImageView imageView = this.view;
        // Resource id 0 clears the image. For any other id the lookup result is set even when it
        // is null, which also clears the image.
        if (i != 0) {
            Drawable drawable = AppUtils.getDrawable(imageView.getContext(), i);
            if (drawable != null) {
                EmptyRect.normalizeDrawable(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        // Tint is re-applied after every swap so the new drawable picks up tintList.
        applySupportImageTint();
    }
}

/*
 * Accessor that reads and writes one entry of a CornerDrawable's cornerRadii array, chosen by
 * index. A write that changes the value also pushes a value derived from the drawable's radius to
 * a MaterialButton callback target, then invalidates the drawable.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class CornerRadiusProperty extends ModuleHost {
    public final int index;

    @Override
    public final float getCornerRadius(Object object) {
        float[] radii = ((CornerDrawable) object).cornerRadii;
        if (radii != null) {
            // Nothing checks the bounds here, so index must lie within the radii array.
            return radii[this.index];
        }
        // A drawable with no radii array reads as radius 0.
        return 0.0f;
    }

    @Override
    public final void setCornerRadius(Object object, float f) {
        CornerDrawable drawable = (CornerDrawable) object;
        float[] radii = drawable.cornerRadii;
        // Does nothing when there is no radii array or the value is unchanged, so repeated writes
        // of the same radius cause no redraw.
        if (radii != null && radii[this.index] != f) {
            radii[this.index] = f;
            CallbackDispatcher callbackDispatcher = drawable.callback;
            if (callbackDispatcher != null) {
                float i = drawable.getRadius();
                MaterialButton materialButton = (MaterialButton) callbackDispatcher.target;
                // The button receives 11% of drawable.getRadius(), truncated to an int: a radius
                // of 40 gives 4. The button is touched only when that integer differs from what it
                // already holds.
                int i2 = (int) (i * 0.11f);
                if (materialButton.x != i2) {
                    materialButton.x = i2;
                    materialButton.j();
                    materialButton.invalidate();
                }
            }
            drawable.invalidateSelf();
        }
    }

    public CornerRadiusProperty(int i) {
        this.index = i;
    }
}

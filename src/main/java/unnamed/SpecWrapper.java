/*
 * Wraps a rounded rectangle as a descriptor that reports its a to d fields as bounds and compares
 * and hashes by the rectangle alone.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
public final class SpecWrapper extends DescriptorHolder {

    public final xra roundRect;
    public final RoundedPathHelper pathHelper;

    public SpecWrapper(xra roundRect) {
        this.roundRect = roundRect;
        RoundedPathHelper roundedPathHelper = null;
        // Built only for a non-empty rectangle, so pathHelper is null otherwise.
        if(!BitmapConfigResolver.isEmpty(roundRect)) {
            roundedPathHelper = PathFactory.createPath();
            RoundedPathHelper.updateRoundRect(roundedPathHelper, this.roundRect);
        }
        this.pathHelper = roundedPathHelper;
    }

    @Override
    public final Rect getBounds() {
        return new Rect(roundRect.a, roundRect.b, roundRect.c, roundRect.d);
    }

    /**
     * Ignores pathHelper, matching hashCode's use of roundRect alone.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            result = true;
        } else if(obj instanceof SpecWrapper
                && this.roundRect.equals(((SpecWrapper) obj).roundRect)) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.roundRect.hashCode();
    }
}

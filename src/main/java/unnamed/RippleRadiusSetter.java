/*
 * Stateless singleton whose one method passes a radius straight to RippleDrawable.setRadius on the
 * given drawable.
 */
package unnamed;

import android.graphics.drawable.RippleDrawable;

public final class RippleRadiusSetter {

    public static final RippleRadiusSetter INSTANCE = new RippleRadiusSetter();

    public final void setRippleRadius(RippleDrawable $this$setRippleRadius, int value) {
        $this$setRippleRadius .setRadius(value);
    }
}

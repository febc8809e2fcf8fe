/*
 * Three-argument function bound to a view receiver. For a null first argument, it builds a
 * ScreenDensity from the view's current density and font scale. It passes that, with the packed
 * size and the content function, to ContentViewFactory, which creates the view.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DensityAwareCallback extends FunctionReferenceBase2 implements kotlin.jvm.functions.Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only a null first argument is handled; anything else is rejected.
        if (obj == null) {
            long j = ((PackedSize) obj2).packedValue;
            Function1 function1 = (Function1) obj3;
            // The receiver is the view this reference was bound to. Density and font scale are
            // read on each call, so each invocation sees the current configuration.
            View view = (LayoutOwner) this.receiver;
            Resources resources = view.getContext().getResources();
            float density = resources.getDisplayMetrics().density;
            float fontScale = resources.getConfiguration().fontScale;
            ScreenDensity screenDensity = new ScreenDensity(density, fontScale);
            DensityContent densityContent = new DensityContent(screenDensity, j, function1);
            return ContentViewFactory.INSTANCE.create(view, null, densityContent);
        }
        ThrowingHelper.throwUnexpected();
        return null;
    }

    protected DensityAwareCallback() {
        super(0, null, null, null, 0);
    }
}

/*
 * Holds the arguments of a surface composable call so the Compose runtime can run it again when
 * its scope recomposes. invoke receives the Composer and passes every saved argument to
 * ListUtils3.surface. The integer second argument is read but not used.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateLambda extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ShapeSpec shape;
    public final long color;
    public final long contentColor;
    public final float elevation;
    public final ContentBlock content;
    public final int changed;
    public final int defaults;

    public ComposableUpdateLambda(androidx.compose.ui.Modifier modifier2, ShapeSpec shapeSpec, long color, long contentColor, float elevation, ContentBlock content, int changed, int defaults) {
        super(2);
        this.modifier = modifier2;
        this.shape = shapeSpec;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set in the saved changed mask before it goes through updateChangedFlags, which
        // is how the Compose runtime marks a restarted call. The defaults mask is passed on
        // unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        androidx.compose.ui.Modifier modifier2 = this.modifier;
        ShapeSpec shapeSpec = this.shape;
        long color = this.color;
        long contentColor = this.contentColor;
        ListUtils3.surface(modifier2, shapeSpec, color, contentColor, this.elevation, this.content, composer, updatedChanged, defaults);
        // Function2 must return an Object, so the call ends with Unit.
        return Unit.INSTANCE;
    }
}

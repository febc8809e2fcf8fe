/*
 * Restart lambda for a composable call. It captures every argument of a ComposeUpdater.update call
 * together with its two changed bitmasks. When the Compose runtime invokes it with a Composer and
 * an int, it calls update again with the same arguments and that composer. Holding the arguments
 * in final fields lets the call be repeated on recomposition without the original caller.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvokerLambda extends Lambda implements Function2 {
    public final String $title;
    public final androidx.compose.ui.Modifier $modifier;
    public final ContentStyle $color;
    public final Function1 $verticalArrangement;
    public final int $width;
    public final boolean $removed;
    public final int $removedDelay;
    public final int $removedHeight;
    public final ContentDrawer $contentDrawer;
    public final int $$changed;
    public final int $$changed1;

    public ContentInvokerLambda(
            String title,
            androidx.compose.ui.Modifier modifier,
            ContentStyle color,
            Function1 verticalArrangement,
            int width,
            boolean removed,
            int removedDelay,
            int removedHeight,
            ContentDrawer contentDrawer,
            int changed,
            int changed1) {
        // Arity 2 matches invoke's two parameters, the Composer and the int.
        super(2);
        this.$title = title;
        this.$modifier = modifier;
        this.$color = color;
        this.$verticalArrangement = verticalArrangement;
        this.$width = width;
        this.$removed = removed;
        this.$removedDelay = removedDelay;
        this.$removedHeight = removedHeight;
        this.$contentDrawer = contentDrawer;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object use) {
        Composer composer = (Composer) obj;
        ((Number) use).intValue();
        // Sets bit 0 of the first changed mask and passes it through updateChangedFlags before it
        // reaches update, so the restarted call does not reuse the original flags as they were.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second changed mask is passed through without change.
        int changed1 = this.$$changed1;
        ComposeUpdater.update(
                this.$title,
                this.$modifier,
                this.$color,
                this.$verticalArrangement,
                this.$width,
                this.$removed,
                this.$removedDelay,
                this.$removedHeight,
                this.$contentDrawer,
                composer,
                changedFlags,
                changed1);
        // Returns Unit because Kotlin's Function2 must return a value.
        return Unit.INSTANCE;
    }
}

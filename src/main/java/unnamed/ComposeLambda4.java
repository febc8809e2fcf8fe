/*
 * Captures the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and an int. kind records which constructor built the object and selects the branch in
 * invoke. The generic slots first, second, third and fourth hold different types per kind, so each
 * branch casts them back to what its constructor stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda4 extends Lambda implements Function2 {
    /**
     * 0 when built by the seven-argument constructor (the view-interop call), 1 when built by the
     * eight-argument constructor (the ComposeBridge.render call).
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final int flags;
    public final int defaults;
    public final Object third;
    public final FunctionDelegate fourth;
    public final androidx.compose.ui.Modifier scope;

    /**
     * Kind 1 layout: first holds the LayoutArranger, second the FooterSlot, third the Alignment
     * and fourth the ComposableLambda; the first two ints become flags and defaults.
     */
    public ComposeLambda4(androidx.compose.ui.Modifier loadingScope, LayoutArranger loadingContent, FooterSlot error,
        int contentColor, int elevation, Alignment shape, ComposableLambda content, int flags) {

        super(2);
        kind = 1;

        this.scope = loadingScope;
        first = loadingContent;
        second = error;
        this.flags = contentColor;
        defaults = elevation;
        third = shape;
        fourth = content;
    }

    /**
     * Kind 0 layout: the four Function1 arguments fill first, second, third and fourth in
     * parameter order around scope, and the two ints become flags and defaults.
     */
    public ComposeLambda4(Function1 modifier, androidx.compose.ui.Modifier onClick, Function1 interactionSource, Function1 content, Function1 enabled, int fontFamily, int fontStyle) {

        super(2);
        kind = 0;
        first = modifier;
        this.scope = onClick;
        second = interactionSource;
        third = content;
        fourth = enabled;
        flags = fontFamily;
        defaults = fontStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int i;
        int kind = this.kind;
        FunctionDelegate content = this.fourth;
        Object shape = this.third;
        Object loadingContent = this.second;
        Object loadingScope = this.first;

        switch (kind) {
            case 0:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                Function1 onClick = (Function1) loadingScope;
                Function1 interactionSource = (Function1) loadingContent;
                Function1 modifier = (Function1) shape;
                Function1 enabled = (Function1) content;
                Unit unit = Unit.INSTANCE;
                // Bit 0 of the stored flags is set before updateChangedFlags normalises them,
                // while defaults is passed through unchanged.
                i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The arguments go out in the same order the kind 0 constructor received them,
                // followed by the Composer and the changed flags.
                androidx.compose.ui.viewinterop.a.b(onClick, scope, interactionSource,
                        modifier, enabled, composer, i, defaults);
                return unit;
            default:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                LayoutArranger loadingContent2 = (LayoutArranger) loadingScope;
                FooterSlot error = (FooterSlot) loadingContent;
                Alignment contentColor = (Alignment) shape;
                ComposableLambda elevation = (ComposableLambda) content;
                unit = Unit.INSTANCE;
                // Unlike kind 0, the changed flags here are a fixed constant; the stored flags and
                // defaults reach render as ordinary arguments.
                i = RecomposeScopeImplKt.updateChangedFlags(0x1801b7);
                // The arguments follow the kind 1 constructor's parameter order, with the Composer
                // and changed flags appended.
                ComposeBridge.render(scope, loadingContent2, error, 
                    flags, defaults, contentColor, elevation, composer, i);
                return unit;
        }
    }
}

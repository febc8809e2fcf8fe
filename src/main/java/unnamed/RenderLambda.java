/*
 * Recompose callback that redraws a text-rendering composable using the arguments captured at
 * construction. When the composer invokes it, it forwards all eight captured values and the
 * composer to ListUtils3.renderContent, together with changed flags computed fresh on each call.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderLambda extends Lambda implements Function2 {
    public final AnnotatedString parent;
    public final androidx.compose.ui.Modifier state;
    public final TextStyle scope;
    public final boolean enabled;
    public final int startIndex;
    public final int count;
    public final Function1 onStart;
    public final Function1 onEnd;

    /**
     * The changed argument is accepted but not stored; invoke always passes flags derived from the
     * constant 49 instead.
     */
    public RenderLambda(AnnotatedString annotatedString, androidx.compose.ui.Modifier modifier2, TextStyle composerModifier, boolean enabled, int startIndex, int count, Function1 onStart, Function1 onEnd, int changed) {
        super(2);
        this.parent = annotatedString;
        this.state = modifier2;
        this.scope = composerModifier;
        this.enabled = enabled;
        this.startIndex = startIndex;
        this.count = count;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int createKey = RecomposeScopeImplKt.updateChangedFlags(49);
        ListUtils3.renderContent(this.parent, this.state, this.scope, this.enabled, this.startIndex, this.count, this.onStart, this.onEnd, composer, createKey);
        return Unit.INSTANCE;
    }
}

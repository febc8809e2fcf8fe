/*
 * Holds every argument of one Kind.display call and replays it when invoked as a two-argument
 * function with a Composer and a changed-flags value. The constructor stores the arguments as
 * given. invoke recomputes the first two flag words with RecomposeScopeImplKt.updateChangedFlags,
 * passes the third word as stored and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRestartLambda extends Lambda implements Function2 {
    public final Function0 onAction;
    public final androidx.compose.ui.Modifier colors;
    public final boolean isEnabled;
    public final boolean isChecked;
    public final boolean isError;
    public final RenderMode2 shape;
    public final boolean isFocused;
    public final Alignment3 elevation;
    public final LongCombiner typography;
    public final boolean isReadOnly;
    public final boolean isVisible;
    public final Map extras;
    public final TextStyle textStyle;
    public final int updateFlags;
    public final int updateFlags2;
    public final int updateFlags3;
    public final int variant;
    public final LottieComposition composition;


    public ComposableRestartLambda(final LottieComposition composition, final Function0 onAction, final androidx.compose.ui.Modifier colors, final boolean isEnabled,final boolean isChecked,final boolean isError,final RenderMode2 shape,final boolean isFocused,final Alignment3 elevation, final LongCombiner  typography,final boolean isReadOnly,final boolean isVisible,final Map extras,final TextStyle textStyle,final int updateFlags ,final int updateFlags2,final int updateFlags3,final int variant) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.variant         = variant;
        this.composition     = composition;
        this.onAction        = onAction;
        this.colors          = colors;
        this.isEnabled       = isEnabled;
        this.isChecked       = isChecked;
        this.isError         = isError;
        this.shape           = shape;
        this.isFocused       = isFocused;
        this.elevation       = elevation;
        this.typography      = typography;
        this.isReadOnly      = isReadOnly;
        this.isVisible       = isVisible;
        this.extras          = extras;
        this.textStyle       = textStyle;
        this.updateFlags     = updateFlags;
        this.updateFlags2    = updateFlags2;
        this.updateFlags3    = updateFlags3;
    }

    @Override
    public final Object invoke(Object composerArg,  Object changedArg) {
        // Every variant value, 0 or any other, makes the same display call.
        switch (variant) {
            case 0 : {
                final Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                // The incoming changed value is unboxed and dropped. Bit 0 is set on the stored
                // first word before updateChangedFlags, the second word is updated as is, and the
                // third goes to display unchanged.
                final int v = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 0x1);
                final int v2 = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags2);
                final int updateFlags3 = this.updateFlags3;
                Kind.display(this.composition, onAction, colors, isEnabled, isChecked, isError, this.shape, isFocused, elevation, typography, isReadOnly, isVisible, extras, textStyle, composer, v, v2, updateFlags3);
                return Unit.INSTANCE;
            }
            default : {
                final Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                final int v = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 0x1);
                final int v2 = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags2);
                final int updateFlags3 = this.updateFlags3;
                Kind.display(this.composition, onAction, colors, isEnabled, isChecked, isError, this.shape, isFocused, elevation, typography, isReadOnly, isVisible, extras, textStyle, composer, v, v2, updateFlags3);
                return Unit.INSTANCE;
            }
        }
    }
}

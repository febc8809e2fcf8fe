/*
 * Two-argument lambda that takes a composer and reruns one of two composable calls with the
 * arguments captured at construction. The kind set by the constructor picks the target: 0 calls
 * AppConfigManager.renderContent and 1 calls BitmapLoader.renderContent.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedInvoker extends Lambda implements Function2 {
    // selects which composable invoke() calls
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * Changed mask captured at construction. invoke uses it instead of its changed argument.
     */
    public final int changedBits;

    public ScopedInvoker(ColorScheme2 colors, Function0 function, boolean enabled, int changed) {
        super(2);
        this.kind = 0;
        this.first = colors;
        this.second = function;
        this.flag = enabled;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int kind = this.kind;
        int changedBits = this.changedBits;
        Object second = this.second;
        Object first = this.first;
        boolean flag = this.flag;
        UiComposer composer = (UiComposer) obj;
        ((Number) changed).intValue();
        switch (kind) {
            case 0:
                // The value 1 is ORed into the captured mask before updateChangedFlags adjusts the
                // mask for the call.
                AppConfigManager.renderContent((ColorScheme2) first, (Function0) second, flag, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            default:
                BitmapLoader.renderContent(flag, (TextDirectionSpec) first, (ActionTarget) second, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1, so invoke takes the default branch.
     */
    public ScopedInvoker(boolean enabled, TextDirectionSpec direction, ActionTarget target, int changed) {
        super(2);
        this.kind = 1;
        this.flag = enabled;
        this.first = direction;
        this.second = target;
        this.changedBits = changed;
    }
}

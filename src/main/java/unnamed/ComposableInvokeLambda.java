/*
 * Lambda that, given a Composer, calls ConnectivityUtils.render again with the captured modifier,
 * content and masks.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeLambda extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 content;
    public final int changed;
    public final int flags;

    public ComposableInvokeLambda(androidx.compose.ui.Modifier modifier, Function2 content, int changed, int flags) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object1;
        ((Number) object2).intValue();
        // The lowest bit of the stored changed mask is set before ChangedFlags.update, while flags
        // is passed through unchanged.
        int changed = ChangedFlags.update(this.changed | 1);
        int flags = this.flags;
        ConnectivityUtils.render(modifier, content, composer, changed, flags);
        return Unit.INSTANCE;
    }
}

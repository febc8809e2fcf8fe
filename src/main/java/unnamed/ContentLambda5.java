/*
 * Compose restart lambda: when invoked with a Composer, it calls ContentComposables.render again
 * with the six values captured at construction and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 extends Lambda2 implements Function2 {
    public final Function0 onInvalidate;
    public final androidx.compose.ui.Modifier theme;
    public final boolean visible;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda5 (Function0 onInvalidate, androidx.compose.ui.Modifier theme, boolean visible, Function2 content, int changedFlags, int invalidationIdValue) {
        super(2);
        this.onInvalidate = onInvalidate;
        this.theme = theme;
        this.visible = visible;
        this.content = content;
        this.changedFlags = changedFlags;
        // The constructor's invalidationIdValue is stored here and passed unchanged as render's
        // last argument.
        this.defaultFlags = invalidationIdValue;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer argument0 = (Composer) object;
        ((Number) object2).intValue();
        // The stored mask gets bit 1 set before updateChangedFlags adjusts it, e.g. a stored 4
        // becomes 5 first.
        int changedInt = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ContentComposables.render(this.onInvalidate, this.theme, this.visible, this.content, argument0, changedInt, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Four-argument callback that turns left, top, right and bottom numbers into a Rect. It then tells
 * the platform AutofillManager, held as the host's manager delegate, that the virtual view with
 * the stored id was entered at those bounds, reporting against the host's owner view.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import android.graphics.Rect;
import android.view.autofill.AutofillManager;

import kotlin.Unit;

public final class AutofillEnterLambda extends Lambda implements QuadArgFunction {
    public final AutofillHost host;
    public final int virtualId;

    public AutofillEnterLambda(AutofillHost host, int virtualId) {
        this.host = host;
        this.virtualId = virtualId;
        // Arity 4 matches the four arguments applyQuad takes.
        super(4);
    }

    @Override
    public final Object applyQuad(Object left, Object top, Object right, Object bottom) {
        // Each argument must be a Number; any other type fails the cast with ClassCastException.
        int intValue = ((Number) left).intValue();
        int intValue2 = ((Number) top).intValue();
        int intValue3 = ((Number) right).intValue();
        int intValue4 = ((Number) bottom).intValue();
        AutofillHost autofillHost = this.host;
        WrapperHolder2 wrapperHolder2 = autofillHost.manager;
        LayoutOwner ownerView = autofillHost.ownerView;
        Rect rect = new Rect(intValue, intValue2, intValue3, intValue4);
        ((AutofillManager) wrapperHolder2.delegate).notifyViewEntered(ownerView, this.virtualId, rect);
        return Unit.INSTANCE;
    }
}

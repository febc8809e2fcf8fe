package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction extends LambdaBase implements Function0 {
    public final int kind;
    public final EffectNode target;

    public DeferredAction(EffectNode node, int kind) {
        super(0);
        this.kind = kind;
        this.target = node;
    }

    @Override
    public final Object invoke() {
        // Kind 0 refreshes the node. Any other kind releases the node from its context element.
        switch (kind) {
            case 0: {
                target.refresh();
                return Unit.INSTANCE;
            }
            default: {
                ContextElement element = target.element;
                ((ContextElementImpl) element).release(target);
                return Unit.INSTANCE;
            }
        }
    }
}

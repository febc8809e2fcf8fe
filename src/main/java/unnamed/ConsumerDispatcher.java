package unnamed;

public final class ConsumerDispatcher implements Consumer2 {
    public final int klass;
    public final Bundle2 target;
    public final ActionHandler argument;

    public ConsumerDispatcher(Bundle2 target, ActionHandler argument, int klass) {
        this.klass = klass;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object object) {
        Bundle2 bundle2;
        switch (this.klass) {
            case 0: {
                Binder2 binder2 = (Binder2)object;
                bundle2 = this.target;
                object = this.argument;
                binder2.attach(bundle2, (ActionHandler)object);
                return;
            }
            case 2: {
                ((Binder2)object).bind(this.target, this.argument);
                return;
            }
            case 1: {
                ((Binder2)object).detach(this.target, this.argument);
                return;
            }
            default: {
                ((Binder2)object).unbind(this.target, this.argument);
                return;
            }
        }

    }
}

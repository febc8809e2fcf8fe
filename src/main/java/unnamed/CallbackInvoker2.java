package unnamed;

public final class CallbackInvoker2 implements Consumer2 {
    public final Bundle2 entry;
    public final String name;
    public final int kind;

    public CallbackInvoker2(Bundle2 type, String obj, long initializedTime, long nanoTime, int kind) {
        this.kind = kind;
        entry = type;
        name = obj;
    }

    @Override
    public final void invoke(Object o) {
        Binder2 listener = (Binder2) o;
        switch (kind) {
            case 0:
                listener.notifyPrimary(entry, name);
                break;
            default:
                listener.notifySecondary(entry, name);
                break;
        }
    }
}

package unnamed;


public final class ForwardingHolder implements Holder {
    public final HeldValue source;

    public ForwardingHolder(HeldValue src) {
        source = src;
    }
}

package unnamed;

import org.bouncycastle.asn1.x509.Holder;

public final class ForwardingHolder implements Holder {
    public final HeldValue source;

    public ForwardingHolder(HeldValue src) {
        source = src;
    }
}

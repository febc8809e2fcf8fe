/*
 * Wraps an ouc and changes one of two lookups, depending on the constructor used: variant 0
 * rewrites the results of f, and variant 1 writes the stored payload onto the results of m.
 */
package unnamed;

public final class WindowOverrideTimeline extends hj4 {
    public final int variant;
    public final Object payload;

    public WindowOverrideTimeline(ouc timeline) {
        super(timeline);
        variant = 0;
        // Variant 0 keeps a new nuc that f passes to the inner m call each time.
        payload = new nuc();
    }

    public WindowOverrideTimeline(ouc timeline, lw7 mediaItem) {
        super(timeline);
        variant = 1;
        payload = mediaItem;
    }

    @Override
    public luc f(int p1, luc outPeriod, boolean set) {
        switch (variant) {
            case 1:
                return super.f(p1, outPeriod, set);
            default: {
                ouc inner = e;
                luc period = inner.f(p1, outPeriod, set);
                // When the inner m result's a() is true, the period is filled again from
                // outPeriod's fields with rb.f and true; otherwise only its f flag is set.
                if (inner.m(period.c, (nuc) payload, 0L).a()) {
                    period.i(outPeriod.a, outPeriod.b, outPeriod.c, outPeriod.d, outPeriod.e, rb.f, true);
                } else {
                    period.f = true;
                }
                return period;
            }
        }
    }

    @Override
    public nuc m(int p1, nuc dummy, long set) {
        switch (variant) {
            case 1: {
                super.m(p1, dummy, set);
                // The payload is written into the caller's object before that object is returned.
                gw7 localConfiguration = (dummy.b = (lw7) payload).b;
                return dummy;
            }
            default:
                return super.m(p1, dummy, set);
        }
    }
}

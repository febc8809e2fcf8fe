/*
 * Transition segment whose value and state reads are forwarded to the source's current segment. It
 * also keeps a replaceable resolver, a mutable state that starts at ImageSize2(0) and an empty
 * ScatterHashMap.
 */
package unnamed;

public final class ValueHolder10 implements TransitionSegment {
    public final AnimationTransition source;
    public DurationResolver resolver;
    public final MutableState2 state;
    public final ScatterHashMap lock;

    public ValueHolder10(AnimationTransition source, DurationResolver resolver) {
        this.source = source;
        this.resolver = resolver;
        Object initialValue = new ImageSize2(0L);
        this.state = androidx.compose.runtime.d.i(initialValue);
        long[] defaultGroup = ScatterGroups.DEFAULT;
        this.lock = new ScatterHashMap();
    }

    @Override
    public final Object getValue() {
        // The segment is fetched again on every read, so results follow whichever segment the
        // source holds at that moment.
        return this.source.getSegment().getValue();
    }

    @Override
    public final Object getState() {
        return this.source.getSegment().getState();
    }
}

/*
 * Holds a value as Compose state. Reads through getValue go to a snapshot-backed mutable state
 * that starts at from. A TargetAnimation between from and to is built once at construction from
 * the spec and converter.
 */
package unnamed;

public final class AnimatedValueState implements androidx.compose.runtime.State {
    public TargetAnimation animation;
    public final EventSink scope;
    public final ValueConverter converter;
    public Number from;
    public Number to;
    public final androidx.compose.runtime.MutableState valueState;
    public boolean isStarted;
    public boolean isFinished;
    public long startTime;

    public AnimatedValueState(EventSink eventSink, Number from, Number to, ValueConverter converter, ValueAnimationSpec spec) {
        this.scope = eventSink;
        this.from = from;
        this.to = to;
        this.converter = converter;
        // Until something else writes valueState, getValue returns from. The structural equality
        // policy means writing a value equal to the current one is not treated as a change.
        this.valueState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(from, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.animation = new TargetAnimation(spec, converter, this.from, this.to, null);
    }

    @Override
    public final Object getValue() {
        return ((androidx.compose.runtime.MutableState) this.valueState).getValue();
    }
}

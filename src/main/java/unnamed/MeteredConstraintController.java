/*
 * A constraint controller with id 7 for work specs whose j.a is METERED. d() returns true when the
 * state is disconnected or unmetered, so connected and metered is the only state that gives false.
 */
package unnamed;

public final class MeteredConstraintController extends zk0 {

    public final int constraintId;

    static {
        m11.I("NetworkMeteredCtrlr");
    }

    public MeteredConstraintController(l42 tracker) {
        super(tracker);
        this.constraintId = 7;
    }

    @Override
    public final boolean b(gee workSpec) {
        return workSpec.j.a == jp8.METERED;
    }

    @Override
    public final int c() {
        return constraintId;
    }

    @Override
    public final boolean d(Object value) {
        cp8 state = (cp8) value;

        boolean isConnected = state.a;
        boolean isMetered = state.c;

        return !isConnected || !isMetered;
    }
}

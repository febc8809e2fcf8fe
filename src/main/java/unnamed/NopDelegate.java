/*
 * ForwardingBase delegate whose seven overridden methods each throw IllegalStateException, so any
 * call reaching it fails at once. Each method first checks its StateStream argument, so a null
 * argument throws NullPointerException instead.
 */
package unnamed;

// Delegate whose callbacks all throw; it must never be invoked.
public final class NopDelegate extends ForwardingBase {
    @Override
    public final void onAttach(StateStream stateStream) {
        // getClass on a null stream throws NullPointerException before the IllegalStateException
        // is reached.
        stateStream.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onDetach(StateStream stateStream) {
        stateStream.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onStart(StateStream stateStream) {
        stateStream.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onStop(StateStream stateStream) {
        stateStream.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onResume(StateStream stateStream) {
        stateStream.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPause(StateStream stateStream) {
        stateStream.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final ValueHolder4 createContext(StateStream stateStream) {
        stateStream.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * The constructor arguments go straight to ForwardingBase; this class stores no state of its
     * own.
     */
    public NopDelegate(int i, String str, String str2) {
        super(i, str, str2);
    }
}

package unnamed;

// Receives drawable state changes and exposes the current state.
public interface StatefulTarget {
    void reset();

    int[] getState();

    boolean onStateChange(int[] state);
}

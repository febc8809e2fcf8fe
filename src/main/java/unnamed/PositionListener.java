package unnamed;

/**
 * Callback that receives the new position as an int.
 */
public interface PositionListener {
    void onPositionChanged(int i);
}

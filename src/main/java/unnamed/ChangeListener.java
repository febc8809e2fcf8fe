package unnamed;

/**
 * Callback that receives a changed value, typed only as Object.
 */
public interface ChangeListener {
    void onChanged(Object value);
}

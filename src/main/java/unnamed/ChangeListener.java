/*
 * Observer of lifecycle-aware values that receives each change as a plain Object.
 */
package unnamed;

public interface ChangeListener extends androidx.lifecycle.Observer<Object> {
    void onChanged(Object value);
}

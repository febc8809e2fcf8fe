/*
 * Callback interface with one method that receives an integer index.
 */
package unnamed;

public interface OnIndexChangedListener {
    void onIndexChanged(int index);
}

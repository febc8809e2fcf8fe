/*
 * Callback handed a FragmentActivity when an attachment takes place.
 */
package unnamed;

public interface FragmentAttachListener {
    void onFragmentAttached(androidx.fragment.app.FragmentActivity fragment);
}

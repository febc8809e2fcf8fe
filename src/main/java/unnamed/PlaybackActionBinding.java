/*
 * Popup forwarding listener that delegates to the view holder state in binding. It reads the popup
 * from the state's helper, shows the popup when forwarding starts and hides it on dismissal.
 */
package unnamed;

public final class PlaybackActionBinding extends PopupForwardingListener {
    public final PopupHolder binding;

    @Override
    public final PopupHandle getPopup() {
        final PopupMenuHelper h = binding.state.popupHelper;
        // No helper yet means no popup, so null is returned.
        if (h == null) return null;
        return h.getPopup();
    }

    @Override
    public final boolean onForwardingStarted() {
        binding.state.showPopup();
        return true;
    }

    @Override
    public final boolean dismissPopup() {
        final ViewHolderState s = binding.state;
        // Returns false when a popup menu already exists; otherwise it hides the popup and returns true.
        if (s.popupMenu != null) return false;
        s.hidePopup();
        return true;
    }

    public PlaybackActionBinding(PopupHolder holder, PopupHolder activity) {
        super(activity);
        this.binding = holder;
    }
}

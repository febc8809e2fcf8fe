package unnamed;

public interface TransportListener {
    void onEventSent(DataSpec3 event, boolean awakeApp, int eventFlags);

    void onAckReceived(DataSpec3 event, boolean allowed);

    void onStateChanged(DataSpec3 event, boolean stateValue);
}

package unnamed;

public interface Listener2 {
    void onResult(ResultPayload result);

    void onClose();
}

package unnamed;

public interface EventListener2 extends Marker {
    void onPayload(CoroutineScope coroutineScope);
}

package unnamed;

/**
 * A source of device details for the tracker's common event properties (DeviceInfoCollector):
 * EventSourceImpl gives the advertising id.
 */
public interface EventSource {
}

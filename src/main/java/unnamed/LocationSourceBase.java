package unnamed;

/**
 * The location source of the tracker's common event properties (DeviceInfoCollector):
 * LocationPermissionHandler.
 */
public interface LocationSourceBase {
}

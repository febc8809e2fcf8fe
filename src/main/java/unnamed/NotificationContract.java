package unnamed;

/**
 * Marker role of WrapperHolder2; no member of it is called through this type.
 */
public interface NotificationContract {
}

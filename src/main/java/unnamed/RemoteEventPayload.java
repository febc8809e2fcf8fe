package unnamed;

/**
 * Payload passed to RemoteEventCallback2.dispatchEvent; no members are used.
 */
public class RemoteEventPayload {
}

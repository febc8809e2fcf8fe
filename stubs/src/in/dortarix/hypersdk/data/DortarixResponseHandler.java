package in.dortarix.hypersdk.data;

/**
 * Stand-in for the payment SDK (not served by any registry): Handed to the merchant's callback with every event of the payment SDK, for answering events that
 * expect a reply. The subscription flows only read the events.
 */
public interface DortarixResponseHandler {
}

package in.dortarix.hypersdk.data;

/**
 * Handed to the merchant's callback with every event of the payment SDK, for answering events that
 * expect a reply. The subscription flows only read the events.
 */
public interface DortarixResponseHandler {
}

package unnamed;

/**
 * Receives content (as a DelegateWrapper) and returns the part that was not consumed, or the
 * content itself when nothing is consumed.
 */
public interface ContentPayloadReceiver {
    DelegateWrapper onReceiveContent(DelegateWrapper delegateWrapper);
}

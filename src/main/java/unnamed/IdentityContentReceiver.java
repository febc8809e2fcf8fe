/*
 * Content receiver that hands every payload back unchanged.
 */
package unnamed;

public final class IdentityContentReceiver implements ContentPayloadReceiver
{
    @Override
    public final DelegateWrapper onReceiveContent(final DelegateWrapper delegateWrapper) {
        return delegateWrapper;
    }
}

/*
 * Endpoint at path /opengdpr whose payload is an IndexedPayloadSource created with 15; its
 * constructor arguments go straight to EndpointBase.
 */
package unnamed;

public final class GdprOptOutEndpoint
extends EndpointBase {
    @Override
    public final PayloadSource buildPayload() {
        return new IndexedPayloadSource(15);
    }

    @Override
    public final String getPath() {
        return "/opengdpr";
    }

    public GdprOptOutEndpoint(String string, long l) {
        super(string, l);
    }
}

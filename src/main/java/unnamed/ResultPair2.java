/*
 * Immutable holder for a ParsedPayload and a Payload, both set once in the constructor and exposed
 * as final fields.
 */
package unnamed;

import android.car.occupantconnection.Payload;

public final class ResultPair2 {
    public final ParsedPayload parsedPayload;
    public final Payload payload;

    public ResultPair2(ParsedPayload parsedPayload, Payload payload) {
        this.parsedPayload = parsedPayload;
        this.payload = payload;
    }
}

/*
 * Parameters parser for legacy proto keys; createAdapter always throws, since such keys expose no
 * parameters.
 */
package unnamed;

public final class LegacyProtoKeyParams extends JsonElementParser {
    @Override
    public final KeysetHandleParser createAdapter() {
        throw new UnsupportedOperationException("Cannot get parameters on LegacyProtoKey");
    }
}

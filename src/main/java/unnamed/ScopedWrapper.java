/*
 * Runtime failure built from an error ApiResponse, which is passed unchanged to its parent.
 */
package unnamed;

public final class ScopedWrapper extends RuntimeFailure {
    public ScopedWrapper(ApiResponse errorResponse) {
        super(errorResponse);
    }
}

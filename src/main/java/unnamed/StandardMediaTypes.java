package unnamed;

import kotlin.collections.EmptyList;

/**
 * The application media types: GENERIC is application/*, BINARY is application/octet-stream, the
 * fallback type of a byte-array body.
 */
public abstract class StandardMediaTypes {

    public static final MediaType3 GENERIC = new MediaType3("application", "*", EmptyList.INSTANCE);
    public static final MediaType3 BINARY = new MediaType3("application", "octet-stream", EmptyList.INSTANCE);
}

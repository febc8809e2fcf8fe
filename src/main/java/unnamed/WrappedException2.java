package unnamed;

/**
 * Content-conversion failure of the JSON codec; message and cause are forwarded unchanged.
 */
public final class WrappedException2 extends io.ktor.serialization.ContentConvertException {
    public WrappedException2(String message, Throwable cause) {
        super(message, cause);
    }
}

package unnamed;

import java.io.IOException;

public final class HttpStatusException extends IOException
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes only a status code and message, with no cause.
     */
    public HttpStatusException(final String s, final int n) {
        this(n, null, s);
    }
    
    /**
     * The message is the text, then ", status code: ", then the code.
     */
    public HttpStatusException(final int n, final IOException ex, final String s) {
        super(StringConcat.concat(s, ", status code: ", n), ex);
    }
}

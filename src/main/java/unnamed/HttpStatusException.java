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
     * AdLogger.format builds the message from the code, the text and ", status code: ".
     */
    public HttpStatusException(final int n, final IOException ex, final String s) {
        super(AdLogger.format(n, s, ", status code: "), ex);
    }
}

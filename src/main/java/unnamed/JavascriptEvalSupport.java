package unnamed;

/**
 * Process-wide result of probing WebView.evaluateJavascript: null until the first probe, then TRUE
 * when it works or FALSE when it threw IllegalStateException (callers fall back to "javascript:"
 * URLs). Read and written under this class's lock.
 */
public final class JavascriptEvalSupport {
    public static Boolean evaluateSupported;

    private JavascriptEvalSupport() {
    }
}

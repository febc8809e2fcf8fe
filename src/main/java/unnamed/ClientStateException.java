/*
 * An IllegalStateException whose int kind sets both the message wording and whether getCause
 * reports a cause. Kind 3 keeps the message as given. Kind 0 always hides the cause. Kinds 7 and 8
 * carry formatted response or format-string messages.
 */
package unnamed;

public class ClientStateException extends IllegalStateException {
    public final int kind;

    /**
     * Constructs an IllegalStateException describing how a completed task was completed.
     */
    public static IllegalStateException forCompletedTask(ContinuationTask task) {
        // An incomplete task gets a plain IllegalStateException, not a ClientStateException.
        if (!task.isComplete()) return new IllegalStateException(
                "DuplicateTaskCompletionException can only be created from completed Task."
        );
        final Exception error = task.getException();
        // The checks run in this order: exception, then success, then cancellation. A task that
        // failed is reported as "failure" even if the other flags are set. A successful task with
        // result 5 gives "Complete with: result 5".
        final String cause = error != null ? "failure" :
                task.isSuccessful() ? "result " + task.getResult() :
                task.canceled ? "cancellation" : "unknown issue";
        return new ClientStateException(3, "Complete with: " + cause, error);
    }

    public ClientStateException(String message, int kind) { super(message); this.kind = kind; }

    public ClientStateException(int kind, String method, Throwable cause) {
        // Only kind 3 keeps the text as given. For example, kind 1 with "connect" becomes
        // "Concurrent connect attempts".
        super(kind == 3 ? method : "Concurrent " + method + " attempts", cause);
        this.kind = kind;
    }

    public ClientStateException() { this("Client already closed", 0); }

    public ClientStateException(int kind) { super(); this.kind = kind; }

    public ClientStateException(HttpResponse2 response, String text) {
        this("Bad response: " + response + ". Text: \"" + text + '"', 7);
    }

    public ClientStateException(String origin, Object[] expected) {
        this(String.format(origin, expected), 8);
    }

    @Override
    public Throwable getCause() {
        // Kind 0 returns null even when a cause was passed to super. Every other kind returns the
        // stored cause.
        switch (kind) {
            case 0: return null;
            default: return super.getCause();
        }
    }
}

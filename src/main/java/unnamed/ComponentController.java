/*
 * Contract for a component that starts, stops and resets, reports whether it is active, accepts
 * calls and sign-in listeners, and writes a diagnostic dump.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface ComponentController {
    ApiCall submit(CallRequest request);

    void start();

    ApiCall execute(ApiCall call);

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    boolean signIn(SignInListener listener);

    void stop();

    void reset();

    boolean isActive();
}

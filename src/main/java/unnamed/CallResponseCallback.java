/*
 * Callback pair that reports either an IOException or a response for a call.
 */
package unnamed;

import java.io.IOException;

public interface CallResponseCallback {
    void onFailure5(Copyable call, IOException exception);

    void onResponse(Copyable call, Response2 response);
}

/*
 * Declares a handler that takes a coded JSON message, returns a boolean, and supplies an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface JsonMessageHandler {
    boolean handleResponse(String code, JSONObject message);

    Executor getExecutor();
}

/*
 * Callback that receives an error's key, code, cause, raw bytes and a map.
 */
package unnamed;

import java.util.Map;

public interface ErrorReporter {
    void onError(String key, int code, Throwable throwable, byte[] bytes, Map map);
}

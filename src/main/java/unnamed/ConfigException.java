/*
 * Checked IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class ConfigException extends IOException {
    private static final long serialVersionUID = 1;

    public ConfigException(String str) {
        super(str);
    }
}

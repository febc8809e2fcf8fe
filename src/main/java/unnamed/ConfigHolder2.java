/*
 * Immutable holder for one Tink Key given at construction.
 */
package unnamed;

import com.google.crypto.tink.Key;

public final class ConfigHolder2 {
    public final Key config;

    public ConfigHolder2(Key config) {
        super();
        this.config = config;
    }
}

/*
 * Abstract base that keeps one Kotlin reflection Name given at construction.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class ConfigHolder11 {
    public final Name config;

    public ConfigHolder11(Name name) {
        this.config = name;
    }
}

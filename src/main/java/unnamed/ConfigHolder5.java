/*
 * Immutable wrapper that exposes one EmptyStateContract as its public config field.
 */
package unnamed;

public final class ConfigHolder5 {
    public final EmptyStateContract config;

    public ConfigHolder5(EmptyStateContract emptyStateContract) {
        this.config = emptyStateContract;
    }
}

/*
 * Immutable value of two longs and a set, with equality and hashing over all three fields.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final Set flags;
    public final long maxAllowedDelay;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ConfigValue) {
            ConfigValue configValue = (ConfigValue) other;
            // The flags are compared with equals, so two sets with the same content match; null
            // flags would throw here.
            if (this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        long maxDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XORing its high and low halves, then mixed with the
        // prime 1000003. The result is ((h(delta) ^ 1000003) * 1000003 ^ h(maxAllowedDelay)) *
        // 1000003 ^ flags.hashCode().
        return ((((((int) (delta ^ (delta >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((maxDelay >>> 32) ^ maxDelay))) * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}

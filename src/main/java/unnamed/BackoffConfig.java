/*
 * Holds a pair of delay bounds in seconds, defaulting to 60 and 43200; the copy constructor takes
 * both values from another config.
 */
package unnamed;

public final class BackoffConfig {
   public final long minDelaySeconds;
   public long maxDelaySeconds;
   public BackoffConfig() {
      this.minDelaySeconds = 60L;
      this.maxDelaySeconds = 43200L;
   }

   public BackoffConfig(BackoffConfig other) {
      this.minDelaySeconds = other.minDelaySeconds;
      this.maxDelaySeconds = other.maxDelaySeconds;
   }
}

/*
 * Two shared retry settings built with the same first value, 1000, differing only in the second, 3
 * versus 2.
 */
package unnamed;

public abstract class RetryPolicies {

   public static final RetryConfig DEFAULT_RETRY_POLICY
                                     = new RetryConfig(1000, 3);

   public static final RetryConfig ALTERNATE_RETRY_POLICY
                                     = new RetryConfig(1000, 2);
}

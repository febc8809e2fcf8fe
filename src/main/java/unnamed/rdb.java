/*
 * Declares three named states, Inherit, SecureOn and SecureOff, with no fields or behaviour.
 */
package unnamed;

public enum rdb {
    Inherit,
    SecureOn,
    SecureOff
}

/*
 * Declares four start-mode constants, ordered DEFAULT through UNDISPATCHED.
 */
package unnamed;

public enum StartMode {
    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED;

}

/*
 * Declares a final subclass of BitUtil that adds no members of its own.
 */
package unnamed;

public final class EmptyDelegate extends BitUtil {}

/*
 * Declares an empty sealed class, whose subclasses must sit in the same package and module.
 */
package unnamed

sealed class DefaultConstructorBase

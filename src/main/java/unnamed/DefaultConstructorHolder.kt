/*
 * Empty class that declares no members beyond the implicit no-argument constructor.
 */
package unnamed

class DefaultConstructorHolder

/*
 * Declares an empty class with no members, constructors or behavior.
 */
package unnamed

class ConstructorMarkerHolder2

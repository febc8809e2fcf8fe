/*
 * Declares a class with only a private constructor, so nothing outside it can create one.
 */
package unnamed

class PrivateConstructorHolder private constructor()

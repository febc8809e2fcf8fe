/*
 * Declares three marker constants with no fields or methods.
 */
package unnamed;

public enum CoroutineSingletons {
  COROUTINE_SUSPENDED,
  UNDECIDED,
  RESUMED
}

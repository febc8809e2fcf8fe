/*
 * Declares four fetch-result states as plain constants with no behaviour.
 */
package unnamed;

public enum FetchStatus {
  NOT_FETCHED,
  EMPTY,
  NON_EMPTY,
  SDK_NOT_INITIALIZED
}

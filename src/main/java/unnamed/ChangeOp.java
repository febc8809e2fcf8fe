/*
 * Lists three change operations: no operation, add, and remove.
 */
package unnamed;

public enum ChangeOp {
  NO_OP,
  ADD,
  REMOVE,
}

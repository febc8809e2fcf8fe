/*
 * Holds a single PendingAction, fixed at construction.
 */
package unnamed;

public final class ValueHolder7 {
  public final PendingAction value;

  public ValueHolder7(PendingAction pendingAction) {
    this.value = pendingAction;
  }
}

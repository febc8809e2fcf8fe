/*
 * An abstract observable base that adds a single public pending field for subclasses.
 */
package unnamed;

public abstract class ResultHolder2 extends ObservableBase2 {
   public pg8 pending;
}

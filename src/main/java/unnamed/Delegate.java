/*
 * Abstract ReactiveSource that keeps the ReactiveSource passed in, for subclasses to build on.
 */
package unnamed;

public abstract class Delegate extends ReactiveSource {
   public final ReactiveSource source;

   public Delegate(ReactiveSource source) {
      this.source = source;
   }
}

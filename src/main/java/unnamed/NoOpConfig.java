/*
 * A ResourceState built with fixed arguments false, null, null, false.
 */
package unnamed;

public final class NoOpConfig extends ResourceState {
   public NoOpConfig() {
      super(false, null, null, false);
   }
}

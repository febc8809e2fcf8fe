/*
 * Creates one shared adapter at class load, filling its target only when PlatformChecks passes.
 */
package unnamed;

public final class SharedInstanceHolder {

   public static final MultiCallbackAdapter instance;


   static {
      MultiCallbackAdapter adapter = new MultiCallbackAdapter();
      adapter.target = PlatformChecks.isAvailable() ? adapter.awaitReady() : null;
      instance = adapter;
   }

}

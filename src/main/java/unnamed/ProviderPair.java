/*
 * Holds an engine component and a push config store together.
 */
package unnamed;

public final class ProviderPair {
   public final AppComponent engine;
   public final GrxPushConfigOptions store;

   public ProviderPair(AppComponent engine, Object logger, GrxPushConfigOptions store) {
      this.engine = engine;
      this.store = store;
   }
}

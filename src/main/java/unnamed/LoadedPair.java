/*
 * Holds an app component together with its loaded content; the LoadContext argument is accepted
 * but not stored.
 */
package unnamed;

public final class LoadedPair {
   public final AppComponent first;
   public final LoadedContent second;

   public LoadedPair(AppComponent first, LoadContext context, LoadedContent second) {
      this.first = first;
      this.second = second;
   }
}

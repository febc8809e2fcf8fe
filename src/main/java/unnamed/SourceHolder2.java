/*
 * Holds one ProfileFactory; a null argument makes the constructor throw NullPointerException.
 */
package unnamed;

public final class SourceHolder2 {
   public final ProfileFactory source;

   public SourceHolder2(ProfileFactory source) {
      source.getClass();
      this.source = source;
   }
}

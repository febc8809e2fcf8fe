/*
 * Singleton marker printed as "Last", with a fixed hash code.
 */
package unnamed;

public final class LastMarker extends AbstractMemberCache {
   public static final LastMarker INSTANCE = new LastMarker();

   @Override
   public final String toString() {
      return "Last";
   }

   @Override
   public final int hashCode() {
      return 967869129;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality depends only on type, so any LastMarker instance equals INSTANCE and shares
         // its hash.
         return other instanceof LastMarker ? true : false;
      }
   }
}

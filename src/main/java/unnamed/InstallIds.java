/*
 * Immutable value holding three install identifiers, of which only crashlyticsInstallId is
 * required. equals, hashCode and toString all cover the three fields and treat the other two as
 * nullable.
 */
package unnamed;

public final class InstallIds {
   public final String crashlyticsInstallId;
   public final String firebaseInstallationId;
   public final String firebaseAuthenticationToken;

   /**
    * A null crashlyticsInstallId is reported through ErrorHelper.nullPointer and then throw null,
    * which raises a NullPointerException, so no instance is built.
    */
   public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
      if (crashlyticsInstallId != null) {
         this.crashlyticsInstallId = crashlyticsInstallId;
         this.firebaseInstallationId = firebaseInstallationId;
         this.firebaseAuthenticationToken = firebaseAuthenticationToken;
      } else {
         ErrorHelper.nullPointer("Null crashlyticsInstallId");
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else {
         if (other instanceof InstallIds) {
            InstallIds that = (InstallIds)other;
            if (this.crashlyticsInstallId.equals(that.crashlyticsInstallId)) {
               String own = this.firebaseInstallationId;
               String theirs = that.firebaseInstallationId;
               boolean same;
               // A null own value matches only a null value on the other side.
               if (own == null) {
                  same = result;
                  if (theirs != null) {
                     same = false;
                  }
               } else {
                  same = own.equals(theirs);
               }

               if (same) {
                  own = this.firebaseAuthenticationToken;
                  theirs = that.firebaseAuthenticationToken;
                  if (own == null) {
                     if (theirs != null) {
                        same = false;
                        return same;
                     }
                  } else if (!own.equals(theirs)) {
                     same = false;
                     return same;
                  }

                  return result;
               }
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      byte zero = 0;
      // Each field is folded in by XOR and then multiplied by 1000003, with null fields counting
      // as 0. With both optional fields null, the result is ((h ^ 1000003) * 1000003) * 1000003,
      // where h is the required id's hash.
      int part = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
      String value = this.firebaseInstallationId;
      int hash;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      hash = (part ^ hash) * 1000003;
      value = this.firebaseAuthenticationToken;
      if (value == null) {
         part = zero;
      } else {
         part = value.hashCode();
      }

      return hash ^ part;
   }

   @Override
   public final String toString() {
      // The token and the closing brace are appended by StringUtils.finish.
      return StringUtils.finish(new StringBuilder("InstallIds{crashlyticsInstallId=").append(this.crashlyticsInstallId).append(", firebaseInstallationId=")
            .append(this.firebaseInstallationId).append(", firebaseAuthenticationToken="), this.firebaseAuthenticationToken, "}");
   }
}

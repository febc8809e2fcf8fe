/*
 * Supplies the VersionInfoParcel held by an AdContext. getVersionInfo and get both read the field
 * at call time and pass it to Checks.checkNotNull before returning it, so a later change to the
 * holder shows up in the next call.
 */
package unnamed;


public final class VersionInfoSupplier implements Provider2 {
   public final AdContext holder;

   public VersionInfoSupplier(AdContext holder) {
      this.holder = holder;
   }

   public final VersionInfoParcel getVersionInfo() {
      VersionInfoParcel versionInfo = this.holder.versionInfo;
      Checks.checkNotNull(versionInfo);
      return versionInfo;
   }

   @Override
   public final Object get() {
      VersionInfoParcel versionInfo = this.holder.versionInfo;
      Checks.checkNotNull(versionInfo);
      return versionInfo;
   }
}

/*
 * Supplies the fixed package name held in PACKAGE_NAME through PackageNameProvider's
 * getPackageName.
 */
package unnamed;

public final class TruecallerPackage extends PackageNameProvider {
   public static final String PACKAGE_NAME = "com.truecaller";

   @Override
   public final String getPackageName() {
      return PACKAGE_NAME;
   }
}

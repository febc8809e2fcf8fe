/*
 * Always returns the same fixed package name string.
 */
package unnamed;

public final class DebugPackageProvider extends PackageNameProvider {

   @Override
   public final String getPackageName() {
      return "com.truecaller.debug";
   }

}

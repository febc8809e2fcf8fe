package unnamed;

public final class DebugPackageProvider extends PackageNameProvider2 {

   @Override
   public final String getPackageName() {
      return "com.truecaller.debug";
   }

}

/*
 * Supplies one fixed package name string to the provider base class.
 */
package unnamed;

public final class MessengerPackageProvider extends PackageNameProvider{


	/**
	 * get MessengerPackage
	 */
	@Override
	public final String getPackageName() {
		return "com.truecaller.messenger";
	}	
}

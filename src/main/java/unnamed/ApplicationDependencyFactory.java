/*
 * Builds a ViewModelProvider on each get() call from the module's application, the objects the two
 * providers return at that moment, and the default shared config; the providers are asked again on
 * every call, so their own scoping decides whether instances are shared.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Application;

public final class ApplicationDependencyFactory implements DependencyFactory {

  public final PackageIdCache module;
  public final DependencyProvider versionStorageProvider;
  public final DependencyProvider idStorageProvider;

  public ApplicationDependencyFactory(PackageIdCache module, DependencyProvider versionStorageProvider, DependencyProvider idStorageProvider) {
    this.module = module;
    this.versionStorageProvider = versionStorageProvider;
    this.idStorageProvider = idStorageProvider;
  }

  @Override
  public final ViewModelProvider get() {
    // The module's instance is cast, so it must be an Application or a ClassCastException is
    // thrown.
    Application application = (Application) module.instance;
    VersionStorage versionStorage = (VersionStorage) versionStorageProvider.get();
    IdStorage idStorage = (IdStorage) idStorageProvider.get();
    SharedConfig config = SharedConfigs.DEFAULT;
    NullChecks.checkNotNull(config);

    return new ViewModelProvider(application, versionStorage, idStorage, config);
  }
}

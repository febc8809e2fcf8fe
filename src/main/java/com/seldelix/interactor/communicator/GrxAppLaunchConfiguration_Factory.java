/*
 * Builds GrxAppLaunchConfiguration objects for Dagger: get and newInstance call the no-argument
 * constructor each time, while create returns one shared, stateless factory kept in
 * InstanceHolder.
 */
package com.seldelix.interactor.communicator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.seldelix.component.SeldeLixSingleton")
@QualifierMetadata
@DaggerGenerated
public final class GrxAppLaunchConfiguration_Factory implements Factory<GrxAppLaunchConfiguration> {
  @Override
  public GrxAppLaunchConfiguration get() {
    return newInstance();
  }

  public static GrxAppLaunchConfiguration_Factory create() {
    return InstanceHolder.instance();
  }

  public static GrxAppLaunchConfiguration newInstance() {
    return new GrxAppLaunchConfiguration();
  }

  public abstract static class InstanceHolder {
    /**
     * Initialised during InstanceHolder's class initialisation, which the JVM runs once under a
     * lock, so concurrent first calls to create still see one factory.
     */
    public static final GrxAppLaunchConfiguration_Factory INSTANCE = new GrxAppLaunchConfiguration_Factory();

    public static GrxAppLaunchConfiguration_Factory instance() {
      return INSTANCE;
    }
  }
}

/*
 * Produces Configuration objects for the dependency graph, recording the SeldeLixSingleton scope
 * in its metadata while itself building a new object on every get.
 */
package com.seldelix.interactor.communicator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope named here is metadata only; nothing in this class enforces a single Configuration,
 * and calling get twice yields two objects.
 */
@ScopeMetadata("com.seldelix.component.SeldeLixSingleton")
@QualifierMetadata
@DaggerGenerated
public final class Configuration_Factory implements Factory<Configuration> {
  @Override
  public Configuration get() {
    return newInstance();
  }

  public static Configuration_Factory create() {
    return InstanceHolder.instance();
  }

  public static Configuration newInstance() {
    return new Configuration();
  }

  public abstract static class InstanceHolder {
    public static final Configuration_Factory INSTANCE = new Configuration_Factory();

    public static Configuration_Factory instance() {
      return INSTANCE;
    }
  }
}

/*
 * Provides GdprEventPropertiesFilterInteractor objects through Dagger's Factory interface; unlike
 * the communicator factories it records no scope, and each get or newInstance call builds a new
 * interactor.
 */
package com.seldelix.interactor.gdpr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GdprEventPropertiesFilterInteractor_Factory implements Factory<GdprEventPropertiesFilterInteractor> {
  @Override
  public GdprEventPropertiesFilterInteractor get() {
    return newInstance();
  }

  public static GdprEventPropertiesFilterInteractor_Factory create() {
    // Returns the single factory created when InstanceHolder is first initialised; later calls
    // reuse it rather than allocating another.
    return InstanceHolder.instance();
  }

  public static GdprEventPropertiesFilterInteractor newInstance() {
    return new GdprEventPropertiesFilterInteractor();
  }

  public abstract static class InstanceHolder {
    public static final GdprEventPropertiesFilterInteractor_Factory INSTANCE = new GdprEventPropertiesFilterInteractor_Factory();

    public static GdprEventPropertiesFilterInteractor_Factory instance() {
      return INSTANCE;
    }
  }
}

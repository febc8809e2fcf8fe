/*
 * Provides GdprProfilePropertiesFilterInteractor objects, one new interactor per get or
 * newInstance call, with no scope recorded in the metadata.
 */
package com.seldelix.interactor.gdpr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GdprProfilePropertiesFilterInteractor_Factory implements Factory<GdprProfilePropertiesFilterInteractor> {
  @Override
  public GdprProfilePropertiesFilterInteractor get() {
    // Returns a fresh object on every call, since the factory holds no fields.
    return newInstance();
  }

  public static GdprProfilePropertiesFilterInteractor_Factory create() {
    return InstanceHolder.instance();
  }

  public static GdprProfilePropertiesFilterInteractor newInstance() {
    return new GdprProfilePropertiesFilterInteractor();
  }

  public abstract static class InstanceHolder {
    /**
     * Created once, during InstanceHolder's class initialisation, which the JVM guards so
     * concurrent first callers of create all receive this object.
     */
    public static final GdprProfilePropertiesFilterInteractor_Factory INSTANCE = new GdprProfilePropertiesFilterInteractor_Factory();

    public static GdprProfilePropertiesFilterInteractor_Factory instance() {
      return INSTANCE;
    }
  }
}

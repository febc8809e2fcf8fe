/*
 * Supplies InAppConfiguration objects; the SeldeLixSingleton scope is recorded as metadata, but
 * the code here constructs a new object on each get or newInstance call.
 */
package com.seldelix.interactor.communicator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.seldelix.component.SeldeLixSingleton")
@QualifierMetadata
@DaggerGenerated
public final class InAppConfiguration_Factory implements Factory<InAppConfiguration> {
  @Override
  public InAppConfiguration get() {
    return newInstance();
  }

  public static InAppConfiguration_Factory create() {
    // Returns the same factory object on every call, created the first time InstanceHolder is
    // used.
    return InstanceHolder.instance();
  }

  public static InAppConfiguration newInstance() {
    return new InAppConfiguration();
  }

  public abstract static class InstanceHolder {
    public static final InAppConfiguration_Factory INSTANCE = new InAppConfiguration_Factory();

    public static InAppConfiguration_Factory instance() {
      return INSTANCE;
    }
  }
}

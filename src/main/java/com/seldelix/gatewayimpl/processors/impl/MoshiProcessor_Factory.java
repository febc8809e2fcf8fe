/*
 * Provides MoshiProcessor objects through Dagger's Factory interface, one new object per get or
 * newInstance call.
 */
package com.seldelix.gatewayimpl.processors.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoshiProcessor_Factory implements Factory<MoshiProcessor> {
  @Override
  public MoshiProcessor get() {
    return newInstance();
  }

  public static MoshiProcessor_Factory create() {
    // Every caller receives the same factory; because it holds no state, sharing it never shares
    // any MoshiProcessor between callers.
    return InstanceHolder.instance();
  }

  public static MoshiProcessor newInstance() {
    return new MoshiProcessor();
  }

  public abstract static class InstanceHolder {
    public static final MoshiProcessor_Factory INSTANCE = new MoshiProcessor_Factory();

    public static MoshiProcessor_Factory instance() {
      return INSTANCE;
    }
  }
}

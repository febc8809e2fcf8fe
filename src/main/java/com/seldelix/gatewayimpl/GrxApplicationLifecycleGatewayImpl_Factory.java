/*
 * Dagger factory for GrxApplicationLifecycleGatewayImpl. Its ScopeMetadata names
 * com.seldelix.component.SeldeLixSingleton, yet get() itself does no caching and returns a new
 * gateway on every call. create() always hands out the same factory held in InstanceHolder.
 */
package com.seldelix.gatewayimpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.seldelix.component.SeldeLixSingleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GrxApplicationLifecycleGatewayImpl_Factory implements Factory<GrxApplicationLifecycleGatewayImpl> {
  @Override
  public GrxApplicationLifecycleGatewayImpl get() {
    return newInstance();
  }

  public static GrxApplicationLifecycleGatewayImpl_Factory create() {
    return InstanceHolder.instance();
  }

  // The gateway has a no-argument constructor, so no dependencies are passed in.
  public static GrxApplicationLifecycleGatewayImpl newInstance() {
    return new GrxApplicationLifecycleGatewayImpl();
  }

  public abstract static class InstanceHolder {
    public static final GrxApplicationLifecycleGatewayImpl_Factory INSTANCE = new GrxApplicationLifecycleGatewayImpl_Factory();

    public static GrxApplicationLifecycleGatewayImpl_Factory instance() {
      return INSTANCE;
    }
  }
}

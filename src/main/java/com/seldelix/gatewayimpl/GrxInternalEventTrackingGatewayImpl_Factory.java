/*
 * Dagger factory for GrxInternalEventTrackingGatewayImpl, which is built with no constructor
 * arguments and no recorded scope or qualifier. Callers get the single shared factory from
 * create(). Each get() then yields a separate new gateway object.
 */
package com.seldelix.gatewayimpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GrxInternalEventTrackingGatewayImpl_Factory implements Factory<GrxInternalEventTrackingGatewayImpl> {
  @Override
  public GrxInternalEventTrackingGatewayImpl get() {
    // Delegates to newInstance, so nothing is cached between calls.
    return newInstance();
  }

  public static GrxInternalEventTrackingGatewayImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static GrxInternalEventTrackingGatewayImpl newInstance() {
    return new GrxInternalEventTrackingGatewayImpl();
  }

  public abstract static class InstanceHolder {
    public static final GrxInternalEventTrackingGatewayImpl_Factory INSTANCE = new GrxInternalEventTrackingGatewayImpl_Factory();

    public static GrxInternalEventTrackingGatewayImpl_Factory instance() {
      return INSTANCE;
    }
  }
}

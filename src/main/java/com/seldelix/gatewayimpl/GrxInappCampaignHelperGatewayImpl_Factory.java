/*
 * Dagger factory for GrxInappCampaignHelperGatewayImpl, which has no dependencies. The empty
 * ScopeMetadata records no scope. create() returns one shared factory instance, while get() and
 * newInstance() construct a fresh gateway each time.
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
public final class GrxInappCampaignHelperGatewayImpl_Factory implements Factory<GrxInappCampaignHelperGatewayImpl> {
  @Override
  public GrxInappCampaignHelperGatewayImpl get() {
    return newInstance();
  }

  public static GrxInappCampaignHelperGatewayImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static GrxInappCampaignHelperGatewayImpl newInstance() {
    return new GrxInappCampaignHelperGatewayImpl();
  }

  public abstract static class InstanceHolder {
    public static final GrxInappCampaignHelperGatewayImpl_Factory INSTANCE = new GrxInappCampaignHelperGatewayImpl_Factory();

    /**
     * Always returns the same INSTANCE, which the JVM creates once when the holder class is first
     * used.
     */
    public static GrxInappCampaignHelperGatewayImpl_Factory instance() {
      return INSTANCE;
    }
  }
}

/*
 * Dagger factory for CreateProfileFromMapGatewayImpl, which is built through a no-argument
 * constructor, so the factory holds no providers. create() returns the one shared factory, while
 * get() makes a new gateway on each call.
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
public final class CreateProfileFromMapGatewayImpl_Factory implements Factory<CreateProfileFromMapGatewayImpl> {
  @Override
  public CreateProfileFromMapGatewayImpl get() {
    return newInstance();
  }

  public static CreateProfileFromMapGatewayImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static CreateProfileFromMapGatewayImpl newInstance() {
    return new CreateProfileFromMapGatewayImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * A static nested holder, so the JVM builds this single factory once, on first use of
     * InstanceHolder.
     */
    public static final CreateProfileFromMapGatewayImpl_Factory INSTANCE = new CreateProfileFromMapGatewayImpl_Factory();

    public static CreateProfileFromMapGatewayImpl_Factory instance() {
      return INSTANCE;
    }
  }
}

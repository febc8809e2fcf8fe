/*
 * Creates UserProfileBufferGatewayImpl objects with their no-argument constructor; get and
 * newInstance both yield a fresh one per call, while create returns one process-wide factory kept
 * in a nested holder.
 */
package com.seldelix.gatewayimpl.flatbuffer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileBufferGatewayImpl_Factory implements Factory<UserProfileBufferGatewayImpl> {
  @Override
  public UserProfileBufferGatewayImpl get() {
    return newInstance();
  }

  public static UserProfileBufferGatewayImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static UserProfileBufferGatewayImpl newInstance() {
    return new UserProfileBufferGatewayImpl();
  }

  public abstract static class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, which the JVM does once and thread-safely, so
     * create always returns this same object.
     */
    public static final UserProfileBufferGatewayImpl_Factory INSTANCE = new UserProfileBufferGatewayImpl_Factory();

    public static UserProfileBufferGatewayImpl_Factory instance() {
      return INSTANCE;
    }
  }
}

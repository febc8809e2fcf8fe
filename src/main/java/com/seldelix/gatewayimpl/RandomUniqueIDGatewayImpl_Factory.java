/*
 * The gateway takes no dependencies, and no scope or qualifier is recorded. create() returns one
 * lazily built shared factory from InstanceHolder, while every get() constructs a new
 * RandomUniqueIDGatewayImpl.
 */
package com.seldelix.gatewayimpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link RandomUniqueIDGatewayImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RandomUniqueIDGatewayImpl_Factory implements Factory<RandomUniqueIDGatewayImpl> {
  @Override
  public RandomUniqueIDGatewayImpl get() {
    return newInstance();
  }

  public static RandomUniqueIDGatewayImpl_Factory create() {
    return InstanceHolder.instance();
  }

  // Also callable without a factory, since it only invokes the no-argument constructor.
  public static RandomUniqueIDGatewayImpl newInstance() {
    return new RandomUniqueIDGatewayImpl();
  }

  public abstract static class InstanceHolder {
    public static final RandomUniqueIDGatewayImpl_Factory INSTANCE = new RandomUniqueIDGatewayImpl_Factory();

    public static RandomUniqueIDGatewayImpl_Factory instance() {
      return INSTANCE;
    }
  }
}

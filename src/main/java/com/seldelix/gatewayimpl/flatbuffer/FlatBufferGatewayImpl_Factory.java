/*
 * Supplies FlatBufferGatewayImpl objects through Dagger's Factory contract, building each one with
 * its no-argument constructor.
 */
package com.seldelix.gatewayimpl.flatbuffer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlatBufferGatewayImpl_Factory implements Factory<FlatBufferGatewayImpl> {
  @Override
  public FlatBufferGatewayImpl get() {
    // Delegates to newInstance, so every call returns a distinct object; this factory has no
    // fields and caches nothing.
    return newInstance();
  }

  public static FlatBufferGatewayImpl_Factory create() {
    // Hands back one shared factory instead of allocating a new one for each caller.
    return InstanceHolder.instance();
  }

  public static FlatBufferGatewayImpl newInstance() {
    return new FlatBufferGatewayImpl();
  }

  public abstract static class InstanceHolder {
    public static final FlatBufferGatewayImpl_Factory INSTANCE = new FlatBufferGatewayImpl_Factory();

    public static FlatBufferGatewayImpl_Factory instance() {
      return INSTANCE;
    }
  }
}

/*
 * Supplies a new NetworkFlatBufferGatewayImpl on each request, through Dagger's Factory interface
 * or the static newInstance method.
 */
package com.seldelix.gatewayimpl.flatbuffer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkFlatBufferGatewayImpl_Factory implements Factory<NetworkFlatBufferGatewayImpl> {
  @Override
  public NetworkFlatBufferGatewayImpl get() {
    // Nothing is cached, so two calls yield two separate objects.
    return newInstance();
  }

  public static NetworkFlatBufferGatewayImpl newInstance() {
    return new NetworkFlatBufferGatewayImpl();
  }
}

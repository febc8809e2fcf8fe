/*
 * Produces EventNetworkCommunicator objects with the no-argument constructor; the factory object
 * is a lazily created shared instance reached through create, and it carries the SeldeLixSingleton
 * scope only as annotation metadata.
 */
package com.seldelix.interactor.communicator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.seldelix.component.SeldeLixSingleton")
@QualifierMetadata
@DaggerGenerated
public final class EventNetworkCommunicator_Factory implements Factory<EventNetworkCommunicator> {
  @Override
  public EventNetworkCommunicator get() {
    // Each call constructs a new communicator; any sharing of one communicator across callers
    // happens outside this method.
    return newInstance();
  }

  public static EventNetworkCommunicator_Factory create() {
    return InstanceHolder.instance();
  }

  public static EventNetworkCommunicator newInstance() {
    return new EventNetworkCommunicator();
  }

  public abstract static class InstanceHolder {
    public static final EventNetworkCommunicator_Factory INSTANCE = new EventNetworkCommunicator_Factory();

    public static EventNetworkCommunicator_Factory instance() {
      return INSTANCE;
    }
  }
}

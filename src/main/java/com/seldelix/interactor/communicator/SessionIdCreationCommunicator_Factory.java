/*
 * Creates SessionIdCreationCommunicator objects for the dependency graph through the Factory
 * interface, calling the no-argument constructor on each request and handing out one shared
 * factory via create.
 */
package com.seldelix.interactor.communicator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.seldelix.component.SeldeLixSingleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionIdCreationCommunicator_Factory implements Factory<SessionIdCreationCommunicator> {
  @Override
  public SessionIdCreationCommunicator get() {
    // No caching happens here despite the singleton scope annotation on the class; two get calls
    // return two different communicators.
    return newInstance();
  }

  public static SessionIdCreationCommunicator_Factory create() {
    return InstanceHolder.instance();
  }

  public static SessionIdCreationCommunicator newInstance() {
    return new SessionIdCreationCommunicator();
  }

  public abstract static class InstanceHolder {
    public static final SessionIdCreationCommunicator_Factory INSTANCE = new SessionIdCreationCommunicator_Factory();

    public static SessionIdCreationCommunicator_Factory instance() {
      return INSTANCE;
    }
  }
}

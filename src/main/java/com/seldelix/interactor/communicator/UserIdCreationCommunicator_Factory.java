/*
 * Supplies UserIdCreationCommunicator objects: get delegates to newInstance, which calls the
 * no-argument constructor, and create returns the one factory held by InstanceHolder.
 */
package com.seldelix.interactor.communicator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.seldelix.component.SeldeLixSingleton")
@QualifierMetadata
@DaggerGenerated
public final class UserIdCreationCommunicator_Factory implements Factory<UserIdCreationCommunicator> {
  @Override
  public UserIdCreationCommunicator get() {
    return newInstance();
  }

  public static UserIdCreationCommunicator_Factory create() {
    return InstanceHolder.instance();
  }

  public static UserIdCreationCommunicator newInstance() {
    // Each call returns a separate communicator; the SeldeLixSingleton scope recorded on the class
    // does not make this method reuse one.
    return new UserIdCreationCommunicator();
  }

  public abstract static class InstanceHolder {
    public static final UserIdCreationCommunicator_Factory INSTANCE = new UserIdCreationCommunicator_Factory();

    public static UserIdCreationCommunicator_Factory instance() {
      return INSTANCE;
    }
  }
}

package com.seldelix.interactor;

/**
 * The app's foreground state as the SDK's interactors read it.
 */
public interface ApplicationLifecycleInteractor {
    boolean getAppForeground();
}

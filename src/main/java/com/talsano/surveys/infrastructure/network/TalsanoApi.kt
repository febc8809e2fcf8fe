package com.talsano.surveys.infrastructure.network

/**
 * The survey service's calls the SDK makes: reporting the first install and loading the
 * workspace. Blocking; callers run them off the main thread and catch their failures.
 */
interface TalsanoApi {
    fun sendInstalledEvent()

    fun loadWorkspace(): NetworkWorkspace
}

package com.et.networking

/**
 * Passed as an argument of a service method: the cached body is returned at once, and the
 * request is revalidated in the background, where this listener is told about the newer
 * response. It travels with the request under NetworkClient.ATTR_RESPONSE_UPDATE_LISTENER.
 */
interface CacheValidateListener<T>

/*
 * Extension functions on BaseRepositoryNew that pass an SSO id, header map and request map to the
 * Retrofit API interface and wrap the result in Result.success; exceptions from the call are not
 * caught here and reach the caller.
 */
package `in`.til.subscription.model.repo

import `in`.til.subscription.model.feed.AccessPassFeed
import `in`.til.subscription.model.pojo.UserDeviceSSOMappingModel
import java.util.HashMap

suspend fun BaseRepositoryNew.generateAccessPass(
    ssoid: String,
    headersMap: HashMap<String?, String?>,
    requestMap: HashMap<String?, String?>,
): Result<AccessPassFeed?> {
    val apiService = getRetrofitApiInterface()
    // A null body still counts as success, so callers must null-check the value inside the Result.
    return Result.success(apiService.generateAccessPassAPI(ssoid, headersMap, requestMap))
}

suspend fun BaseRepositoryNew.mapGuestUserDeviceIdAndSso(
    ssoid: String,
    headersMap: HashMap<String?, String?>,
    requestMap: HashMap<String?, String?>,
): Result<UserDeviceSSOMappingModel?> {
    val apiService = getRetrofitApiInterface()
    return Result.success(apiService.mapGuestUserDeviceIdAndSso(ssoid, headersMap, requestMap))
}

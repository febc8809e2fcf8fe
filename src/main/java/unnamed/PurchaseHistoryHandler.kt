/*
 * Acts as a java.lang.reflect proxy handler: invoke forwards each call to handleResponse, which
 * reacts only to onPurchaseHistoryResponse. Each record in the response list is turned into a JSON
 * string by reflection, using the target class and method held by the client. Each result is
 * cached by productId, in primaryCache for INAPP and in secondaryCache otherwise. The collected
 * ids go to client.executeRequest inside a TradeRecoLayoutRunnable, or onComplete runs at once
 * when there are none. Failures are reported to CrashGuard, and an object listed there is skipped
 * from then on.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

import org.json.JSONObject

class PurchaseHistoryHandler(
    private val client: ReflectiveListenerRegisterer,
    private val productType: ProductType,
    private val onComplete: Runnable
) : InvocationHandler {

    fun handleResponse(o: Any, method: Method, os: Array<Any>?) {
        // Skip once this handler has been marked as crashing
        if (CrashGuard.crashingObjects.contains(this)) return
        try {
            if (method.name == "onPurchaseHistoryResponse") {
                var list: List<*>? = null
                if (os != null) {
                    // The list is read from index 1 of the call's arguments; a missing or non-list
                    // value leaves list null, and then nothing further runs, not even onComplete.
                    val response = ScrollListener.getOrNull(1, os)
                    if (response != null) {
                        if (response is List<*>)
                            list = response
                    }
                }
                if (list != null) {
                    val purchaseJsonArrayList = ArrayList<String>()
                    for (record in list) {
                        try {
                            // The target class and method are read again for every record; once
                            // the client class is listed in CrashGuard, both are passed on as
                            // null.
                            val iabClass = if (!CrashGuard.crashingObjects.contains(ReflectiveListenerRegisterer::class.java)) {
                                try {
                                    client.targetClass
                                } catch (ignored: Throwable) {
                                    CrashGuard.reportCrash(ReflectiveListenerRegisterer::class.java, ignored)
                                    null
                                }
                            } else null
                            val purchaseHistoryRecord =
                                if (!CrashGuard.crashingObjects.contains(ReflectiveListenerRegisterer::class.java)) {
                                    try {
                                        client.targetMethod
                                    } catch (ignored: Throwable) {
                                        CrashGuard.reportCrash(ReflectiveListenerRegisterer::class.java, ignored)
                                        null
                                    }
                                } else null
                            val json = ContinuationHelper.invokeMethod(iabClass, record, purchaseHistoryRecord)
                            // Records that give no String or whose JSON fails to parse are
                            // skipped; JSON without productId is neither cached nor counted.
                            if (json is String) {
                                val purchaseJson = JSONObject(json as String?)
                                if (purchaseJson.has("productId")) {
                                    val productId = purchaseJson.getString("productId")
                                    purchaseJsonArrayList.add(productId)
                                    if (productType == ProductType.INAPP)
                                        ReflectiveListenerRegisterer.primaryCache[productId] = purchaseJson
                                    else
                                        ReflectiveListenerRegisterer.secondaryCache[productId] = purchaseJson
                                }
                            } else {
                                continue
                            }
                        } catch (e: Exception) {
                            continue
                        }

                    }

                    // If no id was collected, onComplete runs here instead of being handed to the
                    // follow-up request.
                    if (purchaseJsonArrayList.isEmpty())
                        onComplete.run()
                    else {
                        // The request is sent only while neither the client class nor the client
                        // instance is listed in CrashGuard; an executeRequest failure is charged
                        // to the instance.
                        if (!CrashGuard.crashingObjects.contains(ReflectiveListenerRegisterer::class.java))
                            try {
                                if (!CrashGuard.crashingObjects.contains(client))
                                    try {
                                        client.executeRequest(TradeRecoLayoutRunnable(client, onComplete, productType, purchaseJsonArrayList, 8))
                                    } catch (e: Throwable) {
                                        CrashGuard.reportCrash(client, e)
                                    }
                            } catch (ignored: Throwable) {
                                CrashGuard.reportCrash(ReflectiveListenerRegisterer::class.java, ignored)
                            }
                    }
                }
            }
        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
        }
    }

    override fun invoke(o: Any, method: Method, os: Array<Any>?): Any? {
        if (CrashGuard.crashingObjects.contains(this)) {
            return null
        }
        return try {
            handleResponse(o, method, os)
            // Unit is returned after a normal call; null is returned after a crash or when this
            // handler is already listed.
            Unit
        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
            null
        }
    }
}

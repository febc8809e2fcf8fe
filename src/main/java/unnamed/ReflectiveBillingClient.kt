/*
 * Drives a billing library entirely through reflection: every class and method it uses is passed
 * to the constructor and called through FlowWaiter.invokeMethod. Work goes through
 * runWhenConnected, which either runs a task or starts a connection with a dynamic-proxy listener.
 * handleRequest1 sets the shared connected flag on a zero response code. Purchase and product
 * responses arrive as argument arrays and are parsed into JSON keyed by productId in the static
 * maps. Ids not yet in cachedProducts trigger a follow-up task. Each instance method first checks
 * CrashGuard.crashedObjects, and any Throwable is reported to CrashGuard instead of being thrown.
 */
package unnamed

import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Holds the library's client object plus the reflected classes and methods; each later call pairs
 * one of these Method objects with one of these classes when handed to FlowWaiter.invokeMethod.
 */
class ReflectiveBillingClient(val billingClient: Any, val billingClientClass: Class<*>, val purchaseClass: Class<*>, val purchaseDataClass: Class<*>, val skuDetailsClass: Class<*>, val queryBuilderClass: Class<*>, val responseCodeClass: Class<*>, val productListBuilderClass: Class<*>, val requestBuilderClass: Class<*>, val productDetailsRequestClass: Class<*>, val purchaseRequestClass: Class<*>, val productDetailsResultClass: Class<*>, val listenerInterfaceClass: Class<*>, val purchaseUpdateListenerClass: Class<*>, val billingResultClass: Class<*>, val purchaseStringMethod: Method, val acknowledgeMethod: Method, val newBuilderMethod: Method, val buildMethod: Method, val setRequestTypeMethod: Method, val getPurchaseJsonMethod: Method, val consumeMethod: Method, val newProductListMethod: Method, val buildQueryMethod: Method, val setProductListMethod: Method, val newDetailsBuilderMethod: Method, val getDetailsListMethod: Method, val setProductIdsMethod: Method, val setProductTypeMethod: Method, val getPurchaseDataMethod: Method, val startConnectionMethod: Method, val getResponseCodeMethod: Method) : Dispatcher4 {

    fun runWhenConnected(task: Runnable) {
        if (CrashGuard.crashedObjects.contains(this)) return
        try {
            // connected is a companion field, so one successful connection counts for every
            // instance.
            if (connected.get()) task.run() else startConnection(task)
            return
        } catch (e: Throwable) {
            // A failure is reported and swallowed, so the task is neither run nor retried.
            CrashGuard.reportCrash(this, e)
        }
    }

    override fun dispatch(type: ProductType, task: Runnable) {
        if (CrashGuard.crashedObjects.contains(this)) return
        try {
            // The wrapped task either runs now or is handed to startConnection, as
            // runWhenConnected decides.
            runWhenConnected(DispatchTask(this, type, task, 23))
            return
        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
        }
    }

    // Response code 0 marks the client as connected and runs the pending task.
    fun handleRequest1(response: Array<Any?>, args: Array<Any?>?) {
        if (CrashGuard.crashedObjects.contains(this)) return
        try {
            // Null or empty args leave the connected flag unchanged.
            if (args != null && args.isNotEmpty()) {
                val responseCode = args[0]
                val responseCodeValue = FlowWaiter.invokeMethod(responseCodeClass, responseCode, getResponseCodeMethod)
                // The reflected code is compared with the Int 0 through equals, so a null or
                // non-Int result never counts as connected.
                if (responseCodeValue == 0) {
                    connected.set(true)
                    // response[0] runs only if it is a Runnable; otherwise the flag is still set
                    // and nothing runs.
                    if (response.isNotEmpty()) {
                        val task = response[0]
                        if (task is Runnable) task.run()
                    }
                }

                return
            }

            return
        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
        }

    }

    /**
     * Reads purchase entries from the second element of responseValue. It pulls each entry's
     * jsonString out through consumeService and caches the JSON under its productId in
     * cachedProducts. Then it runs the Runnable in service[0].
     */
    fun processServices(service: Array<Any?>, responseValue: Array<Any?>?) {
        if (CrashGuard.crashedObjects.contains(this)) return
        try {

            val task = service.getOrNull(0)
            val skuDetailsResponse = if (responseValue != null) responseValue.getOrNull(1) else null
            // A missing or non-list second element returns without running the task.
            if (skuDetailsResponse != null && skuDetailsResponse is List<*>) {
                val purchases = skuDetailsResponse.iterator()

                while (purchases.hasNext()) {
                    val purchase = purchases.next()

                    try {
                        // Any entry that is not a String, has no match, lacks productId or throws
                        // is skipped silently, so one bad entry does not stop the loop.
                        val dataObj = FlowWaiter.invokeMethod(purchaseDataClass, purchase, getPurchaseDataMethod)
                        if (dataObj !is String) continue

                        val json = consumeService(dataObj)
                        if (json == null) continue

                        val jsonObj = JSONObject(json)
                        if (!jsonObj.has("productId")) continue

                        val skuId = jsonObj.getString("productId")
                        // A repeated productId overwrites the earlier entry.
                        cachedProducts[skuId] = jsonObj
                    } catch (e: Exception) {
                    }
                }

                if (task != null && task is Runnable) task.run()

                return
            }

            return
        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
        }

    }

    /**
     * Takes a ProductType and a completion Runnable from updates, and a list of details objects
     * from cursor[1]. It stores each object's JSON in inAppProducts or subscriptionProducts by
     * type. Ids absent from cachedProducts are collected for a follow-up.
     */
    fun validateToken(updates: Array<Any?>, cursor: Array<Any?>?) {
        if (CrashGuard.crashedObjects.contains(this)) return
        try {
            val productType = updates.getOrNull(0)
            // Any missing or mistyped input returns without running the completion.
            if (productType == null || productType !is ProductType) return

            val completion = updates.getOrNull(1)
            if (completion !is Runnable) return

            val typeObj = if (cursor != null) cursor.getOrNull(1) else null
            if (typeObj == null || typeObj !is List<*>) return

            val list = ArrayList<String>()
            val skuDetailsList = typeObj.iterator()

            while (skuDetailsList.hasNext()) {
                val skuDetails = skuDetailsList.next()

                try {
                    val json = FlowWaiter.invokeMethod(skuDetailsClass, skuDetails, getPurchaseJsonMethod)
                    if (json !is String) continue

                    val jsonObj = JSONObject(json)
                    if (!jsonObj.has("productId")) continue

                    val productId = jsonObj.getString("productId")
                    if (!cachedProducts.containsKey(productId)) list.add(productId)
                    // Every type other than INAPP is stored as a subscription, and the entry is
                    // stored even when the id is already cached.
                    if (productType == ProductType.INAPP) inAppProducts[productId] = jsonObj else subscriptionProducts[productId] = jsonObj
                } catch (e: Exception) {
                }
            }

            // If every id is cached, the completion runs directly on the calling thread; e.g. ids
            // A and B with only A cached give list [B] and a follow-up task.
            if (list.isEmpty()) {
                completion.run()
                return
            }

            if (CrashGuard.crashedObjects.contains(this)) return
            try {
                // The uncached ids, type and completion go into a MultiTaskRunnable4 that runs now
                // or waits on startConnection.
                runWhenConnected(MultiTaskRunnable4(this, completion, productType, list, 9))
            } catch (e: Throwable) {
                CrashGuard.reportCrash(this, e)
            }

        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
        }

    }

    /**
     * Builds one product entry per id, setting the id and type.type on each, and collects the
     * built entries. It wraps that list in a request and returns the built request, or null on
     * empty input or failure.
     */
    fun queryProductDetails(type: ProductType, inAppProducts: ArrayList<String>): Any? {
        val resultClass = productDetailsResultClass
        val requestClass = productDetailsRequestClass

        if (CrashGuard.crashedObjects.contains(this)) return null
        try {
            if (inAppProducts.isEmpty()) return null

            val detailsList = ArrayList<Any?>()
            for (productId in inAppProducts) {
                val detailsBuilder = FlowWaiter.invokeMethod(queryBuilderClass, null, newDetailsBuilderMethod)
                val withIds = FlowWaiter.invokeMethod(resultClass, detailsBuilder, setProductIdsMethod, productId)
                val withType = FlowWaiter.invokeMethod(resultClass, withIds, setProductTypeMethod, type.type)
                val details = FlowWaiter.invokeMethod(resultClass, withType, getDetailsListMethod)

                // A null entry is dropped, so the request can hold fewer products than ids.
                if (details != null) detailsList.add(details)
            }

            val productBuilder = FlowWaiter.invokeMethod(productListBuilderClass, null, newProductListMethod)
            val withDetailsList = FlowWaiter.invokeMethod(requestClass, productBuilder, setProductListMethod, detailsList)

            return FlowWaiter.invokeMethod(requestClass, withDetailsList, buildQueryMethod)
        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
        }

        return null
    }

    /**
     * Returns the wrapped client, or null once this instance is in CrashGuard.crashedObjects.
     */
    fun getBillingClient(): Any? {
        if (CrashGuard.crashedObjects.contains(this)) return null
        try {
            return billingClient
        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
        }
        return null
    }

    /**
     * Creates a dynamic proxy implementing the listener interface, handled by a
     * NetworkServiceHandler that holds this client and the pending task. The proxy is passed as
     * the only argument to the start-connection method on the client.
     */
    fun startConnection(task: Runnable) {
        val listenerClass = listenerInterfaceClass
        if (CrashGuard.crashedObjects.contains(this)) return

        try {
            val args = arrayOf<Any?>(Proxy.newProxyInstance(
                    listenerClass.getClassLoader(), arrayOf(
                    listenerClass),
                    NetworkServiceHandler(this, arrayOf<Any?>(task), 1)))
            val method = startConnectionMethod


            FlowWaiter.invokeMethod(billingClientClass, getBillingClient(), method, *args)
        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
        }

    }

    /**
     * Follows the same flow as validateToken, but reads each purchase's JSON with
     * purchaseStringMethod. There is no per-item catch, so one malformed entry ends the loop
     * through the outer handler, and the callback does not run.
     */
    fun onPurchaseHistoryResponse(response: Array<Any?>, purchases: Array<Any?>?) {
        val responseClass = purchaseClass
        if (CrashGuard.crashedObjects.contains(this)) return
        try {
            val type = response.getOrNull(0)
            if (type == null || type !is ProductType) return

            val callback = response.getOrNull(1)
            if (callback !is Runnable) return

            val tokenListObj = if (purchases != null) purchases.getOrNull(1) else null
            if (tokenListObj == null || tokenListObj !is List<*>) return

            val missingProducts = ArrayList<String>()
            for (purchase in tokenListObj) {
                val json = FlowWaiter.invokeMethod(responseClass, purchase, purchaseStringMethod)
                if (json !is String) continue
                val jsonObj = JSONObject(json)
                if (!jsonObj.has("productId")) continue
                val skuId = jsonObj.getString("productId")
                if (!cachedProducts.containsKey(skuId)) missingProducts.add(skuId)
                if (type == ProductType.INAPP) inAppProducts[skuId] = jsonObj
                else subscriptionProducts[skuId] = jsonObj
            }

            if (missingProducts.isEmpty()) {
                callback.run()
                return
            }

            if (CrashGuard.crashedObjects.contains(this)) return
            try {
                runWhenConnected(MultiTaskRunnable4(this, callback, type, missingProducts, 9))
            } catch (e: Throwable) {
                CrashGuard.reportCrash(this, e)
            }

        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
        }

    }

    /**
     * Returns the text between jsonString=' and the next single quote from the first match; e.g.
     * Purchase{jsonString='{"productId":"a"}'} yields {"productId":"a"}. Because . skips line
     * breaks, multi-line JSON gives null, as does no match.
     */
    fun consumeService(responseString: String): String? {
        if (CrashGuard.crashedObjects.contains(this)) return null
        try {
            val matchResult = Regex("jsonString='(.*?)'").find(responseString)
            if (matchResult != null) return matchResult.groupValues.getOrNull(1)
            return null
        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
        }

        return null
    }

    /**
     * Builds a purchase query from the static builder with type.type as the request type, and
     * returns null on failure.
     */
    fun queryPurchases(inAppProducts: ProductType): Any? {
        val resultClass = purchaseRequestClass
        if (CrashGuard.crashedObjects.contains(this)) return null
        try {
            val requestBuilder = FlowWaiter.invokeMethod(requestBuilderClass, null, newBuilderMethod)
            val withType = FlowWaiter.invokeMethod(resultClass, requestBuilder, setRequestTypeMethod, inAppProducts.type)

            return FlowWaiter.invokeMethod(resultClass, withType, buildMethod)
        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
        }

        return null
    }

    companion object {
        @JvmField
        var instance: ReflectiveBillingClient? = null
        @JvmField
        val executor = java.util.concurrent.Executors.newFixedThreadPool(1)
        @JvmField
        val connected = AtomicBoolean(false)
        @JvmField
        val inAppProducts = ConcurrentHashMap<String, JSONObject>()
        @JvmField
        val subscriptionProducts = ConcurrentHashMap<String, JSONObject>()
        @JvmField
        val cachedProducts = ConcurrentHashMap<String, JSONObject>()

        @JvmStatic
        fun preload() {
            // The result is discarded; the call only touches CrashGuard.crashedObjects, which
            // initializes CrashGuard if it was not yet.
            CrashGuard.crashedObjects.contains(ReflectiveBillingClient::class.java)
        }


    }
}

/*
 * Holds three suspend helpers. connectionTransaction runs a block on a Room connection, inside a
 * transaction only when allowed. feedLoad fetches a page for a MultiItemListView and applies the
 * ApiSuccess, ApiError or LoadingState result to the view's row list, adapter, progress bar and
 * error view. paymentPayload chooses the payment payload endpoint from the subscription config and
 * posts the payload with pay headers. On success, feedLoad removes a trailing load-more row,
 * clears rows on refresh, and appends the new items. It then notifies the adapter of the inserted
 * range, or builds the adapter on the first load. feedLoad returns Unit on every path.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.room.RoomDatabase
import android.view.View
import com.et.reader.models.BusinessObject
import com.et.reader.models.RecommendedAppsModel
import `in`.til.subscription.common.SubscriptionApiHelper as ApiHeaders
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.model.repo.BaseRepositoryNew as PaymentRepository

internal object FeedLoadContinuation {

    /**
     * readOnly goes to both the connection and the transaction. A transaction is requested only
     * when useTransaction is true and the database is either not in compatibility mode or not
     * already inside a transaction; otherwise the block runs without opening another one.
     */
    suspend fun connectionTransaction(
        database: RoomDatabase,
        useTransaction: Boolean,
        readOnly: Boolean,
        block: (Any?) -> Any?
    ): Any? =
        database.useConnection(
            readOnly,
            { transactor -> database.transactionBlock(
                transactor,
                (!database.inCompatibilityMode() || !database.inTransaction()) && useTransaction,
                readOnly,
                block,
            ) }
        )

    /**
     * isLoadMore appends a further page and isRefresh clears the existing rows first. With both
     * false this is a first load.
     */
    suspend fun feedLoad(listView: MultiItemListView, feedUrl: String, isLoadMore: Boolean, isRefresh: Boolean): Any? {
        val result = when (listView.itemViewClass) {

            // Only RecommendedAppsModel rows use fetchRecommendedApps; every other item view class
            // uses fetchMoreApps.
            RecommendedAppsModel::class.java -> listView.viewPool.fetchRecommendedApps(feedUrl)

            else -> listView.viewPool.fetchMoreApps(feedUrl)
        }

        when (result) {
            is ApiSuccess<*> -> {
                listView.list_progressBar?.visibility = View.GONE
                listView.setRequestDataCompleted(true)

                var index = 0
                var f: Boolean = false
                // Example: if there are 11 rows and the last one is a load-more row, index becomes
                // 10, that row is removed, and new rows are inserted from position 10.
                if (listView.mArrListAdapterParam.size > 0) {
                    f = listView.mArrListAdapterParam.get(listView.mArrListAdapterParam.size - 1).isLoadMore
                    if (f) {
                        // drop the trailing loading row; new items are inserted from its position
                        index = listView.mArrListAdapterParam.size - 1
                        listView.mArrListAdapterParam.removeAt(listView.mArrListAdapterParam.size - 1)
                    }
                }
                // A null body does not touch the rows and goes to the error branch below.
                val businessObject = result.data as BusinessObject?
                if (businessObject != null) {
                    if (isLoadMore) {
                        listView.mMultiItemListView!!.triggerLoad()

                    }
                    if (isRefresh) {
                        listView.mArrListAdapterParam.clear()
                        listView.setMMultiItemRowAdapter(null)
                        MultiItemListView.refreshAdAdapter(listView)
                    }
                    // totalPages of -1 means it is not known yet, so it is computed from the first
                    // successful response only.
                    if (listView.totalPages == -1) MultiItemListView.updateTotalPages(listView, businessObject)

                    if (isLoadMore) {
                        listView.addItems(businessObject)
                        // Example: from index 10 with 21 rows after adding, this notifies with
                        // (10, 20). The adapter must already exist on load-more.
                        listView.multiItemRowAdapter!!.notifyRangeInserted(
                            index,
                            listView.mArrListAdapterParam!!.size - 1
                        )

                    } else {
                        listView.businessObject = businessObject
                        listView.addItems(businessObject)

                        var adapter = listView.multiItemRowAdapter
                        // On the first load the adapter is created and given the row list,
                        // load-more listeners are attached, and the list's root view replaces
                        // whatever the container held. Later loads reuse the adapter and only
                        // refresh it.
                        if (adapter == null) {
                            listView.multiItemRowAdapter = MultiTypeAdapter()
                            listView.multiItemListView!!.setLoadMoreListener(LoadMoreListener(listView))
                            listView.multiItemListView!!.itemListener = LoadMoreListener(listView)
                            listView.multiItemRowAdapter!!.setItems(listView.mArrListAdapterParam)
                            listView.multiItemListView!!.setupAdapter(listView.multiItemRowAdapter, false)
                            var container = listView.listContainer
                            if (container != null) {
                                container.removeAllViews()
                                container.addView(listView.multiItemListView!!.rootView)
                            }
                        } else {
                            adapter.refreshAll()
                        }
                    }
                    if (isRefresh && listView.mMultiItemListView != null) {
                        listView.mMultiItemListView!!.stopRefreshing()
                    }

                } else {
                    // During load-more the error view is hidden so the rows already shown stay
                    // usable; otherwise it is shown.
                    listView.ll_somethingWentWrong!!.visibility = if (isLoadMore) View.GONE else View.VISIBLE
                }
            }

            is ApiError -> {
                listView.list_progressBar?.visibility = View.GONE
                if (isRefresh) {
                    listView.multiItemListView?.stopRefreshing()
                }
                if (isLoadMore) {
                    // Paging is reset on the view's queue after a 100 ms delay, while the adapter
                    // is refreshed at once; both dereference with !!.
                    listView.postDelayed(Runnable { listView.multiItemListView!!.resetPaging() }, 100)
                    listView.multiItemRowAdapter!!.refreshAll()
                }
                var errorView = listView.ll_somethingWentWrong
                // The error view is shown only when a non-load-more request fails before any
                // adapter exists; in every other case it is hidden.
                errorView!!.visibility =
                    if (listView.multiItemRowAdapter == null && !isLoadMore) View.VISIBLE else View.GONE
            }
            // A loading state changes nothing here.
            is LoadingState -> {}
        }

        return Unit
    }

    suspend fun paymentPayload(repo: PaymentRepository, isUpgrade: Boolean, includeUserInfo: Boolean, payload: HashMap<String, Any?>): Any? {

            val retrofitApiInterface = repo.retrofitApiInterface
            // An empty or missing configured URL falls back to a fixed relative path:
            // "subscription/V2/paymentPayload" for upgrades and "subscription/paymentPayload"
            // otherwise.
            var str = if (isUpgrade) {
                if (SubscriptionSdk.getSubscriptionConfig()?.getUrls()?.upgradePaymentPayloadUrl.isNullOrEmpty())   {
                    "subscription/V2/paymentPayload"
                } else {
                    SubscriptionSdk.getSubscriptionConfig()!!.getUrls()!!.upgradePaymentPayloadUrl
                }
            } else {
                if (SubscriptionSdk.getSubscriptionConfig()?.getUrls()?.paymentPayloadUrl.isNullOrEmpty())  {
                    "subscription/paymentPayload"
                } else {
                    SubscriptionSdk.getSubscriptionConfig()!!.getUrls()!!.paymentPayloadUrl
                }
            }
            // includeUserInfo decides which header set buildPayHeaders returns for this request.
            val map = ApiHeaders.buildPayHeaders(includeUserInfo)
            return  retrofitApiInterface.fetchSDKPayload(str!!, map, payload as Map<String?, String?>)
    }

}

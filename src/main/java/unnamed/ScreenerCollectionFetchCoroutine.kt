/*
 * Loads one page of a screener collection from the repository and publishes the outcome through
 * the view model's LiveData fields. isLoading is posted true first and false at the end, including
 * on the early return when page exceeds lastPage. A failed request, missing datainfo or an empty
 * master list is posted as an error on page 1, but marks the last page reached on later pages.
 * Screeners from page 1 go to firstPageScreeners, those from later pages to nextPageScreeners.
 */
package unnamed

import com.et.reader.screener.model.ScreenerCollectionListResponse
import com.et.reader.screener.model.ScreenerCollectionMasterDataInfoList

suspend fun ScreenerCollectionViewModel.fetchCollectionPage(
    page: Int,
    lastPage: Int,
    collectionId: Int,
    filter: Int?
) {
    val isLoadingLiveData =  this.isLoading
    val lastPageLiveData =  this.isLastPageReached
    val errorLiveData =  this.error

    // isLoading is posted, but fetchStarted is set directly, which LiveData only allows on the
    // main thread.
    isLoadingLiveData.postValue(true)
    this.fetchStarted.value = true

    // For example, page 3 with lastPage 2 returns without making a request.
    if (page > lastPage) {
        isLoadingLiveData.postValue(false)
        return
    }

    val wrapper = this.repository.fetchWithParams(
        collectionId, filter, page
    )

    val ex = wrapper.exceptionOrNull()
    if (ex == null) {
        val response: ScreenerCollectionListResponse? = wrapper.getOrNull()
        collectionResponse.value = response
        val datainfo = response?.datainfo
        if (datainfo != null &&
            datainfo.screenerCollectionMasterInfo.listScreenerCollectionMasterDataInfo.isNotEmpty()
        ) {
            val info: ScreenerCollectionMasterDataInfoList =
                datainfo.screenerCollectionMasterInfo.listScreenerCollectionMasterDataInfo[0]
            // An empty screener list in the first entry posts nothing, neither data nor error.
            if (info.listScreenerMaster.isNotEmpty()) {
                collectionName.value = info.collectionName
                collectionDescription.value = info.collectionDescription
                shareEnabled.postValue(RemoteConfigHelper.getBooleanValue(
                        "enable_screener_share") && info.collectionTypeId == 1 )
                if (page == 1) firstPageScreeners.postValue(info.listScreenerMaster)
                else nextPageScreeners.postValue(info.listScreenerMaster)
            }
        } else {
            val emptyResult = RuntimeException()
            if (page == 1) errorLiveData.postValue(emptyResult) else lastPageLiveData.postValue(true)
        }
    } else if (page == 1) {
        errorLiveData.postValue(ex as Exception)
    } else {
        lastPageLiveData.postValue(true)
    }

    isLoadingLiveData.postValue(false)
}

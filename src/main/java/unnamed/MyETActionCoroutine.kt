/*
 * Each function calls one repository operation on the view model with a context and an id string,
 * then posts the result to that operation's LiveData. postValue allows the call to finish on a
 * background coroutine.
 */
package unnamed

import com.et.reader.myet.viewmodel.MyETViewModel

import android.content.Context

internal suspend fun fetchMyOnboardingFeed(viewModel: MyETViewModel,context:Context,storyIds:String){
    val data = viewModel.repository.value.fetchMyOnboardingFeedData(context, storyIds)
    viewModel.onboardingFeedResult.postValue(data)
}
  internal suspend fun removeArticle(viewModel: MyETViewModel,context:Context,itemId:String){
    val data = viewModel.repository.value.removeArticleApi(context, itemId)
    viewModel.removeArticleResult.postValue(data)
}

internal suspend fun optOutStock(viewModel: MyETViewModel,context: Context,tickers:String){
    val data = viewModel.repository.value.optOutStockApi(context, tickers)
    viewModel.optOutStockResult.postValue(data)
}

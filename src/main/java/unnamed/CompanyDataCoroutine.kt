/*
 * Follows or unfollows a company for SharkPortfolioViewModel and reports the outcome through its
 * resultLiveData. CompanyDataCoroutine is the launchable wrapper: invoke turns kind into the add
 * or remove flag and runs companyDataCoroutine, which calls followRepository and then posts the
 * item, a status code and the list position.
 */
package unnamed

import com.et.reader.sharkPortfolio.data.models.UIData
import kotlinx.coroutines.CoroutineScope

/**
 * Launched form used by SharkPortfolioViewModel.handleCompanySelection: kind 0 adds the company,
 * kind 1 removes it.
 */
internal class CompanyDataCoroutine(
    private val owner: SharkPortfolioViewModel,
    private val company: UIData,
    private val position: Int,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Only kind 0 adds; kind 1, or any other value, takes the remove path.
        owner.companyDataCoroutine(kind == 0, company, position)
        return Unit
    }
}

internal suspend fun SharkPortfolioViewModel.companyDataCoroutine(isAdding: Boolean, uiData: UIData, position: Int) {
    val resultLiveData = this.resultLiveData
    // The !! throws when companyId is null, before any repository call is made.
    val id: String = uiData.companyId!!.toString()
    val exchangeId = uiData.companyType

    val result = if (isAdding) {
        followRepository.followTag(id, companyType = exchangeId)
    } else {
        followRepository.unfollowTag(id, companyType = exchangeId)
    }
    val e = result.exceptionOrNull()

    if (e == null) {
        // The status is 1 after a follow, 0 after an unfollow and -1 on failure, so observers can
        // tell which way the change went.
        resultLiveData.value = Triple(uiData, if (isAdding) 1 else 0, position)
    } else {
        e.printStackTrace()
        resultLiveData.value = Triple(uiData, -1, position)
    }
}

package unnamed

import com.et.reader.sharkPortfolio.data.models.UIData

/**
 * Posts 1 after an add, 0 after a removal and -1 on any failure, echoing position. A null
 * companyId throws before any request is made.
 */
internal suspend fun SharkPortfolioViewModel.companyDataCoroutine(isAdding: Boolean, uiData: UIData, position: Int) {
    val resultLiveData = this.resultLiveData
    val id: String = uiData.companyId!!.toString()
    val exchangeId = uiData.companyType

    val result = if (isAdding) {
        repository.addScriptToPort(id, exchangeId)
    } else {
        repository.removePortfolio(id, exchangeId)
    }
    val e = result.exceptionOrNull()

    if (e == null) {
        resultLiveData.value = w5d(uiData, if (isAdding) 1 else 0, position)
    } else {
        e.printStackTrace()
        resultLiveData.value = w5d(uiData, -1, position)
    }
}

package unnamed

import com.et.reader.base.Exchange

import com.et.reader.recos.activity.BRRecosFilterActivity

/**
 * A result of 0 selects an exchange by index; any other result selects an entry of indicesList.
 */
class BRRecosFilterCoroutine(private val activity: BRRecosFilterActivity, private val index: Int, private val result: Int)
{
    fun run()
    {
            when(result)
            {
                // Select the exchange at the given position and refresh the filter titles
                0->{
                    // index must lie within Exchange.entries, otherwise the array access throws.
                    Exchange.entries.toTypedArray()[index].also { activity.exchange = it }
                    activity.binding.filterTitleAdapter?.submitItems(activity.exchange, activity.selectedItems)
                }
                // Select the index at the given position and show its stocks for the current exchange
                else->{
                    // currentIndex is set even when index is out of range; the list update below
                    // then does not run.
                    activity.currentIndex = index
                    if(index<activity.indicesList.size)
                    {
                        val indices = activity.indicesList[activity.currentIndex]
                        // NSE shows the nse list, any other exchange the bse list; a null list
                        // shows nothing.
                        val list = if(activity.exchange==Exchange.NSE) indices.nse else indices.bse
                        activity.binding.indicesSelection?.submitItems(list ?: arrayListOf())
                        if(!IndicesUtil.isValid(indices))
                            activity.applyFilter()
                    }
                }
            }
    }

}

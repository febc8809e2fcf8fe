package unnamed

/**
 * Combine block of a combined LiveData (the lambda passed to combineWith, in its compiled
 * multi-role form). Kind 16 is ScreenerViewModel.filter: (screener detail, query-mode flag) ->
 * Pair(detail, flag == true), the pair ScreenerDetailCallback kind 4 reads.
 */
class CombineState(private val flags: Byte, private val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            16 -> Pair(first as com.et.reader.scrip_view_component.uimodel.ScripViewDetailUiModel?, second == true)
            else -> Pair(first, second)
        }
    }
}

package unnamed

/**
 * Pipeline interceptor that wraps the pipeline context in a holder and passes it,
 * together with the context value or the subject, to [operation].
 * [caseIndex] selects which holder and which value are used.
 */
class ActionDispatchLambda(
    private val operation: ComposeLambda,
    private val caseIndex: Int
) {
    /**
     * Runs the selected interceptor body.
     * @param page pipeline context the interceptor runs in
     * @param argument second value passed by the pipeline, not used
     */
    suspend operator fun invoke(page: Transformer, argument: Any?) {
        // Indices 0 to 3 each pick a fixed holder; any other value, including negatives, uses
        // ObservableHolder.
        when (caseIndex) {
            0 -> {
                val dsp = ValueHolder3(page)
                // Cases 0, 2 and 3 pass page.getDefault(), while case 1 and the fallback pass
                // page.value.
                val transformed = page.getDefault()
                operation.invoke(dsp, transformed)
            }
            1 -> {
                val dsp2 = LoadedHolder(page)
                val loadedState = page.value
                operation.invoke(dsp2, loadedState)
            }
            2 -> {
                val dsp3 = OnceHolder(page)
                val safeNavigate = page.getDefault()
                operation.invoke(dsp3, safeNavigate)
            }
            3 -> {
                val dsp4 = TransformHolder(page)
                val safeContentType = page.getDefault()
                operation.invoke(dsp4, safeContentType)
            }
            else -> {
                val dsp5 = ObservableHolder(page)
                val typedValue = page.value
                operation.invoke(dsp5, typedValue)
            }
        }
    }
}

package unnamed

/**
 * Forwards every argument unchanged to SubmitAnswers.submit and returns its result.
 */
suspend fun suspendInvokeContinuation2(
    list: List<Any?>,
    set: Set<Any?>,
    holder: ContentHolder,
    builder: RequestBuilder3,
    content: Any?,
): Any? {
    return SubmitAnswers.submit(list, set, holder, builder, content)
}

package unnamed




/** Produces one of several lazily computed values; [kind] selects the computation applied to [payload]. */
class SwitchingComputation(val payload: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> when (val errorScope = payload as ErasureTarget) {
            else -> ErrorTypes.createErrorType(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, errorScope.toString())
        }
    }
}

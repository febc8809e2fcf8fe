package unnamed

/**
 * Error thrown to signal an unimplemented operation.
 * It is intended to be thrown when an operation is required
 * but not implemented in the current context.
 *
 * @param message A description of the unimplemented operation.
 */
class UnimplementedOperationError(message: String = "An operation is not implemented.") :
    Error(message)

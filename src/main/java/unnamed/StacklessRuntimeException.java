/*
 * A RuntimeException that carries only its message: fillInStackTrace returns this without
 * capturing the call stack, so building one skips the stack walk and the exception has no stack
 * frames.
 */
package unnamed;

public final class StacklessRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 3875212506787802066L;

    public StacklessRuntimeException(String str) {
        super(str);
    }

    @Override // java.lang.Throwable
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}

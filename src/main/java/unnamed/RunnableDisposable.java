/*
 * Reference holder for a runnable; toString reports disposed=true once the held reference is null,
 * followed by the held value.
 */
package unnamed;

public final class RunnableDisposable extends ReferenceBase {
    private static final long serialVersionUID = -8219729196779211169L;

    @Override
    public final String toString() {
        return "RunnableDisposable(disposed=" + (get() == null) + ", " + get() + ")";
    }

    public RunnableDisposable(Object runnable) {
        super(runnable);
    }
}

package unnamed;

/**
 * Security manager used only to read the current class context (the call stack as classes).
 */
@SuppressWarnings("removal")
public final class CallerContextManager extends SecurityManager {
    @Override
    public Class<?>[] getClassContext() {
        return super.getClassContext();
    }
}

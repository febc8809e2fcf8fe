package unnamed;

public final class EmptyCallback implements LifecycleCallbacks {
}

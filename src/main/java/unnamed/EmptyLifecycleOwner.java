package unnamed;

public final class EmptyLifecycleOwner implements LifecycleSource {
    @Override
    public final LifecycleState getLifecycle() {
        return EmptyLifecycle.INSTANCE;
    }
}

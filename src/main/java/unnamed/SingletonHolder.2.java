package unnamed;

public final class SingletonHolder extends FlowWaiter {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}

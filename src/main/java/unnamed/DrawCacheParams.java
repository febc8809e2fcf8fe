package unnamed;

public interface DrawCacheParams {
    ScreenDensity getDensity();

    LayoutDirection getLayoutDirection();

    long getMaxSize();
}

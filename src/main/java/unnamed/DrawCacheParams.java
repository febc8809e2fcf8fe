package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface DrawCacheParams {
    ScreenDensity getDensity();

    LayoutDirection getLayoutDirection();

    long getMaxSize();
}

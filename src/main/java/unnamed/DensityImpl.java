/*
 * Answers b() and g0() by delegating to whatever densityProvider.b() returns at call time, and
 * keeps the last DrawResult built by graphicsLayer.
 */
package unnamed;

import androidx.compose.ui.draw.DrawResult;

import kotlin.jvm.functions.Function1;

public final class DensityImpl implements m23 {
    public DrawResult layer;
    public g11 densityProvider;

    public DensityImpl() {
        // Starts as jn3.a; reassigning this field changes what later b() and g0() calls read.
        this.densityProvider = jn3.a;
    }

    public final DrawResult graphicsLayer(Function1 block) {
        DrawResult layer = new DrawResult(block);
        layer.setBlock$ui_release(block);
        // Each call replaces the previously stored layer.
        this.layer = layer;
        return layer;
    }

    @Override
    public final float b() {
        m23 density = this.densityProvider.b();
        return density.b();
    }

    @Override
    public final float g0() {
        m23 density = this.densityProvider.b();
        return density.g0();
    }
}

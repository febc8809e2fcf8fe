/*
 * Creates and releases DrawLayer objects for a LayoutOwner view, choosing the layer backend by API
 * level. Below API 29 it tries RenderNodeLayerImpl and, after any failure, switches to a
 * view-backed GraphicsLayerImpl hosted in one shared NoOpDrawLayout child. Creation and release
 * run under one lock. Component callbacks are registered with the application context at most once
 * per provider.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;

import android.content.Context;
import android.os.Build;

import com.et.reader.activities.R;

public final class GraphicsLayerProvider implements LayerFactory {
    /**
     * Static, so once a RenderNodeLayerImpl fails, every provider in the process uses the
     * view-backed layer.
     */
    public static boolean useNativeBackend = true;
    public NoOpDrawLayout graphicsLayer;
    public final LayoutOwner view;
    public final LayerComponentCallbacks componentCallbacks;

    public final Object lock;
    /**
     * Guards against registering componentCallbacks twice.
     */
    public boolean registered;

    public GraphicsLayerProvider(LayoutOwner androidComposeView) {
        this.view = androidComposeView;
        lock = new Object();
        componentCallbacks = new LayerComponentCallbacks();
        // Registers immediately only if the view is already attached; the attach listener added
        // below receives this provider.
        if (androidComposeView.isAttachedToWindow()) {
            Context context = androidComposeView.getContext();
            if (!registered) {
                context.getApplicationContext().registerComponentCallbacks(componentCallbacks);
                registered = true;
            }
        }
        androidComposeView.addOnAttachStateChangeListener(new AttachListener(this, 1));
    }

    @Override
    public final void releaseLayer(DrawLayer layer) {
        synchronized (lock) {
            // The released flag makes release idempotent, so discard runs at most once per layer.
            if (!layer.released) {
                layer.released = true;
                layer.discard();
            }
        }
    }

    @Override
    public final DrawLayer createLayer() {
        DrawLayer layer;
        LayerImpl graphicsLayerImpl = null;
        synchronized (lock) {
            LayoutOwner view = this.view;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentCaptureSessionHelper.uniqueDrawingId(view);
            }
            // From API 29 up, Api29LayerImpl is used whatever useNativeBackend says.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                graphicsLayerImpl = new Api29LayerImpl();
            } else if (useNativeBackend) {
                try {
                    graphicsLayerImpl = new RenderNodeLayerImpl(this.view, new Holder2(), new AndroidDrawScope());
                } catch (Throwable th) {
                    // Fall back to a view-backed layer from now on.
                    useNativeBackend = false;
                    graphicsLayerImpl = new GraphicsLayerImpl(createGraphicsLayer(this.view));
                }
            } else {
                graphicsLayerImpl = new GraphicsLayerImpl(createGraphicsLayer(this.view));
            }
            layer = new DrawLayer(graphicsLayerImpl);
        }
        return layer;
    }

    /**
     * Lazily creates a single host view, adds it to the owner once, and returns the same instance
     * on later calls.
     */
    public final BlankViewGroup createGraphicsLayer(LayoutOwner androidComposeView) {
        if (this.graphicsLayer == null) {
            Context context = androidComposeView.getContext();
            NoOpDrawLayout noOpDrawLayout = new NoOpDrawLayout(context);
            // Clipping is turned off so content drawn by children is not cut at the host's bounds.
            noOpDrawLayout.setClipChildren(false);
            noOpDrawLayout.setClipToPadding(false);
            noOpDrawLayout.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            androidComposeView.addView(noOpDrawLayout, -1);
            this.graphicsLayer = noOpDrawLayout;
        }
        NoOpDrawLayout graphicsLayer = this.graphicsLayer;
        return graphicsLayer;
    }
}

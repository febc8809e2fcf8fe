/*
 * Implements a graphics layer on top of an OutlineHolderView that it adds to a container view
 * group. Most setters store the value in a field and push it to that view; several getters return
 * a field or a constant 0 rather than reading it back. Clipping has two forms. With an outline,
 * the view clips to the outline. Without one, clipEnabled and needsClipUpdate defer a rectangular
 * clip to draw(). record() attaches the view, installs density, layout direction, draw block and
 * layer, then pre-draws it. draw() draws the view into the parent canvas only when that canvas is
 * hardware accelerated. updateLayerType combines the blend mode and the compositing strategy to
 * choose the view's layer type.
 */
package unnamed;

import androidx.compose.animation.LayerRenderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

public final class ViewGraphicsLayer implements LayerRenderer {
    /**
     * One NoOpCanvas shared by every instance. record() swaps it in as the holder's native canvas
     * while it pre-draws.
     */
    public static final NoOpCanvas SHARED_DRAW_SCOPE;
    public final Holder2 canvasHolder;
    public final BlankViewGroup container;
    /**
     * Set by setCompositingStrategy and returned by getCompositingStrategy. A value of 1 forces a
     * hardware layer; 2 turns off the compositing layer.
     */
    public int layerType;
    /**
     * Created lazily by setBlendMode or clearColorFilter, and passed to setLayerType.
     */
    public Paint layerPaint;
    public final Rect clipRect;
    public final OutlineHolderView layerView;
    public float elevation;
    public final Resources resources;
    public float rotation;
    /**
     * Holds the blend mode set by setBlendMode; it starts at 3. Any other value forces a hardware
     * layer in updateLayerType.
     */
    public int compositingStrategy;
    public float alpha;
    public float scaleX;
    public float scaleY;
    /**
     * Despite its name, holds the ambient shadow color set by setAmbientShadowColor and returned
     * by getAmbientShadowColor.
     */
    public long positionOffset;
    /**
     * Despite its name, holds the spot shadow color set by setSpotShadowColor and returned by
     * getSpotShadowColor.
     */
    public long pivotPoint;
    /**
     * Packed size: width in the high 32 bits and height in the low 32 bits. It is 0 until
     * setPosition lays the view out.
     */
    public long size;
    public LayerRenderEffect renderEffect;
    public boolean hasOutline;
    /**
     * When true, setPosition re-centers the pivot each time the size changes. It is only set on
     * the pre-P path of setPivotOffset.
     */
    public boolean usePivotCenter;
    public int left;
    public int top;
    /**
     * Asks for a rectangular clip. It is only kept when there is no outline to clip to.
     */
    public boolean clipEnabled;
    /**
     * Tells draw() to recompute the view's clip bounds.
     */
    public boolean needsClipUpdate;

    public ViewGraphicsLayer(BlankViewGroup blankComposeView) {
        Holder2 canvasHolder = new Holder2();
        AndroidDrawScope canvasDrawScope = new AndroidDrawScope();

        this.container = blankComposeView;
        this.canvasHolder = canvasHolder;
        this.layerView = new OutlineHolderView(blankComposeView, canvasHolder, canvasDrawScope);
        this.resources = blankComposeView.getResources();
        this.clipRect = new Rect();
        OutlineHolderView viewLayer = this.layerView;
        // The view joins the container here. discardDisplayList takes it out again, and record()
        // adds it back if it has no parent.
        blankComposeView.addView(viewLayer);
        viewLayer.setClipBounds(null);
        this.size = 0L;
        View.generateViewId();
        this.compositingStrategy = 3;
        this.layerType = 0;
        this.alpha = 1.0F;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        // Both shadow-color fields start as black.
        long black = PackedColor.Black;
        this.pivotPoint = black;
        this.positionOffset = black;
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void setScaleX(float f) {
        this.scaleX = f;
        this.layerView.setScaleX(f);
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final void setScaleY(float f) {
        this.scaleY = f;
        this.layerView.setScaleY(f);
    }

    @Override
    public final float getRotationY() {
        return 0.0F;
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
        this.layerView.setAlpha(f);
    }

    @Override
    public final float getShadowElevation() {
        return this.elevation;
    }

    @Override
    public final void setShadowElevation(float f) {
        this.elevation = f;
        this.layerView.setElevation(f);
    }

    @Override
    public final float getTranslationX() {
        return 0.0F;
    }

    @Override
    public final float getRotationX() {
        return 0.0F;
    }

    @Override
    public final long getSpotShadowColor() {
        return this.pivotPoint;
    }

    @Override
    public final void setSpotShadowColor(long color) {
        // Below API P the color is neither stored nor applied, so getSpotShadowColor keeps
        // returning the previous value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.pivotPoint = color;
            NotificationCompatUtils.setOutlineSpotShadowColor(this.layerView, ComposeColors.toArgb(color));
        }
    }

    @Override
    public final int getCompositingStrategy() {
        return this.layerType;
    }

    @Override
    public final void setCameraDistance(float f) {
        // The value is scaled by screen density, and getCameraDistance divides it back. For
        // example, 8 at 440 dpi sets 3520 on the view and reads back as 8.
        float distance = f * this.resources.getDisplayMetrics().densityDpi;
        this.layerView.setCameraDistance(distance);
    }

    @Override
    public final void setRotationZ(float f) {
        this.rotation = f;
        this.layerView.setRotation(f);
    }

    @Override
    public final float getTranslationY() {
        return 0.0F;
    }

    @Override
    public final void resetTranslationY() {
        this.layerView.setTranslationY(0.0F);
    }

    @Override
    public final void resetTranslationX() {
        this.layerView.setTranslationX(0.0F);
    }

    @Override
    public final void resetRotationY() {
        this.layerView.setRotationY(0.0F);
    }

    @Override
    public final void resetRotationX() {
        this.layerView.setRotationX(0.0F);
    }

    @Override
    public final void setOutline(Outline outline, long outlineSize) {
        this.layerView.outline = outline;
        this.layerView.invalidateOutline();
        // A non-null outline becomes the clip when clipping was requested or is already active.
        // That swaps a pending rectangular clip for the outline clip and flags draw() to clear the
        // clip bounds.
        if ((this.clipEnabled || this.layerView.getClipToOutline()) && outline != null) {
            this.layerView.setClipToOutline(true);
            if (this.clipEnabled) {
                this.clipEnabled = false;
                this.needsClipUpdate = true;
            }
        }
        // Updated last, so the clip logic above still sees whether the previous call had an
        // outline.
        this.hasOutline = outline != null;
    }

    @Override
    public final void setAmbientShadowColor(long color) {
        // As with the spot color, the value is not stored below API P.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.positionOffset = color;
            NotificationCompatUtils.setOutlineAmbientShadowColor(this.layerView, ComposeColors.toArgb(color));
        }
    }

    @Override
    public final void setClip(boolean clip) {
        // clip=true uses the outline clip when an outline exists, and otherwise the rectangular
        // clip applied in draw(). clip=false turns off both.
        this.clipEnabled = clip && !this.hasOutline;
        this.needsClipUpdate = true;
        this.layerView.setClipToOutline(clip && this.hasOutline);
    }

    @Override
    public final int getBlendMode() {
        return this.compositingStrategy;
    }

    @Override
    public final void setBlendMode(int mode) {
        this.compositingStrategy = mode;
        Paint paint = this.layerPaint;
        if (paint == null) {
            paint = new Paint();
            this.layerPaint = paint;
        }
        // The mode is converted to a PorterDuff transfer mode. The layer type is then recomputed,
        // because any mode other than 3 needs a hardware layer.
        paint.setXfermode(new PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(mode)));
        updateLayerType();
    }

    @Override
    public final void clearColorFilter() {
        Paint paint = this.layerPaint;
        if (paint == null) {
            paint = new Paint();
            this.layerPaint = paint;
        }
        paint.setColorFilter(null);
        // The layer type is refreshed so the view picks up the paint without a color filter.
        updateLayerType();
    }

    @Override
    public final void setCompositingStrategy(int strategy) {
        this.layerType = strategy;
        updateLayerType();
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final float getRotationZ() {
        return this.rotation;
    }

    @Override
    public final void setPivotOffset(long pivot) {
        OutlineHolderView viewLayer = this.layerView;
        // both packed coordinates are NaN: pivot around the center
        if ((pivot & 9223372034707292159L) == 9205357640488583168L) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                NotificationCompatUtils.resetViewPivot(viewLayer);
                return;
            }
            this.usePivotCenter = true;
            // Before API P the pivot is set to half the current size, for example (100, 50) for
            // 200×100. usePivotCenter keeps it centered after later resizes.
            viewLayer.setPivotX(((int) (this.size >> 32)) / 2.0f);
            viewLayer.setPivotY(((int) (this.size & 4294967295L)) / 2.0f);
            return;
        }
        this.usePivotCenter = false;
        // Otherwise the high and low 32 bits are the float bits of the pivot's x and y.
        viewLayer.setPivotX(Float.intBitsToFloat((int) (pivot >> 32)));
        viewLayer.setPivotY(Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    @Override
    public final void setRenderEffect(LayerRenderEffect effect) {
        this.renderEffect = effect;
        // The effect is always stored, but it only reaches the view on API S and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ViewRenderEffects.apply(this.layerView, effect);
        }
    }

    @Override
    public final LayerRenderEffect getRenderEffect() {
        return this.renderEffect;
    }

    @Override
    public final Matrix calculateMatrix() {
        return this.layerView.getMatrix();
    }

    @Override
    public final LayerColorFilter getColorFilter() {
        return null;
    }

    @Override
    public final float getCameraDistance() {
        // Undoes the density scaling from setCameraDistance.
        return this.layerView.getCameraDistance() / this.resources.getDisplayMetrics().densityDpi;
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.positionOffset;
    }

    @Override
    public final void setPosition(int x, int y, long newSize) {
        // With an unchanged size the view is only shifted by the difference. For example, a left
        // of 10 and an x of 25 call offsetLeftAndRight(15).
        if (ImageSize2.sizesEqual(this.size, newSize)) {
            int oldLeft = this.left;
            if (oldLeft != x) {
                this.layerView.offsetLeftAndRight(x - oldLeft);
            }
            int oldTop = this.top;
            if (oldTop != y) {
                this.layerView.offsetTopAndBottom(y - oldTop);
            }
        } else {
            // A resize invalidates the rectangular clip bounds, so draw() must recompute them.
            if (this.clipEnabled || this.layerView.getClipToOutline()) {
                this.needsClipUpdate = true;
            }
            // For x=5, y=7 and a size of 200×100, the view is laid out as (5, 7, 205, 107).
            this.layerView.layout(x, y, ((int) (newSize >> 32)) + x, ((int) (newSize & 4294967295L)) + y);
            this.size = newSize;
            if (this.usePivotCenter) {
                this.layerView.setPivotX(((int) (newSize >> 32)) / 2.0f);
                this.layerView.setPivotY(((int) (4294967295L & newSize)) / 2.0f);
            }
        }
        this.left = x;
        this.top = y;
    }

    @Override
    public final void record(ScreenDensity density, LayoutDirectionMode layoutDirection, LayerHandle layer, DrawCallback drawBlock) {
        ViewParent parent = this.layerView.getParent();
        BlankViewGroup blankComposeView = this.container;
        // Re-adds the view if discardDisplayList removed it earlier.
        if (parent == null) {
            blankComposeView.addView(this.layerView);
        }
        this.layerView.density = density;
        this.layerView.layoutDirection = layoutDirection;
        this.layerView.drawBlock = drawBlock;
        this.layerView.layer = layer;
        if (this.layerView.isAttachedToWindow()) {
            // Toggling to INVISIBLE and back is a visibility change, which invalidates the view
            // before the pre-draw below.
            this.layerView.setVisibility(View.INVISIBLE);
            this.layerView.setVisibility(View.VISIBLE);
            try {
                Holder2 androidCanvasHolder = this.canvasHolder;
                NoOpCanvas drawScope = SHARED_DRAW_SCOPE;
                // The holder's native canvas is swapped for the shared one during
                // drawChildWithSource and then restored, so the holder's previous canvas is in
                // place afterwards.
                AndroidLayerCanvas androidCanvas = androidCanvasHolder.androidCanvas;
                Canvas previousCanvas = androidCanvas.nativeCanvas;
                androidCanvas.nativeCanvas = drawScope;
                blankComposeView.drawChildWithSource(androidCanvas, this.layerView, this.layerView.getDrawingTime());
                androidCanvasHolder.androidCanvas.nativeCanvas = previousCanvas;
            } catch (ClassCastException ignored) {
            }
        }
    }

    @Override
    public final void draw(LayerCanvas canvas) {
        if (this.needsClipUpdate) {
            OutlineHolderView viewLayer = this.layerView;
            // A rectangular clip covering the full view applies only when clipping is wanted and
            // no outline is set. Otherwise the bounds are cleared, and any outline clip comes from
            // clipToOutline.
            if ((this.clipEnabled || viewLayer.getClipToOutline()) && !this.hasOutline) {
                Rect rect = this.clipRect;
                rect.left = 0;
                rect.top = 0;
                rect.right = viewLayer.getWidth();
                rect.bottom = viewLayer.getHeight();
                viewLayer.setClipBounds(rect);
            } else {
                viewLayer.setClipBounds(null);
            }
        }
        Canvas internalCanvas = CanvasUtils.EMPTY_CANVAS;
        Canvas parentCanvas = ((AndroidLayerCanvas) canvas).nativeCanvas;
        // On a canvas that is not hardware accelerated nothing is drawn.
        if (parentCanvas.isHardwareAccelerated()) {
            this.container.drawChildWithSource(canvas, this.layerView, this.layerView.getDrawingTime());
        }
    }

    @Override
    public final void discardDisplayList() {
        // Only detaches the view. record() attaches it again on its next call.
        this.container.removeViewInLayout(this.layerView);
    }

    public final void updateLayerType() {
        int type = this.layerType;
        // For example, layerType 0 with blend mode 5 applies type 1, a hardware layer. Type 2 with
        // blend mode 3 is passed through unchanged.
        if (type == 1 || this.compositingStrategy != 3) {
            applyLayerType(1);
            return;
        }
        applyLayerType(type);
    }

    public final void applyLayerType(int type) {
        OutlineHolderView viewLayer = this.layerView;
        boolean canUseCompositingLayer = true;
        // Type 1 gives a hardware layer using the layer paint. Every other type gives no layer,
        // and type 2 alone also turns off the compositing layer.
        if (type == 1) {
            viewLayer.setLayerType(View.LAYER_TYPE_HARDWARE, this.layerPaint);
        } else {
            Paint paint = this.layerPaint;
            if (type == 2) {
                viewLayer.setLayerType(View.LAYER_TYPE_NONE, paint);
                canUseCompositingLayer = false;
            } else {
                viewLayer.setLayerType(View.LAYER_TYPE_NONE, paint);
            }
        }
        viewLayer.setCanUseCompositingLayer$ui_graphics_release(canUseCompositingLayer);
    }

    static {
        // Created once when the class loads, before any instance can call record().
        NoOpCanvas androidCanvasDrawScope = new NoOpCanvas();
        SHARED_DRAW_SCOPE = androidCanvasDrawScope;
    }
}

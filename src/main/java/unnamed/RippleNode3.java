/*
 * Compose ripple node. Each draw records the size and a pixel radius, draws the content, paints a
 * press overlay, then draws the current RippleDrawer, if any, with the state-held color and
 * pressed alpha. The drawer comes from a shared RecyclingViewGroup pool, and stop and release hand
 * it back. Color, alpha and the current ripple are read from MutableState on every draw.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas;

import android.view.ViewGroup;

import java.util.LinkedHashMap;

public final class RippleNode3
    implements Lifecycle2, Listener, DrawHandler {
  public final boolean rippleBounded;
  /**
   * Host that owns the pooled drawers; stop and release do nothing while it is null.
   */
  public RecyclingViewGroup pool;
  public final boolean bounded;
  public final float radius;
  public final androidx.compose.runtime.MutableState color;
  public final androidx.compose.runtime.MutableState rippleAlpha;
  public final ViewGroup hostView;
  public final PressOverlay rippleIndication;
  public final androidx.compose.runtime.MutableState rippleVisible;
  /**
   * Packed size of the last draw; 0 before the first one.
   */
  public long drawnSize;
  /**
   * -1 until the first draw, then the rounded radius in pixels.
   */
  public int radiusPx;
  public final androidx.compose.runtime.MutableState currentRipple;
  public final Dispatcher invalidateCallback;

  public RippleNode3(
      boolean bounded, float radius, androidx.compose.runtime.MutableState color, androidx.compose.runtime.MutableState rippleAlpha, ViewGroup view) {
    super();
    this.bounded = bounded;
    this.radius = radius;
    this.color = color;
    this.rippleAlpha = rippleAlpha;
    this.hostView = view;
    this.rippleIndication = new PressOverlay(new ValueSupplier5(rippleAlpha, 4), bounded);
    this.rippleBounded = bounded;
    this.currentRipple = androidx.compose.runtime.d.i(null);
    this.rippleVisible = androidx.compose.runtime.d.i(Boolean.TRUE);
    this.drawnSize = 0L;
    this.radiusPx = -1;
    this.invalidateCallback = new Dispatcher(this, 2);
  }

  @Override
  public final void draw(DelegatingDrawScope contentDrawScope) {
    AndroidDrawScope drawScope = contentDrawScope.delegate;
    this.drawnSize = drawScope.getSize();
    // A NaN radius means none was given, so the default for the scope, bound flag and size is
    // rounded; otherwise, e.g., a radius of 20 becomes roundToPx(20) in the scope's density.
    this.radiusPx =
        java.lang.Float.isNaN(this.radius)
            ? MathUtils.roundToInt(
                AtomicHelperBase.defaultRadius(contentDrawScope, this.rippleBounded, drawScope.getSize()))
            : drawScope.roundToPx(this.radius);
    long resolvedColor = ((PackedColor) this.color.getValue()).value;
    float resolvedAlpha = ((AlphaValues) this.rippleAlpha.getValue()).pressedAlpha;
    // Content is drawn before the overlay and ripple so both paint over it.
    contentDrawScope.drawContent2();
    float radius =
        Float.isNaN(this.radius)
            ? AtomicHelperBase.defaultRadius(contentDrawScope, this.bounded, drawScope.getSize())
            : contentDrawScope.toPx(this.radius);
    this.rippleIndication.drawIndication(contentDrawScope, radius, resolvedColor);
    AndroidCanvas canvas = drawScope.drawContext.getCanvas();
    ((Boolean) ((StateHolder) rippleVisible).getValue()).booleanValue();
    RippleDrawer ripple = (RippleDrawer) ((StateHolder) currentRipple).getValue();
    // Null when no ripple is active; onEvent clears it, so nothing is drawn here after stop or
    // release.
    if (ripple != null) {
      ripple.setRippleProperties(resolvedAlpha, drawScope.getSize(), resolvedColor);
      ripple.draw(CanvasUtils.getCanvas(canvas));
    }
  }

  /**
   * Drops the current ripple from state; stop and release call it before recycling the drawer.
   */
  @Override
  public final void onEvent() {
    ((StateHolder) currentRipple).setValue(null);
  }

  @Override
  public final void start() {}

  @Override
  public final void stop() {
    RecyclingViewGroup rippleHostView = pool;
    if (rippleHostView != null) {
      onEvent();
      MultiTypeHolder rippleHostMap = rippleHostView.keyMaps;
      // The primary map is keyed by node and the secondary by drawer, so both entries are removed
      // before the drawer is queued in recycledViews for reuse.
      RippleDrawer rippleInHost = (RippleDrawer) ((LinkedHashMap) rippleHostMap.primary).get(this);
      if (rippleInHost != null) {
        rippleInHost.dispose();
        LinkedHashMap linkedHashMap =
            ((LinkedHashMap) rippleHostMap.primary);
        RippleDrawer mapped = (RippleDrawer) linkedHashMap.get(this);
        if (mapped != null) {
          ((LinkedHashMap) rippleHostMap.secondary).remove(mapped);
        }
        linkedHashMap.remove(this);
        rippleHostView.recycledViews.add(rippleInHost);
      }
    }
  }

  /**
   * Same teardown as stop; a second call finds no map entry and only clears currentRipple.
   */
  @Override
  public final void release() {
    RecyclingViewGroup rippleHostView = pool;
    if (rippleHostView != null) {
      onEvent();
      MultiTypeHolder rippleHostMap = rippleHostView.keyMaps;
      RippleDrawer rippleInHost = (RippleDrawer) ((LinkedHashMap) rippleHostMap.primary).get(this);
      if (rippleInHost != null) {
        rippleInHost.dispose();
        LinkedHashMap linkedHashMap =
            ((LinkedHashMap) rippleHostMap.primary);
        RippleDrawer mapped = (RippleDrawer) linkedHashMap.get(this);
        if (mapped != null) {
          ((LinkedHashMap) rippleHostMap.secondary).remove(mapped);
        }
        linkedHashMap.remove(this);
        rippleHostView.recycledViews.add(rippleInHost);
      }
    }
  }
}

/*
 * A Compose modifier node that keeps a Renderer positioned at a measured position minus an offset.
 * updateSize gets the offset by calling sizeCallback with the density, and the position from a
 * lazily created derived state. The Renderer is created on demand from the host view and density,
 * updated with the difference, and dismissed when either value is unspecified or on release.
 * notifySizeChanged reports the renderer's size to sizeProvider in dp, but only when the packed
 * size differs from the last one reported. onAttach starts read observation and creates the
 * completion channel. Each draw then sends Unit into that channel after drawing content.
 */
package unnamed;

import androidx.media3.exoplayer.Renderer;

import android.view.View;

import kotlin.Unit;

public final class ComposeViewNode extends BaseModifierNode implements PositionAwareNode, DrawingNode, SemanticsAwareNode, ReadObserverNode {
   public View hostView;
   public DensityScale density;
   public Renderer renderer;
   public DpSizeCallback sizeProvider;
   public OffsetFunction sizeCallback;
   public DerivedValue sizeState;
   public RendererFactory rendererFactory;
   /**
    * Starts as null and holds the latest NodeCoordinates that onPayload delivers.
    */
   public final MutableValueState pointerState;
   // packed "unspecified" value
   public long size;
   /**
    * Stays null until onAttach creates it, so draws before attach send nothing.
    */
   public EventChannel completionChannel;
   /**
    * The renderer size from the last report; null means nothing has been reported yet.
    */
   public PackedSize lastSize;

   public ComposeViewNode(OffsetFunction sizeCallback, DpSizeCallback sizeProvider, RendererFactory rendererFactory) {
      this.sizeCallback = sizeCallback;
      this.sizeProvider = sizeProvider;
      this.rendererFactory = rendererFactory;
      this.pointerState = androidx.compose.runtime.d.h(null, MutationPolicies.POLICY);
      this.size = 9205357640488583168L;
   }

   public final long getMeasuredSize() {
      // The derived state is built on first use and reused by every later call.
      if (this.sizeState == null) {
         this.sizeState = androidx.compose.runtime.d.d(new ComposeViewNodeLambda(this, 0));
      }

      DerivedValue state = this.sizeState;
      if (state != null) {
         return ((PackedOffset)state.getValue()).packedValue;
      } else {
         return 9205357640488583168L;
      }
   }

   public final void attachRenderer() {
      // Any existing renderer is dismissed before a new one is created.
      Renderer currentRenderer = this.renderer;
      if (currentRenderer != null) {
         ((BaseRenderer)currentRenderer).dismiss();
      }

      // The host view and density are looked up once and cached in their fields for later calls.
      View view = this.hostView;
      if (view == null) {
         view = NodeViews.requireView(this);
      }

      this.hostView = view;
      DensityScale currentDensity = this.density;
      if (currentDensity == null) {
         currentDensity = NodeTree.requireLayoutNode(this).density;
      }

      this.density = currentDensity;
      this.renderer = this.rendererFactory.create(view, currentDensity);
      // Reports the new renderer's size right away, instead of waiting for the next updateSize.
      this.notifySizeChanged();
   }

   @Override
   public final void onDataChanged() {
      NodeObservation.observeReads(this, new ComposeViewNodeLambda(this, 2));
   }

   public final void notifySizeChanged() {
      Renderer currentRenderer = this.renderer;
      if (currentRenderer != null) {
         DensityScale currentDensity = this.density;
         if (currentDensity != null) {
            BaseRenderer baseRenderer = (BaseRenderer)currentRenderer;
            long currentSize = baseRenderer.getSize();
            PackedSize previousSize = this.lastSize;
            // Example: when the renderer still reports the same packed size as lastSize, the
            // callback is skipped.
            if (previousSize == null || currentSize != previousSize.packedValue) {
               DpSizeCallback callback = this.sizeProvider;
               // The rounded pixel size is turned into a dp size through the cached density before
               // it is handed to the callback.
               long dpSize = currentDensity.toDpSize(SizeConversions.roundToSize(baseRenderer.getSize()));
               callback.invoke(new PackedDpSize(dpSize));
               long newSize = baseRenderer.getSize();
               // The size is read again after the callback, and that value becomes the comparison
               // point for the next call.
               this.lastSize = new PackedSize(newSize);
            }

         }
      }
   }

   public final void updateSize() {
      DensityScale currentDensity = this.density;
      if (currentDensity == null) {
         currentDensity = NodeTree.requireLayoutNode(this).density;
         this.density = currentDensity;
      }

      long offset = ((PackedOffset)this.sizeCallback.invoke(currentDensity)).packedValue;
      // Both the offset and the measured position must be specified; otherwise size goes back to
      // the sentinel and the renderer is dismissed but kept in its field.
      if (Offsets.isSpecified(offset) && Offsets.isSpecified(this.getMeasuredSize())) {
         // The renderer's target is the measured position minus the offset.
         this.size = PackedOffset.subtract(this.getMeasuredSize(), offset);
         if (this.renderer == null) {
            this.attachRenderer();
         }

         Renderer currentRenderer = this.renderer;
         if (currentRenderer != null) {
            // The second argument is the same sentinel used for size's initial value.
            currentRenderer.update(this.size, 9205357640488583168L);
         }

         this.notifySizeChanged();
      } else {
         this.size = 9205357640488583168L;
         Renderer currentRenderer = this.renderer;
         if (currentRenderer != null) {
            ((BaseRenderer)currentRenderer).dismiss();
         }
      }

   }

   @Override
   public final void onAttach() {
      // Registers read observation before the channel and coroutine task are set up.
      this.onDataChanged();
      this.completionChannel = CoroutineHelpers.createChannel(0, 7, null);
      CoroutineHelpers.launch(this.getCoroutineScope(), null, null, new SuspendTask(this, null, 26), 3);
   }

   @Override
   public final void onPayload(NodeCoordinates coordinates) {
      ((MutableValueStateImpl)this.pointerState).setValue(coordinates);
   }

   @Override
   public final void onRelease() {
      Renderer currentRenderer = this.renderer;
      if (currentRenderer != null) {
         ((BaseRenderer)currentRenderer).dismiss();
      }

      // Clearing the field makes the next updateSize call attachRenderer and create a new
      // renderer.
      this.renderer = null;
   }

   @Override
   public final void setCallback(SemanticsPropertyTarget target) {
      // Publishes lambda variant 1 as the value for the magnifier position key.
      target.set(MagnifierSupport.magnifierPositionKey, new ComposeViewNodeLambda(this, 1));
   }

   @Override
   public final void handleResult(DelegatingDrawScope scope) {
      scope.drawContent2();
      CancellableBase channel = this.completionChannel;
      if (channel != null) {
         // Signals the channel after content has been drawn, once per draw pass.
         channel.trySend(Unit.INSTANCE);
      }

   }
}

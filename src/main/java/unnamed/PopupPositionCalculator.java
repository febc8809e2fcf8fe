/*
 * Zero-argument function that computes a popup position and writes it into a shared LongHolder
 * instead of returning it. On each call it asks the owner for its current position provider and
 * parent layout direction, so repeated calls pick up any change in those. It then passes the
 * stored bounds, anchor offset and popup size to the provider's read method.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupPositionCalculator extends Lambda implements Function0 {
   public final LongHolder positionHolder;
   public final AnchorBounds density;
   public final BackDispatcherOwner layout;
   public final long anchorOffset;
   public final long popupSize;

   public PopupPositionCalculator(LongHolder positionHolder, BackDispatcherOwner layout, AnchorBounds density, long anchorOffset, long popupSize) {
      super(0);
      this.positionHolder = positionHolder;
      this.layout = layout;
      this.density = density;
      this.anchorOffset = anchorOffset;
      this.popupSize = popupSize;
   }

   public final Object invoke() {
        BackDispatcherOwner owner = this.layout;
        ChunkReader positionProvider = owner.getPositionProvider();
        LayoutDirectionType parentLayoutDirection = owner.getParentLayoutDirection();
        long popupSize = this.popupSize;
        long position = positionProvider.read(this.density, this.anchorOffset, parentLayoutDirection, popupSize);
        // Callers must read the result from positionHolder.value, since invoke itself returns only
        // Unit.
        this.positionHolder.value = position;
        return Unit.INSTANCE;
   }
}

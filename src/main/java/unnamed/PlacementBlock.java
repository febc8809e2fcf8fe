/*
 * Compose placement block that positions up to six measured children inside a row of the given
 * measured height and total width. The start and end items sit at the two edges. The icon, title
 * and subtitle move between their resting and selected positions by layoutParams.selectedProgress.
 * The trailing item is always placed at offset zero. Each position is placed RTL-aware through
 * OffsetPlacer, so horizontal values are mirrored in right-to-left layouts. Pixel amounts come
 * from dp values scaled by densityScope's density.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock extends Lambda implements Function1 {
   public final OffsetLayoutNode endItem;
   public final OffsetLayoutNode iconItem;
   public final OffsetLayoutNode startItem;
   public final OffsetLayoutNode subtitleItem;
   public final OffsetLayoutNode titleItem;
   public final OffsetLayoutNode trailingItem;
   public final LayoutParams2 layoutParams;
   public final KeyedFetcher densityScope;
   public final int totalWidth;
   public final int measuredHeight;

   public PlacementBlock(int measuredHeight, int totalWidth, OffsetLayoutNode startItem, OffsetLayoutNode endItem, OffsetLayoutNode titleItem, OffsetLayoutNode iconItem, OffsetLayoutNode subtitleItem, OffsetLayoutNode trailingItem, LayoutParams2 layoutParams, KeyedFetcher densityScope) {
      super(1);
      this.measuredHeight = measuredHeight;
      this.totalWidth = totalWidth;
      this.startItem = startItem;
      this.endItem = endItem;
      this.titleItem = titleItem;
      this.iconItem = iconItem;
      this.subtitleItem = subtitleItem;
      this.trailingItem = trailingItem;
      this.layoutParams = layoutParams;
      this.densityScope = densityScope;
   }

   @Override
   public Object invoke(Object arg) {
      OffsetPlacer placer = (OffsetPlacer)arg;
      float selectedProgress = this.layoutParams.selectedProgress;
      boolean moveTitleUnderActions = this.layoutParams.moveTitleUnderActions;
      float density = this.densityScope.getDensity();
      LayoutDirection layoutDirection = this.densityScope.getLayoutDirection();
      // epsilonEq is the largest content padding converted to pixels, and epsilonLt is the
      // direction-dependent padding side for the current layout direction. The icon and title use
      // these when they are not moved under the actions.
      int epsilonEq = MathUtils.round(this.layoutParams.contentPadding.getMaxValue() * density);
      int epsilonLt = MathUtils.round(androidx.compose.foundation.layout.b.e(this.layoutParams.contentPadding, layoutDirection) * density);
      float hgap = Dimens.itemGap * density;
      int y;
      if (this.startItem != null) {
         // The vertical position comes from the leftover height, measuredHeight minus the item's
         // offsetY, passed through ValueMappings.scaleRound; the end item uses the same rule.
         OffsetPlacer.placeRtlAware(placer, this.startItem, 0, ValueMappings.scaleRound(this.measuredHeight - this.startItem.offsetY, 2.0F, 1.0F));
      }

      if (this.endItem != null) {
         // x is totalWidth minus the end item's offsetX, which places it against the far edge.
         OffsetPlacer.placeRtlAware(placer, this.endItem, this.totalWidth - this.endItem.offsetX, ValueMappings.scaleRound(this.measuredHeight - this.endItem.offsetY, 2.0F, 1.0F));
      }

      if (this.iconItem != null) {
         // The icon's y is interpolated by selectedProgress from its resting value (the centring
         // rule when moveTitleUnderActions is set, otherwise epsilonEq) toward minus half its
         // offsetY.
         y = CommonUtils2.lerpInt(
            selectedProgress,
            moveTitleUnderActions
               ? ValueMappings.scaleRound(this.measuredHeight - this.iconItem.offsetY, 2.0F, 1.0F)
               : epsilonEq,
            -(this.iconItem.offsetY / 2)
         );
         // The icon's x shrinks from startItem.offsetX minus the gap toward zero as progress
         // rises, plus epsilonLt. For example, offsetX 48, gap 8 and progress 0.5 give round(0.5 ×
         // 40) = 20, then add epsilonLt. With no start item the x is just epsilonLt.
         OffsetPlacer.placeRtlAware(
            placer,
            this.iconItem,
            MathUtils.round(
                  this.startItem == null
                     ? 0.0F
                     : (1.0F - selectedProgress) * ((float)this.startItem.offsetX - hgap)
               )
               + epsilonLt,
            y
         );
      }

      // titleItem is dereferenced without a null check, so it must always be present. Its y is at
      // least half the icon's offsetY (0 without an icon).
      y = Math.max(
         moveTitleUnderActions
            ? ValueMappings.scaleRound(this.measuredHeight - this.titleItem.offsetY, 2.0F, 1.0F)
            : epsilonEq,
         (this.iconItem != null ? this.iconItem.offsetY : 0) / 2
      );
      OffsetPlacer.placeRtlAware(
         placer, this.titleItem, this.startItem != null ? this.startItem.offsetX : 0, y
      );
      if (this.subtitleItem != null) {
         // The subtitle uses the same x and the same y rule as the title, driven by its own
         // offsetY.
         y = Math.max(
            moveTitleUnderActions
               ? ValueMappings.scaleRound(this.measuredHeight - this.subtitleItem.offsetY, 2.0F, 1.0F)
               : epsilonEq,
            (this.iconItem != null ? this.iconItem.offsetY : 0) / 2
         );
         OffsetPlacer.placeRtlAware(
            placer, this.subtitleItem, this.startItem != null ? this.startItem.offsetX : 0, y
         );
      }

      // trailingItem must be non-null; it is placed at packed offset 0L, the top-left corner.
      OffsetPlacer.placeWithOffsetLong(placer, this.trailingItem, 0L);
      return Unit.INSTANCE;
   }
}

/*
 * Holds the anchor a flexbox layout manager fills from: item position, flex line, pixel coordinate
 * and whether filling starts at the end. reset puts the position fields back to sentinel values
 * and derives layoutFromEnd from the manager's wrap and direction settings.
 * assignCoordinateFromPadding then turns that flag into a coordinate at the padded start or end
 * edge, mirrored for right-to-left layouts whose main axis is not horizontal.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo2 {
   public int position;
   public int flexLinePosition;
   public int coordinate;
   /**
    * Set to 0 at construction and left untouched by reset.
    */
   public int perpendicularCoordinate;
   public boolean layoutFromEnd;
   public boolean valid;
   public boolean assignedFromSavedState;
   public final FlexboxLayoutManager layoutManager;

   public AnchorInfo2(FlexboxLayoutManager layoutManager) {
      this.layoutManager = layoutManager;
      this.perpendicularCoordinate = 0;
   }

   /**
    * Reads layoutFromEnd, so the result depends on that flag having been set first, for example by
    * reset. Only coordinate is written.
    */
   public static void assignCoordinateFromPadding(AnchorInfo2 anchorInfo) {
      FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
      boolean horizontal = layoutManager.isMainAxisDirectionHorizontal();
      // Only a non-horizontal main axis combined with RTL takes the mirrored branch. Every other
      // combination falls through to the plain start and end edges below.
      if(!horizontal) {
         boolean rtl = layoutManager.mIsRtl;
         if(rtl) {
            boolean fromEnd = anchorInfo.layoutFromEnd;
            OrientationHelper helper;
            int coordinate;
            if(fromEnd) {
               helper = layoutManager.mOrientationHelper;
               coordinate = helper.getEndAfterPadding();
            } else {
               helper = layoutManager.mOrientationHelper;
               int width = layoutManager.mWidth;
               int start = helper.getStartAfterPadding();
               // Measured from the right edge: a width of 1080 with start padding 40 gives
               // coordinate 1040.
               coordinate = width - start;
            }

            anchorInfo.coordinate = coordinate;
            return;
         }
      }

      boolean fromEnd = anchorInfo.layoutFromEnd;
      int coordinate;
      OrientationHelper helper;
      if(fromEnd) {
         helper = layoutManager.mOrientationHelper;
         coordinate = helper.getEndAfterPadding();
      } else {
         helper = layoutManager.mOrientationHelper;
         coordinate = helper.getStartAfterPadding();
      }

      anchorInfo.coordinate = coordinate;
   }

   public static void reset(AnchorInfo2 anchorInfo) {
      // Position, flex line and coordinate return to -1, -1 and Integer.MIN_VALUE, and both flags
      // are cleared.
      anchorInfo.position = -1;
      anchorInfo.flexLinePosition = -1;
      anchorInfo.coordinate = Integer.MIN_VALUE;
      anchorInfo.valid = false;
      anchorInfo.assignedFromSavedState = false;
      FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
      boolean horizontal = layoutManager.isMainAxisDirectionHorizontal();
      int flexWrap = layoutManager.mFlexWrap;
      // flex wrap: 0 = no wrap, 2 = wrap reverse; flex direction: 1 = row reverse, 3 = column reverse
      if(horizontal) {
         // Without wrapping, reversal comes from the flex direction alone. With any wrap mode,
         // only wrap-reverse lays out from the end, whatever the direction.
         if(flexWrap == 0) {
            anchorInfo.layoutFromEnd = layoutManager.mFlexDirection == 1;
         } else {
            anchorInfo.layoutFromEnd = flexWrap == 2;
         }
      } else if(flexWrap == 0) {
         // The vertical case mirrors the horizontal one, but column reverse takes the place of row
         // reverse.
         anchorInfo.layoutFromEnd = layoutManager.mFlexDirection == 3;
      } else {
         anchorInfo.layoutFromEnd = flexWrap == 2;
      }
   }

   /**
    * Prints each field under an m-prefixed label, for example AnchorInfo{mPosition=-1,
    * mFlexLinePosition=-1, ...}. The last value and the closing brace go through
    * StringUtils.appendAndClose.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AnchorInfo{mPosition=");
      int position = this.position;
      StringBuilder withPosition = builder.append(position).append(", mFlexLinePosition=");
      int flexLinePosition = this.flexLinePosition;
      StringBuilder withFlexLine = withPosition.append(flexLinePosition).append(", mCoordinate=");
      int coordinate = this.coordinate;
      StringBuilder withCoordinate = withFlexLine.append(coordinate).append(", mPerpendicularCoordinate=");
      int perpendicularCoordinate = this.perpendicularCoordinate;
      StringBuilder withPerpendicular = withCoordinate.append(perpendicularCoordinate).append(", mLayoutFromEnd=");
      boolean layoutFromEnd = this.layoutFromEnd;
      StringBuilder withLayoutFromEnd = withPerpendicular.append(layoutFromEnd).append(", mValid=");
      boolean valid = this.valid;
      StringBuilder withValid = withLayoutFromEnd.append(valid).append(", mAssignedFromSavedState=");
      boolean assignedFromSavedState = this.assignedFromSavedState;
      return StringUtils.appendAndClose(withValid, assignedFromSavedState, '}');
   }
}

/*
 * Converts each Android MotionEvent into per-pointer samples plus the event, keeping state across
 * calls so that a pointer id keeps one stable track id for as long as it stays down or hovers.
 * trackIds maps pointer ids to track ids. pressedPointers marks mouse and hovering pointers that
 * survive a lift. lastToolType and lastSource detect a switch of input device. Calls must arrive
 * in event order from one stream, because the down, up and cleanup steps rely on what earlier
 * calls recorded.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public final class MotionPointerTracker {
   public final SparseLongArray trackIds = new SparseLongArray();
   public final SparseBooleanArray pressedPointers = new SparseBooleanArray();
   /**
    * Reused on every call: it is cleared at the start of each conversion and passed as this same
    * list instance to the returned object.
    */
   public final ArrayList<PointerSample> pendingSamples = new ArrayList<>();
   public int lastToolType = -1;
   public int lastSource = -1;
   /**
    * Incremented for each newly tracked pointer, so track ids are handed out in increasing order
    * and are not reused by this instance.
    */
   public long nextTrackId;

   public final TtsMediaSessionManager convert(LayoutOwner coordinates, MotionEvent event) {
      int actionMasked = event.getActionMasked();
      SparseLongArray trackedIds = this.trackIds;
      SparseBooleanArray pressed = this.pressedPointers;
      // ACTION_CANCEL or ACTION_OUTSIDE forgets every tracked pointer and produces no result.
      if (actionMasked == 3 || actionMasked == 4) {
         trackedIds.clear();
         pressed.clear();
         return null;
      } else {
         if (event.getPointerCount() == 1) {
            int toolType = event.getToolType(0);
            int source = event.getSource();
            // A single-pointer event from a different tool type or input source drops all
            // tracking, so the new device starts with fresh track ids.
            if (toolType != this.lastToolType || source != this.lastSource) {
               this.lastToolType = toolType;
               this.lastSource = source;
               pressed.clear();
               trackedIds.clear();
            }
         }

         int startAction = event.getActionMasked();
         // ACTION_DOWN or ACTION_POINTER_DOWN gives the pointer that went down a track id unless
         // it already has one, for example from hovering. A mouse pointer (tool type 3) is also
         // marked as pressed.
         if (startAction == 0 || startAction == 5) {
            int actionIndex = event.getActionIndex();
            int pointerId = event.getPointerId(actionIndex);
            if (trackedIds.indexOfKey(pointerId) < 0) {
               long trackId = this.nextTrackId++;
               trackedIds.put(pointerId, trackId);
               if (event.getToolType(actionIndex) == 3) {
                  pressed.put(pointerId, true);
               }
            }
         } else if (startAction == 9) {
            int pointerId = event.getPointerId(0);
            if (trackedIds.indexOfKey(pointerId) < 0) {
               long trackId = this.nextTrackId++;
               trackedIds.put(pointerId, trackId);
            }
         }

         // Hover enter, move and exit count as hover; action 8 is ACTION_SCROLL.
         boolean hover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
         boolean scroll;
         if (actionMasked == 8) {
            scroll = true;
         } else {
            scroll = false;
         }

         // Hovering pointers are marked so that the release step below keeps their track ids.
         if (hover) {
            pressed.put(event.getPointerId(event.getActionIndex()), true);
         }

         // The index of the pointer that reports up is 0 for ACTION_UP, the action index for
         // ACTION_POINTER_UP, and none otherwise.
         int releasedIndex;
         if (actionMasked == 1) {
            releasedIndex = 0;
         } else if (actionMasked == 6) {
            releasedIndex = event.getActionIndex();
         } else {
            releasedIndex = -1;
         }

         ArrayList<PointerSample> samples = this.pendingSamples;
         samples.clear();
         int pointerCount = event.getPointerCount();

         for (int i = 0; i < pointerCount; i++) {
            boolean down;
            // A pointer counts as down unless the event is a hover, it is the pointer being
            // released, or the event is a scroll with no buttons held. For example,
            // ACTION_POINTER_UP at index 1 with three pointers marks only indices 0 and 2 as down.
            if (!hover && i != releasedIndex && (!scroll || event.getButtonState() != 0)) {
               down = true;
            } else {
               down = false;
            }

            int pointerId = event.getPointerId(i);
            int index = trackedIds.indexOfKey(pointerId);
            long trackId;
            if (index >= 0) {
               trackId = trackedIds.valueAt(index);
            } else {
               trackId = this.nextTrackId++;
               trackedIds.put(pointerId, trackId);
            }

            float pressure = event.getPressure(i);
            float x = event.getX(i);
            float y = event.getY(i);
            // x and y float bits packed into one long
            long localPosition = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            long encodedPosition = TimestampSource.encode(localPosition, 0.0F, 3);
            long rawPosition;
            // Pointer 0 takes the event's raw screen position and converts it to local
            // coordinates. From Android Q each pointer has its own raw position. On older versions
            // the raw position is derived from the local one instead.
            if (i == 0) {
               float rawX = event.getRawX();
               float rawY = event.getRawY();
               rawPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
               localPosition = coordinates.toLocal(rawPosition);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               rawPosition = RawPositionHelper.rawPosition(event, i);
               localPosition = coordinates.toLocal(rawPosition);
            } else {
               rawPosition = coordinates.toRaw(localPosition);
            }

            int toolKind;
            // Swaps tool type codes 2 and 3, keeps 0, 1 and 4 unchanged, and maps any other code
            // to 0.
            switch (event.getToolType(i)) {
               case 0:
                  toolKind = 0;
                  break;
               case 1:
                  toolKind = 1;
                  break;
               case 2:
                  toolKind = 3;
                  break;
               case 3:
                  toolKind = 2;
                  break;
               case 4:
                  toolKind = 4;
                  break;
               default:
                  toolKind = 0;
            }

            List<HistoricalSample> history = new ArrayList<>(event.getHistorySize());
            int historySize = event.getHistorySize();

            // A coordinate passes when its bits with the sign removed are below the bit pattern of
            // infinity, so NaN and infinities are dropped.
            for (int h = 0; h < historySize; h++) {
               float historicalX = event.getHistoricalX(i, h);
               float historicalY = event.getHistoricalY(i, h);
               // only finite coordinates are kept
               if ((Float.floatToRawIntBits(historicalX) & 0x7fffffff) < 2139095040
                     && (Float.floatToRawIntBits(historicalY) & 0x7fffffff) < 2139095040) {
                  long xy = (long) Float.floatToRawIntBits(historicalX) << 32
                        | Float.floatToRawIntBits(historicalY) & 0xffffffffL;
                  long eventTime = event.getHistoricalEventTime(h);
                  history.add(new HistoricalSample(eventTime, xy, xy));
               }
            }

            long scrollDelta;
            // For ACTION_SCROLL the delta packs AXIS_HSCROLL and the negated AXIS_VSCROLL in the
            // same way as positions; every other action carries zero.
            if (event.getActionMasked() == 8) {
               float horizontal = event.getAxisValue(10);
               // adding 0.0F turns -0.0F into 0.0F
               float vertical = -event.getAxisValue(9) + 0.0F;
               scrollDelta = (long) Float.floatToRawIntBits(horizontal) << 32 | Float.floatToRawIntBits(vertical) & 0xffffffffL;
            } else {
               scrollDelta = 0L;
            }

            boolean isPressed = pressed.get(event.getPointerId(i), false);
            long eventTime = event.getEventTime();
            samples.add(new PointerSample(trackId, eventTime, rawPosition, localPosition, down, pressure, toolKind, isPressed, history, scrollDelta, encodedPosition));
         }

         int endAction = event.getActionMasked();
         // After ACTION_UP or ACTION_POINTER_UP the lifted pointer is forgotten unless it is
         // marked, so a mouse or hovering pointer keeps its track id.
         if (endAction == 1 || endAction == 6) {
            int releasedPointerId = event.getPointerId(event.getActionIndex());
            if (!pressed.get(releasedPointerId, false)) {
               trackedIds.delete(releasedPointerId);
               pressed.delete(releasedPointerId);
            }
         }

         // drop tracked pointers that are no longer part of the event
         if (trackedIds.size() > event.getPointerCount()) {
            // Walks from the end so that removeAt does not shift entries that are still to be
            // visited.
            for (int trackedIndex = trackedIds.size() - 1; trackedIndex > -1; trackedIndex--) {
               int trackedPointerId = trackedIds.keyAt(trackedIndex);
               int currentCount = event.getPointerCount();
               int p = 0;

               while (true) {
                  if (p < currentCount) {
                     if (event.getPointerId(p) == trackedPointerId) {
                        break;
                     }

                     p++;
                     continue;
                  }

                  trackedIds.removeAt(trackedIndex);
                  pressed.delete(trackedPointerId);
                  break;
               }
            }
         }

         event.getEventTime();
         return new TtsMediaSessionManager(samples, event);
      }
   }
}

/*
 * Routes RecyclerView touch callbacks to one of two delegates chosen by kind. Kind 0 treats the
 * delegate as a PointIndicatorDecoration and passes the index of a touched point to the
 * RecyclerView. Any other kind treats it as a SettingsItemTouchHelper. For that helper,
 * interception records the pointer and start position on down and may reclaim an item still in
 * recoverAnimations. onTouchEvent then drives moves, pointer switches and release. Both paths feed
 * the helper's gesture detector and velocity tracker and share its activePointerId, where -1 means
 * no pointer is tracked.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Pair;

public final class TouchListenerAdapter implements RecyclerTouchListener {
    /**
     * The delegate is cast per call according to kind, so a kind that doesn't match the delegate's
     * type throws ClassCastException.
     */
    public final RecyclerDecoration delegate;
    public final int kind;

    public TouchListenerAdapter(RecyclerDecoration del, int kind) {
        this.kind = kind;
        this.delegate = del;
    }

    private final void onDisallowChanged(boolean z) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        switch(this.kind) {
            case 0: {
                // Scrolls to the first point that lies within twice the radius of the touch position
                PointIndicatorDecoration decoration = (PointIndicatorDecoration)this.delegate;
                // Each point is tested by Euclidean distance to the touch. With radius 10, a touch
                // 15 px right of and 8 px below a point is sqrt(225+64) = 17 away, within 20, so
                // it counts as a hit.
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                ArrayList points = decoration.points;
                Integer touchedIndex = null;
                // Points are scanned in list order and the first hit wins, so overlapping points
                // resolve to the lowest index.
                IndexIterator iterator = CollectionUtils.indices(points).iterator();
                while(iterator.hasNext) {
                    int index = iterator.nextInt();
                    double dxSquared = Math.pow(((Number)((Pair)points.get(index)).getFirst()).floatValue() - x, 2.0);
                    if(Math.sqrt(Math.pow(((Number)((Pair)points.get(index)).getSecond()).floatValue() - y, 2.0) + dxSquared)
                            <= decoration.radius * 2.0F) {
                        touchedIndex = index;
                        break;
                    }
                }
                if(touchedIndex != null) {
                    recyclerView.p0(touchedIndex.intValue());
                }
                // This path always returns false, so the gesture is never intercepted here; a hit
                // only triggers the index call.
                return false;
            }
            default:
                SettingsItemTouchHelper helper = (SettingsItemTouchHelper)this.delegate;
                helper.gestureDetector.onTouchEvent(motionEvent);
                int actionMasked = motionEvent.getActionMasked();
                ItemAnimationState animation = null;
                // Action 0 is ACTION_DOWN. It records the active pointer and its start position
                // and replaces any old velocity tracker with a fresh one.
                if(actionMasked == 0) {
                    helper.activePointerId = motionEvent.getPointerId(0);
                    helper.initialTouchX = motionEvent.getX();
                    helper.initialTouchY = motionEvent.getY();
                    VelocityTracker velocityTracker = helper.velocityTracker;
                    if(velocityTracker != null) {
                        velocityTracker.recycle();
                    }
                    helper.velocityTracker = VelocityTracker.obtain();
                    // Only when no item is selected does it look for a recovering animation under
                    // the finger.
                    if(helper.selectedViewHolder == null) {
                        ArrayList arrayList = helper.recoverAnimations;
                        if(!arrayList.isEmpty()) {
                            View childViewUnder = helper.findChildViewUnder(motionEvent);
                            // Walks the list from the end, so the most recently added animation
                            // for the view under the finger is chosen.
                            int size = arrayList.size();
                            while(true) {
                                size--;
                                if(size <  0) {
                                    break;
                                }
                                ItemAnimationState candidate = (ItemAnimationState)arrayList.get(size);
                                if(candidate.viewHolder.itemView == childViewUnder) {
                                    animation = candidate;
                                    break;
                                }
                            }
                        }
                        if(animation != null) {
                            RecyclerView.ViewHolder viewHolder = animation.viewHolder;
                            // Subtracting the animation's current offset makes later dx/dy measure
                            // from the view's animated position rather than its resting one.
                            helper.initialTouchX -= animation.x;
                            helper.initialTouchY -= animation.y;
                            helper.removeFromRecovery(viewHolder, true);
                            // clearView runs only when the view was actually removed from
                            // pendingCleanup.
                            if(helper.pendingCleanup.remove(viewHolder.itemView)) {
                                helper.callback.clearView(helper.recyclerView, viewHolder);
                            }
                            helper.select(viewHolder, animation.actionState);
                            helper.updateDxDy(helper.dragFlags, 0, motionEvent);
                        }
                    }
                }
                else if(actionMasked != 3 && actionMasked != 1) {
                    int pointerId = helper.activePointerId;
                    if(pointerId != -1) {
                        int findPointerIndex = motionEvent.findPointerIndex(pointerId);
                        if(findPointerIndex >= 0) {
                            helper.onMove(actionMasked, findPointerIndex, motionEvent);
                        }
                    }

                }
                else {
                    // Up or cancel stops pointer tracking and clears the selection.
                    helper.activePointerId = -1;
                    helper.select(null, 0);
                }
                // The movement is added after the down branch replaced the tracker, so a down
                // event becomes the first sample of the new tracker.
                VelocityTracker velocityTracker2 = helper.velocityTracker;
                if(velocityTracker2 != null) {
                    velocityTracker2.addMovement(motionEvent);
                }
                // Intercepts only while an item is selected, so onTouchEvent then receives the
                // rest of the gesture.
                return helper.selectedViewHolder != null;

        }
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
        switch(this.kind) {
            case 0:
                break;
            default:
                // When a child asks the parent not to intercept, the helper drops its selection;
                // kind 0 ignores the request.
                if(z) {
                    ((SettingsItemTouchHelper)this.delegate).select(null, 0);
                }
                break;
        }
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        switch(this.kind) {
            case 0:
                break;
            default:
                SettingsItemTouchHelper helper = (SettingsItemTouchHelper)this.delegate;
                MultiTaskRunnable2 multiTaskRunnable2 = helper.scrollRunnable;
                helper.gestureDetector.onTouchEvent(motionEvent);
                VelocityTracker velocityTracker = helper.velocityTracker;
                if(velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                }
                // Without a tracked pointer, no move or release is processed, only the detector
                // and velocity updates above.
                if(helper.activePointerId != -1) {
                    int actionMasked = motionEvent.getActionMasked();
                    int findPointerIndex = motionEvent.findPointerIndex(helper.activePointerId);
                    if(findPointerIndex >= 0) {
                        helper.onMove(actionMasked, findPointerIndex, motionEvent);
                    }
                    RecyclerView.ViewHolder viewHolder = helper.selectedViewHolder;
                    if(viewHolder != null) {
                        int newPointerIndex = 0;
                        // Up (1) skips straight to clearing the selection below. Move (2) updates
                        // offsets, may move the item, reruns the scroll runnable and redraws.
                        if(actionMasked != 1) {
                            if(actionMasked == 2) {
                                if(findPointerIndex >= 0) {
                                    helper.updateDxDy(helper.dragFlags, findPointerIndex, motionEvent);
                                    helper.moveIfNecessary(viewHolder);
                                    // Pending posts of the runnable are removed before it is run
                                    // directly on this move.
                                    helper.recyclerView.removeCallbacks(multiTaskRunnable2);
                                    multiTaskRunnable2.run();
                                    helper.recyclerView.invalidate();
                                }
                                return;
                            }
                            // Action 6 is a secondary pointer going up; any other action leaves
                            // the state unchanged.
                            if(actionMasked != 3) {
                                if(actionMasked != 6) {
                                    return;
                                }
                                int actionIndex = motionEvent.getActionIndex();
                                if(motionEvent.getPointerId(actionIndex) == helper.activePointerId) {
                                    // If the lifted pointer was the active one, tracking moves to
                                    // index 1 when index 0 lifted, otherwise to index 0. For
                                    // example, with two fingers down, when the first lifts the
                                    // second becomes active.
                                    if(actionIndex == 0) {
                                        newPointerIndex = 1;
                                    }
                                    helper.activePointerId = motionEvent.getPointerId(newPointerIndex);
                                    helper.updateDxDy(helper.dragFlags, actionIndex, motionEvent);
                                }
                                return;
                            }
                            // Cancel (3) clears the velocity samples, then shares the up path that
                            // clears the selection and resets the pointer to -1.
                            VelocityTracker velocityTracker2 = helper.velocityTracker;
                            if(velocityTracker2 != null) {
                                velocityTracker2.clear();
                            }
                        }

                        helper.select(null, 0);
                        helper.activePointerId = -1;
                    }
                }

                break;

        }
    }
}

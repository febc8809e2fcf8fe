/*
 * A Runnable posted to a list view that does one of two jobs, chosen by kind. Kind 0 moves a touch
 * from touchMode 0 to 1, shows the touched child and the list as pressed and, for long-clickable
 * lists, posts the long-press check after the system long-press timeout. Any other kind reports
 * the current selection to the item-selected listener, and while the list's data is changing it
 * reposts itself to the view's queue. Both branches read and write the list's shared fields:
 * touchMode, motionPosition, dataChanged, selector and pendingCheckForLongPress.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;

import com.obbenor.adapters.CustomAbsListView;

public final class AdapterViewTask implements Runnable {
    /**
     * 0 selects the tap branch; every other value selects the selection-notification branch.
     */
    public final int kind;
    /**
     * The list whose touch, selection and selector fields this task reads and changes.
     */
    public final CustomAbsListView adapterView;

    public AdapterViewTask(CustomAbsListView adapterView, int kind) {
        this.kind = kind;
        this.adapterView = adapterView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Tap detected: show pressed state and schedule the long-press check
                CustomAbsListView listView = adapterView;
                // Only acts while touchMode is still 0; if another step has already changed it,
                // running this post does nothing.
                if (listView.touchMode == 0) {
                    listView.touchMode = 1;
                    // motionPosition is an adapter position and firstPosition is the first visible
                    // one, so their difference is an index among the visible children; for
                    // example, position 12 with first visible 10 gives child 2. A null child skips
                    // all work and leaves touchMode at 1.
                    View child = listView.getChildAt(listView.motionPosition - listView.firstPosition);
                    // A child with focusable descendants gets no pressed state, and touchMode
                    // stays at 1.
                    if (child != null && !child.hasFocusable()) {
                        listView.layoutMode = 0;
                        // When the data has changed, nothing is drawn as pressed and touchMode
                        // jumps straight to 2 (see the else branch below).
                        if (!listView.dataChanged) {
                            listView.setPressed(true);
                            child.setPressed(true);
                            listView.layoutChildren();
                            listView.positionSelector(child, listView.motionPosition);
                            listView.refreshDrawableState();
                            listView.positionSelector(child, listView.motionPosition);
                            listView.refreshDrawableState();
                            boolean longClickable = listView.isLongClickable();
                            Drawable selector = listView.selector;
                            if (selector != null) {
                                Drawable current = selector.getCurrent();
                                // A TransitionDrawable selector runs over the same long-press
                                // timeout used for the delayed check below, so the highlight and
                                // the check share one duration; a list that is not long-clickable
                                // resets it instead.
                                if (current != null && current instanceof TransitionDrawable) {
                                    if (longClickable) {
                                        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                                        ((TransitionDrawable) current).startTransition(longPressTimeout);
                                    } else {
                                        ((TransitionDrawable) current).resetTransition();
                                    }
                                }
                            }
                            if (longClickable) {
                                // The long-press runnable is created once and reused on later
                                // taps.
                                if (listView.pendingCheckForLongPress == null) {
                                    listView.pendingCheckForLongPress = new LongPressRunnable(listView, 1);
                                }
                                listView.pendingCheckForLongPress.rememberWindowAttachCount();
                                listView.postDelayed(listView.pendingCheckForLongPress,
                                        ViewConfiguration.getLongPressTimeout());
                            } else {
                                // Without long-click support, no delayed check is posted and
                                // touchMode moves directly to 2.
                                listView.touchMode = 2;
                            }
                        } else {
                            listView.touchMode = 2;
                        }
                    }
                }
                break;
            }
            default: {
                // Deliver the selection callbacks once the data is stable
                CustomAbsListView listView = adapterView;
                // The notification is deferred by reposting this same task; with a null adapter it
                // is dropped, and afterSelectionNotified is not called either.
                if (listView.dataChanged) {
                    if (listView.adapter != null) {
                        listView.post(this);
                    }
                } else {
                    AdapterView.OnItemSelectedListener listener = listView.getOnItemSelectedListener();
                    if (listener != null) {
                        int position = listView.getSelectedItemPosition();
                        // A negative position, such as AdapterView.INVALID_POSITION (-1), means
                        // nothing is selected, so onNothingSelected is called instead.
                        if (position >= 0) {
                            listener.onItemSelected(listView, listView.getSelectedView(), position,
                                    listView.adapter.getItemId(position));
                        } else {
                            listener.onNothingSelected(listView);
                        }
                    }
                    // Runs after the callbacks whether or not a listener is registered.
                    listView.afterSelectionNotified();
                }
                break;
            }
        }
    }
}

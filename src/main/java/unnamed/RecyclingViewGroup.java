/*
 * Hands out RecyclableView children to ViewOwner objects, keeping an owner-to-view map and a
 * view-to-owner map in keyMaps in step. The same owner asking again gets its existing view. A new
 * owner gets a recycled view if one exists, a freshly added view while fewer than five exist, or
 * else the view at nextIndex taken from its previous owner. The group measures to zero size, lays
 * out nothing and ignores layout requests.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.et.reader.activities.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RecyclingViewGroup extends ViewGroup {
    public final int maxViews;
    public final ArrayList views;
    public final ArrayList recycledViews;
    public final MultiTypeHolder keyMaps;
    /**
     * Cycles through 0 to maxViews - 1 and points at the next view to hand out or take over.
     */
    public int nextIndex;

    public RecyclingViewGroup(Context context) {
        super(context);
        this.maxViews = 5;
        this.views = new ArrayList();
        this.recycledViews = new ArrayList();
        this.keyMaps = new MultiTypeHolder((byte) 0, 17);
        setClipChildren(false);
        RecyclableView view = new RecyclableView(context);
        addView(view);
        this.views.add(view);
        // The first child sits in both lists, so the first request takes it from recycledViews;
        // nextIndex therefore starts at 1.
        this.recycledViews.add(view);
        this.nextIndex = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    public final RecyclableView obtainView(ViewOwner owner) {
        MultiTypeHolder keyMaps = this.keyMaps;
        LinkedHashMap ownerToView = (LinkedHashMap) keyMaps.first;
        LinkedHashMap viewToOwner = (LinkedHashMap) keyMaps.second;
        RecyclableView existing = (RecyclableView) ownerToView.get(owner);
        if (existing != null) {
            return existing;
        }
        RecyclableView view = (RecyclableView) ListHelpers.removeFirstOrNull(recycledViews);
        if (view == null) {
            ArrayList views = this.views;
            // Starting with one view and nextIndex 1, each new owner adds a view until there are
            // five; nextIndex then wraps to 0 and views start being taken over.
            if (this.nextIndex > ListIndices.lastIndex(views)) {
                view = new RecyclableView(getContext());
                addView(view);
                views.add(view);
            } else {
                // Pool is full: take the view from its current owner
                view = (RecyclableView) views.get(this.nextIndex);
                ViewOwner previousOwner = (ViewOwner) viewToOwner.get(view);
                if (previousOwner != null) {
                    // The previous owner is released and both map entries are removed before the
                    // view is reset and reassigned.
                    previousOwner.releaseView();
                    RecyclableView previousView = (RecyclableView) ownerToView.get(previousOwner);
                    if (previousView != null) {
                        viewToOwner.remove(previousView);
                    }
                    ownerToView.remove(previousOwner);
                    view.reset();
                }
            }
            int index = this.nextIndex;
            // nextIndex advances after each new view or takeover; with maxViews 5, index 4 wraps
            // to 0.
            if (index < maxViews - 1) {
                index++;
                this.nextIndex = index;
            } else {
                this.nextIndex = 0;
            }
        }
        ownerToView.put(owner, view);
        viewToOwner.put(view, owner);
        return view;
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        // The group always reports a size of 0 by 0.
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.View
    public final void requestLayout() {
    }
}

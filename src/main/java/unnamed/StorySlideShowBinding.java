/*
 * Data binding for a story slide show with a pager, a title, a subtitle and a container. Each of
 * the six setters stores its value, ORs in its own dirty bit under the lock, notifies the property
 * id and requests a rebind. executeBindings takes and clears the bits under the same lock, then
 * sets the container's visibility, the title and subtitle text, and a fresh pager adapter, doing
 * each step only for the bits that affect it. invalidateAll sets the bit that every mask includes,
 * which forces a full pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.et.reader.views.item.story.adapter.StorySlideShowPagerAdapter;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

import java.util.ArrayList;
import java.util.Map;

public final class StorySlideShowBinding extends DataBindingBase2 {
    /**
     * Maps the container's view id to slot 4 of the array that mapBindings fills.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public String caption;
    public ArrayList items;
    public StoryItemClickListener data;
    public Map extras;
    /**
     * Bits: caption 1, items 2, extras 4, data 8, headline 16, subtitle 32, and 64 for
     * invalidate-all.
     */
    public long dirtyFlags;
    public String headline;
    public String subtitle;
    public final ViewPagerWrapContent pager;

    public final FrameLayout slideShowContainer;
    public final FaustinaSemiBoldTextView titleView;
    public final MontserratRegularTextView subtitleView;

    static {
        viewIdIndex.put(R.id.story_slide_show_container, 4);
    }

    @SuppressWarnings("unchecked")
    public StorySlideShowBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Marks every bit dirty until invalidateAll, at the end of the constructor, sets it to 64.
        this.dirtyFlags = -1;
        // Five slots: slots 0 to 3 are the container, the title, the subtitle and the pager; slot
        // 4 is filled through viewIdIndex.
        Object[] objArr = DataBindingBase2.mapBindings(dataBindingComponent, view, 5, null, viewIdIndex);
        LinearLayout linearLayout = (LinearLayout) objArr[4];
        this.pager = (ViewPagerWrapContent) objArr[3];
        this.slideShowContainer = (FrameLayout) objArr[0];
        this.slideShowContainer.setTag(null);
        this.titleView = (FaustinaSemiBoldTextView) objArr[1];
        this.titleView.setTag(null);
        this.subtitleView = (MontserratRegularTextView) objArr[2];
        this.subtitleView.setTag(null);
        this.pager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setCaption(String caption) {
        this.caption = caption;
        // Guarded by the same lock that executeBindings uses when it takes and resets the bits, so
        // no update is lost between them.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(651);
        super.requestRebind();
    }

    public void setItems(ArrayList items) {
        this.items = items;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(650);
        super.requestRebind();
    }

    public void setExtras(Map extras) {
        this.extras = extras;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    public void setData(StoryItemClickListener data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public void setHeadline(String headline) {
        this.headline = headline;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(652);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(649);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean hasItems;
        int flagItemVisibility;
        int flagVisibility;
        synchronized (this) {
            // Taking a copy and zeroing under the lock means a setter called during this pass
            // marks a new pending rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String caption = this.caption;
        ArrayList items = this.items;
        Map extras = this.extras;
        StoryItemClickListener data = this.data;
        String headline = this.headline;
        String subtitle = this.subtitle;

        // 0x5f covers every bit except subtitle (32), because the subtitle does not feed the
        // adapter.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                hasItems = items != null;
                if ((dirtyFlags & 0x42L) != 0) {
                    if (hasItems) {
                        dirtyFlags |= 0x100;
                    } else {
                        dirtyFlags |= 0x80;
                    }
                }
            } else {
                hasItems = false;
            }
            // The item test passes only for a non-null, non-empty list: three items give VISIBLE,
            // while an empty list still gets 0x100 but yields GONE because its size is 0.
            flagItemVisibility = (dirtyFlags & 0x100) != 0
                    ? (items != null ? items.size() : 0) > 0 ? View.VISIBLE : View.GONE
                    : View.GONE;
        } else {
            hasItems = false;
            flagItemVisibility = View.GONE;
        }

        // 0x42 means items (2) or invalidate-all (64); only then is the container's visibility
        // recomputed.
        if ((dirtyFlags & 0x42L) != 0) {
            if (hasItems) {
                hasItems = flagItemVisibility == View.VISIBLE;
            } else {
                hasItems = false;
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (hasItems) {
                    dirtyFlags |= 0x400;
                } else {
                    dirtyFlags |= 0x200;
                }
            }
            // The container ends up visible only when items exist and are non-empty, otherwise
            // GONE.
            flagVisibility = hasItems ? View.VISIBLE : View.GONE;
            this.slideShowContainer.setVisibility(flagVisibility);
        }
        // 0x50 is headline (16) or invalidate-all; 0x60 below is subtitle (32) or invalidate-all.
        if ((dirtyFlags & 0x50L) != 0) {
            TextStyleUtils.setLazyText(this.titleView, headline);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextStyleUtils.setLazyText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x5fL) != 0) {
            ViewPager pager = this.pager;
            // A new adapter replaces the old one whenever any value other than the subtitle
            // changes; it gets everything except the subtitle.
            StorySlideShowPagerAdapter adapter = new StorySlideShowPagerAdapter(items, data, headline, caption, extras);
            adapter.setViewPager(this.pager);
            pager.setAdapter(adapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 appears in every mask that executeBindings checks, so the next pass updates all
            // views.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Each id routes to its setter and returns true; an unknown id returns false, and a value
        // of the wrong type throws ClassCastException in the cast.
        if (651 == i) {
            setCaption((String) obj);
            return true;
        } else if (650 == i) {
            setItems((ArrayList) obj);
            return true;
        } else if (195 == i) {
            setExtras((Map) obj);
            return true;
        } else if (66 == i) {
            setData((StoryItemClickListener) obj);
            return true;
        } else if (652 == i) {
            setHeadline((String) obj);
            return true;
        } else if (649 == i) {
            setSubtitle((String) obj);
            return true;
        }
        return false;
    }
}

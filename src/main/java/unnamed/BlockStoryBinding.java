/*
 * Data binding for a block-story layout. Each setter stores its value, sets one bit in dirtyFlags
 * under the lock, notifies the property and requests a rebind. executeBindings then takes and
 * clears the flags and writes only the views whose bits are set. The action view's click goes
 * through clickCallback to onClick, which hands the current item to clickHandler when one is set.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;

public final class BlockStoryBinding extends DataBindingBase2 implements ClickHandler {
    public final ClickPositionListener clickCallback;
    /**
     * One bit per input: 1 item, 2 action text, 4 click handler, 8 subtitle, 16 header, and 32 for
     * a full refresh set by invalidateAll.
     */
    public long dirtyFlags;
    public final FaustinaRegularTextView titleView;
    public String headerText;
    public ArticleShowPaywallHandler clickHandler;
    public String actionText;
    public GaModel item;
    public String subtitleText;
    public final MontserratBoldTextView subtitleView;
    public final MontserratBoldTextView actionView;
    /**
     * Lists views that get no field of their own and their slots in the mapBindings array; slots 4
     * and 5 are read only as locals in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.blurUp, 4);
        VIEW_IDS.put(R.id.block_story_container, 5);
    }

    public BlockStoryBinding(DataBindingComponent div, View img) {
        super(img, 0, div);
        // mapBindings fills 6 slots: slot 0 is the root RelativeLayout, 1 the title, 2 the
        // subtitle and 3 the action view.
        Object[] param = DataBindingBase2.mapBindings(div, img, 6, null, VIEW_IDS);
        LinearLayout linear = (LinearLayout) param[5];
        TextView text = (TextView) param[4];
        FaustinaRegularTextView title = (FaustinaRegularTextView) param[1];
        this.titleView = title;
        dirtyFlags = -1L;
        RelativeLayout layout_story = (RelativeLayout) param[0];
        layout_story.setTag(null);
        MontserratBoldTextView subtitle = (MontserratBoldTextView) param[2];
        subtitleView = subtitle;
        subtitleView.setTag(null);
        MontserratBoldTextView action = (MontserratBoldTextView) param[3];
        actionView = action;
        actionView.setTag(null);
        titleView.setTag(null);
        setRootTag(img);
        clickCallback = new ClickPositionListener(this, 1);
        // invalidateAll replaces the -1 set above with 32, so the first executeBindings writes all
        // three texts and attaches the click listener.
        invalidateAll();
    }

    public final void setHeaderText(String header) {
        headerText = header;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        // 39 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        String action;
        String subtitle;
        String title;
        // The flags are copied and cleared in one locked step, so a setter that runs during
        // binding marks its bit for the next pass and is not lost.
        synchronized (this) {
            mDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        action = actionText;
        subtitle = subtitleText;
        // Each mask ORs the variable's bit with 32. For example 34 = 2|32: after only
        // setHeaderText the flags are 16, which gives 0 here but 16 for the title mask 48, so only
        // the title is rewritten.
        long actionChanged = mDirtyFlags & 34L;
        title = headerText;
        long titleChanged = mDirtyFlags & 48L;
        if ((mDirtyFlags & 40L) != 0L) {
            TextStyleUtils.setLazyText(this.subtitleView, subtitle);
        }
        // The listener is attached only on a full refresh. onClick reads clickHandler and item at
        // click time, so changing either one needs no view update, and bits 1 and 4 match no mask
        // here.
        if ((mDirtyFlags & 32L) != 0L) {
            actionView.setOnClickListener(clickCallback);
        }
        if (actionChanged != 0L) {
            TextStyleUtils.setLazyText(actionView, action);
        }
        if (titleChanged != 0L) {
            // The header is written with setHtmlSpanned, while the subtitle and action texts use
            // setLazyText.
            TextStyleUtils.setHtmlSpanned(titleView, title);
        }
    }

    public final void setClickHandler(ArticleShowPaywallHandler click) {
        clickHandler = click;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    
    @Override
    public final void onClick(View view, int id) {
        GaModel model = item;
        // Without a handler the click does nothing; the item is passed on as it is, even when
        // null.
        int hasHandler = clickHandler == null ? 0 : 1;
        if (hasHandler != 0) {
            ArticleShowPaywallHandler handler = clickHandler;
            handler.openLoginForResult(view, model);
        }
    }

    public final void setItem(GaModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    public final void setActionText(String action) {
        actionText = action;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(643);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings consumes every bit marked by a setter or by
            // invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    public final void setSubtitleText(String subtitle) {
        subtitleText = subtitle;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(644);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Each id is the one its setter passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (198 == variableId) {
            setItem((GaModel) value);
            return true;
        }
        if (643 == variableId) {
            setActionText((String) value);
            return true;
        }
        if (66 == variableId) {
            setClickHandler((ArticleShowPaywallHandler) value);
            return true;
        }
        if (644 == variableId) {
            setSubtitleText((String) value);
            return true;
        }
        if (39 == variableId) {
            setHeaderText((String) value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int enterbuyFlags) {
        // This binding observes no fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed: pending bits are replaced by 32, which
            // every mask in executeBindings already covers.
            dirtyFlags = 32;
        }
        super.requestRebind();
    }
}

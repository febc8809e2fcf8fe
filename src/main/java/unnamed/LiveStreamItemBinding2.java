/*
 * Data binding for a live-stream list item that pushes one ResultItem and two Boolean flags,
 * isLive and isPinned, into a fixed set of views. Each setter records a dirty bit under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the view groups whose inputs changed. Bit 0x1 stands for the item, 0x2 for isLive,
 * 0x4 for isPinned, and 0x8 for a full refresh. Because every update mask includes 0x8,
 * invalidateAll refreshes everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;
import com.et.reader.views.liveStream.Meta;
import com.et.reader.views.liveStream.ResultItem;
import com.et.reader.views.liveStream.UserData;

public final class LiveStreamItemBinding2 extends DataBindingBase2 {
    /**
     * Maps layout ids of views that take no bound value to bindings-array slots 11 to 18. The
     * layout root and the bound views use slots 0 to 10, which this map does not list.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public Boolean isLive;
    public Boolean isPinned;
    public ResultItem resultItem;
    public final MontserratSemiBoldTextView liveBtn;
    public final CircularImageViewNew profile;
    public final MontserratMediumTextView profileName;
    public final LinearLayout headerContainer;
    public final LinearLayout timeContainer;
    public final MontserratRegularTextView tvDesc;
    public final AppCompatImageView tvSummaryImage;
    public final FaustinaBoldTextView tvTitle;
    public final MontserratMediumTextView tvViews;
    public final AppCompatImageView viewsIcon;
    /**
     * Holds the pending-change bits 0x1 for the item, 0x2 for isLive, 0x4 for isPinned and 0x8 for
     * everything. It is read and written only inside synchronized(this), apart from the -1 set in
     * the constructor.
     */
    public long dirtyFlags;

    static {
        idIndexMap.put(R.id.header_stream, 11);
        idIndexMap.put(R.id.arrow_stream, 12);
        idIndexMap.put(R.id.header, 13);
        idIndexMap.put(R.id.arrow, 14);
        idIndexMap.put(R.id.barrier_1, 15);
        idIndexMap.put(R.id.item_container, 16);
        idIndexMap.put(R.id.barrier, 17);
        idIndexMap.put(R.id.btn_chat, 18);
    }

    public LiveStreamItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a 19-slot array, one slot for each view index from 0 to 18, which
        // the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, idIndexMap));
    }

    private LiveStreamItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Views without their own field are only cast to check their types
        AppCompatImageView arrow = (AppCompatImageView) bindings[14];
        AppCompatImageView arrowStream = (AppCompatImageView) bindings[12];
        Barrier barrier = (Barrier) bindings[17];
        Barrier barrier1 = (Barrier) bindings[15];
        MontserratSemiBoldTextView btnChat = (MontserratSemiBoldTextView) bindings[18];
        this.liveBtn = (MontserratSemiBoldTextView) bindings[3];
        this.profile = (CircularImageViewNew) bindings[8];
        this.profileName = (MontserratMediumTextView) bindings[9];
        AppCompatImageView header = (AppCompatImageView) bindings[13];
        this.headerContainer = (LinearLayout) bindings[2];
        this.timeContainer = (LinearLayout) bindings[1];
        AppCompatImageView headerStream = (AppCompatImageView) bindings[11];
        ConstraintLayout itemContainer = (ConstraintLayout) bindings[16];
        this.tvDesc = (MontserratRegularTextView) bindings[10];
        this.tvSummaryImage = (AppCompatImageView) bindings[6];
        this.tvTitle = (FaustinaBoldTextView) bindings[7];
        this.tvViews = (MontserratMediumTextView) bindings[5];
        this.viewsIcon = (AppCompatImageView) bindings[4];
        // -1 marks every bit dirty, but invalidateAll at the end of the constructor overwrites it
        // with 0x8.
        this.dirtyFlags = -1L;
        // Clears the tag on each bound view and on the root layout in slot 0 once the view has
        // been captured in a field.
        this.liveBtn.setTag(null);
        this.profile.setTag(null);
        this.profileName.setTag(null);
        this.headerContainer.setTag(null);
        this.timeContainer.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSummaryImage.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViews.setTag(null);
        this.viewsIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets values even before any setter is
        // called.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here, because 0x8 appears in all three masks,
            // 0x9, 0xa and 0xc, so each view group is rebuilt on the next pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the 0x8 full-refresh bit, counts as pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 102, 393 and 334 select the item, isLive and isPinned setters. Any other id returns
        // false so that the caller can tell the variable is not part of this layout. A value of
        // the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (102 == variableId) {
            setResultItem((ResultItem) variable);
        }
        else if (393 == variableId) {
            setIsLive((Boolean) variable);
        }
        else if (334 == variableId) {
            setIsPinned((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * The field is written before the lock is taken. The bit, the change notification and the
     * rebind request then follow in that order. The other two setters use the same pattern with
     * bits 0x2 and 0x4.
     */
    public final void setResultItem(ResultItem ResultItem) {
        this.resultItem = ResultItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public final void setIsLive(Boolean isLive) {
        this.isLive = isLive;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(393);
        super.requestRebind();
    }
    public final void setIsPinned(Boolean isPinned) {
        this.isPinned = isPinned;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        // Snapshots the bits and zeroes them under the lock. A setter that runs during this pass
        // therefore sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResultItem resultItem = this.resultItem;
        Boolean isLive = this.isLive;
        Boolean isPinned = this.isPinned;
        Meta resultItemMeta = null;
        String resultItemTitle = null;
        String resultItemEventImageUrl = null;
        String resultItemTotalViewsText = null;
        String resultItemDescription = null;
        UserData resultItemMetaUserData = null;
        String resultItemMetaUserDataExpertImagePath = null;
        String resultItemMetaUserDataExpertName = null;
        boolean isLiveSafeUnboxIsLive = false;
        boolean isPinnedSafeUnboxIsPinned = false;
        int liveVisibility = 0;
        int notLiveVisibility = 0;
        int profileVisibility = 0;
        int pinnedVisibility = 0;
        int notPinnedVisibility = 0;
        // 0x9 means the item changed or a full refresh was requested. Each step of the chain item,
        // then meta, then user data, is null-checked. A null at any step leaves the remaining
        // strings null, and those nulls are then passed on to the text and image helpers.
        if ((dirtyFlags & 0x9L) != 0) {
            if (resultItem != null) {
                resultItemTitle = resultItem.getTitle();
                resultItemEventImageUrl = resultItem.getEventImageUrl();
                resultItemTotalViewsText = resultItem.getTotalViewsText();
                resultItemDescription = resultItem.getDescription();
                resultItemMeta = resultItem.getMeta();
            }
            if (resultItemMeta != null) {
                resultItemMetaUserData = resultItemMeta.getUserData();
            }
            if (resultItemMetaUserData != null) {
                resultItemMetaUserDataExpertImagePath = resultItemMetaUserData.getExpertImagePath();
                resultItemMetaUserDataExpertName = resultItemMetaUserData.getExpertName();
            }
        }
        // 0xa means isLive changed or a full refresh was requested. The null-checked getters are
        // only evaluated here and inside the other masked blocks.
        if ((dirtyFlags & 0xaL) != 0) {
            isLiveSafeUnboxIsLive = ViewDataBinding2.safeUnbox(isLive);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isLiveSafeUnboxIsLive) {
                    dirtyFlags |= 0x2a0L;
                }
                else {
                    dirtyFlags |= 0x150L;
                }
            }
            // For example, isLive true gives liveBtn and viewsIcon VISIBLE, tvViews GONE, and the
            // profile image and name INVISIBLE, which keeps their space. isLive false gives the
            // opposite, with the profile views VISIBLE.
            if (isLiveSafeUnboxIsLive) {
                liveVisibility = View.VISIBLE;
            }
            else {
                liveVisibility = View.GONE;
            }
            if (isLiveSafeUnboxIsLive) {
                notLiveVisibility = View.GONE;
            }
            else {
                notLiveVisibility = View.VISIBLE;
            }
            if (isLiveSafeUnboxIsLive) {
                profileVisibility = View.INVISIBLE;
            }
            else {
                profileVisibility = View.VISIBLE;
            }
        }
        // 0xc means isPinned changed or a full refresh was requested. When pinned, headerContainer
        // is VISIBLE and timeContainer is GONE. When not pinned, the two are swapped.
        if ((dirtyFlags & 0xcL) != 0) {
            isPinnedSafeUnboxIsPinned = ViewDataBinding2.safeUnbox(isPinned);
            if ((dirtyFlags & 0xcL) != 0) {
                if (isPinnedSafeUnboxIsPinned) {
                    dirtyFlags |= 0x2800L;
                }
                else {
                    dirtyFlags |= 0x1400L;
                }
            }
            if (isPinnedSafeUnboxIsPinned) {
                pinnedVisibility = View.VISIBLE;
            }
            else {
                pinnedVisibility = View.GONE;
            }
            if (!isPinnedSafeUnboxIsPinned) {
                notPinnedVisibility = View.VISIBLE;
            }
            else {
                notPinnedVisibility = View.GONE;
            }
        }
        // Visibilities are applied only under the same mask that computed them. Otherwise the
        // default value 0 computed for an untouched flag would overwrite the views.
        if ((dirtyFlags & 0xaL) != 0) {
            this.liveBtn.setVisibility(liveVisibility);
            this.profile.setVisibility(profileVisibility);
            this.profileName.setVisibility(profileVisibility);
            this.tvViews.setVisibility(notLiveVisibility);
            this.viewsIcon.setVisibility(liveVisibility);
        }
        // Loads the circular profile image and the 16:9 summary image and sets the four texts from
        // the values extracted above.
        if ((dirtyFlags & 0x9L) != 0) {
            AppUtils3.loadCircleImage(this.profile, resultItemMetaUserDataExpertImagePath);
            TextStyleUtils.setLazyText(this.profileName, resultItemMetaUserDataExpertName);
            TextStyleUtils.setLazyText(this.tvDesc, resultItemDescription);
            AppUtils3.loadImage16x9(this.tvSummaryImage, resultItemEventImageUrl);
            TextStyleUtils.setLazyText(this.tvTitle, resultItemTitle);
            TextStyleUtils.setLazyText(this.tvViews, resultItemTotalViewsText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerContainer.setVisibility(pinnedVisibility);
            this.timeContainer.setVisibility(notPinnedVisibility);
        }
    }
}

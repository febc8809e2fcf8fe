/*
 * Data binding for a list screen that switches among a loading animation, a RecyclerView and an
 * included error layout according to an integer load state. Each setter stores its value, ORs a
 * bit into mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose bits are set. The included error layout
 * gets the error message and view model and is bound at the end of every pass. Bits used: 2 view
 * model, 4 load state, 16 error message, 32 full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.et.reader.activities.R;

public final class ListErrorBinding extends cqd {
    public static final ypd INCLUDES = new ypd(6);
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    public String mErrorMessage;
    public final ErrorLayoutBinding2 mboundView1;
    public final LottieAnimationView mboundView2;
    public final FrameLayout mboundView3;
    public final RecyclerView mboundView4;
    public final SwipeRefreshLayout swipeRefresh;
    public int mLoadState;
    public ItemModel mViewModel;

    public ListErrorBinding(View view) {
        this(view, cqd.mapBindings(null, view, 6, INCLUDES, VIEW_IDS));
    }

    /**
     * objArr slots from mapBindings: 0 root CoordinatorLayout, 1 FrameLayout, 2 Lottie view, 3
     * RecyclerView, 4 included error binding, 5 the swipe_refresh view.
     */
    private ListErrorBinding(View view, Object[] objArr) {
        super(view, 1, null);
        this.mboundView1 = (ErrorLayoutBinding2) objArr[4];
        this.mboundView2 = (LottieAnimationView) objArr[2];
        this.mboundView4 = (RecyclerView) objArr[3];
        this.swipeRefresh = (SwipeRefreshLayout) objArr[5];
        // Starting at -1 marks every bit dirty until invalidateAll below narrows it to 32, which
        // all three masks in executeBindings include.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.mboundView1);
        this.mboundView2.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        this.mboundView3 = (FrameLayout) objArr[1];
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemModel itemModel = this.mViewModel;
        int loadState = this.mLoadState;
        String errorMessage = this.mErrorMessage;
        // 0x24 is load state (4) or full invalidation (32); 0x30 is the message bit 16 plus 32,
        // and 0x22 the view model bit 2 plus 32.
        long stateFlags = dirtyFlags & 0x24L;
        int errorVisibility = 0;
        int listVisibility;
        int loadingVisibility;
        if (stateFlags != 0L) {
            boolean isLoaded = loadState == 1;
            boolean isError = loadState == 2;
            boolean isLoading = loadState == 0;
            if (stateFlags != 0L) {
                dirtyFlags |= isLoaded ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                dirtyFlags |= isError ? 512L : 256L;
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                dirtyFlags |= isLoading ? 128L : 64L;
            }
            // For states 0–2 exactly one view is VISIBLE (0) and the others GONE (8). For example,
            // loadState 2 gives error 0, loading 8 and list 8, and any other value hides all
            // three.
            listVisibility = isLoaded ? 0 : 8;
            errorVisibility = isError ? 0 : 8;
            loadingVisibility = isLoading ? 0 : 8;
        } else {
            loadingVisibility = 0;
            listVisibility = 0;
        }
        long messageFlags = dirtyFlags & 0x30L;
        if ((dirtyFlags & 0x24L) != 0L) {
            // Visibility changes only when load state or invalidation is dirty, so setting just
            // the message leaves it alone.
            this.mboundView1.getRoot().setVisibility(errorVisibility);
            this.mboundView2.setVisibility(loadingVisibility);
            this.mboundView4.setVisibility(listVisibility);
        }
        if (messageFlags != 0L) {
            this.mboundView1.setErrorMessage(errorMessage);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            this.mboundView1.setViewModel(itemModel);
        }
        // The included binding runs on every pass, even when no bit here was dirty.
        cqd.executeBindingsOn(this.mboundView1);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the included one does.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, replacing pending bits with 32, which every mask covers.
            this.mDirtyFlags = 32L;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the included error binding, is observed; a change to its field 0
        // sets bit 1 and reports true.
        if (localFieldId != 0) {
            return false;
        }
        ErrorLayoutBinding2 errorLayoutBinding = (ErrorLayoutBinding2) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(a77 owner) {
        super.setLifecycleOwner(owner);
        this.mboundView1.setLifecycleOwner(owner);
    }

    public final void setErrorMessage(String str) {
        this.mErrorMessage = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    public final void setLoadState(int loadState) {
        this.mLoadState = loadState;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    public final void setViewModel(ItemModel itemModel) {
        this.mViewModel = itemModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(519);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 519, 173 and 155 go to the typed setters, which cast value and throw on a wrong
        // type; 173 also throws on null through intValue(). 267 returns true after only casting to
        // String, and any other id returns false.
        if (519 == variableId) {
            setViewModel((ItemModel) value);
        }
        else if (173 == variableId) {
            setLoadState(((Integer) value).intValue());
        }
        else if (267 == variableId) {
            String text = (String) value;
        }
        else if (155 != variableId) {
            return false;
        }
        else {
            setErrorMessage((String) value);
        }
        return true;
    }

    static {
        // Registers generic_error_layout as the include kept in slot 4 and maps swipe_refresh to
        // slot 5, matching the constructor's casts.
        String[] includedNames = {"generic_error_layout"};
        INCLUDES.a(1, new int[]{4}, new int[]{R.layout.generic_error_layout}, includedNames);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.swipe_refresh, 5);
    }
}

/*
 * Implements the outline and author binding by turning seven inputs into text and visibility
 * updates, guarded by a dirty bit mask. Each setter ORs its own bit, notifies listeners and
 * requests a rebind. executeBindings takes and clears the mask, computes which blocks must run,
 * and then calls TextBindingAdapter and ViewBindingAdapter only for the views whose inputs
 * changed. The outline block hides the outline area and its separator when there are neither
 * outlines nor a summary, and shrinks its padding in that case. The author name and the dateline
 * separator are shown or hidden from their own inputs.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

import java.util.ArrayList;

public class ViewItemStoryOutlineAuthorBindingImpl extends ViewItemStoryOutlineAuthorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only seperator_widget is found by id, at slot 8. The other slots are filled by
        // mapBindings from the views it marks for binding.
        sViewsWithIds.put(R.id.seperator_widget, 8);
    }

    public ViewItemStoryOutlineAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewItemStoryOutlineAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: heading 2, outline container 3, outline separator 4, author 5, publish
        // time 6, dateline separator 7, widget separator 8. Slots 0 and 1 are the root
        // LinearLayout and the RelativeLayout wrapping the outlines.
        super(bindingComponent, root, 0, (MontserratRegularTextView) bindings[5], (LinearLayout) bindings[3], (MontserratMediumTextView) bindings[2], (MontserratRegularTextView) bindings[6], (View) bindings[7], (View) bindings[4], (View) bindings[8]);
        // All bits set first; invalidateAll then replaces the mask with 128.
        this.mDirtyFlags = -1;
        this.authorName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.outlineContainer.setTag(null);
        this.outlineHeading.setTag(null);
        this.publishTime.setTag(null);
        this.seperatorDateline.setTag(null);
        this.seperatorOutline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is part of every mask tested in executeBindings, so a pass after this call
            // refreshes every view.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Routes each of the seven declared variable ids to its setter. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (523 == variableId) {
            setOutlineHeading((String) variable);
        } else if (468 == variableId) {
            setMinRead((String) variable);
        } else if (801 == variableId) {
            setStoryOutlines((ArrayList) variable);
        } else if (830 == variableId) {
            setSummaryText((String) variable);
        } else if (23 == variableId) {
            setAuthorAgencyName((String) variable);
        } else if (572 == variableId) {
            setPublishTime((String) variable);
        } else if (337 != variableId) {
            return false;
        } else {
            setIsDateLineAvailable((Boolean) variable);
        }
        return true;
    }

    @Override // com.et.reader.activities.databinding.ViewItemStoryOutlineAuthorBinding
    public void setOutlineHeading(@Nullable String OutlineHeading) {
        this.mOutlineHeading = OutlineHeading;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(523);
        super.requestRebind();
    }

    @Override // com.et.reader.activities.databinding.ViewItemStoryOutlineAuthorBinding
    public void setMinRead(@Nullable String MinRead) {
        this.mMinRead = MinRead;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(468);
        super.requestRebind();
    }

    @Override // com.et.reader.activities.databinding.ViewItemStoryOutlineAuthorBinding
    public void setStoryOutlines(@Nullable ArrayList<String> StoryOutlines) {
        this.mStoryOutlines = StoryOutlines;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(801);
        super.requestRebind();
    }

    @Override // com.et.reader.activities.databinding.ViewItemStoryOutlineAuthorBinding
    public void setSummaryText(@Nullable String SummaryText) {
        this.mSummaryText = SummaryText;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(830);
        super.requestRebind();
    }

    @Override // com.et.reader.activities.databinding.ViewItemStoryOutlineAuthorBinding
    public void setAuthorAgencyName(@Nullable String AuthorAgencyName) {
        this.mAuthorAgencyName = AuthorAgencyName;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override // com.et.reader.activities.databinding.ViewItemStoryOutlineAuthorBinding
    public void setPublishTime(@Nullable String PublishTime) {
        this.mPublishTime = PublishTime;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(572);
        super.requestRebind();
    }

    @Override // com.et.reader.activities.databinding.ViewItemStoryOutlineAuthorBinding
    public void setIsDateLineAvailable(@Nullable Boolean IsDateLineAvailable) {
        this.mIsDateLineAvailable = IsDateLineAvailable;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int mboundView1AndroidVisibilityView0;
        int authorNameAndroidVisibilityView0;
        boolean paragraphsAvailableBoolean0StoryOutlinessize0int0;
        int seperatorDatelineAndroidVisibility;
        // Holds the padding in pixels from getDimension. It is used for both top and bottom of the
        // outline wrapper.
        float mboundView1AndroidPaddingTopViewResourcesGetDimensionRidimen_20dp = 0.0f;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a setter called mid-pass set bits for the next pass.
            this.mDirtyFlags = 0;
        }
        String outlineHeading = this.mOutlineHeading;
        String minRead = this.mMinRead;
        ArrayList<String> storyOutlines = this.mStoryOutlines;
        String summary = this.mSummaryText;
        String authorName = this.mAuthorAgencyName;
        String date = this.mPublishTime;
        Boolean isDateLineAvailable = this.mIsDateLineAvailable;
        boolean paragraphsAvailable = true;
        boolean isOutlinesAvailable;
        boolean isSummaryAvailable;
        // Mask 140 is 128, 8 and 4: outlines, summary or a full invalidate. Outlines count as
        // available when the list is non-null, and the summary when it is neither null nor empty.
        if ((dirtyFlags & 140) != 0) {
            isOutlinesAvailable = storyOutlines != null;
            boolean isSummaryEmpty = TextUtils.isEmpty(summary);
            // 262284 is 262144 plus 140, so this test passes whenever this block runs. Bit 2097152
            // ends up set exactly when the list is non-null.
            if ((dirtyFlags & 262284) != 0) {
                if (isOutlinesAvailable) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
            isSummaryAvailable = !isSummaryEmpty;
            if ((dirtyFlags & 140) != 0) {
                if (isSummaryAvailable) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }
        } else {
            isOutlinesAvailable = false;
            isSummaryAvailable = false;
        }
        if ((dirtyFlags & 144) != 0) {
            boolean isAuthorNameEmpty = TextUtils.isEmpty(authorName);
            if ((dirtyFlags & 144) != 0) {
                if (isAuthorNameEmpty) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
            // A null or empty author name hides the author view (8, GONE); any text shows it (0,
            // VISIBLE).
            authorNameAndroidVisibilityView0 = isAuthorNameEmpty ? 8 : 0;
        } else {
            authorNameAndroidVisibilityView0 = 0;
        }
        if ((dirtyFlags & 192) != 0) {
            boolean isDateLineAvailableBoolean = ViewDataBinding.safeUnbox(isDateLineAvailable);
            if ((dirtyFlags & 192) != 0) {
                if (isDateLineAvailableBoolean) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // safeUnbox turns null into false, so the dateline separator is hidden unless the flag
            // is TRUE.
            seperatorDatelineAndroidVisibility = isDateLineAvailableBoolean ? 0 : 8;
        } else {
            seperatorDatelineAndroidVisibility = 0;
        }
        // True only when the outline bits were dirty, the list is non-null and it has at least one
        // entry. An empty list gives false, the same as null.
        paragraphsAvailableBoolean0StoryOutlinessize0int0 = (2097152 & dirtyFlags) != 0 && (storyOutlines != null ? storyOutlines.size() : 0) > 0;
        if ((dirtyFlags & 262284) != 0) {
            if (!isOutlinesAvailable) {
                paragraphsAvailableBoolean0StoryOutlinessize0int0 = false;
            }
            if ((dirtyFlags & 140) != 0) {
                if (paragraphsAvailableBoolean0StoryOutlinessize0int0) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 140) != 0) {
                // Padding depends on whether either source has content. For example, outlines
                // ["a"] with summary null gives 20dp, while an empty list with summary "" gives
                // 2dp.
                boolean outlineParagraphsVisibilityBoolean = isSummaryAvailable || paragraphsAvailableBoolean0StoryOutlinessize0int0;
                if (outlineParagraphsVisibilityBoolean) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
                if (outlineParagraphsVisibilityBoolean) {
                    mboundView1AndroidPaddingTopViewResourcesGetDimensionRidimen_20dp = this.mboundView1.getResources().getDimension(R.dimen.dimen_20dp);
                } else {
                    mboundView1AndroidPaddingTopViewResourcesGetDimensionRidimen_20dp = this.mboundView1.getResources().getDimension(R.dimen.dimen_2dp);
                }
            }
        } else {
            // These defaults never reach a view, since the padding and visibility calls below
            // repeat the mask-140 test.
            mboundView1AndroidPaddingTopViewResourcesGetDimensionRidimen_20dp = 0.0f;
            paragraphsAvailableBoolean0StoryOutlinessize0int0 = false;
        }
        // Visible when outlines are non-empty or the summary is non-empty. With an empty list and
        // empty summary, paragraphsAvailable becomes false, so the wrapper and outline separator
        // get 8 (GONE).
        if ((dirtyFlags & 140) != 0) {
            if (!paragraphsAvailableBoolean0StoryOutlinessize0int0) {
                paragraphsAvailable = isSummaryAvailable;
            }
            if ((dirtyFlags & 140) != 0) {
                if (paragraphsAvailable) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            mboundView1AndroidVisibilityView0 = paragraphsAvailable ? 0 : 8;
        } else {
            mboundView1AndroidVisibilityView0 = 0;
        }
        // The author view gets both its visibility and its text whenever the author name or a full
        // invalidate is dirty.
        if ((dirtyFlags & 144) != 0) {
            this.authorName.setVisibility(authorNameAndroidVisibilityView0);
            TextBindingAdapter.setPreComputedText(this.authorName, authorName, null);
        }
        // Padding, visibility, outline content and the outline separator all change together, so
        // the separator is always hidden when the outline wrapper is.
        if ((140 & dirtyFlags) != 0) {
            ViewBindingAdapter.setPaddingTop(this.mboundView1, mboundView1AndroidPaddingTopViewResourcesGetDimensionRidimen_20dp);
            ViewBindingAdapter.setPaddingBottom(this.mboundView1, mboundView1AndroidPaddingTopViewResourcesGetDimensionRidimen_20dp);
            this.mboundView1.setVisibility(mboundView1AndroidVisibilityView0);
            // The list and summary are passed together, so the container is rebuilt when either
            // one changes.
            TextBindingAdapter.setStoryOutlines(this.outlineContainer, storyOutlines, summary, false);
            this.seperatorOutline.setVisibility(mboundView1AndroidVisibilityView0);
        }
        if ((dirtyFlags & 129) != 0) {
            TextBindingAdapter.setPreComputedText(this.outlineHeading, outlineHeading, null);
        }
        if ((dirtyFlags & 162) != 0) {
            // minRead and the date are combined by one adapter call into the publishTime view.
            TextBindingAdapter.setMinsReadAndDateLine(this.publishTime, minRead, date);
        }
        // Only the dateline separator depends on the dateline flag; the publish-time text is
        // unaffected.
        if ((dirtyFlags & 192) != 0) {
            this.seperatorDateline.setVisibility(seperatorDatelineAndroidVisibility);
        }
    }
}

/*
 * Binds a story-outline block to its layout. Each of the seven setters stores a value, marks its
 * own bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose inputs changed. invalidateAll sets bit 0x80, which every mask
 * in executeBindings includes, so a full pass refreshes every view. The author name and publish
 * time hide when they are empty, and the date-line separator follows isDateLineAvailable. The row
 * around the outlines shows when there is a non-empty outline list or a non-empty summary.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

import java.util.ArrayList;

public class ViewPrimeStoryOutlineWithAuthorBindingImpl extends ViewPrimeStoryOutlineWithAuthorBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts the views with ids seperator_outline and pen_iv in slots 7 and 8 of the bindings
        // array; the constructor takes the other views from slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seperator_outline, 7);
        sViewsWithIds.put(R.id.pen_iv, 8);
    }

    /**
     * One bit per input: outlineHeading 0x1, minRead 0x2, storyOutlines 0x4, summaryText 0x8,
     * authorAgencyName 0x10, publishTime 0x20, isDateLineAvailable 0x40, and 0x80 for a full
     * rebind; setters, executeBindings, hasPendingBindings and invalidateAll touch it only inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Wraps the outline section, which executeBindings shows or hides as a whole.
     */
    @NonNull
    private final RelativeLayout mboundView1;

    public ViewPrimeStoryOutlineWithAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                      @NonNull View root) {
        // Nine slots, matching indices 0 to 8 read by the private constructor.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9,
                        sIncludes, sViewsWithIds));
    }

    private ViewPrimeStoryOutlineWithAuthorBindingImpl(DataBindingComponent bindingComponent, View root,
                                                       Object[] bindings) {
        // Zero observable fields are registered, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (MontserratRegularTextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (MontserratBoldTextView) bindings[2]
                , (AppCompatImageView) bindings[8]
                , (MontserratRegularTextView) bindings[5]
                , (View) bindings[6]
                , (View) bindings[7]
        );
        // Overwritten with 0x80 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        // Clears the tags of the views now held in fields; penIv and seperatorOutline, located by
        // id, are left as they are.
        this.authorName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.outlineContainer.setTag(null);
        this.outlineHeading.setTag(null);
        this.publishTime.setTag(null);
        this.seperatorDateline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass sets a fresh bit
        // for the next pass instead of having it wiped here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass gets the same values even
        // if a setter runs meanwhile.
        java.lang.String outlineHeading = mOutlineHeading;
        java.lang.String minRead = mMinRead;
        java.util.ArrayList<String> storyOutlines = mStoryOutlines;
        java.lang.String summaryText = mSummaryText;
        java.lang.String authorAgencyName = mAuthorAgencyName;
        java.lang.String publishTime = mPublishTime;
        java.lang.Boolean isDateLineAvailable = mIsDateLineAvailable;
        boolean agencyobjectsAgencyNameAndroidLangStringEmpty = false;
        int authorNameVisibility = 0;
        boolean storyOutlinesSizeI0 = false;
        int mboundView1VisibilityAndroidViewViewVISIBLEAndroidViewVIEWGONE = 0;
        boolean isDateLineAvailableJavaLangBooleanFalse = false;
        int seperatorOutlineVisibility = 0;
        int totalSize = 0;
        boolean outlineshasOutlineSize0 = false;
        int publishTimeVisibility = 0;
        boolean publishTimeAndroidLangStringEmpty = false;
        boolean summaryTextNotEmpty = false;

        // 0xa2 covers publishTime (0x20), minRead (0x2) and the full-rebind bit; only publishTime
        // affects visibility, hence the inner 0xa0 test.
        if ((dirtyFlags & 0xa2L) != 0) {

            if ((dirtyFlags & 0xa0L) != 0) {
                // read TextUtils.isEmpty(publishTime)
                publishTimeAndroidLangStringEmpty = TextUtils.isEmpty(publishTime);
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (publishTimeAndroidLangStringEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read TextUtils.isEmpty(publishTime) ? View.GONE : View.VISIBLE
                publishTimeVisibility = (publishTimeAndroidLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }

        // read storyOutlines != null
        if ((dirtyFlags & 0x8cL) != 0) {

            // A null list counts as no outlines; only a non-null list sets 0x80000, which gates
            // the size read below, so size() is never called on null.
            storyOutlinesSizeI0 = (storyOutlines) != (null);
            if ((dirtyFlags & 0x8cL) != 0) {
                if (storyOutlinesSizeI0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }


            outlineshasOutlineSize0 = storyOutlinesSizeI0;
        }

        // read TextUtils.isEmpty(authorAgencyName)
        if ((dirtyFlags & 0x90L) != 0) {

            // TextUtils.isEmpty treats null and "" alike, so either one hides the author name.
            agencyobjectsAgencyNameAndroidLangStringEmpty = TextUtils.isEmpty(authorAgencyName);
            if ((dirtyFlags & 0x90L) != 0) {
                if (agencyobjectsAgencyNameAndroidLangStringEmpty) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }

            // read TextUtils.isEmpty(authorAgencyName) ? View.GONE : View.VISIBLE
            authorNameVisibility = ((agencyobjectsAgencyNameAndroidLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // read isDateLineAvailable
        if ((dirtyFlags & 0xc0L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset isDateLineAvailable hides the
            // date-line separator.
            isDateLineAvailableJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isDateLineAvailable);
            if ((dirtyFlags & 0xc0L) != 0) {
                if (isDateLineAvailableJavaLangBooleanFalse) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read isDateLineAvailable ? View.VISIBLE : View.GONE
            seperatorOutlineVisibility = ((isDateLineAvailableJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // read storyOutlines.size() > 0
        if ((dirtyFlags & 0x80000L) != 0) {

            // read storyOutlines.size()
            totalSize = (storyOutlines != null) ? storyOutlines.size() : 0;

            // Example: two outlines give totalSize 2 and count as having outlines; an empty list
            // gives 0 and falls through to the summary check.
            if (totalSize > 0) {
                outlineshasOutlineSize0 = true;
            } else {
                outlineshasOutlineSize0 = false;
            }
        }

        if ((dirtyFlags & 0x8cL) != 0) {
            storyOutlinesSizeI0 = outlineshasOutlineSize0;
            if ((dirtyFlags & 0x8cL) != 0) {
                // 0x1000 marks the no-outlines case, the only one in which the summary is read.
                if (outlineshasOutlineSize0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // read !TextUtils.isEmpty(summaryText), only needed when there are no outlines
        if ((dirtyFlags & 0x1000L) != 0) {

            // With outlines present the summary cannot change the result, so it is tested only
            // here.
            summaryTextNotEmpty = !TextUtils.isEmpty(summaryText);
        }

        // Reuses isDateLineAvailableJavaLangBooleanFalse as the row flag; this works only because
        // seperatorOutlineVisibility was already computed from it above, so moving this block
        // earlier would change the separator.
        if ((dirtyFlags & 0x8cL) != 0) {
            if (outlineshasOutlineSize0) {
                isDateLineAvailableJavaLangBooleanFalse = true;
            } else {
                // Example: null outlines with summary "x" give true and VISIBLE; null outlines
                // with an empty summary give GONE.
                isDateLineAvailableJavaLangBooleanFalse = summaryTextNotEmpty;
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                if (isDateLineAvailableJavaLangBooleanFalse) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read (storyOutlines.size() > 0 || !TextUtils.isEmpty(summaryText)) ? View.VISIBLE : View.GONE
            mboundView1VisibilityAndroidViewViewVISIBLEAndroidViewVIEWGONE = (isDateLineAvailableJavaLangBooleanFalse) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x90L) != 0) {

            // Visibility and text are set together whenever the author name or a full rebind is
            // dirty.
            this.authorName.setVisibility(authorNameVisibility);
            TextBindingAdapter.setPreComputedText(this.authorName, authorAgencyName, null);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // The list and the summary go to the adapter together under one mask, so a change to
            // either one rebuilds the outline container with both current values.
            this.mboundView1.setVisibility(mboundView1VisibilityAndroidViewViewVISIBLEAndroidViewVIEWGONE);
            TextBindingAdapter.setStoryOutlines(this.outlineContainer, storyOutlines, summaryText, true);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            TextBindingAdapter.setPreComputedText(this.outlineHeading, outlineHeading, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Depends only on publishTime: with publishTime empty and minRead set, the view is
            // GONE even though the adapter below still receives minRead.
            this.publishTime.setVisibility(publishTimeVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Reruns when minRead or publishTime changes, since the adapter takes both values for
            // this one view.
            TextBindingAdapter.setMinsReadAndDateLine(this.publishTime, minRead, publishTime);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The value computed from isDateLineAvailable is applied to the seperatorDateline
            // view.
            this.seperatorDateline.setVisibility(seperatorOutlineVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x80 from invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone reaches every mask in executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAuthorAgencyName(@Nullable String AuthorAgencyName) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // listeners with its id, then request a rebind; views change only when executeBindings
        // runs. Bit 0x10 feeds the 0x90 mask.
        this.mAuthorAgencyName = AuthorAgencyName;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setIsDateLineAvailable(@Nullable Boolean IsDateLineAvailable) {
        // Bit 0x40 feeds only the 0xc0 mask, the date-line separator.
        this.mIsDateLineAvailable = IsDateLineAvailable;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public void setMinRead(@Nullable String MinRead) {
        // Bit 0x2 feeds only the 0xa2 mask, so it reruns setMinsReadAndDateLine but leaves the
        // publish-time visibility as it is.
        this.mMinRead = MinRead;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(468);
        super.requestRebind();
    }

    @Override
    public void setOutlineHeading(@Nullable String OutlineHeading) {
        // Bit 0x1 feeds only the 0x81 mask, the heading text.
        this.mOutlineHeading = OutlineHeading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(523);
        super.requestRebind();
    }

    @Override
    public void setPublishTime(@Nullable String PublishTime) {
        // Bit 0x20 is in both 0xa0 and 0xa2, so it updates the publish-time visibility and its
        // text.
        this.mPublishTime = PublishTime;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(572);
        super.requestRebind();
    }

    @Override
    public void setStoryOutlines(@Nullable ArrayList<String> StoryOutlines) {
        // Bit 0x4 is in 0x8c, shared with the summary, so the row visibility and the outline
        // container are recomputed.
        this.mStoryOutlines = StoryOutlines;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(801);
        super.requestRebind();
    }

    @Override
    public void setSummaryText(@Nullable String SummaryText) {
        // Bit 0x8 also falls in 0x8c; a new summary alone changes the row visibility only when
        // there are no outlines.
        this.mSummaryText = SummaryText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(830);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Sends a variable id to its setter, using the same ids each setter passes to
        // notifyPropertyChanged; an unknown id changes nothing and returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (523 == variableId) {
            setOutlineHeading((java.lang.String) variable);
        } else if (468 == variableId) {
            setMinRead((java.lang.String) variable);
        } else if (801 == variableId) {
            setStoryOutlines((java.util.ArrayList<String>) variable);
        } else if (830 == variableId) {
            setSummaryText((java.lang.String) variable);
        } else if (23 == variableId) {
            setAuthorAgencyName((java.lang.String) variable);
        } else if (572 == variableId) {
            setPublishTime((java.lang.String) variable);
        } else if (337 == variableId) {
            setIsDateLineAvailable((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

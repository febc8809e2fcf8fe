/*
 * Binds one preference row. Each of the four setters stores its value, sets a dirty bit (answer 1,
 * title 2, question 4, show flag 8) and requests a rebind. executeBindings then turns those bits
 * into visibility and text updates on the root and three text views. Bit 16, set by invalidateAll,
 * is part of every mask, so a full refresh updates everything. The root shows only when the flag
 * is true; the title hides when empty; the question and answer views hide together when the
 * question is empty.
 */
package com.et.reader.activities.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.dataBindingAdapter.TextBindingAdapter;

public class MyPreferencesItemBindingImpl extends MyPreferencesItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MontserratBoldTextView mboundView1;
    @NonNull
    private final MontserratMediumTextView mboundView2;
    @NonNull
    private final MontserratRegularTextView mboundView3;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public MyPreferencesItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 views: the root LinearLayout and three text views, at indexes 0 to 3 to match the
        // casts below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private MyPreferencesItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MontserratBoldTextView) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MontserratMediumTextView) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MontserratRegularTextView) objArr[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // The flags are snapshotted and cleared under the lock, so a setter that runs mid-pass
        // sets a fresh bit and triggers another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String answer = this.mAnswer;
        String editShowTitle = this.mEditShowTitle;
        String question = this.mQuestion;
        Boolean showQuestion = this.mShowQuestion;
        // 18 is the title bit 2 plus bit 16.
        long j2 = j & 18;
        int rootVisibility = 0;
        int titleVisibility;
        if (j2 != 0) {
            boolean titleEmpty = TextUtils.isEmpty(editShowTitle);
            if (j2 != 0) {
                if (titleEmpty) {
                    j |= 256;
                } else {
                    j |= 128;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE; for example, a null or "" title gives 8.
            titleVisibility = titleEmpty ? 8 : 0;
        } else {
            titleVisibility = 0;
        }
        // 20 is the question bit 4 plus bit 16.
        j2 = j & 20;
        int questionVisibility;
        if (j2 != 0) {
            boolean questionEmpty = TextUtils.isEmpty(question);
            if (j2 != 0) {
                if (questionEmpty) {
                    j |= 1024;
                } else {
                    j |= 512;
                }
            }
            questionVisibility = questionEmpty ? 8 : 0;
        } else {
            questionVisibility = 0;
        }
        // 24 is the show-flag bit 8 plus bit 16.
        j2 = j & 24;
        if (j2 != 0) {
            // A null flag unboxes to false, so rootVisibility becomes 8 and the whole row is
            // hidden.
            boolean show = ViewDataBinding.safeUnbox(showQuestion);
            if (j2 != 0) {
                if (show) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            rootVisibility = show ? 0 : 8;
        }
        // The values OR-ed in above (32 to 1024) never touch bits 1 to 16, so these masks see the
        // same bits the setters set.
        if ((j & 24) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
        if ((j & 18) != 0) {
            this.mboundView1.setVisibility(titleVisibility);
            TextBindingAdapter.setPreComputedText(this.mboundView1, editShowTitle, null);
        }
        if ((j & 20) != 0) {
            this.mboundView2.setVisibility(questionVisibility);
            TextBindingAdapter.setPreComputedText(this.mboundView2, question, null);
            // The answer view takes the question's visibility, so an answer with an empty question
            // stays hidden even though its text is still set below.
            this.mboundView3.setVisibility(questionVisibility);
        }
        // 17 is the answer bit 1 plus bit 16; the text goes through TextBindingAdapter.setAnser.
        if ((j & 17) != 0) {
            TextBindingAdapter.setAnser(this.mboundView3, answer);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone matches every mask (17, 18, 20 and 24), so one pass refreshes all four
            // views.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setAnswer(@Nullable String str) {
        this.mAnswer = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 16 here is the property id that setVariable matches, not dirty bit 16.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setEditShowTitle(@Nullable String str) {
        this.mEditShowTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setQuestion(@Nullable String str) {
        this.mQuestion = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(575);
        super.requestRebind();
    }

    @Override
    public void setShowQuestion(@Nullable Boolean bool) {
        this.mShowQuestion = bool;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(722);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Each id is the one its setter notifies; any other id returns false and leaves the state
        // unchanged.
        if (16 == i) {
            setAnswer((String) obj);
        } else if (164 == i) {
            setEditShowTitle((String) obj);
        } else if (575 == i) {
            setQuestion((String) obj);
        } else if (722 != i) {
            return false;
        } else {
            setShowQuestion((Boolean) obj);
        }
        return true;
    }
}

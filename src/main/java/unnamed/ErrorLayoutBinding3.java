/*
 * Binds a feed header layout that embeds an error-state layout. Each setter stores its value, ORs
 * a dirty bit into mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the lock, derives visibilities, text, colors and the adapter from the stored values, and
 * writes only to views whose masks match. Bit 2048, set by invalidateAll, is in every mask, so a
 * full invalidation refreshes every view. The included binding is invalidated along with this one
 * and is executed at the end of every pass.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ErrorLayoutBinding3 extends HomeFeedBinding {
    /**
     * Twelve binding slots; the included layout is registered here, before any instance maps its
     * views.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    /**
     * Bits in use: 1 included layout, 2 showSubtitle, 4 count, 8 showBadge, 16 article, 32 title,
     * 64 subtitle, 128 imageUrl, 256 showLoading, 512 stock, 1024 label, 2048 full invalidation.
     * The constructor's invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"et_error_layout"};
        // The error layout is included under slot 1, and its binding goes to slot 11, which the
        // constructor casts to ErrorStateBinding4.
        sIncludes.setIncludes(1, new int[]{11}, layouts, new int[]{R.layout.et_error_layout});
    }

    public ErrorLayoutBinding3(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view hierarchy once and fills the 12 slots that the private
        // constructor unpacks.
        this(dataBindingComponent, view, DataBindingBase2.mapBindings(dataBindingComponent, view, 12, sIncludes, null));
    }

    private ErrorLayoutBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (AppCompatImageView) bindings[8],
                (ShapeableImageView) bindings[4],
                (MontserratMediumTextView) bindings[3],
                (MontserratMediumTextView) bindings[7],
                (RecyclerView) bindings[9],
                (View) bindings[6],
                (ErrorStateBinding4) bindings[11],
                (MontserratMediumTextView) bindings[5],
                (ProgressBar) bindings[10],
                (SwipeRefreshLayout) bindings[0],
                (ConstraintLayout) bindings[2]);
        // Tags are only needed to find views during mapping, so each bound view's tag is cleared
        // afterwards.
        this.avatar.setTag(null);
        this.downIconImageView.setTag(null);
        this.errorTextView.setTag(null);
        this.fssTextView.setTag(null);
        this.horizontalRecyclerView.setTag(null);
        this.line.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange as index 0.
        setContainedBinding(this.listErrorLayout);
        this.newsCount.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.progress.setTag(null);
        this.refreshRegularHomeLayout.setTag(null);
        this.root.setTag(null);
        setRootTag(view);
        // Sets bit 2048 so that the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the same lock the setters use, so a setter that runs
        // during this pass marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean showSubtitle = this.showSubtitle;
        Integer count = this.count;
        Boolean showBadge = this.showBadge;
        CorporateAnnouncementAdapter article = this.article;
        String title = this.title;
        String subtitle = this.subtitle;
        String imageUrl = this.imageUrl;
        Boolean showLoading = this.showLoading;
        Avatar stock = this.stock;
        String label = this.label;
        // 0x842 means showSubtitle, subtitle or full invalidation. The bits ORed in from 0x1000
        // upward live only in this local copy and record which branches later steps must evaluate.
        long showSubtitleDirty = dirtyFlags & 0x842L;
        int goneVisibility = 8;
        int progressVisibility;
        boolean showSubtitleValue;
        if (showSubtitleDirty != 0L) {
            showSubtitleValue = DataBindingBase2.safeUnbox(showSubtitle);
            if (showSubtitleDirty != 0L) {
                if (showSubtitleValue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x802L) != 0L) {
                dirtyFlags |= showSubtitleValue ? 2147483648L : 1073741824L;
            }
            // Progress bar is 0 (VISIBLE) when showSubtitle is true and 8 (GONE) when it is false;
            // the value is applied only under mask 0x802.
            progressVisibility = (dirtyFlags & 0x802L) != 0L ? showSubtitleValue ? 0 : 8 : 0;
        } else {
            showSubtitleValue = false;
            progressVisibility = 0;
        }
        // A null count gives null text; otherwise its decimal string is used, e.g. 12 becomes
        // "12".
        String countText = (dirtyFlags & 0x804L) != 0L && count != null ? count.toString() : null;
        // 0x948 covers showBadge, showLoading, subtitle and full invalidation, the inputs of the
        // header visibility.
        long showBadgeDirty = dirtyFlags & 0x948L;
        boolean showBadgeValue;
        if (showBadgeDirty != 0L) {
            showBadgeValue = DataBindingBase2.safeUnbox(showBadge);
            if (showBadgeDirty != 0L) {
                if (showBadgeValue) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            showBadgeValue = false;
        }
        boolean hideNewsCount = true;
        boolean hasSubtitle;
        int errorLayoutVisibility;
        // 0x844 means subtitle, count or full invalidation. The field read as subtitle here is the
        // one setImageUrl writes.
        if ((dirtyFlags & 0x844L) != 0L) {
            hasSubtitle = subtitle != null;
            if ((dirtyFlags & 0x4000844L) != 0L) {
                if (hasSubtitle) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x840L) != 0L) {
                if (hasSubtitle) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            // The included error layout's root is VISIBLE when subtitle is non-null and GONE when
            // it is null.
            errorLayoutVisibility = (dirtyFlags & 0x840L) != 0L ? hasSubtitle ? 0 : 8 : 0;
        } else {
            errorLayoutVisibility = 0;
            hasSubtitle = false;
        }
        long showLoadingDirty = dirtyFlags & 0x900L;
        boolean loadingOrBadge;
        int backgroundColor;
        if (showLoadingDirty != 0L) {
            // At this point loadingOrBadge holds only showLoading; it picks the background color
            // before showBadge is folded in below.
            loadingOrBadge = DataBindingBase2.safeUnbox(showLoading);
            if (showLoadingDirty != 0L) {
                if (loadingOrBadge) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // showLoading true selects color_fff4f2_3a3432 for the root background, and false
            // selects color_ffffff_000000.
            backgroundColor = DataBindingBase2.getColorFromResource(this.root,
                    loadingOrBadge ? R.color.color_fff4f2_3a3432 : R.color.color_ffffff_000000);
        } else {
            backgroundColor = 0;
            loadingOrBadge = false;
        }
        // Bit 0x1000 means showSubtitle was false, so the recycler step below needs hasSubtitle
        // even when the subtitle mask was not dirty.
        if ((dirtyFlags & 0x1000L) != 0L) {
            hasSubtitle = subtitle != null;
            if ((dirtyFlags & 0x4000844L) != 0L) {
                if (hasSubtitle) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x840L) != 0L) {
                if (hasSubtitle) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        // Bit 0x1000000 means showBadge was false, so the header still needs showLoading even when
        // only showBadge changed.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            loadingOrBadge = DataBindingBase2.safeUnbox(showLoading);
            if ((dirtyFlags & 0x900L) != 0L) {
                if (loadingOrBadge) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        long recyclerDirty = dirtyFlags & 0x842L;
        int recyclerVisibility;
        if (recyclerDirty != 0L) {
            boolean hideRecycler;
            // The recycler is GONE when showSubtitle is true or subtitle is non-null; showSubtitle
            // false with subtitle null leaves it VISIBLE.
            if (showSubtitleValue) {
                hideRecycler = true;
            } else {
                hideRecycler = hasSubtitle;
            }
            if (recyclerDirty != 0L) {
                dirtyFlags |= hideRecycler ? 131072L : 65536L;
            }
            if (hideRecycler) {
                recyclerVisibility = 8;
            } else {
                recyclerVisibility = 0;
            }
        } else {
            recyclerVisibility = 0;
        }
        long headerDirty = dirtyFlags & 0x948L;
        if (headerDirty != 0L) {
            // After this step loadingOrBadge is showBadge OR showLoading.
            if (showBadgeValue) {
                loadingOrBadge = true;
            }
            if (headerDirty != 0L) {
                if (loadingOrBadge) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            loadingOrBadge = false;
        }
        // Bit 0x4000000 marks the case with neither badge nor loading, where the header depends on
        // subtitle data, so hasSubtitle is needed here.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            hasSubtitle = subtitle != null;
            if ((dirtyFlags & 0x4000844L) != 0L) {
                if (hasSubtitle) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x840L) != 0L) {
                if (hasSubtitle) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        boolean hasSubtitleData;
        // Compares string contents, so any string equal to "no_data" counts as no data.
        if ((dirtyFlags & 0x20000000L) != 0L && !"no_data".equals(subtitle)) {
            hasSubtitleData = true;
        } else {
            hasSubtitleData = false;
        }
        int subtitleHiddenVisibility;
        // hasSubtitleData ends true only for a non-null subtitle other than "no_data". When true
        // it hides the down icon and error text (8); otherwise they stay VISIBLE.
        if ((dirtyFlags & 0x4000844L) != 0L) {
            if (!hasSubtitle) {
                hasSubtitleData = false;
            }
            if ((dirtyFlags & 0x844L) != 0L) {
                if (hasSubtitleData) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x840L) != 0L) {
                dirtyFlags |= hasSubtitleData ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x840L) != 0L) {
                subtitleHiddenVisibility = hasSubtitleData ? 8 : 0;
            } else {
                subtitleHiddenVisibility = 0;
            }
        } else {
            subtitleHiddenVisibility = 0;
            hasSubtitleData = false;
        }
        long headerVisibilityDirty = dirtyFlags & 0x948L;
        int headerVisibility;
        if (headerVisibilityDirty != 0L) {
            boolean hideHeader;
            // Header views become INVISIBLE (4), which keeps their space, when badge, loading or
            // subtitle data is present; otherwise they are VISIBLE.
            if (loadingOrBadge) {
                hideHeader = true;
            } else {
                hideHeader = hasSubtitleData;
            }
            if (headerVisibilityDirty != 0L) {
                dirtyFlags |= hideHeader ? 2097152L : 1048576L;
            }
            if (hideHeader) {
                headerVisibility = 4;
            } else {
                headerVisibility = 0;
            }
        } else {
            headerVisibility = 0;
        }
        // Evaluated only when there is no subtitle data (bit 0x40000).
        boolean countIsZero = (dirtyFlags & 0x40000L) != 0L && DataBindingBase2.safeUnbox(count) == 0;
        long newsCountDirty = dirtyFlags & 0x844L;
        int newsCountVisibility;
        // The news count shows only when there is no subtitle data and the count is non-zero.
        // Subtitle null with count 5 gives VISIBLE; count 0 gives GONE; subtitle "x" gives GONE
        // for any count.
        if (newsCountDirty != 0L) {
            if (!hasSubtitleData) {
                hideNewsCount = countIsZero;
            }
            if (newsCountDirty != 0L) {
                dirtyFlags |= hideNewsCount ? 8388608L : 4194304L;
            }
            newsCountVisibility = !hideNewsCount ? 0 : goneVisibility;
        } else {
            newsCountVisibility = 0;
        }
        // Each block below writes a view only when one of its inputs, or the full-invalidation
        // bit, is in the snapshot.
        if ((dirtyFlags & 0x948L) != 0L) {
            this.avatar.setVisibility(headerVisibility);
            this.fssTextView.setVisibility(headerVisibility);
            this.line.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            this.downIconImageView.setVisibility(subtitleHiddenVisibility);
            this.errorTextView.setVisibility(subtitleHiddenVisibility);
            this.listErrorLayout.getRoot().setVisibility(errorLayoutVisibility);
            // setStatus receives the subtitle field, which holds the value passed to setImageUrl.
            this.listErrorLayout.setStatus(subtitle);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            TextStyleUtils.setLazyText(this.errorTextView, label);
        }
        if ((dirtyFlags & 0x820L) != 0L) {
            TextStyleUtils.setLazyText(this.fssTextView, title);
        }
        if ((dirtyFlags & 0x810L) != 0L) {
            CheckUtils.bindAdapter(this.horizontalRecyclerView, article);
        }
        if ((dirtyFlags & 0x842L) != 0L) {
            this.horizontalRecyclerView.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x880L) != 0L) {
            // setDescription receives the imageUrl field, which setSubtitle writes.
            this.listErrorLayout.setDescription(imageUrl);
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            this.listErrorLayout.setRetryCallback(stock);
        }
        if ((dirtyFlags & 0x844L) != 0L) {
            this.newsCount.setVisibility(newsCountVisibility);
        }
        if ((dirtyFlags & 0x804L) != 0L) {
            TextStyleUtils.setLazyText(this.newsCount, countText);
        }
        if ((dirtyFlags & 0x802L) != 0L) {
            this.progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            // Each write to the background creates a new ColorDrawable.
            this.root.setBackground(new ColorDrawable(backgroundColor));
        }
        // Runs any pending work of the included error binding after this binding's own views are
        // written.
        DataBindingBase2.executeBindingsOn(this.listErrorLayout);
    }

    /**
     * Bindings are pending when own bits remain or when the included binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.listErrorLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048;
        }
        this.listErrorLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Index 0 is the included error binding registered through setContainedBinding; other indices
     * are not observed.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        return onChangeListErrorLayout((ErrorStateBinding4) obj, fieldId);
    }

    private boolean onChangeListErrorLayout(ErrorStateBinding4 errorStateBinding4, int fieldId) {
        // Only fieldId 0 sets bit 1. No mask in executeBindings contains bit 1, so the bit only
        // keeps this binding pending until the next pass runs the included binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.listErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 16; the adapter is attached to the horizontal list under mask 0x810.
     */
    @Override
    public void setArticle(CorporateAnnouncementAdapter crpAnnAdapter) {
        this.article = crpAnnAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Stores into subtitle with bit 64. That field drives the error layout status and the header,
     * recycler, error layout and news count visibilities.
     */
    @Override
    public void setImageUrl(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setShowLoading(Boolean bool) {
        this.showLoading = bool;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setShowSubtitle(Boolean bool) {
        this.showSubtitle = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }

    @Override
    public void setStock(Avatar avatar) {
        this.stock = avatar;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(518);
        super.requestRebind();
    }

    /**
     * Stores into imageUrl with bit 128. The field is used only as the error layout description.
     */
    @Override
    public void setSubtitle(String str) {
        this.imageUrl = str;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * Routes a variable id to its setter. Ids 189 (showBadge) and 163 (title) have no setter and
     * are stored inline. Any other id returns false, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (394 == i) {
            setShowSubtitle((Boolean) obj);
        } else if (60 == i) {
            setCount((Integer) obj);
        } else if (189 == i) {
            this.showBadge = (Boolean) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(189);
            super.requestRebind();
        } else if (4 == i) {
            setArticle((CorporateAnnouncementAdapter) obj);
        } else if (163 == i) {
            this.title = (String) obj;
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(163);
            super.requestRebind();
        } else if (160 == i) {
            setImageUrl((String) obj);
        } else if (150 == i) {
            setSubtitle((String) obj);
        } else if (190 == i) {
            setShowLoading((Boolean) obj);
        } else if (518 == i) {
            setStock((Avatar) obj);
        } else if (137 != i) {
            return false;
        } else {
            setLabel((String) obj);
        }
        return true;
    }
}

/*
 * Data binding for one mutual fund scheme row. Six setters each store their value, set one dirty
 * bit and request a rebind. executeBindings then copies and clears the bits under the object lock
 * and updates only the views whose inputs changed. Score and the analysis listener trigger no view
 * update; they are read at click time, when onClick sends a row tap to onItemClick and an image
 * tap to onIconClick. invalidateAll sets bit 64, which every mask in executeBindings includes, so
 * the first pass writes every view and attaches both click callbacks.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.views.StarView;

public final class MutualFundSchemeItemBinding2 extends MutualFundRatingBinding implements ClickHandler {
    public final ConstraintLayout root;
    @Nullable
    public final ClickPositionListener callback1;
    @Nullable
    public final ClickPositionListener callback2;
    /**
     * Bits: 1 scheme, 2 score, 4 showDivider, 8 rank, 16 analysis, 32 loading, 64 full rebind.
     */
    public long dirtyFlags = -1;
    /**
     * Assigns these four view ids to slots 8 to 11 of the twelve-slot array that mapBindings
     * builds.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.returns_headline, 8);
        viewIdMap.put(R.id.view1, 9);
        viewIdMap.put(R.id.fund_size, 10);
        viewIdMap.put(R.id.add_container, 11);
    }

    public MutualFundSchemeItemBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private MutualFundSchemeItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (FrameLayout)bindings[11], (AppCompatImageView)bindings[5], (View)bindings[7], (MontserratSemiBoldTextView)bindings[1], (MontserratMediumTextView)bindings[3], (MontserratMediumTextView)bindings[4], (ProgressBar)bindings[6], (StarView)bindings[2], (View)bindings[9]);
        this.imageView.setTag(null);
        this.divider.setTag(null);
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.progressBar.setTag(null);
        this.starView.setTag(null);
        this.setRootTag(root);
        // The numbers are the source ids that onClick receives: 1 for the row and 2 for the image.
        this.callback2 = new ClickPositionListener(this, 2);
        this.callback1 = new ClickPositionListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Each known variable id goes to its setter and returns true, and unknown ids return
        // false. A value of the wrong type fails its cast.
        if (344 == variableId) {
            this.setScheme((MutualFundSchemesObject.MutualFundSchemeObject)variable);
        } else if (478 == variableId) {
            this.setScore((Integer)variable);
        } else if (289 == variableId) {
            this.setLoading((Boolean)variable);
        } else if (551 == variableId) {
            this.setRank((Integer)variable);
        } else if (66 == variableId) {
            this.setAnalysis((ActionListener)variable);
        } else if (490 == variableId) {
            this.setShowDivider((Boolean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setScheme(@Nullable final MutualFundSchemesObject.MutualFundSchemeObject Scheme) {
        this.scheme = Scheme;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(344);
        super.requestRebind();
    }

    @Override
    public void setScore(@Nullable final Integer Score) {
        this.score = Score;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(478);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable final Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(289);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(@Nullable final Boolean ShowDivider) {
        this.showDivider = ShowDivider;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(490);
        super.requestRebind();
    }

    @Override
    public void setRank(@Nullable final Integer Rank) {
        this.rank = Rank;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(551);
        super.requestRebind();
    }

    @Override
    public void setAnalysis(@Nullable final ActionListener Analysis) {
        this.analysis = Analysis;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MutualFundSchemesObject.MutualFundSchemeObject Scheme = this.scheme;
        Boolean ShowDivider = this.showDivider;
        Integer Rank = this.rank;
        Boolean Loading = this.loading;
        int rankInt = 0;
        String amc = null;
        int showDividerInt = 0;
        String amcRating = null;
        int showProgressInt = 0;
        String value = null;
        // Mask 73 covers scheme, rank or a full rebind. The returns text depends on both the
        // scheme and the rank.
        if ((73L & dirtyFlags) != 0L) {
            // Scheme fields are read only when the scheme itself changed or on a full rebind. A
            // null scheme leaves the three strings null.
            if ((65L & dirtyFlags) != 0L && Scheme != null) {
                amc = Scheme.getShortName();
                amcRating = Scheme.getVRRatings();
                value = Scheme.getFundSize();
            }

            // A null rank unboxes to 0.
            rankInt = safeUnbox(Rank);
        }

        if ((68L & dirtyFlags) != 0L) {
            // A null flag unboxes to false, which gives 8 (GONE). A true flag keeps 0 (VISIBLE).
            boolean showDivider = safeUnbox(ShowDivider);
            if ((68L & dirtyFlags) != 0L) {
                if (showDivider) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            if (!showDivider) {
                showDividerInt = 8;
            }
        }

        if ((96L & dirtyFlags) != 0L) {
            // A null loading flag unboxes to false and keeps 0, while true gives 8.
            boolean loading = safeUnbox(Loading);
            if ((96L & dirtyFlags) != 0L) {
                if (loading) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            if (loading) {
                showProgressInt = 8;
            }
        }

        // Click callbacks are attached only on a full rebind, because no setter sets bit 64.
        if ((64L & dirtyFlags) != 0L) {
            this.imageView.setOnClickListener(this.callback2);
            this.root.setOnClickListener(this.callback1);
        }

        if ((96L & dirtyFlags) != 0L) {
            this.divider.setVisibility(showProgressInt);
        }

        if ((65L & dirtyFlags) != 0L) {
            TextStyleUtils.setLazyText(this.titleView, amc);
            EtPageViews.setCrValue(this.valueView, value);
            StarView starView = this.starView;
            // With a null or empty rating, the stars keep whatever values they already had.
            if (!TextUtils.isEmpty(amcRating)) {
                starView.setValues(amcRating);
            }
        }

        if ((73L & dirtyFlags) != 0L) {
            TextStyleUtils.setFundReturnText(this.subtitleView, Scheme, rankInt);
        }

        if ((68L & dirtyFlags) != 0L) {
            this.progressBar.setVisibility(showDividerInt);
        }

    }

    @Override
    public void onClick(final View view, final int sourceId) {
        // Source 1 is the row and calls onItemClick. Source 2 is the image and calls onIconClick
        // with the view's tag, which must be null or an Integer. Nothing happens when no analysis
        // listener is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ActionListener Analysis = this.analysis;
                MutualFundSchemesObject.MutualFundSchemeObject Scheme = this.scheme;
                Integer Score = this.score;
                if (Analysis != null && view != null) {
                    view.getTag();
                    Analysis.onIconClick((Integer)view.getTag(), Score, Scheme);
                }
            }
        } else {
            ActionListener Analysis = this.analysis;
            MutualFundSchemesObject.MutualFundSchemeObject Scheme = this.scheme;
            Integer Score = this.score;
            if (Analysis != null) {
                Analysis.onItemClick(Score, Scheme);
            }
        }

    }
}

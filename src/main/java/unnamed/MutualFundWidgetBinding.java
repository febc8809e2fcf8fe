/*
 * Binds a mutual fund widget to four variables (rating, item handler, scheme list and period)
 * using dirty bits. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings then reads and clears the bits under the lock and updates only the views those
 * bits affect. When anything other than the rating changes, it sorts the schemes by the period's
 * comparator and inflates one row per scheme, hiding every row after the first while the list is
 * collapsed. A tag on the load-more view holds the collapsed or expanded state, and onClick flips
 * it.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.MutualFundSchemesObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class MutualFundWidgetBinding extends BindingBase implements ClickHandler {
    /**
     * These three ids fill slots 3 to 5 of the bindings array, which the private constructor casts
     * to the spinner, text view and image view.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bits: 0x1 rating, 0x2 item, 0x4 scheme, 0x8 period, and 0x10 full invalidation. The initial
     * -1 has every bit set.
     */
    public long mDirtyFlags = -1L;
    public final ClickPositionListener mCallback;

    static {
        VIEWS_WITH_IDS.put(R.id.mf_contextual_spinner, 3);
        VIEWS_WITH_IDS.put(R.id.load_more_mf_tv, 4);
        VIEWS_WITH_IDS.put(R.id.load_more_mf_iv, 5);
    }

    public MutualFundWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for six slots, one for each view the constructor below casts out of
        // the array.
        this(bindingComponent, root, vpd.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private MutualFundWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[5], (MontserratBoldTextView) bindings[4],
                (LinearLayout) bindings[1], (LinearLayout) bindings[0], (Spinner) bindings[3],
                (LinearLayout) bindings[2]);
        this.schemesLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.loadMoreLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickPositionListener(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask tested in executeBindings (0x11, 0x1e and 0x10)
                // includes it, so every view gets refreshed.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings next clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than these four returns false and changes nothing. A value of the wrong
        // type throws ClassCastException at the cast.
        if (746 == variableId) {
            setRating((Integer) variable);
        }
        else if (66 == variableId) {
            setItem((ArticleShowPaywallHandler) variable);
        }
        else if (418 == variableId) {
            setScheme((MutualFundSchemesObject) variable);
        }
        else if (553 == variableId) {
            setPeriod((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRating(Integer Rating) {
        // Each setter follows the same steps: store the value, set its bit under the lock, notify
        // listeners of its id, and request a rebind. The views change only when executeBindings
        // runs.
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(746);
        super.requestRebind();
    }
    @Override
    public final void setItem(ArticleShowPaywallHandler Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public final void setScheme(MutualFundSchemesObject Scheme) {
        this.mScheme = Scheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public final void setPeriod(String Period) {
        this.mPeriod = Period;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared as one step under the lock, so a setter that runs
        // during binding sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer Rating = mRating;
        ArticleShowPaywallHandler Item = mItem;
        MutualFundSchemesObject Scheme = mScheme;
        String Period = mPeriod;
        // Includes 0x10 so that a full invalidation recomputes the visibilities even if the rating
        // was never set.
        long ratingDirtyFlags = dirtyFlags & 0x11L;
        int RatingViewVISIBLERatingViewGONE;
        int RatingViewVISIBLERatingViewGONE1;
        if (ratingDirtyFlags != 0L) {
            // Example: rating 0 hides both the root and load-more, rating 1 shows the root but
            // hides load-more, and rating 2 or more shows both.
            int RatingSafeUnboxM1 = vpd.safeUnbox(Rating);
            boolean ratingAboveOne = RatingSafeUnboxM1 > 1;
            boolean Ratingint0 = RatingSafeUnboxM1 > 0;
            if (ratingDirtyFlags != 0L) {
                dirtyFlags |= ratingAboveOne ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= Ratingint0 ? 0x40L : 0x20L;
            }
            // read Rating.safeUnbox() > 1 ? View.VISIBLE : View.GONE
            RatingViewVISIBLERatingViewGONE = ratingAboveOne ? View.VISIBLE : View.GONE;
            // read Rating.safeUnbox() > 0 ? View.VISIBLE : View.GONE
            RatingViewVISIBLERatingViewGONE1 = Ratingint0 ? View.VISIBLE : View.GONE;
        } else {
            RatingViewVISIBLERatingViewGONE1 = 0;
            RatingViewVISIBLERatingViewGONE = 0;
        }
        // Runs for a change to item, scheme or period, or for a full invalidation. A rating change
        // alone does not rebuild the rows.
        if ((0x1eL & dirtyFlags) != 0) {
            LinearLayout container = this.schemesLayout;
            View loadMore = this.loadMoreLayout;
            if (Scheme != null && Scheme.getArrlistItem() != null && Scheme.getArrlistItem().size() > 0) {
                int size = Scheme.getArrlistItem().size();
                // Precondition: the load-more view must already carry an Integer under this key. A
                // missing tag unboxes null and throws.
                int closeOpenStatus = (Integer) loadMore.getTag(R.id.mf_contextual_close_open_status);
                // Old rows are removed first so that a rebind replaces the list instead of
                // appending a second copy.
                container.removeAllViews();
                // The sort below works in place on the scheme's own list, so the new order stays
                // in the scheme object.
                ArrayList arrlistItem = Scheme.getArrlistItem();
                int periodIndex;
                // An empty or null period picks slot 4 (the three-year comparator), while an
                // unrecognised label falls to slot 0 (one month).
                if (!TextUtils.isEmpty(Period)) {
                    switch (Period) {
                        case "1Y":
                            periodIndex = 3;
                            break;
                        case "3M":
                            periodIndex = 1;
                            break;
                        case "3Y":
                            periodIndex = 4;
                            break;
                        case "5Y":
                            periodIndex = 5;
                            break;
                        case "6M":
                            periodIndex = 2;
                            break;
                        case "Max":
                            periodIndex = 6;
                            break;
                        default:
                            periodIndex = 0;
                            break;
                    }
                } else {
                    periodIndex = 4;
                }
                Comparator comparator;
                switch (periodIndex) {
                    case 0:
                        comparator = new MutualFundSchemesObject(0).new OneMonthComparator();
                        break;
                    case 1:
                        comparator = new MutualFundSchemesObject(0).new ThreeMonthComparator();
                        break;
                    case 2:
                        comparator = new MutualFundSchemesObject(0).new SixMonthComparator();
                        break;
                    case 3:
                        comparator = new MutualFundSchemesObject(0).new OneYearComparator();
                        break;
                    case 4:
                        comparator = new MutualFundSchemesObject(0).new ThreeYearComparator();
                        break;
                    case 5:
                        comparator = new MutualFundSchemesObject(0).new FiveYearComparator();
                        break;
                    case 6:
                        comparator = new MutualFundSchemesObject(0).new SinceLaunchComparator();
                        break;
                    default:
                        comparator = new MutualFundSchemesObject(0).new ThreeYearComparator();
                        break;
                }
                Collections.sort(arrlistItem, comparator);
                for (int index = 0; index < size; index++) {
                    MutualFundSchemesObject.MutualFundSchemeObject schemeItem =
                            (MutualFundSchemesObject.MutualFundSchemeObject) Scheme.getArrlistItem().get(index);
                    MutualFundSchemeItemBinding binding = (MutualFundSchemeItemBinding) gp2.b(
                            LayoutInflater.from(container.getContext()), R.layout.view_item_story_mf_widget_item,
                            null, false, null);
                    ViewGroup.MarginLayoutParams scheme1 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The margins are raw pixel values: 10 above and 10 below each row.
                    scheme1.setMargins(0, 10, 0, 10);
                    binding.getRoot().setLayoutParams(scheme1);
                    binding.setScheme(schemeItem);
                    binding.setItem(Item);
                    int itemPeriodIndex;
                    // Unlike the sort choice, a null or empty period maps to 0 here. With no
                    // period, the list is sorted by three years but every row gets 0. With "6M",
                    // both give 2.
                    switch (Period == null ? "" : Period) {
                        case "1Y":
                            itemPeriodIndex = 3;
                            break;
                        case "3M":
                            itemPeriodIndex = 1;
                            break;
                        case "3Y":
                            itemPeriodIndex = 4;
                            break;
                        case "5Y":
                            itemPeriodIndex = 5;
                            break;
                        case "6M":
                            itemPeriodIndex = 2;
                            break;
                        case "Max":
                            itemPeriodIndex = 6;
                            break;
                        default:
                            itemPeriodIndex = 0;
                            break;
                    }
                    // Each row receives the period slot as its rating, not this binding's own
                    // rating.
                    binding.setRating(itemPeriodIndex);
                    // while collapsed only the first scheme is shown
                    if (index != 0 && closeOpenStatus == 0) {
                        binding.container.setVisibility(View.GONE);
                    }
                    container.addView(binding.getRoot());
                }
            }
        }
        // Uses the visibilities computed at the top. Example: rating 1 makes the root VISIBLE and
        // load-more GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            this.rootLayout.setVisibility(RatingViewVISIBLERatingViewGONE1);
            this.loadMoreLayout.setVisibility(RatingViewVISIBLERatingViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click listener is attached only when 0x10 is set, as it is after the
            // constructor's invalidateAll.
            this.loadMoreLayout.setOnClickListener(mCallback);
        }
    }

    // callback impls
    @Override
    public final void onClick(View view, int position) {
        // Clicks do nothing until an item has been set.
        if (this.mItem != null) {
            // the tag holds 0 while the list is collapsed and 1 while it is expanded
            int closeOpenStatus = (Integer) view.getTag(R.id.mf_contextual_close_open_status);
            TextView loadMoreText = this.loadMoreMfTv;
            ImageView loadMoreIcon = this.loadMoreMfIv;
            ViewGroup container = this.schemesLayout;
            int index = 1;
            // Collapsed (0): show every row after the first, switch to the close text and up
            // arrow, and store 1. Otherwise hide those rows, restore the load-more text and down
            // arrow, and store 0. The first row is never touched, so it stays visible in both
            // states.
            if (closeOpenStatus == 0) {
                for (int childIndex = 1; childIndex < container.getChildCount(); childIndex++) {
                    container.getChildAt(childIndex).setVisibility(View.VISIBLE);
                }
                loadMoreText.setText(view.getContext().getResources().getString(R.string.close));
                loadMoreIcon.setImageResource(R.drawable.ic_arrow_up_red);
                view.setTag(R.id.mf_contextual_close_open_status, Integer.valueOf(1));
                // Returning here stops the collapse loop below from undoing the expansion just
                // made.
                return;
            }
            for (; index < container.getChildCount(); index++) {
                container.getChildAt(index).setVisibility(View.GONE);
            }
            loadMoreIcon.setImageResource(R.drawable.ic_triangle_down_red);
            loadMoreText.setText(view.getContext().getResources().getString(R.string.load_more));
            view.setTag(R.id.mf_contextual_close_open_status, Integer.valueOf(0));
        }
    }

}

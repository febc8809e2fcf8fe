/*
 * Data-binding class for a card with a title, a description and a two-part primary line. Each
 * setter stores its value, sets one bit in dirtyFlags under the lock, notifies the property and
 * requests a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose inputs changed. Clicks on the description and primary text pass through
 * ClickPositionListener to onClick with positions 1 and 2, which open a deep link using actionId
 * and item.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaRegularTextView;
import com.et.fonts.FontFactory;
import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.util.CustomTypefaceSpan;

public final class ViewHolderBinding extends DataBindingBase2 implements ClickHandler {
    public final ClickPositionListener firstClickListener;
    public final ClickPositionListener secondClickListener;
    /**
     * One bit per variable: 1 primaryText, 2 item, 4 description, 8 presenter, 16 title, 32
     * secondaryText, 64 actionId; 128 marks a full rebind. Guarded by synchronized(this).
     */
    public long dirtyFlags;
    public final MontserratBoldTextView primaryTextView;
    public final MontserratBoldTextView titleView;
    public final FaustinaRegularTextView descriptionView;
    public final AppCompatImageView rightArrow;

    public String primaryText;
    public GaModel item;
    public String description;
    public ArticleShowPaywallHandler presenter;
    public String title;
    public String secondaryText;
    public String actionId;

    /**
     * Maps layout view ids to slots 4, 5 and 6 of the bindings array filled by mapBindings.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();

    static {
        sViewIdIndexes.put(R.id.stock_report_did_you_know, 4);
        sViewIdIndexes.put(R.id.why_et_prime_logo, 5);
        sViewIdIndexes.put(R.id.stock_reports_right_arrow, 6);
    }
    public ViewHolderBinding(final DataBindingComponent bindingComponent, final View root) {
        super(root, 0, bindingComponent);
        // Seven slots are requested, and each slot used below is cast to the view type it holds.
        final Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 7, null, sViewIdIndexes);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];

        final LinearLayout linkContainer = (LinearLayout) bindings[4];
        this.primaryTextView = (MontserratBoldTextView) bindings[3];
        descriptionView = (FaustinaRegularTextView) bindings[2];
        rightArrow = (AppCompatImageView) bindings[6];
        AppCompatImageView whyEtPrimeLogo = (AppCompatImageView) bindings[5];
        this.dirtyFlags = -1L;
        titleView = (MontserratBoldTextView) bindings[1];
        // Tags are cleared on the bound views once mapping is done.
        titleView.setTag(null);
        constraintLayout.setTag(null);
        primaryTextView.setTag(null);
        descriptionView.setTag(null);
        setRootTag(root);
        // Listener 1 is attached to the description and listener 2 to the primary text during the
        // first binding pass.
        firstClickListener = new ClickPositionListener(this, 1);
        secondClickListener = new ClickPositionListener(this, 2);
        // Ends by scheduling a full binding so every view is filled once.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Routes each known binding variable id to its setter and returns false for any other id,
        // leaving state unchanged.
        boolean variableSet = true;
        if (782 == variableId) {
            setPrimaryText((String) variable);
        } else if (198 == variableId) {
            setItem((GaModel) variable);
        } else if (696 == variableId) {
            setDescription((String) variable);
        } else if (66 == variableId) {
            setPresenter((ArticleShowPaywallHandler) variable);
        } else if (728 == variableId) {
            setTitle((String) variable);
        } else if (781 == variableId) {
            setSecondaryText((String) variable);
        } else if (112 == variableId) {
            setActionId((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows this shape, differing only in its bit and property id.
     */
    public final void setPrimaryText(final String Text) {
        this.primaryText = Text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(782);
        super.requestRebind();
    }

    public final void setItem(final GaModel Model) {
        this.item = Model;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    public final void setDescription(final String Description) {
        this.description = Description;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(696);
        super.requestRebind();
    }

    public final void setPresenter(final ArticleShowPaywallHandler Handler) {
        this.presenter = Handler;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public final void setTitle(final String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(728);
        super.requestRebind();
    }

    public final void setSecondaryText(final String Text) {
        this.secondaryText = Text;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(781);
        super.requestRebind();
    }

    public final void setActionId(final String Id) {
        this.actionId = Id;
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 128 rather than OR-ing it in, replacing any pending bits, since the
            // full-rebind bit alone selects every update in executeBindings.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit reports pending work, including a lone item, presenter or actionId bit,
            // even though executeBindings updates no view for those.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter called while views are updating
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String primaryText = this.primaryText;
        final String description = this.description;
        final String title = this.title;
        final String secondaryText = this.secondaryText;
        // 161 is 128 + 32 + 1, so the primary line is rebuilt when primaryText, secondaryText or
        // the full-rebind bit changed. 132 is 128 + 4, for the description.
        final boolean dirtyFlag = (dirtyFlags & 161L) != 0;
        final boolean dirtyFlag1 = (dirtyFlags & 132L) != 0;

        // 144 is 128 + 16, so the title updates on its own change or a full rebind.
        if ((144L & dirtyFlags) != 0L) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }
        // Click listeners are attached only on a full rebind.
        if ((128L & dirtyFlags) != 0L) {
            this.primaryTextView.setOnClickListener(secondClickListener);
            this.descriptionView.setOnClickListener(firstClickListener);

        }
        if (dirtyFlag) {
            setPrimaryTextViewText(primaryTextView, primaryText, secondaryText);
        }
        if (dirtyFlag1) {
            TextStyleUtils.setHtmlSpanned(this.descriptionView, description);
        }
    }

    // Regular font for the primary text, bold font for the secondary text after the separating space.
    private void setPrimaryTextViewText(final MontserratBoldTextView textView, final String primaryText, final String secondaryText) {
        // Joins both strings with one space. For "Get" and "Prime", the regular span covers [0, 3)
        // and the bold span starts at 4, just after the space.
        SpannableString ss = new SpannableString(primaryText + " " + secondaryText);

        // Both faces are fetched through FontFactory on every call.
        Typeface montserratRegular = FontFactory.getFont(textView.getContext(), "fonts/Montserrat-Regular.ttf");
        Typeface montserratBold = FontFactory.getFont(textView.getContext(), "fonts/Montserrat-Bold.ttf");

        ss.setSpan(new CustomTypefaceSpan(montserratRegular), 0, primaryText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new CustomTypefaceSpan(montserratBold), primaryText.length() + 1,
                (primaryText + secondaryText).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);

    }

    @Override
    public final void onClick(final View view, final int position) {
        ArticleShowPaywallHandler stockReportsCardHandler;

        // Positions 1 and 2 act the same: when a presenter is set, the static openDeepLink runs
        // with the clicked view, actionId and item. Other positions do nothing.
        switch (position) {
            case 1: {
                stockReportsCardHandler = this.presenter;
                final GaModel item = this.item;
                final String actionId = this.actionId;

                if (stockReportsCardHandler != null) {

                    ArticleShowPaywallHandler.openDeepLink(view, actionId, item);
                }
                break;
            }
            case 2: {
                stockReportsCardHandler = this.presenter;
                final GaModel item = this.item;
                final String actionId = this.actionId;
                if (stockReportsCardHandler != null) {

                    ArticleShowPaywallHandler.openDeepLink(view, actionId, item);
                }
                break;
            }
        }
    }
}

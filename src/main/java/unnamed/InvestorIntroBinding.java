/*
 * Data binding that shows an InvestorIntro: its name and latest quarter as text, its photo loaded
 * through Glide, and an HTML description in an expandable text view. Setting the intro or
 * invalidating sets bits in a dirty-flag word under the object lock. executeBindings takes and
 * clears those bits and, if either of the two low bits was set, rewrites all four views from the
 * current intro. With a null intro every value stays null and a null URL is passed to the image
 * load.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.library.CircularImageViewNew;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.et.reader.views.ShowMoreTextView;

import java.util.regex.Pattern;

public final class InvestorIntroBinding extends DataBindingBase2 {

    public final MontserratMediumTextView quarterView;
    public final CircularImageViewNew imageView;
    public final ShowMoreTextView aboutView;
    public final MontserratBoldTextView nameView;
    public long dirtyFlags;

    public InvestorIntro investorIntro;

    public InvestorIntroBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Five views are read from the inflated layout: index 0 is the root ConstraintLayout, and
        // indexes 1 to 4 are the name, image, description and quarter views.
        final Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 5, null, null);
        this.quarterView = (MontserratMediumTextView) bindings[4];
        this.imageView = (CircularImageViewNew) bindings[2];
        this.aboutView = (ShowMoreTextView) bindings[3];
        this.nameView = (MontserratBoldTextView) bindings[1];
        // All bits are set here; invalidateAll below then replaces the value with 2, which still
        // leaves a rebind pending.
        dirtyFlags = -1;
        this.quarterView.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.aboutView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a concurrent setInvestorIntro is
        // either seen in this pass or leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        InvestorIntro localVar = investorIntro;
        String imageURL = null;
        String latestQuarter = null;
        String name = null;
        String aboutShark = null;

        // Bit 1 comes from setInvestorIntro and bit 2 from invalidateAll, and mask 3 keeps both.
        // For example, flags of 2 give 2, so the views are refreshed.
        long dirtyFlagsX = dirtyFlags & 3L;
        if (dirtyFlagsX != 0L && localVar != null) {
            imageURL = localVar.getImageURL();
            latestQuarter = localVar.getLatestQuarter();
            name = localVar.getName();
            aboutShark = localVar.getAboutShark();
        }

        if (dirtyFlagsX != 0L) {
            TextStyleUtils.setLazyText(quarterView, latestQuarter);
            Pattern pattern = PortfolioBinder.pattern;
            tla options = tla.G(R.drawable.image_placeholder_icon)
                    .h(R.drawable.image_placeholder_icon).o(Integer.MIN_VALUE, Integer.MIN_VALUE).f(e93.e).k();
            pla requestManager = com.bumptech.glide.Glide.with(imageView.getContext());
            requestManager.e(options);
            requestManager.q(imageURL).K(imageView);
            // Show the HTML description, then let the view lay out its expand/collapse state
            if (!TextUtils.isEmpty(aboutShark)) {
                aboutView.setText(Html.fromHtml(aboutShark));
                aboutView.post(new ShowMoreRunnable(aboutView, 1));
            } else {
                // Clears any description left over from an earlier intro.
                aboutView.setText("");
            }
            TextStyleUtils.setLazyText(nameView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, separate from the intro-changed bit 1 that
            // setInvestorIntro sets.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int bindingId) {
        // Nothing observable is bound, so field changes never cause a rebind.
        return false;
    }

    public final void setInvestorIntro(InvestorIntro investorIntro) {
        this.investorIntro = investorIntro;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 282 is the same variable id that setVariable accepts for the intro.
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Any other variable id is not handled and returns false.
        if (282 == variableId) {
            setInvestorIntro((InvestorIntro) object);
            return true;
        }
        return false;
    }

}

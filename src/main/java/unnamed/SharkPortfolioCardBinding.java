/*
 * Data-binding base for a portfolio card layout. It holds the card's views, including a nested
 * StockItemsGroupBinding for the content, and the seven variables the layout binds. Subclasses
 * supply the abstract setters, and the base receives 1 as its second constructor argument.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.library.CircularImageViewNew;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.sharkPortfolio.data.models.UIData;
import com.et.reader.views.LockTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class SharkPortfolioCardBinding extends DataBindingBase2 {

    public static final int LAYOUT_ID = 0;
    public final LockTextView lockText;
    public final MaterialCardView cardView;
    public final ConstraintLayout rootLayout;
    public final CircularImageViewNew avatarImage;
    public final MontserratSemiBoldTextView titleText;
    /**
     * A binding of its own, so the views inside it are reached through this object.
     */
    public final StockItemsGroupBinding content;
    public final AppCompatImageView iconImage;
    public final ProgressBar progressBar;

    /**
     * These variables start as null and are not read in this class; values arrive through the
     * abstract setters below.
     */
    public Boolean visible;

    public Integer count;

    public String label;

    public ActionListener state;

    public InvestorIntro investorIntro;

    public UIData uiData;

    public StockItemsGroup stockGroup;

    /**
     * The parameters come in a different order from the fields, with content last, so a subclass
     * must pass the nested binding as the final argument.
     */
    public SharkPortfolioCardBinding(DataBindingComponent _bindingComponent, View _root, LockTextView lockText, MaterialCardView cardView, ConstraintLayout rootLayout, CircularImageViewNew avatarImage, MontserratSemiBoldTextView titleText, AppCompatImageView iconImage, ProgressBar progressBar, StockItemsGroupBinding content) {
        super(_root, 1, _bindingComponent);
        this.lockText = lockText;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.content = content;
    }

    public abstract void setVisible(Boolean visible);

    public abstract void setCount(Integer count);

    public abstract void setLabel(String label);

    public abstract void setState(ActionListener state);

    public abstract void setInvestorIntro(InvestorIntro investorIntro);

    public abstract void setUiData(UIData uiData);

    public abstract void setStockGroup(StockItemsGroup stockGroup);
}

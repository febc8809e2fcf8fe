/*
 * Abstract data binding for an investor card layout. It holds the card's child views, including a
 * nested key-value-pair binding for the stock list, and the four model objects that concrete
 * subclasses bind into them. The constructor only stores the views it is given and passes the root
 * view to the base, so view lookup and rebinding live in the subclass. Callers supply data through
 * the four abstract setters, each taking one model.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.library.CircularImageViewNew;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup;
import com.et.reader.views.LockTextView;

public abstract class InvestorCardBinding2
extends DataBindingBase2 {
    public static final int DEFAULT_STATE;
    /**
     * These hold the current models set through the abstract setters; the two card slots share the
     * CardItem type, one model per slot.
     */
    public InvestorIntro mInvestorIntro;
    public StockItemsGroup mStockItemsGroup;
    public CardItem mCardItem;
    public CardItem mSecondCardItem;
    public final View dividerTop;
    public final View dividerBottom;
    public final Group contentGroup;
    public final MontserratSemiBoldTextView cardTitle;
    public final MontserratSemiBoldTextView cardTitle2;
    public final LockTextView cardValueText;
    public final LockTextView cardValueText2;
    public final CircularImageViewNew investorImage;
    public final MontserratBoldTextView investorName;
    public final Group niftyWeightageGroup;
    public final ConstraintLayout trendLayout;
    public final LockTextView secondCardValueText;
    public final LockTextView secondCardValueText2;
    /**
     * This is a nested binding rather than a view, so the stock list rows bind through their own
     * binding object.
     */
    public final com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding stockList;

    static {
        DEFAULT_STATE = 0;
    }

    public InvestorCardBinding2(DataBindingComponent component, View view, View dividerTop, View dividerBottom,
            Group contentGroup, MontserratSemiBoldTextView cardTitle, MontserratSemiBoldTextView cardTitle2,
            LockTextView cardValueText, LockTextView cardValueText2, CircularImageViewNew investorImage,
            MontserratBoldTextView investorName, Group niftyWeightageGroup, ConstraintLayout trendLayout,
            LockTextView secondCardValueText, LockTextView secondCardValueText2, com.et.reader.activities.databinding.ItemThreeSpKeyValuePairBinding stockList) {
        super(view, 1, component);
        // The views arrive already found, so each final field is assigned exactly once, here.
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.contentGroup = contentGroup;
        this.cardTitle = cardTitle;
        this.cardTitle2 = cardTitle2;
        this.cardValueText = cardValueText;
        this.cardValueText2 = cardValueText2;
        this.investorImage = investorImage;
        this.investorName = investorName;
        this.niftyWeightageGroup = niftyWeightageGroup;
        this.trendLayout = trendLayout;
        this.secondCardValueText = secondCardValueText;
        this.secondCardValueText2 = secondCardValueText2;
        this.stockList = stockList;
    }

    /**
     * Each setter takes one model; the abstract declaration places no null rule on it, so the
     * subclass decides.
     */
    public abstract void setCardItem(CardItem cardItem);

    public abstract void setSecondCardItem(CardItem cardItem);

    public abstract void setInvestorIntro(InvestorIntro investorIntro);

    public abstract void setStockItemsGroup(StockItemsGroup stockItemsGroup);
}

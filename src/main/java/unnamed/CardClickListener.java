/*
 * Handles a tap on one of two stock cards. Index 0 opens the first item of the investor's card
 * list, and any other index opens the second. The list is read at tap time, not at construction.
 */
package unnamed;

import android.view.View;

import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.InvestorData;

import java.util.ArrayList;

public final class CardClickListener implements View.OnClickListener {

    public final int index;
    public final InvestorData investorData;
    public final StockCardViewHolder listener;


    public CardClickListener(InvestorData investorData, StockCardViewHolder viewHolder, int i) {
        this.index = i;
        this.investorData = investorData;
        listener = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        StockCardViewHolder cardViewHolder = listener;
        InvestorData cardData = investorData;
        switch (index) {
            case 0: {
                ArrayList<CardItem> list = cardData.getCardList();
                // A null or empty list does nothing, which protects the get(0) below.
                if ((list != null ? list.size() : 0) > 0) {
                    ArrayList<CardItem> list2 = cardData.getCardList();
                    // The bare getClass calls act as null checks and throw NullPointerException
                    // before the static call.
                    list2.getClass();
                    CardItem cardItem = list2.get(0);
                    view.getClass();
                    cardViewHolder.getClass();
                    StockCardViewHolder.openCompanyFeed(view, cardItem);
                }
                break;
            }
            default: {
                ArrayList<CardItem> list = cardData.getCardList();
                // At least two items are required before get(1); with fewer, the tap is ignored.
                if ((list != null ? list.size() : 0) > 1) {
                    ArrayList<CardItem> list2 = cardData.getCardList();
                    list2.getClass();
                    CardItem cardItem = list2.get(1);
                    view.getClass();
                    cardViewHolder.getClass();
                    StockCardViewHolder.openCompanyFeed(view, cardItem);
                }
                break;
            }
        }
    }
}

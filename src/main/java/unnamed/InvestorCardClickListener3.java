/*
 * Handles a tap on one part of an investor card; kind picks the part and so the result. Most kinds
 * first log an "AOS Shark Portfolio Clicks" / "Investor Card" event with a label. They then pass
 * the card's investor intro or company data to the listener, and open nothing when the needed data
 * or id is missing. Kinds 3 to 5 log nothing and open a company card or one of the first two card
 * entries.
 */
package unnamed;

import android.view.View;

import com.et.reader.models.GADimensions;
import com.et.reader.sharkPortfolio.data.models.CardItem;
import com.et.reader.sharkPortfolio.data.models.InvestorData;
import com.et.reader.sharkPortfolio.data.models.InvestorIntro;
import com.et.reader.sharkPortfolio.data.models.UIData;

import java.util.ArrayList;

public final class InvestorCardClickListener3 implements View.OnClickListener {
    /**
     * Chooses the branch of onClick: 0 to 5 as listed there, and any other value takes the
     * INVESTORS branch.
     */
    public final int kind;
    public final InvestorData data;
    public final InvestorCardListener listener;

    public InvestorCardClickListener3(final InvestorData data, final InvestorCardListener listener, final int kind) {
        super();
        this.kind = kind;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public final void onClick(final View view) {
        // Every event logged below goes out with this same GA_SELDELIX target.
        AnalyticsTarget event = AnalyticsTarget.GA_SELDELIX;
        switch (kind) {
            case 0: {
                int tag = InvestorCardListener.TAG;
                String s2 = "KEY CHANGES";
                AnalyticsTracker2.getInstance().track("AOS Shark Portfolio Clicks", "Investor Card", s2, GADimensions.INSTANCE.getSharkPortfolioGaDimension(s2, ""), event);
                final InvestorIntro investorIntro = data.getInvestorIntro();
                // Without an intro or a shark id there is nothing to open, but the event above has
                // already been logged.
                if (investorIntro == null) {
                    return;
                }
                final Number sharkId = investorIntro.getSharkId();
                if (sharkId != null) {
                    // The intro's id, name and investor type go to the listener. The id is a
                    // Number, so any numeric type arrives as a long.
                    listener.openInvestorIntro(sharkId.longValue(), data.getInvestorIntro().getName(), data.getInvestorIntro().getInvestorType());
                    return;
                }
                return;
            }
            case 1: {
                int tag2 = InvestorCardListener.TAG;
                String s3 = "KEY CHANGES";
                AnalyticsTracker2.getInstance().track("AOS Shark Portfolio Clicks", "Investor Card", s3, GADimensions.INSTANCE.getSharkPortfolioGaDimension(s3, ""), event);
                final UIData companyData = data.getCompanyData();
                // A company card opens only when both the company data and its company id are
                // present.
                if (companyData != null && companyData.getCompanyId() != null) {
                    listener.openCard(view, data.getCompanyData());
                    return;
                }
                return;
            }
            case 2: {
                int tag3 = InvestorCardListener.TAG;
                String s5 = "RECENT_DEALS";
                AnalyticsTracker2.getInstance().track("AOS Shark Portfolio Clicks", "Investor Card", s5, GADimensions.INSTANCE.getSharkPortfolioGaDimension(s5, ""), event);
                final InvestorIntro investorIntro = data.getInvestorIntro();
                if (investorIntro == null) {
                    return;
                }
                final Number sharkId4 = investorIntro.getSharkId();
                if (sharkId4 != null) {
                    listener.openInvestorIntro(sharkId4.longValue(), data.getInvestorIntro().getName(), data.getInvestorIntro().getInvestorType());
                    return;
                }
                return;
            }
            // Makes the same company check as kind 1, but logs no analytics event.
            case 3: {
                int tag4 = InvestorCardListener.TAG;
                final UIData companyData = data.getCompanyData();
                if (companyData != null && companyData.getCompanyId() != null) {
                    listener.openCard(view, data.getCompanyData());
                }
                return;
            }
            case 4: {
                int tag5 = InvestorCardListener.TAG;
                final ArrayList<CardItem> cardList2 = data.getCardList();
                int n2;
                if (cardList2 != null) {
                    n2 = cardList2.size();
                } else {
                    n2 = 0;
                }
                // A null card list counts as empty, so nothing opens. With one or more cards, the
                // first card's UI label opens.
                if (n2 > 0) {
                    listener.openCard(view, data.getCardList().get(0).getUiLabel());
                }
                return;
            }
            case 5: {
                int tag6 = InvestorCardListener.TAG;
                final ArrayList<CardItem> cardList3 = data.getCardList();
                int n3 = 0;
                if (cardList3 != null) {
                    n3 = cardList3.size();
                }
                // The second card needs at least two entries, so a list of size 1 opens nothing.
                if (n3 > 1) {
                    listener.openCard(view, data.getCardList().get(1).getUiLabel());
                }
                return;
            }
            // Any kind outside 0 to 5 logs the label "INVESTORS" and then follows the same intro
            // path as kinds 0 and 2.
            default: {
                int tag7 = InvestorCardListener.TAG;
                String s4 = "INVESTORS";
                AnalyticsTracker2.getInstance().track("AOS Shark Portfolio Clicks", "Investor Card", s4, GADimensions.INSTANCE.getSharkPortfolioGaDimension(s4, ""), event);
                final InvestorIntro investorIntro = data.getInvestorIntro();
                if (investorIntro == null) {
                    return;
                }
                final Number sharkId2 = investorIntro.getSharkId();
                if (sharkId2 != null) {
                    listener.openInvestorIntro(sharkId2.longValue(), data.getInvestorIntro().getName(), data.getInvestorIntro().getInvestorType());
                    return;
                }
                return;
            }
        }
    }
}

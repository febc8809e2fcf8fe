/*
 * Abstract data-binding base for an investment disclaimer layout. It holds the disclaimer view,
 * two LinearLayoutCompat containers and the bold title and semibold subtitle text views that the
 * concrete subclass supplies. Two bound string variables, title and subtitle, are changed through
 * abstract setters, which leaves storing the value and refreshing the views to the subclass.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.views.InvestmentDisclaimerView;

public abstract class InvestmentDisclaimerBinding4 extends DataBindingBase2 {
    public static final int STATIC_ID = 0;

    public final InvestmentDisclaimerView disclaimerView;
    public final LinearLayoutCompat containerOne;
    public final MontserratBoldTextView titleText;
    public final MontserratSemiBoldTextView subtitleText;
    public final LinearLayoutCompat containerTwo;

    /**
     * These fields hold the bound values; change them through setTitle and setSubtitle so the
     * subclass implementation runs.
     */
    public String title;
    public String subtitle;

    public InvestmentDisclaimerBinding4(DataBindingComponent component, View view,
                                        InvestmentDisclaimerView disclaimerView,
                                        LinearLayoutCompat containerOne,
                                        MontserratBoldTextView titleText,
                                        MontserratSemiBoldTextView subtitleText,
                                        LinearLayoutCompat containerTwo) {
        super(view, STATIC_ID, component);
        this.disclaimerView = disclaimerView;
        this.containerOne = containerOne;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.containerTwo = containerTwo;
    }

    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
}

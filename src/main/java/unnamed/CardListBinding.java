/*
 * Abstract data binding for a card that shows a title, a nested ErrorStateBinding4, a progress bar
 * and a RecyclerView list. Its views are fixed at construction. Four variables (an Avatar view
 * model, a placeholder image string, an empty flag and a loading flag) are set through abstract
 * setters that a concrete binding implements.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratSemiBoldTextView;

public abstract class CardListBinding extends DataBindingBase {
    public static final int DEFAULT_FLAGS;
    public Boolean emptyFlag;
    public String placeholderImage;
    public Boolean loadingFlag;
    public Avatar viewModel;
    public final MontserratSemiBoldTextView title;
    public final ErrorStateBinding4 headerBinding;
    public final CardView cardView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CardListBinding(DataBindingComponent _bindingComponent, View _root, MontserratSemiBoldTextView viewTitle, ErrorStateBinding4 inclHeader, CardView cardView, ProgressBar progressBar, RecyclerView recyclerView) {
        // The root view, the literal 1 and the component go to the base binding, and each view
        // reference is stored exactly as the caller passed it.
        super(_root, 1, _bindingComponent);
        this.title = viewTitle;
        this.headerBinding = inclHeader;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(Avatar leaderBoardViewModel);

    public abstract void setPlaceholderImage(String str);

    public abstract void setEmptyFlag(Boolean bool);

    public abstract void setLoadingFlag(Boolean bool);
}

/*
 * Base class for an article screen's data binding. The constructor keeps the views found in the
 * layout: headline and time text, a progress bar, a related-items list, and two bindings for
 * included layouts. Subclasses implement the setters that feed in the article adapter, headline,
 * bookmark state, share and image flags, URL and related-items retry listener.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratRegularTextView;

public abstract class ArticleBindingBase extends DataBindingBase2 {
    public static final int STATE_NONE = 0;


    public InvestorAdapter article;
    public final MontserratRegularTextView headlineView;
    public String headline;
    /**
     * Both this field and contentView hold bindings of included layouts rather than plain views,
     * so their inner views are reached through them.
     */
    public final ItemViewCompanyMrecAdBinding actionButton;
    public Boolean bookmarked;
    public final ErrorStateBindingImpl contentView;
    public RetryListener related;
    public final RecyclerView relatedList;
    public Boolean showShare;
    public Boolean showImage;
    public String url;
    public final ProgressBar progressBar;
    public final MontserratRegularTextView timeView;

    public ArticleBindingBase(DataBindingComponent dataBindingComponent, View view, MontserratRegularTextView montserratRegularTextView, ItemViewCompanyMrecAdBinding itemViewCompanyMrecAdBinding, ErrorStateBindingImpl errorStateBindingImpl, RecyclerView recyclerView, ProgressBar progressBar, MontserratRegularTextView montserratRegularTextView2) {
        super(view, 2, dataBindingComponent);
        this.headlineView = montserratRegularTextView;
        this.actionButton = itemViewCompanyMrecAdBinding;
        this.contentView = errorStateBindingImpl;
        this.relatedList = recyclerView;
        this.progressBar = progressBar;
        this.timeView = montserratRegularTextView2;
    }

    public abstract void setArticle(InvestorAdapter investorAdapter);

    public abstract void setBookmarked(Boolean bool);

    public abstract void setHeadline(String str);

    public abstract void setRelated(RetryListener retryListener);

    public abstract void setShowShare(Boolean bool);

    public abstract void setUrl(String str);

    public abstract void setShowImage(Boolean bool);
}

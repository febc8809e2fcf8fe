/*
 * An abstract data-binding class for a layout that holds a title text view and a nested
 * SignInBinding. Both views are kept as final fields set once in the constructor, alongside public
 * fields for the bound values. Concrete subclasses implement the abstract setters. The constructor
 * hands the root view, the number 1 and the binding component to DataBindingBase2.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaRegularTextView;

import java.util.Map;

public abstract class InsightItemBinding4 extends DataBindingBase2 {
    public final FaustinaRegularTextView titleView;
    public final SignInBinding viewModel;
    public String sectionName;
    public ArticleShowPaywallHandler colorScheme;
    public Bundle setImageBundle;
    public Bundle setDetailBundle;
    public String imageUrl;
    public String shareUrl;
    public String headerText;
    public String sourceName;
    public String description;
    public String byline;
    public GaModel author;
    public String headerTag;
    public String subheading;
    public String primaryText;
    public String secondaryText;
    public String footerText;
    public String tag2;
    public String link;
    public String setHeadline;
    public GaModel authorInfo;
    public Map metadata;
    public Boolean setShowLabel;
    public Boolean expanded;
    public String title;
    public String caption;
    public String credit;
    public String timestamp;
    public String source;
    /**
     * viewModel and titleView are final, so a binding instance stays tied to the one inflated
     * layout it was created for.
     */
    public InsightItemBinding4(DataBindingComponent parent, View view, SignInBinding viewModel, FaustinaRegularTextView titleView) {
        super(view, 1, parent);
        this.viewModel = viewModel;
        this.titleView = titleView;
    }

    /**
     * Setter names and field names do not pair up one-to-one (setAuthorName and setPublishedDate
     * have no like-named field, for example), so check the subclass to see which field each setter
     * writes and which view it refreshes.
     */
    public abstract void setShowLabel(Boolean value);
    public abstract void setAuthor(GaModel value);
    public abstract void setAuthorName(String value);
    public abstract void setPublishedDate(String value);
    public abstract void setUpdatedDate(String value);
    public abstract void setCategory(String value);
    public abstract void setTitle(String value);
    public abstract void setSectionName(String value);
    public abstract void setImageUrl(String value);
    public abstract void setShareUrl(String value);
    public abstract void setColorScheme(ArticleShowPaywallHandler value);
    public abstract void setExtras(Bundle value);
    public abstract void setArguments(Bundle value);
    public abstract void setBadgeText(String value);
    public abstract void setDescription(String value);
    public abstract void setLink(String value);
    public abstract void setTag2(String value);
    public abstract void setMetadata(Map value);
    public abstract void setExpanded(Boolean value);
    public abstract void setAuthorInfo(GaModel value);
    public abstract void setPrimaryText(String value);
    public abstract void setSecondaryText(String value);
    public abstract void setFooterText(String value);
    public abstract void setHeaderText(String value);
    public abstract void setCaption(String value);
    public abstract void setCredit(String value);
    public abstract void setTimestamp(String value);
    public abstract void setSource(String value);
}

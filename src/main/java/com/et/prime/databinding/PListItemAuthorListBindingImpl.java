/*
 * Binds an author card made of nine views: photo, name, designation with company, bio, a
 * recent-news block and a full-profile link. Each setter stores its value, sets one dirty bit and
 * schedules a rebind. executeBindings snapshots the bits, recomputes only the groups whose inputs
 * changed and writes them to the views. The author bit drives the image, texts and visibility, and
 * the message-map bit drives the two label texts. Only the invalidate bit wires the click
 * callbacks and the link arrow, and clicks read the current fields when they happen.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;
import com.et.prime.model.pojo.Author;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.listener.AuthorItemClickListener;

import java.util.HashMap;

/**
 * Implements the generated callback listener, so both click wrappers route back into
 * _internalCallbackOnClick with their source id.
 */
public class PListItemAuthorListBindingImpl extends PListItemAuthorListBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final com.et.prime.view.widget.PrimeCircularImageView mboundView1;
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView2;
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView3;
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView4;
    private final android.view.View mboundView5;
    private final com.et.prime.view.widget.MerriWRegularCustomTextView mboundView6;
    private final com.et.prime.view.widget.MerriWRegularCustomTextView mboundView7;
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * mCallback49 carries source id 1 for the recent-news title, and this one carries id 2 for the
     * full-profile link. Both are created once and attached only on a full invalidation.
     */
    private final android.view.View.OnClickListener mCallback50;

    /**
     * Bits: 0x1 item listener, 0x2 author action listener, 0x4 author, 0x8 message map, 0x10 full
     * invalidation. The higher bits 0x20 to 0x1000 are set only on the local copy in
     * executeBindings, to record which way each condition went.
     */
    private long mDirtyFlags = -1L;
    public PListItemAuthorListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, one per bound view, with the CardView root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PListItemAuthorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.PrimeCircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.et.prime.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set. Every bound group tests a mask that includes it, so all views
                // are rebound and the callbacks are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.listItemClickListener == variableId) {
            setListItemClickListener((ListItemClickListener) variable);
        }
        else if (BR.authorItemActionListener == variableId) {
            setAuthorItemActionListener((AuthorItemClickListener) variable);
        }
        else if (BR.author == variableId) {
            setAuthor((Author) variable);
        }
        else if (BR.messageConfig == variableId) {
            setMessageConfig((HashMap<java.lang.String,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItemClickListener(ListItemClickListener listItemClickListener) {
        this.mListItemClickListener = listItemClickListener;
        synchronized(this) {
            // The listener bit is recorded, but no mask in executeBindings reacts to 0x1 or 0x2
            // alone. A new listener still takes effect because the click handler reads the field
            // when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setAuthorItemActionListener(AuthorItemClickListener authorItemActionListener) {
        this.mAuthorItemActionListener = authorItemActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.authorItemActionListener);
        super.requestRebind();
    }
    @Override
    public void setAuthor(Author Author) {
        this.mAuthor = Author;
        synchronized(this) {
            // 0x4 falls inside mask 0x14, so the next pass rebuilds every author-derived view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.author);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(HashMap<java.lang.String,java.lang.String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
        synchronized(this) {
            // 0x8 falls inside mask 0x18, so only the most-recent label and the full-profile text
            // are reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter that runs during the pass keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
        com.et.prime.view.fragment.listener.AuthorItemClickListener authorItemActionListener = mAuthorItemActionListener;
        java.lang.String authorMostRecentMsg = null;
        java.lang.String viewFullProfile = null;
        com.et.prime.model.pojo.Author author = mAuthor;
        java.lang.String authorImage = null;
        java.lang.String authorCompany = null;
        java.lang.String authorDesignation = null;
        java.lang.String authorName = null;
        java.lang.String authorBio = null;
        java.lang.String authorRecentNewsName = null;
        java.lang.String authorRecentNewsTitle = null;
        java.lang.String authorImageType = null;
        java.util.HashMap<java.lang.String,java.lang.String> messageConfig = mMessageConfig;
        com.et.prime.model.pojo.News authorRecentNews = null;
        boolean authorRecentNewsNotNull = false;
        boolean checkNullStringAuthorBio = false;
        int authorRecentNewsVisibility = 0;
        int authorBioVisibility = 0;
        boolean messageConfigviewFullProfilenull = false;

        // Runs when the author changed or on full invalidation (0x14 = 0x4 | 0x10). A null author
        // leaves every derived string and the news item null, so the news views go GONE.
        if ((dirtyFlags & 0x14L) != 0) {

                if (author != null) {
                    // read author.image
                    authorImage = author.getImage();
                    // read author.company
                    authorCompany = author.getCompany();
                    // read author.designation
                    authorDesignation = author.getDesignation();
                    // read author.name
                    authorName = author.getName();
                    // read author.news
                    authorRecentNews = author.getNews();
                    // read author.imageType
                    authorImageType = author.getImageType();
                    // read author.bio
                    authorBio = author.getBio();
                }

                authorRecentNewsNotNull = (authorRecentNews) != (null);
                // A true result from PrimeUtil.checkNullString shows the bio view; any other
                // result hides it.
                checkNullStringAuthorBio = com.et.prime.PrimeUtil.checkNullString(authorBio);
            if((dirtyFlags & 0x14L) != 0) {
                if(authorRecentNewsNotNull) {
                        // Records that the news item exists; bit 0x1000 later allows its title to
                        // be read.
                        dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                        // No news item: 0x1000 stays clear, so the title is never read and the
                        // empty-string branch is used.
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
        if((dirtyFlags & 0x14L) != 0) {
            if(checkNullStringAuthorBio) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

            // the recent-news views are shown only when the author has a news item
            authorRecentNewsVisibility = (authorRecentNewsNotNull) ? (View.VISIBLE) : (View.GONE);
            authorBioVisibility = (checkNullStringAuthorBio) ? (View.VISIBLE) : (View.GONE);
        }
        // Runs when the message map changed or on full invalidation (0x18 = 0x8 | 0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                if (messageConfig != null) {
                    // read messageConfig.get("author_most_recent_msg")
                    authorMostRecentMsg = messageConfig.get("author_most_recent_msg");
                    // read messageConfig.get("view_profile")
                    viewFullProfile = messageConfig.get("view_profile");
                }

                // True when the map is absent or has no view_profile entry.
                messageConfigviewFullProfilenull = (viewFullProfile) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(messageConfigviewFullProfilenull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // For example, with no map the link reads "View Full Profile", and with view_profile
            // set its value is shown. The most-recent label has no such fallback.
            viewFullProfile = (messageConfigviewFullProfilenull) ? ("View Full Profile") : (viewFullProfile);
        }
        // Set only when the news item is non-null, so the title is read only from an existing
        // item. A pass driven only by the message map never sets this bit, and it does not touch
        // the title view either.
        if ((dirtyFlags & 0x1000L) != 0) {

            if(authorRecentNews != null) {
                // read author.news.title
                authorRecentNewsName = authorRecentNews.getTitle();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Without a news item, the title becomes the empty string instead of null.
            authorRecentNewsTitle = (authorRecentNewsNotNull) ? (authorRecentNewsName) : ("");
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The image, name, designation with company, bio and the visibility of the news block
            // (views 5 to 7) are refreshed together from one author snapshot.
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadCircularImageWithTypo(this.mboundView1, authorImage, authorImageType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, authorName);
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindDesignationAndCompany(this.mboundView3, authorDesignation, authorCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, authorBio);
            this.mboundView4.setVisibility(authorBioVisibility);
            this.mboundView5.setVisibility(authorRecentNewsVisibility);
            // View 6 takes its visibility from the author here but its text from the message map
            // below, so each half changes independently.
            this.mboundView6.setVisibility(authorRecentNewsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, authorRecentNewsTitle);
            this.mboundView7.setVisibility(authorRecentNewsVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, authorMostRecentMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewFullProfile);
        }
        // Only the invalidate bit leads here. Listeners and the arrow drawable are therefore set
        // on the first pass and after invalidateAll, not on ordinary setter changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView7.setOnClickListener(mCallback49);
            this.mboundView8.setOnClickListener(mCallback50);
            // Passes the forward-arrow drawable as the third of four compound drawables, with the
            // other three null.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView8, null, null, getDrawableFromResource(this.mboundView8, R.drawable.ic_arrow_forward_black), null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // The source id comes from the OnClickListener wrapper created in the constructor: 1 for
        // the title, 2 for the link.
        switch(sourceId) {
            case 1: {
                com.et.prime.view.fragment.homepage.ListItemClickListener listItemClickListener = mListItemClickListener;
                com.et.prime.model.pojo.Author author = mAuthor;
                // Both the listener and the author must be set. The news item is read from the
                // author at click time, not from the last binding pass.
                if (listItemClickListener != null && author != null) {
                    listItemClickListener.onSingleNewsItemClick(view, author.getNews());
                }
                break;
            }
            case 2: {
                com.et.prime.model.pojo.Author author = mAuthor;
                com.et.prime.view.fragment.listener.AuthorItemClickListener authorItemActionListener = mAuthorItemActionListener;
                // Only the listener is checked, so onAuthorFullProfileClick can receive a null
                // author.
                if (authorItemActionListener != null) {
                    authorItemActionListener.onAuthorFullProfileClick(view, author);
                }
                break;
            }
        }
    }
}

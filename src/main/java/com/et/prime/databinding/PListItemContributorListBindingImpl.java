/*
 * Implements the contributor list item binding. The constructor maps nine views from the root and
 * creates two click callbacks with source ids 1 and 2. It then calls invalidateAll so the first
 * pass binds everything. Each setter stores its value, ORs a dirty bit (0x1, 0x2, 0x4 or 0x8) into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those flags under the lock
 * and updates only the view groups whose inputs changed. Clicks on the news title and on the
 * profile link both go through _internalCallbackOnClick, which reads the listener and contributor
 * fields at the moment of the click, not at bind time.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.PrimeUtil;
import com.et.prime.model.pojo.Contributor;
import com.et.prime.model.pojo.News;
import com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.fragment.listener.ContributorItemClickListener;

import java.util.HashMap;

public class PListItemContributorListBindingImpl extends PListItemContributorListBinding implements com.et.prime.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: there are no included layouts and no views that need separate id
     * indices, so mapBindings finds all nine views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Circular image filled from the contributor's image and image type.
     */
    @NonNull
    private final com.et.prime.view.widget.PrimeCircularImageView mboundView1;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView2;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView3;
    @NonNull
    private final com.et.prime.view.widget.MerriWSansRegularCustomTextView mboundView4;
    /**
     * A plain view whose only binding is visibility, shown or hidden together with the news title.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final com.et.prime.view.widget.MerriWRegularCustomTextView mboundView6;
    /**
     * Shows the news title and fires callback 1 when clicked.
     */
    @NonNull
    private final com.et.prime.view.widget.MerriWRegularCustomTextView mboundView7;
    /**
     * Shows the view-profile text, fires callback 2 when clicked and gets the arrow drawable.
     */
    @NonNull
    private final com.et.prime.view.widget.MerriWSansBoldCustomTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built with source id 2, so its clicks reach the case 2 branch of _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;

    public PListItemContributorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must match the view indices 0 through 8 that the private constructor reads
        // from the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PListItemContributorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tag once the view has been mapped, leaving the tag free on each view.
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
        // Tags the root with this binding so a later lookup of the binding from the root view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.et.prime.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones mask with 0x10. Because both the 0x14 and 0x18 checks
        // include 0x10, the first pass binds every view and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but no pending bit is lost in effect, since 0x10
                // alone makes every group in executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listItemClickListener == variableId) {
            setListItemClickListener((ListItemClickListener) variable);
        }
        else if (BR.contributiorItemActionListener == variableId) {
            setContributiorItemActionListener((ContributorItemClickListener) variable);
        }
        else if (BR.contributor == variableId) {
            setContributor((Contributor) variable);
        }
        else if (BR.messageConfig == variableId) {
            // Only the HashMap type is checked at runtime; the String key and value types are not.
            setMessageConfig((HashMap<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItemClickListener(@Nullable ListItemClickListener ListItemClickListener) {
        this.mListItemClickListener = ListItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.listItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setContributiorItemActionListener(@Nullable ContributorItemClickListener ContributiorItemClickListener) {
        // Like the other listener, bit 0x2 drives no view update; case 2 reads the field at click
        // time.
        this.mContributiorItemActionListener = ContributiorItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contributiorItemActionListener);
        super.requestRebind();
    }
    @Override
    public void setContributor(@Nullable Contributor Contributor) {
        // Bit 0x4 falls inside the 0x14 mask, so only the contributor group of views is rebound.
        this.mContributor = Contributor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contributor);
        super.requestRebind();
    }
    @Override
    public void setMessageConfig(@Nullable HashMap<String, String> MessageConfig) {
        // Bit 0x8 falls inside the 0x18 mask, so only the two config-driven texts are rebound.
        this.mMessageConfig = MessageConfig;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // contributiorItemActionListener != null
        boolean contributiorItemActionListenerJavaLangObjectNull = false;
        // listItemClickListener
        ListItemClickListener listItemClickListener = mListItemClickListener;
        // listItemClickListener != null
        boolean listItemClickListenerJavaLangObjectNull = false;
        // contributiorItemActionListener
        ContributorItemClickListener contributiorItemActionListener = mContributiorItemActionListener;
        // contributor
        Contributor contributor = mContributor;



        switch(sourceId) {
            case 1: {
                // listItemClickListener != null
                listItemClickListenerJavaLangObjectNull = (listItemClickListener) != (null);
                // listItemClickListener != null && contributor != null
                if (listItemClickListenerJavaLangObjectNull) {

                    // Needs both the listener and the contributor to be non-null. The news from
                    // getNews() is passed exactly as returned.
                    if (contributor != null) {

                        listItemClickListener.onSingleNewsItemClick(callbackArg_0, contributor.getNews());
                    }
                }
                break;
            }
            case 2: {
                // contributiorItemActionListener != null
                contributiorItemActionListenerJavaLangObjectNull = (contributiorItemActionListener) != (null);
                if (contributiorItemActionListenerJavaLangObjectNull) {

                    // Only the listener is checked here; the contributor is passed as the field
                    // holds it, even if null.
                    contributiorItemActionListener.onContributorFullProfileClick(callbackArg_0, contributor);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so a setter that runs during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String messageConfigContributorMostRecentMsg = null;
        java.lang.String messageConfigViewProfile = null;
        java.lang.String viewProfileText = null;
        boolean messageConfigViewProfileJavaLangObjectNull = false;
        java.lang.String contributorImage = null;
        java.lang.String contributorImageType = null;
        java.lang.String contributorDesignation = null;
        java.lang.String contributorBio = null;
        java.lang.String name = null;
        java.lang.String company = null;
        News contributorNews = null;
        boolean contributorNewsJavaLangObjectNull = false;
        boolean primeUtilCheckNullStringContributorBio = false;
        int contributorBioVisibility = 0;
        int contributorNewsVisibility = 0;
        // newsTitle
        java.lang.String newsTitle = null;
        // messageConfig
        java.util.HashMap<java.lang.String, java.lang.String> messageConfig = mMessageConfig;
        // contributor
        Contributor contributor = mContributor;

        // 0x14 is the contributor bit 0x4 or the full bit 0x10. For example, after only
        // setContributor the flags are 0x4: 0x4 & 0x14 is nonzero so this group runs, while 0x4 &
        // 0x18 is zero so the message group is skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            // A null contributor leaves every string and the news null, so the texts are cleared
            // and the news views get GONE.
            if (contributor != null) {
                    // read contributor.news
                    contributorNews = contributor.getNews();
                    // read contributor.image
                    contributorImage = contributor.getImage();
                    // read contributor.imgType
                    contributorImageType = contributor.getImgType();
                    // read contributor.designation
                    contributorDesignation = contributor.getDesignation();
                    // read contributor.bio
                    contributorBio = contributor.getBio();
                    // read contributor.name
                    name = contributor.getName();
                    // read contributor.company
                    company = contributor.getCompany();
            }


                // read contributor.news != null
                contributorNewsJavaLangObjectNull = (contributorNews) != (null);
                // read PrimeUtil.checkNullString(contributorBio)
                primeUtilCheckNullStringContributorBio = PrimeUtil.checkNullString(contributorBio);
            if((dirtyFlags & 0x14L) != 0) {
                if(contributorNewsJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(primeUtilCheckNullStringContributorBio) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // The title is read only when news exists; otherwise it stays null and the title
                // view is hidden anyway.
                if (contributorNews != null) {
                    // read contributor.news.title
                    newsTitle = contributorNews.getTitle();
                }


                // read PrimeUtil.checkNullString(contributorBio) ? View.VISIBLE : View.GONE
                contributorBioVisibility = ((primeUtilCheckNullStringContributorBio) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (contributor.news != null) ? View.VISIBLE : View.GONE
                contributorNewsVisibility = ((contributorNewsJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18 is the message config bit 0x8 or the full bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null map leaves both strings null, so the most-recent text is cleared and the
                // profile text falls back to the default.
                if (messageConfig != null) {
                    // read messageConfig.get("contributor_most_recent_msg")
                    messageConfigContributorMostRecentMsg = messageConfig.get("contributor_most_recent_msg");
                    // read messageConfig.get("view_profile")
                    messageConfigViewProfile = messageConfig.get("view_profile");
                }


                // read messageConfig.get("view_profile") != null
                messageConfigViewProfileJavaLangObjectNull = (messageConfigViewProfile) != (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(messageConfigViewProfileJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // If the map has no "view_profile" entry, the lookup gives null and the text becomes "View
        // Full Profile"; any non-null value is used as it is.
        if ((dirtyFlags & 0x18L) != 0) {

                // read (messageConfig.get("view_profile") != null) ? messageConfig.get("view_profile") : "View Full Profile"
                viewProfileText = ((messageConfigViewProfileJavaLangObjectNull) ? (messageConfigViewProfile) : ("View Full Profile"));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The text of this view comes from the config, but its visibility is set in the
            // contributor group further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, messageConfigContributorMostRecentMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewProfileText);
        }
        // Runs only when 0x10 is set, on the first pass or after invalidateAll, because listeners
        // and the drawable depend on no variable.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
            // The arrow drawable goes through the app's compound-drawable adapter as the third of
            // four arguments, with the other three null.
            TextViewBindingAdapter.setCompoundDrawableCompat(this.mboundView8, null, null,
                androidx.databinding.ViewDataBinding.getDrawableFromResource(this.mboundView8, com.et.prime.R.drawable.ic_arrow_forward_black), null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The image and its type may be null when there is no contributor; the adapter
            // receives them as they are.
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadCircularImageWithTypo(this.mboundView1, contributorImage, contributorImageType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            // Designation and company are combined into one view by the app's own adapter.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindDesignationAndCompany(this.mboundView3, contributorDesignation, company);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contributorBio);
            this.mboundView4.setVisibility(contributorBioVisibility);
            // Views 5, 6 and 7 share one visibility value, so the whole news block shows or hides
            // together.
            this.mboundView5.setVisibility(contributorNewsVisibility);
            this.mboundView6.setVisibility(contributorNewsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, newsTitle);
            this.mboundView7.setVisibility(contributorNewsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}

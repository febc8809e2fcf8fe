/*
 * Binds the post-comment dialog in two steps. Three setters each record a bit in mDirtyFlags and
 * request a rebind; executeBindings reads and clears those bits under the object's lock and
 * updates only the views whose inputs changed. AddCommentClickData supplies image URLs with their
 * types, titles, the author's name, designation and company, and an isComment switch that shows
 * one of two sections; the message map supplies the input hint, with a fixed English default. The
 * post and close buttons are wired once, on the first full pass, to wrappers that call
 * _internalCallbackOnClick, which forwards to the click listener current at click time.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.et.prime.BR;
import com.et.prime.R;

public class DialogPostCommentBindingImpl extends DialogPostCommentBinding
        implements com.et.prime.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding are placed in fixed slots 14 to 17 of the bindings
     * array, after slots 0 to 13, which hold the bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_header, 14);
        sViewsWithIds.put(R.id.ll_news_title, 15);
        sViewsWithIds.put(R.id.divider_title, 16);
        sViewsWithIds.put(R.id.ll_footer_add_comment, 17);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Bound views kept private: this one shows the page title, mboundView11 repeats the title, and
     * mboundView4 is the section shown only when isComment is true.
     */
    private final com.et.prime.view.widget.ArialCustomTextView mboundView1;
    private final com.et.prime.view.widget.MerriWRegularCustomTextView mboundView11;
    private final android.widget.RelativeLayout mboundView4;
    /**
     * mCallback60 wraps the post button with source id 1, and mCallback61 wraps the close button
     * with source id 2.
     */
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings fills an 18-slot array, indexes 0 to 17, so slot 17 from sViewsWithIds still
     * fits.
     */
    public DialogPostCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the base constructor's order, e.g. slot 2 becomes buttonPostComment and
     * slot 13 becomes etAddComment; the 0 means no observable fields are watched.
     */
    private DialogPostCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageButton) bindings[3]
            , (com.et.prime.view.widget.PrimeCircularImageView) bindings[8]
            , (com.et.prime.view.widget.RoundedImageView) bindings[5]
            , (com.et.prime.view.widget.PrimeCircularImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.et.prime.view.widget.MerriWSansRegularCustomTextView) bindings[10]
            , (com.et.prime.view.widget.MerriWSansBoldCustomTextView) bindings[9]
            , (com.et.prime.view.widget.MerriWBoldCustomTextView) bindings[6]
            );
        // Every view with a bound slot has its tag reset to null; the four id-only views from
        // sViewsWithIds are left as they are.
        this.buttonPostComment.setTag(null);
        this.etAddComment.setTag(null);
        this.ibCloseAddComment.setTag(null);
        this.ivComment.setTag(null);
        this.ivNews.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.et.prime.view.widget.ArialCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.et.prime.view.widget.MerriWRegularCustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlCommentHeader.setTag(null);
        this.tvAuthorDesignation.setTag(null);
        this.tvCommentAuthor.setTag(null);
        this.tvTitleNews.setTag(null);
        // Ties this binding to the root view so it can be recovered from that view later.
        setRootTag(root);
        // listeners
        mCallback60 = new com.et.prime.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.et.prime.generated.callback.OnClickListener(this, 2);
        // Starts the first full pass, which wires both buttons and fills every bound view.
        invalidateAll();
    }

    /**
     * The flags are set to exactly 0x8, which passes the 0x9, 0xc and 0x8 masks, so every binding
     * runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, including the all-ones value the field holds until the
     * constructor calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown BR id returns false with no side effects; a value of the wrong type fails at its
     * cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.addCommentClickData == variableId) {
                setAddCommentClickData((com.et.prime.model.pojo.AddCommentClickData) variable);
            }
            else if (BR.clickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.messageConfig == variableId) {
                setMessageConfig((java.util.HashMap<java.lang.String,java.lang.String>) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in the 0x9 mask, so the next pass rereads every AddCommentClickData field and
     * redraws images, texts and visibilities.
     */
    @Override
    public void setAddCommentClickData(com.et.prime.model.pojo.AddCommentClickData AddCommentClickData) {
        this.mAddCommentClickData = AddCommentClickData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addCommentClickData);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies outside every mask executeBindings tests; the buttons keep their wrappers,
     * which read mClickListener when clicked.
     */
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in the 0xc mask, so only the input hint is recomputed.
     */
    @Override
    public void setMessageConfig(java.util.HashMap<java.lang.String,java.lang.String> MessageConfig) {
        this.mMessageConfig = MessageConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.messageConfig);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // keeps its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works on one snapshot.
        com.et.prime.model.pojo.AddCommentClickData addCommentClickData = mAddCommentClickData;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.util.HashMap<java.lang.String,java.lang.String> messageConfig = mMessageConfig;
        // These defaults apply when AddCommentClickData is null: isComment is false and every
        // string is null.
        boolean addCommentClickDataIsComment = false;
        int isCommentViewGONEViewVISIBLE = 0;
        int isCommentViewVISIBLEViewGONE = 0;
        java.lang.String addCommentClickDataDesignation = null;
        java.lang.String addCommentClickDataCompany = null;
        java.lang.String addCommentClickDataImgUrl = null;
        java.lang.String addCommentClickDataName = null;
        java.lang.String addCommentClickDataUserProfileImageUrl = null;
        java.lang.String addCommentClickDataPageTitle = null;
        java.lang.String addCommentClickDataUserProfileImageType = null;
        java.lang.String addCommentClickDataImgType = null;
        java.lang.String addCommentClickDataTitle = null;
        // read messageConfig.get("comment_on_this_article")
        java.lang.String messageConfigGetCommentOnThisArticle = null;
        // messageConfig.get("comment_on_this_article") != null
        boolean messageConfigGetCommentOnThisArticleJavaLangObjectNull = false;
        // messageConfig.get("comment_on_this_article") != null ? messageConfig.get("comment_on_this_article") : "Comment on this article…"
        java.lang.String messageConfigGetCommentOnThisArticleMessageConfigGetCommentOnThisArticleCommentOnThisArticle = null;

        // 0x9 is 0x1 (addCommentClickData) or 0x8 (full pass).
        if ((dirtyFlags & 0x9L) != 0) {
            // A null object keeps isComment false, so the comment section stays hidden,
            // rlCommentHeader stays visible and every text is set to null.
            if(addCommentClickData!= null) {
                // read addCommentClickData.designation
                addCommentClickDataDesignation = addCommentClickData.designation;
                // read addCommentClickData.company
                addCommentClickDataCompany = addCommentClickData.company;
                // read addCommentClickData.imgUrl
                addCommentClickDataImgUrl = addCommentClickData.imgUrl;
                // read addCommentClickData.isComment
                addCommentClickDataIsComment = addCommentClickData.isComment;
                // read addCommentClickData.name
                addCommentClickDataName = addCommentClickData.name;
                // read addCommentClickData.userProfileImageUrl
                addCommentClickDataUserProfileImageUrl = addCommentClickData.userProfileImageUrl;
                // read addCommentClickData.pageTitle
                addCommentClickDataPageTitle = addCommentClickData.pageTitle;
                // read addCommentClickData.userProfileImageType
                addCommentClickDataUserProfileImageType = addCommentClickData.userProfileImageType;
                // read addCommentClickData.imgType
                addCommentClickDataImgType = addCommentClickData.imgType;
                // read addCommentClickData.title
                addCommentClickDataTitle = addCommentClickData.title;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(addCommentClickDataIsComment) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // read addCommentClickData.isComment ? View.GONE : View.VISIBLE
            isCommentViewGONEViewVISIBLE = addCommentClickDataIsComment ? View.GONE : View.VISIBLE;
            // read addCommentClickData.isComment ? View.VISIBLE : View.GONE
            isCommentViewVISIBLEViewGONE = addCommentClickDataIsComment ? View.VISIBLE : View.GONE;
        }
        // 0xc is 0x4 (messageConfig) or 0x8 (full pass); a null map or a missing key leaves the
        // looked-up value null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (messageConfig != null) {
                messageConfigGetCommentOnThisArticle = messageConfig.get("comment_on_this_article");
            }

            messageConfigGetCommentOnThisArticleJavaLangObjectNull = (messageConfigGetCommentOnThisArticle) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(messageConfigGetCommentOnThisArticleJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: with a null map, the lookup is skipped, the value stays null, and the hint
        // becomes "Comment on this article…".
        if ((dirtyFlags & 0xcL) != 0) {
            // fall back to the default hint when no configured message exists
            messageConfigGetCommentOnThisArticleMessageConfigGetCommentOnThisArticleCommentOnThisArticle =
                messageConfigGetCommentOnThisArticleJavaLangObjectNull ? messageConfigGetCommentOnThisArticle : "Comment on this article…";
        }
        // Only the full pass wires the two buttons; later passes leave their listeners in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonPostComment.setOnClickListener(mCallback60);
            this.ibCloseAddComment.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.etAddComment.setHint(messageConfigGetCommentOnThisArticleMessageConfigGetCommentOnThisArticleCommentOnThisArticle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // ivComment and ivNews load the same imgUrl and imgType, one through the circular
            // loader and one through the typed loader; ivUser uses the profile image URL and type.
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadCircularImageWithTypo(this.ivComment,
                addCommentClickDataImgUrl, addCommentClickDataImgType);
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadImageWithType(this.ivNews,
                addCommentClickDataImgUrl, addCommentClickDataImgType);
            com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter.loadCircularImageWithTypo(this.ivUser,
                addCommentClickDataUserProfileImageUrl, addCommentClickDataUserProfileImageType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addCommentClickDataPageTitle);
            // The same title feeds both mboundView11 and tvTitleNews, so the title appears in both
            // sections.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, addCommentClickDataTitle);
            this.mboundView4.setVisibility(isCommentViewVISIBLEViewGONE);
            this.rlCommentHeader.setVisibility(isCommentViewGONEViewVISIBLE);
            // Designation and company are passed together in one adapter call, not through
            // setText.
            com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter.bindDesignationAndCompany(
                this.tvAuthorDesignation, addCommentClickDataDesignation, addCommentClickDataCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentAuthor, addCommentClickDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleNews, addCommentClickDataTitle);
        }
    }
    /**
     * Source id 1 is the post button and 2 is the close button. Both forward the clicked view to
     * the same listener, which must tell them apart by that view; any other id, or a null
     * listener, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        android.view.View.OnClickListener clickListener = mClickListener;

        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addCommentClickData
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): messageConfig
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): messageConfig.get("comment_on_this_article") == null
        flag 5 (0x20L): messageConfig.get("comment_on_this_article") != null
        flag 6, 8 (0x40L, 0x100L): addCommentClickData.isComment is false
        flag 7, 9 (0x80L, 0x200L): addCommentClickData.isComment is true
    flag mapping end*/
}

/*
 * Binds one News item and an authors string onto a list row that shows an image, a tag, a content
 * line, a title and an author line. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then writes
 * only the views whose bits were set. Bit 0x1 marks the news item, 0x4 the authors and 0x8 a full
 * refresh from invalidateAll. The listener setter stores its value without setting a bit, so it
 * never causes a rebind by itself.
 */
package com.et.prime.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.et.prime.BR;
import com.et.prime.model.pojo.News;
import com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter;
import com.et.prime.view.fragment.homepage.ListItemClickListener;
import com.et.prime.view.widget.MerriWBoldCustomTextView;
import com.et.prime.view.widget.MerriWRegularCustomTextView;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.et.prime.view.widget.RoundedImageView;

public class ListYesterdayEditionHItemBindingImpl extends ListYesterdayEditionHItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final MerriWSansRegularCustomTextView mboundView1;
    private final MerriWRegularCustomTextView mboundView4;
    private final MerriWSansBoldCustomTextView mboundView5;

    public ListYesterdayEditionHItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six views from root into slots 0 to 5, and the private constructor
        // casts and stores them; with no includes and no id map, every slot comes from the
        // layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListYesterdayEditionHItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 go to the superclass as ivNewsSmall and tvNewsSmall. A local field count
        // of 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (MerriWBoldCustomTextView) bindings[3]
            );
        this.ivNewsSmall.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MerriWSansRegularCustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (MerriWRegularCustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MerriWSansBoldCustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvNewsSmall.setTag(null);
        // Root is tagged only after every view is held in a field, and invalidateAll runs last, so
        // the first bind pass sees all views assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above every variable bit and passes both masks tested in
                // executeBindings: 0x8 & 0x9 = 0x8 and 0x8 & 0xc = 0x8, so a full refresh rewrites
                // every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; the field starts as all ones, so
            // work is reported as pending even before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the three handled gives false, telling the caller the variable does
        // not belong to this layout; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.newsItem == variableId) {
            setNewsItem((News) variable);
        }
        else if (BR.listItemClickListener == variableId) {
            setListItemClickListener((ListItemClickListener) variable);
        }
        else if (BR.authors == variableId) {
            setAuthors((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsItem(News NewsItem) {
        this.mNewsItem = NewsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsItem);
        super.requestRebind();
    }
    public void setListItemClickListener(ListItemClickListener ListItemClickListener) {
        // Stored without setting a dirty bit or requesting a rebind, so setting it changes nothing
        // in the views.
        this.mListItemClickListener = ListItemClickListener;
    }
    public void setAuthors(String Authors) {
        this.mAuthors = Authors;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.authors);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so a setter that runs while binding is in
        // progress sets bits for the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        News newsItem = mNewsItem;
        String authors = mAuthors;
        // variable values
        int androidxTextUtilsIsEmptyAuthorsViewGONEViewVISIBLE = 0;
        boolean androidxTextUtilsIsEmptyAuthors = false;
        String newsItemPrimaryTag = null;
        String newsItemImgType = null;
        String newsItemContent = null;
        String newsItemTitle = null;
        String newsItemImage = null;

        // 0x9 is the news bit 0x1 plus the full-refresh bit 0x8. If newsItem is null, all five
        // strings stay null and the views receive null text and a null image.
        if ((dirtyFlags & 0x9L) != 0) {

                if (newsItem != null) {
                    // read newsItem.primaryTag
                    newsItemPrimaryTag = newsItem.getPrimaryTag();
                    // read newsItem.imgType
                    newsItemImgType = newsItem.getImgType();
                    // read newsItem.content
                    newsItemContent = newsItem.getContent();
                    // read newsItem.title
                    newsItemTitle = newsItem.getTitle();
                    // read newsItem.image
                    newsItemImage = newsItem.getImage();
                }
        }
        // 0xc is the authors bit 0x4 plus 0x8. Null or "" hides the author line (GONE), and any
        // non-empty text shows it (VISIBLE).
        if ((dirtyFlags & 0xcL) != 0) {

                    // read TextUtils.isEmpty(authors)
                    androidxTextUtilsIsEmptyAuthors = TextUtils.isEmpty(authors);
                if((dirtyFlags & 0xcL) != 0) {
                    // The 0x10 and 0x20 bits only mark which branch was taken on the local copy;
                    // nothing later in this method tests them.
                    if(androidxTextUtilsIsEmptyAuthors) { dirtyFlags |= 0x10L; }
                    else { dirtyFlags |= 0x20L; }
                }
            // read TextUtils.isEmpty(authors)?View.GONE:View.VISIBLE
            androidxTextUtilsIsEmptyAuthorsViewGONEViewVISIBLE = ((androidxTextUtilsIsEmptyAuthors) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageDataBindingAdapter.loadImageWithType(this.ivNewsSmall, newsItemImage, newsItemImgType);
            TextViewBindingAdapter.setText(this.mboundView1, newsItemPrimaryTag);
            TextViewBindingAdapter.setText(this.mboundView4, newsItemContent);
            TextViewBindingAdapter.setText(this.tvNewsSmall, newsItemTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The text is written even when the view is about to be hidden, so the view always
            // holds the current authors value.
            TextViewBindingAdapter.setText(this.mboundView5, authors);
            this.mboundView5.setVisibility(androidxTextUtilsIsEmptyAuthorsViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Data binding for a news card with an image, headline, dateline and footer. Each setter stores
 * its variable, sets one dirty bit under the lock, notifies listeners and requests a rebind;
 * executeBindings later takes and clears the bits and updates only the views those bits touch. A
 * tap on the image goes through mCallback to onClick, which reads the current click handler, news
 * model and URL. The news model and click handler set dirty bits but drive no view updates, since
 * they are only read at click time.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;

public final class NewsBigImageBinding extends DataBindingBase2 implements ClickHandler {

    public final AppCompatImageView imageView;
    public final FaustinaBoldTextView headlineView;
    public final MontserratBoldTextView datelineView;
    public final MontserratRegularTextView footerView;

    public String mHeadline;
    public String mUrl;
    public GaModel mNewsItem;
    public String mDateline;
    public NewsItemClickListener mClickHandler;

    /**
     * Bits: 0x1 headline, 0x2 URL, 0x4 news model, 0x8 dateline, 0x10 click handler, 0x20 full
     * rebind from invalidateAll.
     */
    public long dirtyFlags;

    public final ClickPositionListener mCallback;

    public NewsBigImageBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);

        // Five views are mapped: index 0 is the root ConstraintLayout, 1 the dateline, 2 the
        // image, 3 the footer and 4 the headline.
        Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 5,
                null, null);

        this.imageView = (AppCompatImageView) bindings[2];
        this.headlineView = (FaustinaBoldTextView) bindings[4];
        this.datelineView = (MontserratBoldTextView) bindings[1];
        this.footerView = (MontserratRegularTextView) bindings[3];

        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.headlineView.setTag(null);
        this.datelineView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.footerView.setTag(null);

        setRootTag(root);
        mCallback = new ClickPositionListener(this, 1);

        // Setting the full-rebind bit here makes the first executeBindings apply every view,
        // including the image click listener.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (86 == variableId) {
            setHeadline((String) variable);
        } else if (72 == variableId) {
            setUrl((String) variable);
        } else if (198 == variableId) {
            setNewsItem((GaModel) variable);
        } else if (87 == variableId) {
            setDateline((String) variable);
        } else if (66 == variableId) {
            setClickHandler((NewsItemClickListener) variable);
        } else {
            // An unknown id leaves every field untouched and returns false.
            variableSet = false;
        }

        return variableSet;
    }

    public void setHeadline(String headline) {
        this.mHeadline = headline;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(86);
        super.requestRebind();
    }

    public void setUrl(String url) {
        this.mUrl = url;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public void setNewsItem(GaModel newsItem) {
        this.mNewsItem = newsItem;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(198);
        super.requestRebind();
    }

    public void setDateline(String dateline) {
        this.mDateline = dateline;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public void setClickHandler(NewsItemClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void onClick(View view, int position) {
        NewsItemClickListener handler = this.mClickHandler;
        String url = this.mUrl;
        GaModel model = this.mNewsItem;

        // Nothing happens without a click handler; with one set, analytics go out only for a
        // non-null model, and the URL opens only when non-empty, in a Chrome tab on the view's
        // BaseActivity2 context.
        if (handler == null) return;

        if (model != null)
            AnalyticsTracker2.getInstance().dispatch(model,  AnalyticsTarget.GA_SELDELIX);

        if (!TextUtils.isEmpty(url))
            BrowserUtils.openChromeTab((BaseActivity2) view.getContext(), url, null);

    }

    @Override
    public void executeBindings() {
        long flag;

        // Flags are read and zeroed together under the lock, so a setter running during binding
        // marks its bit for the next pass instead of losing it.
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String headline = this.mHeadline;
        String url = this.mUrl;
        String dateline = this.mDateline;

        int imageVisibility = 0;

        if ((flag & 0x22L) != 0) {
            boolean isEmptyUrl = TextUtils.isEmpty(url);

            if ((flag & 0x22L) != 0) {
                flag |= (isEmptyUrl ? 128L : 64L);
            }

            // A null or empty URL gives GONE for both image and footer; any other URL gives 0,
            // which is VISIBLE.
            imageVisibility = isEmptyUrl ? View.GONE : 0;
        }

        if ((flag & 0x22L) != 0) {
            this.imageView.setVisibility(imageVisibility);
            this.footerView.setVisibility(imageVisibility);
        }

        // The listener is attached only on a full rebind, since mCallback never changes after
        // construction.
        if ((flag & 0x20) != 0) {
            this.imageView.setOnClickListener(mCallback);
        }

        if ((flag & 0x21) != 0) {
            TextStyleUtils.applyText(this.headlineView, headline);
        }

        if ((flag & 0x28) != 0) {
            TextStyleUtils.applyText(this.datelineView, dateline);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags == 0) ? false : true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because every block in executeBindings also checks 0x20.
            dirtyFlags = 32L;
        }

        requestRebind();
    }

}

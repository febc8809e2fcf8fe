/*
 * Data binding for a news card that shows a section name, sub-header, image and call-to-action
 * text taken from a NewsItems model. Setters and invalidateAll record dirty bits under the object
 * lock and request a rebind. executeBindings later takes and clears those bits and, when the model
 * bit or the full-refresh bit is set, copies the four values into the views. setVariable accepts
 * only variable id 102.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.models.NewsItems;

public final class NewsItemBinding7 extends DataBindingBase2 {

    public final MontserratSemiBoldTextView ctaButton;

    public final AppCompatImageView image;

    public final MontserratRegularTextView subHeader;
    public final MontserratBoldTextView sectionName;
    public NewsItems newsItems;
    /**
     * Bit 1 marks a new NewsItems value and bit 2 a full refresh; executeBindings acts on either
     * one through mask 3.
     */
    public long dirtyFlags;

    public NewsItemBinding7(DataBindingComponent component, View view) {
        // Resolves the 5 tagged views of the layout into an array whose slots the private
        // constructor reads by index.
        this(component, view,
                ViewDataBinding2.mapBindings(component, view, 5, null, null));
    }

    private NewsItemBinding7(DataBindingComponent component, View view,
                             Object[] bindings) {
        super(view, 0, component);
        MontserratRegularTextView subHeader = (MontserratRegularTextView) bindings[2];
        MontserratBoldTextView sectionName = (MontserratBoldTextView) bindings[1];
        AppCompatImageView image = (AppCompatImageView) bindings[3];
        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        MontserratSemiBoldTextView ctaButton = (MontserratSemiBoldTextView) bindings[4];
        this.subHeader = subHeader;
        this.sectionName = sectionName;
        this.image = image;
        this.ctaButton = ctaButton;
        // Starts with all bits set so the binding counts as pending; invalidateAll then narrows
        // this to the full-refresh bit.
        this.dirtyFlags = -1;
        // Removes the layout tags used to locate these views, now that the views are held in
        // fields.
        this.subHeader.setTag(null);
        this.sectionName.setTag(null);
        this.image.setTag(null);
        view0.setTag(null);
        this.ctaButton.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    public final void setNewsItems(NewsItems newsItems) {
        this.newsItems = newsItems;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change is never lost between the two.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers with id 102, the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long bitMask;
        synchronized (this) {
            // Snapshot and reset happen together under the lock. A setter that runs during binding
            // therefore sets a fresh bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsItems newsItems = this.newsItems;
        bitMask = dirtyFlags & 3;
        String newsCta = null;
        String sectionName = null;
        String newsImage = null;
        String newsSubHeader = null;
        if (bitMask != 0) {
            // With a null model, all four values stay null and are still passed to the views as
            // null.
            if (newsItems != null) {
                newsImage = newsItems.getIm();
                sectionName = newsItems.getSectionName();
                newsSubHeader = newsItems.getSubHeader();
                newsCta = newsItems.getCtaText();
            }
        }
        if (bitMask != 0) {
            TextStyleUtils.setLazyText(this.subHeader, newsSubHeader);
            TextStyleUtils.setLazyText(this.sectionName, sectionName);
            UiHelpers.loadImage16x9(this.image, newsImage);
            TextStyleUtils.setLazyText(this.ctaButton, newsCta);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (102 == variableId) {
            setNewsItems((NewsItems) value);
            return true;
        }
        return false;
    }
}

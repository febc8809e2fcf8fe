/*
 * Binds three strings to a layout: title text goes to a medium-weight text view, description text
 * is loaded as a 16:9 image into the logo view, and footer text goes to a bold text view. Each
 * setter stores its string, sets one dirty bit, announces its property id and requests a rebind;
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * own bit, or the full-refresh bit 8, is set.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaMediumTextView;

public final class FaustinaTextBinding extends DataBindingBase2
{
    @NonNull
    public final FaustinaMediumTextView title;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final FaustinaBoldTextView footer;

    @Nullable
    public String footerText;

    @Nullable
    public String descriptionText;

    @Nullable
    public String titleText;

    public long dirtyFlags;

    public FaustinaTextBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view)
    {
        super(view, 0, bindingComponent);

        // All bits stay set until invalidateAll below narrows the flags to the full-refresh bit.
        dirtyFlags = -1L;

        // Four views are mapped: index 0 the root RelativeLayout, 1 the footer, 2 the title, 3 the
        // logo; their tags are cleared below.
        final Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, view, 4, null, null);

        final FaustinaMediumTextView obj_title = (FaustinaMediumTextView) bindings[2];
        this.title = obj_title;
        title.setTag(null);

        final AppCompatImageView obj_logo = (AppCompatImageView) bindings[3];
        this.logo = obj_logo;
        logo.setTag(null);

        final RelativeLayout obj_faustinaText = (RelativeLayout) bindings[0];
        obj_faustinaText.setTag(null);

        final FaustinaBoldTextView obj_footer = (FaustinaBoldTextView) bindings[1];
        obj_footer.setTag(null);

        footer = obj_footer;

        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        final long dirtyFlags;

        // Reading and zeroing the flags in one locked step means a setter that runs during the
        // updates below sets a fresh bit for the next pass instead of being lost.
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;  //  reset
        }

        final String footerString = this.footerText;
        final String descriptionString = this.descriptionText;
        final String titleString = this.titleText;

        // Each mask pairs a field's bit with bit 8: footer 1|8 = 9, description 2|8 = 0xA, title
        // 4|8 = 0xC. Example: after only setTitleText the flags are 4, so 4 & 0xC updates the
        // title while 4 & 0xA and 4 & 9 are zero and leave logo and footer alone.
        final long dirtyFooter = dirtyFlags & 9;  // footer
        final long dirtyLogo = 0xAL & dirtyFlags;    // logo

        if ((dirtyFlags & 0xCL) != 0L)
            TextStyleUtils.setLazyText(this.title, titleString);

        if (dirtyLogo != 0L)
            UiHelpers.loadImage16x9(this.logo, descriptionString);

        if (dirtyFooter != 0L)
            TextStyleUtils.setLazyText(this.footer, footerString);

    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 8 alone matches all three masks in executeBindings, so every view is refreshed.
            this.dirtyFlags = 0x8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0L;
        }
    }

    public final void setTitleText(@Nullable final String titleText)
    {
        this.titleText = titleText;

        synchronized (this)
        {
            this.dirtyFlags |= 0x4L;
        }

        this.notifyPropertyChanged(222);
        super.requestRebind();
    }

    public final void setDescriptionText(@Nullable final String descriptionText)
    {
        this.descriptionText = descriptionText;

        synchronized (this)
        {
            this.dirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(267);
        super.requestRebind();
    }

    public final void setFooterText(@Nullable final String footerText)
    {
        this.footerText = footerText;

        synchronized (this)
        {
            this.dirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(448);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int fieldId, @Nullable final Object object, final int changeId)
    {
        // Every field change reports false, so it never marks this binding dirty.
        boolean changed = false;

        return changed;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object var)
    {
        // Property ids 448, 267 and 222 route to the footer, description and title setters; any
        // other id returns false, and a non-String value for a known id fails the cast.
        boolean setVariableFor = true;

        if (448 == variableId)
            this.setFooterText((String) var);
        else if (267 == variableId)
            this.setDescriptionText((String) var);
        else if (222 == variableId)
            this.setTitleText((String) var);
        else
            setVariableFor = false;

        return setVariableFor;
    }
}

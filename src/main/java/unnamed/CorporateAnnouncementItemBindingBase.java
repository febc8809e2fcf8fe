/*
 * Holds the corporate announcement row's eight view references, stored once in the constructor,
 * and the six protected fields for the bound variables. Subclasses supply the six abstract
 * setters. The two getters only read back the announcement and position fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.myet.model.response.CorporateAnnouncementData;
import com.et.reader.views.ShowMoreTextView;

/**
 * Base of {@link CorporateAnnouncementItemBinding}: the corporate announcement row's views and
 * its variables (announcement, position, showAttachment, collapsedState, viewModel, bookmarked).
 * No observable local fields.
 */
public abstract class CorporateAnnouncementItemBindingBase extends DataBindingBase2 {
    /**
     * Final and assigned only in the constructor, so each reference stays fixed for the binding's
     * lifetime.
     */
    public final FrameLayout badgeContainer;
    public final AppCompatImageView bookmarkIcon;
    public final MontserratRegularTextView metaText;
    public final ShowMoreTextView fullText;
    public final MontserratBoldTextView companyNameText;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final MontserratMediumTextView attachmentText;

    /**
     * All six are reference types, so each field is null until something assigns it.
     */
    protected CorporateAnnouncementData.Announcement mAnnouncement;
    protected Integer mPosition;
    protected Boolean mShowAttachment;
    protected Boolean mCollapsedState;
    protected ActionListener mViewModel;
    protected Boolean mBookmarked;

    protected CorporateAnnouncementItemBindingBase(Object bindingComponent, View root, FrameLayout badgeContainer, AppCompatImageView bookmarkIcon, MontserratRegularTextView metaText, ShowMoreTextView fullText, MontserratBoldTextView companyNameText, ConstraintLayout rootLayout, ProgressBar progressBar, MontserratMediumTextView attachmentText) {
        // The root view and binding component go to the parent constructor, together with a 0 as
        // its second argument.
        super(root, 0, bindingComponent);
        this.badgeContainer = badgeContainer;
        this.bookmarkIcon = bookmarkIcon;
        this.metaText = metaText;
        this.fullText = fullText;
        this.companyNameText = companyNameText;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.attachmentText = attachmentText;
    }

    /**
     * Abstract like the other five setters: how a value is stored or applied to the views is left
     * to the subclass.
     */
    public abstract void setAnnouncement(CorporateAnnouncementData.Announcement announcement);

    public abstract void setPosition(Integer position);

    public abstract void setShowAttachment(Boolean showAttachment);

    public abstract void setCollapsedState(Boolean collapsedState);

    public abstract void setViewModel(ActionListener viewModel);

    public abstract void setBookmarked(Boolean bookmarked);

    /**
     * Returns whatever mAnnouncement holds, which is null if nothing has assigned it.
     */
    public CorporateAnnouncementData.Announcement getAnnouncement() {
        return mAnnouncement;
    }

    /**
     * Returns the boxed position field as is, possibly null, so unboxing it to an int needs a null
     * check first.
     */
    public Integer getPosition() {
        return mPosition;
    }
}

/*
 * Binds one corporate announcement row: company name, a date-and-category line, collapsible full
 * text, an attachment label, a badge, a progress bar and a bookmark icon whose image follows
 * watchlist membership. Each setter stores its value, sets its own bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Clicks on the row and on the bookmark icon come back through onClick with ids 1
 * and 2 and are passed to the ActionListener with the current position and announcement.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.myet.model.response.CorporateAnnouncementData;
import com.et.reader.views.ShowMoreTextView;

import kotlin.collections.CollectionsKt;

public final class CorporateAnnouncementItemBinding extends CorporateAnnouncementItemBindingBase implements ClickHandler {
    /**
     * Bits: 1 announcement, 2 position, 4 showAttachment, 8 collapsedState, 16 viewModel, 32
     * bookmarked, 64 full rebind. Starting at -1 marks every bit pending until the constructor's
     * invalidateAll replaces it with 64.
     */
    private long mDirtyFlags = -1L;
    /**
     * Reaches onClick with id 1; executeBindings attaches it to the root layout.
     */
    private final ClickPositionListener expandClickListener;
    /**
     * Reaches onClick with id 2; executeBindings attaches it to the bookmark icon.
     */
    private final ClickPositionListener bookmarkClickListener;

    public CorporateAnnouncementItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps eight views out of root; the private constructor unpacks them by index.
        this(bindingComponent, root, DataBindingBase2.mapBindings(bindingComponent, root, 8, null, null));
    }

    private CorporateAnnouncementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order: 0 root layout, 1 meta text, 2 company name, 3 full text, 4 attachment text,
        // 5 badge container, 6 bookmark icon, 7 progress bar.
        super(bindingComponent, root, (FrameLayout) bindings[5], (AppCompatImageView) bindings[6], (MontserratRegularTextView) bindings[1], (ShowMoreTextView) bindings[3], (MontserratBoldTextView) bindings[2], (ConstraintLayout) bindings[0], (ProgressBar) bindings[7], (MontserratMediumTextView) bindings[4]);
        // Clears each view's tag; the bookmark icon's tag is set again in executeBindings and read
        // back as an action code in onClick.
        this.badgeContainer.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.metaText.setTag(null);
        this.fullText.setTag(null);
        this.companyNameText.setTag(null);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.attachmentText.setTag(null);
        setRootTag(root);
        this.expandClickListener = new ClickPositionListener(this, 1);
        this.bookmarkClickListener = new ClickPositionListener(this, 2);
        // Sets the dirty bits to 64, which every mask in executeBindings includes, so the first
        // pass binds all views and attaches both click listeners.
        invalidateAll();
    }

    /**
     * Reads the view model, announcement and position when the click arrives rather than at bind
     * time. Nothing happens when the view model is null.
     */
    @Override
    public final void onClick(View v, int id) {
        CorporateAnnouncementData.Announcement announcement;
        ActionListener viewModel;
        Integer position;
        switch (id) {
            case 1:
                viewModel = this.mViewModel;
                announcement = this.mAnnouncement;
                position = this.mPosition;
                if (viewModel != null) {
                    viewModel.onItemClick(position, announcement);
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                announcement = this.mAnnouncement;
                position = this.mPosition;
                if (viewModel != null && v != null) {
                    v.getTag();
                    // The first argument is the bookmark icon's tag: 1 when the company was not in
                    // the watchlist at the last bind, 0 when it was.
                    viewModel.onItemAction((Integer) v.getTag(), position, announcement);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void setBookmarked(Boolean bookmarked) {
        this.mBookmarked = bookmarked;
        synchronized (this) {
            // Bit 32 only affects the badge container's visibility.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots the pending bits and clears them under the lock, so a setter called during
        // this pass sets fresh bits and asks for another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CorporateAnnouncementData.Announcement announcement = this.mAnnouncement;
        Boolean showAttachment = this.mShowAttachment;
        Boolean collapsedState = this.mCollapsedState;
        Boolean bookmarked = this.mBookmarked;
        // 65 is announcement bit 1 plus full-rebind bit 64; the other masks follow the same
        // pattern: 68 showAttachment, 72 collapsedState, 76 both, 96 bookmarked.
        long announcementDirty = dirtyFlags & 65;
        // Starts as GONE (8) and turns VISIBLE only when the bookmark icon should show.
        int bookmarkIconVisibility = 8;
        String compType;
        int attachmentTextVisibility;
        String compIdString;
        String compNameString;
        if (announcementDirty != 0) {
            int compId;
            String attachmentURL;
            if (announcement != null) {
                compType = announcement.getCompanyType();
                compId = announcement.getCompId();
                attachmentURL = announcement.getAttachmentURL();
                compNameString = announcement.getCompanyName();
            } else {
                compId = 0;
                compType = null;
                attachmentURL = null;
                compNameString = null;
            }
            compIdString = Integer.toString(compId);
            boolean attachmentEmpty = TextUtils.isEmpty(attachmentURL);
            if (announcementDirty != 0) {
                // Bits from 128 up are set only in this local copy; of these, just 256 is read
                // again below.
                dirtyFlags |= attachmentEmpty ? 16384 : 8192;
            }
            // The attachment label is GONE when the URL is null or empty, VISIBLE otherwise.
            attachmentTextVisibility = attachmentEmpty ? 8 : 0;
        } else {
            attachmentTextVisibility = 0;
            compIdString = null;
            compNameString = null;
            compType = null;
        }
        long showAttachmentDirty = dirtyFlags & 68;
        int progressBarVisibility;
        if (showAttachmentDirty != 0) {
            boolean showAttachmentValue = DataBindingBase2.safeUnbox(showAttachment);
            if (showAttachmentDirty != 0) {
                if (showAttachmentValue) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
            // The progress bar is VISIBLE exactly when showAttachment unboxes to true.
            progressBarVisibility = showAttachmentValue ? 0 : 8;
        } else {
            progressBarVisibility = 0;
        }
        boolean notCollapsed;
        int companyNameVisibility;
        if ((dirtyFlags & 76) != 0) {
            boolean collapsed = DataBindingBase2.safeUnbox(collapsedState);
            if ((dirtyFlags & 72) != 0) {
                dirtyFlags |= collapsed ? 65536 : 32768;
            }
            notCollapsed = !collapsed;
            if ((dirtyFlags & 76) != 0) {
                if (!collapsed) {
                    // Bit 256 records the expanded case and gates the showAttachment check for the
                    // bookmark icon below.
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // The company name is GONE while collapsed and VISIBLE when expanded.
            companyNameVisibility = (dirtyFlags & 72) != 0 && collapsed ? 8 : 0;
        } else {
            companyNameVisibility = 0;
            notCollapsed = false;
        }
        long bookmarkedDirty = dirtyFlags & 96;
        int badgeVisibility;
        if (bookmarkedDirty != 0) {
            boolean bookmarkedValue = DataBindingBase2.safeUnbox(bookmarked);
            if (bookmarkedDirty != 0) {
                dirtyFlags |= bookmarkedValue ? 4096 : 2048;
            }
            // The badge container is VISIBLE only when bookmarked unboxes to true.
            if (!bookmarkedValue) {
                badgeVisibility = 8;
            } else {
                badgeVisibility = 0;
            }
        } else {
            badgeVisibility = 0;
        }
        boolean showBookmarkIcon;
        // The icon shows only when expanded and showAttachment is false; expanded with
        // showAttachment true gives showBookmarkIcon false, so visibility stays GONE.
        if ((dirtyFlags & 256) != 0) {
            boolean showAttachmentValue = DataBindingBase2.safeUnbox(showAttachment);
            if ((dirtyFlags & 68) != 0) {
                if (showAttachmentValue) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
            showBookmarkIcon = !showAttachmentValue;
        } else {
            showBookmarkIcon = false;
        }
        long bookmarkIconDirty = dirtyFlags & 76;
        if (bookmarkIconDirty != 0) {
            // A collapsed row never shows the icon, whatever showAttachment is.
            if (!notCollapsed) {
                showBookmarkIcon = false;
            }
            if (bookmarkIconDirty != 0) {
                dirtyFlags |= showBookmarkIcon ? 1024 : 512;
            }
            if (showBookmarkIcon) {
                bookmarkIconVisibility = 0;
            }
        } else {
            bookmarkIconVisibility = 0;
        }
        if ((dirtyFlags & 96) != 0) {
            this.badgeContainer.setVisibility(badgeVisibility);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers once.
        if ((dirtyFlags & 64) != 0) {
            this.bookmarkIcon.setOnClickListener(this.bookmarkClickListener);
            this.rootLayout.setOnClickListener(this.expandClickListener);
        }
        if ((dirtyFlags & 76) != 0) {
            this.bookmarkIcon.setVisibility(bookmarkIconVisibility);
        }
        if ((dirtyFlags & 65) != 0) {
            AppCompatImageView bookmarkIcon = this.bookmarkIcon;
            if (compIdString != null) {
                Integer bookmarkTag;
                // Sets the image and the tag together, so the icon's look matches the action code
                // that onClick passes on.
                if (!com.et.reader.manager.WatchlistHelper.INSTANCE.contains(compIdString, compType)) {
                    bookmarkIcon.setImageResource(R.drawable.add_to_my_stuff);
                    bookmarkTag = 1;
                } else {
                    bookmarkIcon.setImageResource(R.drawable.button_checked_on);
                    bookmarkTag = 0;
                }
                bookmarkIcon.setTag(bookmarkTag);
            }
            MontserratRegularTextView metaText = this.metaText;
            if (announcement != null) {
                // Joins the categories with an HTML entity as separator and no limit (-1);
                // Html.fromHtml turns the entity into a character below.
                String categories = CollectionsKt.joinToString(announcement.getCategoryList(), " &#9679; ", "", "", -1, "...", null);
                String dateText = com.et.reader.util.DateUtil.convertLongDateToStringDate(announcement.getDateTime(), "MMM dd, hh:mm aa");
                // The decoded categories are appended as plain text after the date and " | ".
                String metaString = dateText + " | " + Html.fromHtml(categories);
                SpannableString spannable = new SpannableString(metaString);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. With a 16-character date, the first
                // colour covers 0..16 and the second runs from 16 to the end, over the separator
                // and the categories.
                spannable.setSpan(new ForegroundColorSpan(metaText.getContext().getColor(R.color.color_777777)), 0, dateText.length(), 33);
                spannable.setSpan(new ForegroundColorSpan(metaText.getContext().getColor(R.color.color_000000_e4e4e4)), dateText.length(), metaString.length(), 33);
                metaText.setText(spannable);
            }
            ShowMoreTextView fullText = this.fullText;
            // When the full text is null or empty, the view keeps whatever text it already had.
            if (!TextUtils.isEmpty(announcement != null ? announcement.getFullTextData() : null)) {
                fullText.setText(Html.fromHtml(announcement.getFullTextData()));
                // The collapse state here comes from the announcement itself, not from
                // mCollapsedState, which only drives visibilities.
                fullText.setCollapse(announcement.isCollapsed());
                // Re-layout the collapsible text once it has been measured
                fullText.post(fullText::refreshText);
            }
            TextViewBindingAdapter.setText(this.companyNameText, compNameString);
            this.attachmentText.setVisibility(attachmentTextVisibility);
        }
        if ((dirtyFlags & 72) != 0) {
            this.companyNameText.setVisibility(companyNameVisibility);
        }
        if ((dirtyFlags & 68) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public final void setViewModel(ActionListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // No mask in executeBindings checks bit 16; the view model is only read in onClick.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void setCollapsedState(Boolean collapsedState) {
        this.mCollapsedState = collapsedState;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public final void setAnnouncement(CorporateAnnouncementData.Announcement announcement) {
        this.mAnnouncement = announcement;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 before invalidateAll runs.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // No mask in executeBindings checks bit 2, so a new position changes no view and is
            // only read in onClick.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(478);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so other pending bits are dropped, but every mask includes
            // 64 and each view is still rebound.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final void setShowAttachment(Boolean showAttachment) {
        this.mShowAttachment = showAttachment;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(490);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, whatever field changed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its setter; the ids match those each setter passes to
        // notifyPropertyChanged. Unknown ids return false and change nothing, and a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (344 == variableId) {
            setAnnouncement((CorporateAnnouncementData.Announcement) variable);
        } else if (478 == variableId) {
            setPosition((Integer) variable);
        } else if (490 == variableId) {
            setShowAttachment((Boolean) variable);
        } else if (189 == variableId) {
            setCollapsedState((Boolean) variable);
        } else if (66 == variableId) {
            setViewModel((ActionListener) variable);
        } else if (7 == variableId) {
            setBookmarked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

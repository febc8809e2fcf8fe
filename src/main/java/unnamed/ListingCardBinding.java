/*
 * Binds a listing card's state to its views: each setter stores a value, sets a bit in dirtyFlags
 * under the object's lock, notifies the property id and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. Many inputs only
 * decide visibility: a Boolean picks VISIBLE or GONE, and a string hides its view when empty. A
 * few inputs combine; the check icon, for example, depends on showSecondary, showImage and
 * description together. The bullet container is rebuilt on each relevant pass, from bulletPoints
 * rows or else a single hero-outline row, and setVariable routes numeric variable ids to the same
 * setters.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The final view fields are set once in the constructor. The non-final fields hold the last values
 * given to the setters, which executeBindings reads.
 */
public final class ListingCardBinding extends DataBindingBase2 {

    /**
     * Maps view ids that carry no binding tag to slots in the array that mapBindings fills, so the
     * slug container lands at index 16 and the image container at index 17. The constructor reads
     * those two slots as slugContainer and rootLayout.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.ll_slug_container, 16);
        VIEW_INDEXES.put(R.id.image_container, 17);
    }

    public final ImageView badgeIcon;

    public final AppCompatImageView badgeImage;

    public final View bottomDivider;

    public final LinearLayout bulletContainer;

    public Boolean boldHeading;

    /**
     * Pending-change bits, set by the setters and invalidateAll under synchronized(this): 0x1
     * title, 0x2 showImage, 0x4 bulletPoints, 0x8 boldHeading, 0x10 description, 0x20 expanded,
     * 0x40 showDivider, 0x80 heading, 0x100 heroOutline, 0x200 showSecondary, 0x800 showBadge,
     * 0x1000 imageUrl, 0x2000 footerText and 0x4000 for everything. Higher bits are set only on
     * executeBindings' local copy, to record which branch a value took.
     */
    public long dirtyFlags;

    public String description;

    public final MontserratMediumTextView descriptionText;

    public Boolean expanded;

    public String footerText;

    public final MontserratRegularTextView footerTextView;

    public String heading;

    public final MontserratBoldTextView headingText;

    public String heroOutline;

    public final ImageView iconImage;

    public String imageUrl;

    public final ImageView leftIcon;

    public final ConstraintLayout rootLayout;

    public final ImageView rightIcon;

    public Boolean showBadge;

    public Boolean showDivider;

    public Boolean showImage;

    public Boolean showSecondary;

    public final LinearLayout slugContainer;

    public String title;

    public final FaustinaBoldTextView titleText;

    public final View topDivider;

    public final AppCompatImageView checkIcon;

    public final View accentBar;

    public final View sideDivider;

    /**
     * Set only through setVariable with id 682. Each element is cast to String when rows are
     * built.
     */
    public ArrayList bulletPoints;

    public ListingCardBinding(final DataBindingComponent bindingComponent, final View root) {
        super(root, 0, bindingComponent);
        // The array is read by fixed index, and each view field below is a cast of one slot, so a
        // layout view of a different type throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, null, VIEW_INDEXES);
        headingText = (MontserratBoldTextView) bindings[9];
        iconImage = (ImageView) bindings[11];
        descriptionText = (MontserratMediumTextView) bindings[1];
        topDivider = (View) bindings[13];
        badgeImage = (AppCompatImageView) bindings[7];
        titleText = (FaustinaBoldTextView) bindings[6];
        rootLayout = (ConstraintLayout) bindings[17];
        leftIcon = (ImageView) bindings[3];
        rightIcon = (ImageView) bindings[4];
        badgeIcon = (ImageView) bindings[5];
        slugContainer = (LinearLayout) bindings[16];
        bulletContainer = (LinearLayout) bindings[8];
        footerTextView = (MontserratRegularTextView) bindings[10];
        bottomDivider = (View) bindings[14];
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
        // with the single 0x4000 bit.
        dirtyFlags = -1L;
        // Clears the tags on the bound views and on the outer layout in slot 0.
        this.headingText.setTag(null);
        this.iconImage.setTag(null);
        this.descriptionText.setTag(null);
        this.topDivider.setTag(null);
        this.badgeImage.setTag(null);
        this.titleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.badgeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        accentBar = (View) bindings[12];
        accentBar.setTag(null);
        sideDivider = (View) bindings[15];
        sideDivider.setTag(null);
        checkIcon = (AppCompatImageView) bindings[2];
        checkIcon.setTag(null);
        bulletContainer.setTag(null);
        footerTextView.setTag(null);
        bottomDivider.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first executeBindings sets every
        // view from the still-unset fields.
        invalidateAll();
    }

    /**
     * Every setter keeps this order: store the field, set its own bit under the lock, notify with
     * its variable id, then request a rebind. Bit 0x80 drives the heading's visibility and text,
     * and together with 0x8 its listening status.
     */
    public void setHeading(final String heading) {
        this.heading = heading;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter called during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each field is read once into a local, so the whole pass uses one consistent set of
        // values.
        String title = this.title;
        Boolean showImage = this.showImage;
        ArrayList bulletPoints = this.bulletPoints;
        Boolean boldHeading = this.boldHeading;
        String description = this.description;
        Boolean expanded = this.expanded;
        Boolean showDivider = this.showDivider;
        String heading = this.heading;
        String heroOutline = this.heroOutline;
        Boolean showSecondary = this.showSecondary;
        Boolean showBadge = this.showBadge;
        String imageUrl = this.imageUrl;
        String footerText = this.footerText;

        int leftIconVE = 0;
        int headingTextBN = 0;
        boolean safeUnboxShowImageF = false;
        int rightIconBO_VE = 0;
        int descriptionTextBN = 0;
        boolean booleanDescription = false;
        boolean descriptionNotEmpty = false;
        float headingTextM = 0;
        int topDividerVE = 0;
        int accentBarVE = 0;
        int badgeIconVE = 0;
        boolean safeUnboxShowSecondaryF = false;
        int dividerVE = 0;
        boolean safeUnboxShowBadgeF = false;
        int badgeImageBN = 0;
        int footerTextViewBN = 0;
        int checkIconBN = 0;
        int bulletContainerBN = 0;
        boolean safeUnboxBoldHeadingF = false;

        // 0x4002 is showImage or a full rebind. The left icon is VISIBLE only when showImage
        // unboxes to true, otherwise GONE.
        if ((dirtyFlags & 16386l) != 0) {
            safeUnboxShowImageF = ViewDataBinding2.safeUnbox(showImage);
            if ((dirtyFlags & 16386l) != 0) {
                if (safeUnboxShowImageF) {
                    dirtyFlags |= 0x400000000000l;
                } else {
                    dirtyFlags |= 0x200000000000l;
                }
            }

            leftIconVE = (safeUnboxShowImageF) ? View.VISIBLE : View.GONE;
        }

        boolean bulletPointsNotNull = false;
        // 0x4104 covers bulletPoints, heroOutline and full rebinds. A non-null list sets bit
        // 0x1000000000000, which the size check further down requires.
        if ((dirtyFlags & 0x4104L) != 0) {
            bulletPointsNotNull = bulletPoints != null;
            if ((dirtyFlags & 0x4104L) != 0) {
                if (bulletPointsNotNull) {
                    dirtyFlags |= 0x1000000000000l;
                } else {
                    dirtyFlags |= 0x800000000000l;
                }
            }
        }

        // A change to boldHeading alone (0x8) only refreshes its unboxed value for the listening
        // status. The heading's visibility is recomputed only when the heading (0x80) or
        // everything is dirty, and it is GONE for a null or empty heading.
        if ((dirtyFlags & 0x4088l) != 0) {
            safeUnboxBoldHeadingF = ViewDataBinding2.safeUnbox(boldHeading);
            if ((dirtyFlags & 0x4080l) != 0) {
                boolean headingEmpty = TextUtils.isEmpty(heading);
                dirtyFlags |= (!headingEmpty) ? 0x40000000000L : 0x20000000000L;
                headingTextBN = (headingEmpty) ? View.GONE : View.VISIBLE;
            }
        }
        // An empty description hides descriptionText and gives titleText a 28dp top padding
        // instead of 4dp. Description "" yields GONE and 28dp, while "Markets" yields VISIBLE and
        // 4dp.
        if ((dirtyFlags & 0x4010l) != 0) {
            booleanDescription = TextUtils.isEmpty(description);
            if ((dirtyFlags & 0x4010l) != 0) {
                if (booleanDescription) {
                    dirtyFlags |= 0x100000l;
                } else {
                    dirtyFlags |= 0x80000l;
                }
            }

            descriptionNotEmpty = !booleanDescription;
            descriptionTextBN = (booleanDescription) ? View.GONE : View.VISIBLE;

            if ((dirtyFlags & 0x4010l) != 0) {
                if (!booleanDescription) {
                    dirtyFlags |= 0x1000000l;
                } else {
                    dirtyFlags |= 0x800000l;
                }
            }

            // Despite its name, headingTextM is the title's top padding and is applied to
            // titleText below.
            headingTextM = (!booleanDescription) ? (titleText.getResources()
                    .getDimension(R.dimen.dimen_4dp))
                    : (titleText.getResources().getDimension(R.dimen.dimen_28dp));
        }
        // expanded swaps the accent bar with the three dividers. True shows accentBar and hides
        // topDivider, sideDivider and bottomDivider, which all share topDividerVE; false does the
        // reverse.
        if ((dirtyFlags & 0x4020l) != 0) {
            boolean isExpanded = true == ViewDataBinding2.safeUnbox(expanded);
            if ((dirtyFlags & 0x4020l) != 0) {
                dirtyFlags |= (isExpanded) ? 0x4010000L : 0x2008000L;
            }

            accentBarVE = (isExpanded) ? View.VISIBLE : View.GONE;
            topDividerVE = (isExpanded) ? View.GONE : View.VISIBLE;
        }
        // showDivider decides the visibility of iconImage: VISIBLE when true, GONE otherwise.
        if ((dirtyFlags & 0x4040l) != 0) {
            boolean isDividerShown = true == ViewDataBinding2.safeUnbox(showDivider);
            if ((dirtyFlags & 0x4040l) != 0) {
                dirtyFlags |= (isDividerShown) ? 0x40000l : 0x20000l;
            }

            dividerVE = (isDividerShown) ? View.VISIBLE : View.GONE;
        }
        // 0x4212 groups showSecondary, showImage, description and full rebinds, since the check
        // icon depends on all three. Bit 0x200000, recorded when showSecondary is false, tells the
        // step below to unbox showImage.
        if ((dirtyFlags & 0x4212l) != 0) {
            safeUnboxShowSecondaryF = ViewDataBinding2.safeUnbox(showSecondary);
            if ((dirtyFlags & 0x4212l) != 0) {
                if (safeUnboxShowSecondaryF) {
                    dirtyFlags |= 0x400000l;
                } else {
                    dirtyFlags |= 0x200000l;
                }
            }

            if ((dirtyFlags & 0x4200l) != 0) {
                if (safeUnboxShowSecondaryF) {
                    dirtyFlags |= 0x100000000l;
                } else {
                    dirtyFlags |= 0x80000000l;
                }
            }

            // The right icon gets GONE only when showSecondary or everything is dirty and
            // showSecondary unboxes to false. In other passes of this group the value goes unused,
            // because rightIcon's visibility is written only under 0x4200.
            rightIconBO_VE = ((dirtyFlags & 0x4200l) != 0 && !safeUnboxShowSecondaryF)
                    ? View.GONE : View.VISIBLE;
        }
        // The badge icon follows showBadge: VISIBLE on true, GONE otherwise.
        if ((dirtyFlags & 0x4800l) != 0) {
            safeUnboxShowBadgeF = ViewDataBinding2.safeUnbox(showBadge);
            if ((dirtyFlags & 0x4800l) != 0) {
                dirtyFlags |= (safeUnboxShowBadgeF) ? 0x10000000000l : 0x8000000000l;
            }

            badgeIconVE = (safeUnboxShowBadgeF) ? View.VISIBLE : View.GONE;
        }
        // A null or empty imageUrl hides badgeImage, and the URL is still passed to the image
        // loader below either way.
        if ((dirtyFlags & 0x5000l) != 0) {
            boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            if ((dirtyFlags & 0x5000l) != 0) {
                dirtyFlags |= (!imageUrlEmpty) ? 0x40000000L : 0x20000000L;
            }

            badgeImageBN = (imageUrlEmpty) ? View.GONE : View.VISIBLE;
        }
        // A null or empty footerText hides footerTextView.
        if ((dirtyFlags & 0x6000l) != 0) {
            boolean footerTextEmpty = TextUtils.isEmpty(footerText);
            if ((dirtyFlags & 0x6000l) != 0) {
                dirtyFlags |= (!footerTextEmpty) ? 0x10000000L : 0x8000000L;
            }

            footerTextViewBN = (footerTextEmpty) ? View.GONE : View.VISIBLE;
        }

        // showImage is only needed when showSecondary is false
        if ((dirtyFlags & 0x200000L) != 0) {
            // Covers passes where showSecondary changed but showImage did not, so the value is
            // current when the two are combined.
            safeUnboxShowImageF = ViewDataBinding2.safeUnbox(showImage);
            if ((dirtyFlags & 16386l) != 0) {
                if (safeUnboxShowImageF) {
                    dirtyFlags |= 0x400000000000l;
                } else {
                    dirtyFlags |= 0x200000000000l;
                }
            }
        }

        // The list counts as non-empty only when the not-null bit was recorded and it has at least
        // one element, so an empty or null list gives false.
        boolean bulletPointsNotEmpty = (dirtyFlags & 0x1000000000000l) != 0
                && ((bulletPoints != null) ? bulletPoints.size() : 0) > 0;

        // showSecondary || showImage
        if ((dirtyFlags & 0x4212l) != 0) {
            // Reuses safeUnboxShowImageF as the combined value. A true showSecondary forces it
            // true, so showSecondary true with showImage false still counts as shown; outside this
            // group it is reset to false.
            if (safeUnboxShowSecondaryF) {
                safeUnboxShowImageF = true;
            }
            if ((dirtyFlags & 0x4212l) != 0) {
                if (safeUnboxShowImageF) {
                    dirtyFlags |= 0x1000000000l;
                } else {
                    dirtyFlags |= 0x800000000l;
                }
            }
        } else {
            safeUnboxShowImageF = false;
        }

        if ((dirtyFlags & 0x4104l) != 0) {
            // A null list never counts as non-empty, and the container then falls back on
            // heroOutline; bit 0x80000000000 records that fallback.
            if (!bulletPointsNotNull) {
                bulletPointsNotEmpty = false;
            }
            if ((dirtyFlags & 0x4104l) != 0) {
                if (bulletPointsNotEmpty) {
                    dirtyFlags |= 0x100000000000l;
                } else {
                    dirtyFlags |= 0x80000000000l;
                }
            }
        } else {
            bulletPointsNotEmpty = false;
        }

        // When the combined flag is true, the description is checked again here. This pass may
        // have come from showSecondary or showImage alone, in which case the description group
        // never set descriptionNotEmpty.
        if ((dirtyFlags & 0x1000000000l) != 0) {
            booleanDescription = TextUtils.isEmpty(description);
            if ((dirtyFlags & 0x4010l) != 0) {
                if (booleanDescription) {
                    dirtyFlags |= 0x100000l;
                } else {
                    dirtyFlags |= 0x80000l;
                }
            }

            descriptionNotEmpty = !booleanDescription;

            if ((dirtyFlags & 0x4010l) != 0) {
                if (descriptionNotEmpty) {
                    dirtyFlags |= 0x1000000l;
                } else {
                    dirtyFlags |= 0x800000l;
                }
            }
        }

        boolean bulletContainerShown = true;
        boolean heroOutlineNotEmpty = false;
        // heroOutline is examined only when the bullet list was found empty or null.
        if ((dirtyFlags & 0x80000000000l) != 0) {
            heroOutlineNotEmpty = !TextUtils.isEmpty(heroOutline);
        }

        if ((dirtyFlags & 0x4212l) != 0) {
            // The check icon shows only when (showSecondary or showImage) is true and the
            // description is non-empty. showSecondary false, showImage true and description "abc"
            // give VISIBLE, while showSecondary true with an empty description gives GONE.
            boolean checkIconShown = (safeUnboxShowImageF) ? descriptionNotEmpty : false;
            if ((dirtyFlags & 0x4212l) != 0) {
                if (checkIconShown) {
                    dirtyFlags |= 0x400000000l;
                } else {
                    dirtyFlags |= 0x200000000l;
                }
            }

            checkIconBN = checkIconShown ? View.VISIBLE : View.GONE;
        }
        // The container is shown when there are bullets, or else when heroOutline is non-empty. An
        // empty list with heroOutline "x" leaves it VISIBLE.
        if ((dirtyFlags & 0x4104l) != 0) {
            if (!bulletPointsNotEmpty) {
                bulletContainerShown = heroOutlineNotEmpty;
            }
            if ((dirtyFlags & 0x4104l) != 0) {
                if (bulletContainerShown) {
                    dirtyFlags |= 0x4000000000l;
                } else {
                    dirtyFlags |= 0x2000000000l;
                }
            }

            bulletContainerBN = (bulletContainerShown) ? View.VISIBLE : View.GONE;
        }

        // Apply phase: each block writes to its views only when its group's bit is in the
        // snapshot, so views whose inputs are unchanged are not touched.
        if ((dirtyFlags & 0x4080l) != 0) {
            this.headingText.setVisibility(headingTextBN);
            TextStyleUtils.setLazyText(this.headingText, heading);
        }

        if ((dirtyFlags & 0x4088l) != 0) {
            // Receives the heading and the unboxed boldHeading whenever either of them changes.
            TextStyleUtils.setListeningStatus(this.headingText, heading, safeUnboxBoldHeadingF);
        }

        if ((dirtyFlags & 0x4040l) != 0) {
            this.iconImage.setVisibility(dividerVE);
        }

        if ((dirtyFlags & 0x4010l) != 0) {
            this.descriptionText.setVisibility(descriptionTextBN);
            TextStyleUtils.setLazyText(descriptionText, description);
            // The title padding and the three icon margins follow the same description emptiness,
            // so they change together with descriptionText's visibility.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.titleText, headingTextM);
            UiHelpers.setIconMargin(leftIcon, descriptionNotEmpty);
            UiHelpers.setIconMargin(this.rightIcon, descriptionNotEmpty);
            UiHelpers.setIconMargin(this.checkIcon, descriptionNotEmpty);
        }

        if ((dirtyFlags & 0x4020l) != 0) {
            topDivider.setVisibility(topDividerVE);
            accentBar.setVisibility(accentBarVE);
            sideDivider.setVisibility(topDividerVE);
            bottomDivider.setVisibility(topDividerVE);
        }

        if ((dirtyFlags & 0x5000l) != 0) {
            this.badgeImage.setVisibility(badgeImageBN);
            UiHelpers.loadImage16x9(this.badgeImage, imageUrl);
        }

        if ((dirtyFlags & 0x4001l) != 0) {
            // The title text is set on each title change and has no visibility rule of its own.
            TextStyleUtils.setLazyText(this.titleText, title);
        }

        if ((dirtyFlags & 0x4002l) != 0) {
            this.leftIcon.setVisibility(leftIconVE);
        }

        if ((dirtyFlags & 0x4200l) != 0) {
            this.rightIcon.setVisibility(rightIconBO_VE);
        }

        if ((dirtyFlags & 0x4800l) != 0) {
            this.badgeIcon.setVisibility(badgeIconVE);
        }

        if ((dirtyFlags & 0x4212l) != 0) {
            checkIcon.setVisibility(checkIconBN);
        }

        if ((dirtyFlags & 0x4104l) != 0) {
            bulletContainer.setVisibility(bulletContainerBN);

            LinearLayout container = this.bulletContainer;
            // Removing all rows first stops a rebind from appending a second copy of the bullets
            // or the outline.
            container.removeAllViews();
            // Each bullet string becomes one inflated row whose highlight text is that string,
            // added in list order.
            if (bulletPoints != null && bulletPoints.size() > 0) {
                container.setVisibility(View.VISIBLE);
                Iterator bulletIterator = bulletPoints.iterator();

                while (bulletIterator.hasNext()) {
                    Object item = bulletIterator.next();
                    // Elements must be Strings, since this cast throws ClassCastException on
                    // anything else.
                    String bullet = (String) item;
                    LayoutInflater inflater = LayoutInflater.from(container.getContext());
                    com.et.reader.activities.databinding.ViewPrimeListingCardStoryOutlineBulletedRowBinding row =
                            (com.et.reader.activities.databinding.ViewPrimeListingCardStoryOutlineBulletedRowBinding) DataBinderRegistry.inflate(
                                    inflater,
                                    R.layout.view_prime_listing_card_story_outline_bulleted_row,
                                    container,
                                    false,
                                    null
                            );
                    row.setHighlightText(bullet);
                    container.addView(row.getRoot());
                }
            } else {
                // With no bullets, a non-empty heroOutline becomes a single outline row; with
                // neither, the container is hidden.
                if (!TextUtils.isEmpty(heroOutline)) {
                    LayoutInflater heroOutVar = LayoutInflater.from(container.getContext());
                    com.et.reader.activities.databinding.ViewPrimeItemListingHeroOutlineRowBinding heroOutBind =
                            (com.et.reader.activities.databinding.ViewPrimeItemListingHeroOutlineRowBinding) DataBinderRegistry.inflate(
                                    heroOutVar, R.layout.view_prime_item_listing_hero_outline_row, container, false,
                                    null
                            );
                    heroOutBind.setHighlightText(heroOutline);
                    container.addView(heroOutBind.getRoot());
                } else {
                    container.setVisibility(View.GONE);
                }
            }
        }

        if ((dirtyFlags & 0x6000l) != 0) {
            this.footerTextView.setVisibility(footerTextViewBN);
            TextStyleUtils.setLazyText(footerTextView, footerText);
        }
    }

    /**
     * Bit 0x10 is in both the description group and the check-icon group, so a new description can
     * also change checkIcon.
     */
    public void setDescription(final String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    /**
     * Bit 0x20 drives the accent bar and the three dividers together.
     */
    public void setExpanded(final Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setShowBadge(final Boolean showBadge) {
        this.showBadge = showBadge;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Bit 0x200 feeds both the right icon and the check icon.
     */
    public void setShowSecondary(final Boolean showSecondary) {
        this.showSecondary = showSecondary;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * Bit 0x2 feeds both the left icon and the check icon.
     */
    public void setShowImage(final Boolean showImage) {
        this.showImage = showImage;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    /**
     * Bit 0x8 affects only the heading's listening status, not its visibility.
     */
    public void setBoldHeading(final Boolean boldHeading) {
        this.boldHeading = boldHeading;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    public void setFooterText(final String footerText) {
        this.footerText = footerText;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(499);
        super.requestRebind();
    }

    public void setShowDivider(final Boolean showDivider) {
        this.showDivider = showDivider;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(564);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is in the bullet group's mask 0x4104, so a new outline rebuilds the container's
     * rows even when bulletPoints is unchanged.
     */
    public void setHeroOutline(final String heroOutline) {
        this.heroOutline = heroOutline;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(708);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(755);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (220 == variableId) {
            setTitle((String) variable);
        } else if (329 == variableId) {
            setShowImage((Boolean) variable);
        } else if (682 == variableId) {
            // bulletPoints has no setter, so its store, bit 0x4, notification and rebind request
            // are done inline, in the same order as the setters.
            bulletPoints = (ArrayList) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(682);
            super.requestRebind();
        } else if (343 == variableId) {
            setBoldHeading((Boolean) variable);
        } else if (59 == variableId) {
            setDescription((String) variable);
        } else if (228 == variableId) {
            setExpanded((Boolean) variable);
        } else if (564 == variableId) {
            setShowDivider((Boolean) variable);
        } else if (17 == variableId) {
            setHeading((String) variable);
        } else if (708 == variableId) {
            setHeroOutline((String) variable);
        } else if (327 == variableId) {
            setShowSecondary((Boolean) variable);
        } else if (563 == variableId) {
            Boolean flag = (Boolean) variable;
        } else if (307 == variableId) {
            setShowBadge((Boolean) variable);
        } else if (755 == variableId) {
            setImageUrl((String) variable);
        } else if (499 == variableId) {
            setFooterText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds one news row to its views; the row has a left and a right tappable block, a badge, an
 * avatar, an image and three text lines. Each setter stores its value, sets its own bit in
 * dirtyFlags under the object lock, and requests a rebind. executeBindings takes and clears those
 * bits in one locked step, then touches only the views whose mask overlaps them. Bit 0x100000, set
 * by invalidateAll, is part of every mask, so a full invalidate refreshes everything. contentId,
 * deepLink, isSelected, newsItem, navigationControl, sectionTitle and the click handler drive no
 * view and are read in onClick instead.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.NewsItem;
import com.et.reader.prime.widget.ViewPagerWrapContent;
import com.google.android.material.tabs.TabLayout;

public final class PrimeNewsItemBinding extends DataBindingBase2 implements ClickPositionCallback {

    /**
     * Maps view ids to slots in the array that mapBindings fills; it is built once, in the static
     * block at the end of the class.
     */
    public static final SparseIntArray ID_INDEX_MAP;

    public ArticleShowPaywallHandler clickHandler;
    public final View divider;
    public final AppCompatImageView imageView;
    public final LinearLayout leftContainer;
    public final ClickPositionListener leftClickListener;
    public final RelativeLayout badgeLayout;
    public final MontserratBoldTextView labelView;
    public final TabLayout tabLayout;
    public final MontserratBoldTextView titleView;
    public final MontserratRegularTextView tertiaryView;
    public final LinearLayout rightContainer;
    public final ConstraintLayout container;
    public final MontserratBoldTextView primaryLabel;
    public final ClickPositionListener rightClickListener;
    public final ViewPagerWrapContent pager;
    public final AppCompatImageView avatarView;
    public final MontserratRegularTextView captionLabel;
    public final MontserratMediumTextView secondaryView;
    public final RelativeLayout videoLayout;
    /**
     * One bit per settable value plus 0x100000 for a full refresh. Setters set the bits and
     * executeBindings clears them; outside the constructor, every read and write holds the object
     * lock.
     */
    public long dirtyFlags;
    public String captionText;
    public String contentId;
    public String textColor;
    public Boolean isSelected;
    public String avatarUrl;
    public NewsItem newsItem;
    public String imageUrl;
    public Boolean isCompact;
    public String secondaryText;
    public Boolean isVideo;
    public String backgroundColor;
    public String tertiaryText;
    public Boolean isPrime;
    public String deepLink;
    public String primaryText;
    public String titleText;
    public String labelText;
    public NavigationControl navigationControl;
    public String sectionTitle;

    public PrimeNewsItemBinding(DataBindingComponent registry, View view) {
        super(view, 0, registry);
        // 18 is the slot count. The casts below rely on each slot holding the view type that the
        // layout puts there, or they throw ClassCastException.
        Object[] ids = mapBindings(registry, view, 18, null, ID_INDEX_MAP);
        this.videoLayout = (RelativeLayout) ids[1];
        this.avatarView = (AppCompatImageView) ids[9];
        this.imageView = (AppCompatImageView) ids[3];
        this.leftContainer = (LinearLayout) ids[7];
        this.rightContainer = (LinearLayout) ids[12];
        this.pager = (ViewPagerWrapContent) ids[15];
        this.badgeLayout = (RelativeLayout) ids[10];
        this.titleView = (MontserratBoldTextView) ids[8];
        this.tabLayout = (TabLayout) ids[11];
        this.labelView = (MontserratBoldTextView) ids[4];
        this.secondaryView = (MontserratMediumTextView) ids[5];
        this.tertiaryView = (MontserratRegularTextView) ids[6];
        this.divider = (View) ids[17];

        // Starting at -1 marks every bit dirty; invalidateAll, called at the end of the
        // constructor, then replaces this with only the full-refresh bit.
        this.dirtyFlags = -1L;

        this.videoLayout.setTag(null);
        this.avatarView.setTag(null);
        this.imageView.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);

        this.container = (ConstraintLayout) ids[0];
        this.container.setTag(null);
        this.primaryLabel = (MontserratBoldTextView) ids[13];
        this.primaryLabel.setTag(null);
        this.captionLabel = (MontserratRegularTextView) ids[2];
        this.captionLabel.setTag(null);
        this.badgeLayout.setTag(null);
        this.titleView.setTag(null);
        this.tabLayout.setTag(null);
        this.labelView.setTag(null);
        this.secondaryView.setTag(null);
        this.tertiaryView.setTag(null);

        setRootTag(view);
        // Positions 1 and 2 tell onClick which block was tapped. The listeners reach the
        // containers during the first full-refresh pass, not here.
        this.leftClickListener = new ClickPositionListener(this, 1);
        this.rightClickListener = new ClickPositionListener(this, 2);
        // Queues the first pass, so every view is filled from the current values, which are all
        // still null at this point.
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int position) {
        if (position == 1) {
            String labelText = this.labelText;
            NewsItem newsItem = this.newsItem;
            NavigationControl navigationControl = this.navigationControl;
            String sectionTitle = this.sectionTitle;
            String deepLink = this.deepLink;
            Boolean isSelected = this.isSelected;
            ArticleShowPaywallHandler clickHandler = this.clickHandler;
            String contentId = this.contentId;
            String titleText = this.titleText;

            // The call runs only after a non-null handler has been set through setClickHandler or
            // setVariable id 66.
            if (clickHandler != null) {
                ArticleShowPaywallHandler.onPrimeArticleClick(view, contentId, navigationControl, titleText, labelText, isSelected, sectionTitle, newsItem, deepLink);
            }
        } else if (position == 2) {
            String secondaryText = this.secondaryText;
            NewsItem newsItem = this.newsItem;
            NavigationControl navigationControl = this.navigationControl;
            String sectionTitle = this.sectionTitle;
            String deepLink = this.deepLink;
            String primaryText = this.primaryText;
            Boolean isSelected = this.isSelected;
            ArticleShowPaywallHandler clickHandler = this.clickHandler;
            String contentId = this.contentId;

            if (clickHandler != null) {
                ArticleShowPaywallHandler.onPrimeArticleClick(view, contentId, navigationControl, primaryText, secondaryText, isSelected, sectionTitle, newsItem, deepLink);
            }
        }
    }

    public final void setClickHandler(ArticleShowPaywallHandler clickHandler) {
        this.clickHandler = clickHandler;
        // Bit 256 is in no mask that executeBindings checks, so the rebind it requests only clears
        // the bit; the handler matters at click time.
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Works on a snapshot: the flags are taken and zeroed under the lock, the fields are copied
     * into locals, and each view is updated only when currentFlags overlaps its mask. A setter
     * that runs during the pass sets its bit again after the clear, so the next pass picks the
     * change up.
     */
    @Override
    public final void executeBindings() {
        long currentFlags;

        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String captionText = this.captionText;
        String avatarUrl = this.avatarUrl;
        String primaryText = this.primaryText;
        String labelText = this.labelText;
        String imageUrl = this.imageUrl;
        Boolean isCompact = this.isCompact;
        String secondaryText = this.secondaryText;
        Boolean isVideo = this.isVideo;
        String backgroundColor = this.backgroundColor;
        String textColor = this.textColor;
        String tertiaryText = this.tertiaryText;
        Boolean isPrime = this.isPrime;
        String titleText = this.titleText;

        // 0x140008 combines avatarUrl (8), isPrime (0x40000) and the full refresh (0x100000), so
        // the avatar check reruns when either value changes.
        long avatarFlags = currentFlags & 0x140008L;
        int avatarVisibility = 0;
        boolean hasAvatar;
        if (avatarFlags != 0L) {
            boolean empty = TextUtils.isEmpty(avatarUrl);
            hasAvatar = !empty;
            if (avatarFlags != 0L) {
                if (!empty) {
                    // Bits from 0x200000 upward are written only to this local copy and record
                    // which branch was taken; the avatar block below reads 0x10000000 as proof
                    // that the URL was non-empty.
                    currentFlags |= 0x10000000L;
                } else {
                    currentFlags |= 0x8000000L;
                }
            }
        } else {
            hasAvatar = false;
        }

        long primaryFlags = currentFlags & 0x100010L;
        int rightContainerVisibility;
        if (primaryFlags != 0L) {
            boolean empty = TextUtils.isEmpty(primaryText);
            if (primaryFlags != 0L) {
                currentFlags |= !empty ? 1099511627776L : 549755813888L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so an empty or null primaryText hides the
            // whole right block. When the mask misses, the default 0 is never applied because the
            // setVisibility call below uses the same mask.
            rightContainerVisibility = !empty ? 0 : 8;
        } else {
            rightContainerVisibility = 0;
        }

        long labelFlags = currentFlags & 0x100020L;
        int labelVisibility;
        if (labelFlags != 0L) {
            boolean empty = TextUtils.isEmpty(labelText);
            if (labelFlags != 0L) {
                currentFlags |= !empty ? 67108864L : 33554432L;
            }
            labelVisibility = empty ? 8 : 0;
        } else {
            labelVisibility = 0;
        }

        long imageFlags = currentFlags & 0x100080L;
        int imageVisibility;
        if (imageFlags != 0L) {
            boolean empty = TextUtils.isEmpty(imageUrl);
            if (imageFlags != 0L) {
                currentFlags |= !empty ? 4294967296L : 2147483648L;
            }
            imageVisibility = !empty ? 0 : 8;
        } else {
            imageVisibility = 0;
        }

        long compactFlags = currentFlags & 0x100200L;
        float containerHeight;
        if (compactFlags != 0L) {
            boolean compact = safeUnbox(isCompact);
            if (compactFlags != 0L) {
                currentFlags |= compact ? 274877906944L : 137438953472L;
            }
            // true gives the container the dimen_60dp height and false the dimen_0dp value; either
            // is applied further down, under the same 0x100200 mask.
            if (compact) {
                containerHeight = this.container.getResources().getDimension(R.dimen.dimen_60dp);
            } else {
                containerHeight = this.container.getResources().getDimension(R.dimen.dimen_0dp);
            }
        } else {
            containerHeight = 0.0F;
        }

        long secondaryFlags = currentFlags & 0x100400L;
        int secondaryVisibility;
        if (secondaryFlags != 0L) {
            boolean empty = TextUtils.isEmpty(secondaryText);
            if (secondaryFlags != 0L) {
                currentFlags |= !empty ? 16777216L : 8388608L;
            }
            secondaryVisibility = empty ? 8 : 0;
        } else {
            secondaryVisibility = 0;
        }

        long videoFlags = currentFlags & 0x100800L;
        int videoVisibility;
        if (videoFlags != 0L) {
            // Visibility here follows the flag itself rather than a text check: true shows
            // videoLayout and false hides it.
            boolean video = safeUnbox(isVideo);
            if (videoFlags != 0L) {
                currentFlags |= video ? 17179869184L : 8589934592L;
            }
            videoVisibility = video ? 0 : 8;
        } else {
            videoVisibility = 0;
        }

        long tertiaryFlags = currentFlags & 0x108000L;
        int tertiaryVisibility;
        if (tertiaryFlags != 0L) {
            boolean empty = TextUtils.isEmpty(tertiaryText);
            if (tertiaryFlags != 0L) {
                currentFlags |= !empty ? 4194304L : 2097152L;
            }
            tertiaryVisibility = !empty ? 0 : 8;
        } else {
            tertiaryVisibility = 0;
        }

        // The badge depends on isPrime alone; because 0x40000 also sits in the avatar mask, one
        // isPrime change refreshes both the badge and the avatar visibility.
        long primeFlags = currentFlags & 0x140000L;
        int badgeVisibility;
        if (primeFlags != 0L) {
            boolean prime = safeUnbox(isPrime);
            if (primeFlags != 0L) {
                if (prime) {
                    currentFlags |= 0x1000000000L;
                } else {
                    currentFlags |= 0x800000000L;
                }
            }
            badgeVisibility = prime ? 0 : 8;
        } else {
            badgeVisibility = 0;
        }

        long titleFlags = currentFlags & 0x180000L;
        int leftContainerVisibility;
        if (titleFlags != 0L) {
            boolean empty = TextUtils.isEmpty(titleText);
            if (titleFlags != 0L) {
                currentFlags |= !empty ? 4398046511104L : 2199023255552L;
            }
            leftContainerVisibility = !empty ? 0 : 8;
        } else {
            leftContainerVisibility = 0;
        }

        // The avatar is shown only when an avatar URL is set and the item is not prime.
        boolean showAvatar;
        // 0x10000000 was set above only when the avatar mask matched and avatarUrl was non-empty,
        // so isPrime is consulted only in that case.
        if ((currentFlags & 0x10000000L) != 0L) {
            boolean prime = safeUnbox(isPrime);
            if ((currentFlags & 0x140000L) != 0L) {
                if (prime) {
                    currentFlags |= 0x1000000000L;
                } else {
                    currentFlags |= 0x800000000L;
                }
            }
            showAvatar = !prime;
        } else {
            showAvatar = false;
        }

        // Worked case: avatarUrl "a.jpg" with isPrime false gives hasAvatar and showAvatar both
        // true, so avatarVisibility keeps its initial 0. With isPrime true, or with an empty URL,
        // it becomes 8.
        long avatarVisibilityFlags = currentFlags & 0x140008L;
        if (avatarVisibilityFlags != 0L) {
            if (!hasAvatar) {
                showAvatar = false;
            }
            if (avatarVisibilityFlags != 0L) {
                currentFlags |= showAvatar ? 1073741824L : 536870912L;
            }
            if (!showAvatar) {
                avatarVisibility = 8;
            }
        }

        if ((currentFlags & 0x100800L) != 0L) {
            this.videoLayout.setVisibility(videoVisibility);
        }

        // The image loads only when avatarUrl changes or on a full refresh, so a change in isPrime
        // alone updates the visibility without reloading.
        if ((currentFlags & 0x100008L) != 0L) {
            UiHelpers.loadImage16x9(this.avatarView, avatarUrl);
        }

        if ((currentFlags & 0x140008L) != 0L) {
            this.avatarView.setVisibility(avatarVisibility);
        }

        // A change in imageUrl both reloads the image and toggles visibility; an empty URL is
        // still passed to the loader while the view is hidden.
        if ((currentFlags & 0x100080L) != 0L) {
            UiHelpers.loadImage16x9(this.imageView, imageUrl);
            this.imageView.setVisibility(imageVisibility);
        }

        // Only a full refresh reaches this; the listeners are final fields, so attaching them once
        // is enough.
        if ((currentFlags & 0x100000L) != 0L) {
            this.leftContainer.setOnClickListener(this.leftClickListener);
            this.rightContainer.setOnClickListener(this.rightClickListener);
        }

        if ((currentFlags & 0x180000L) != 0L) {
            this.leftContainer.setVisibility(leftContainerVisibility);
            TextStyleUtils.setLazyText(this.titleView, titleText);
        }

        if ((currentFlags & 0x100010L) != 0L) {
            this.rightContainer.setVisibility(rightContainerVisibility);
            TextStyleUtils.setLazyText(this.primaryLabel, primaryText);
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // backgroundColor must be a valid color string or empty. Empty or null leaves the current
        // background of the container and the tab layout unchanged.
        if ((currentFlags & 0x101000L) != 0L) {
            if (!TextUtils.isEmpty(backgroundColor)) {
                this.container.setBackgroundColor(Color.parseColor(backgroundColor));
            }

            if (!TextUtils.isEmpty(backgroundColor)) {
                this.tabLayout.setBackgroundColor(Color.parseColor(backgroundColor));
            }
        }

        // containerHeight was computed under this same mask, so its 0 fallback never reaches
        // setHeight.
        if ((currentFlags & 0x100200L) != 0L) {
            ListUtils.setHeight(this.container, containerHeight);
        }

        // The caption has no visibility rule; only its text is refreshed.
        if ((currentFlags & 0x100001L) != 0L) {
            TextStyleUtils.setLazyText(this.captionLabel, captionText);
        }

        if ((currentFlags & 0x140000L) != 0L) {
            this.badgeLayout.setVisibility(badgeVisibility);
        }

        if ((currentFlags & 0x100020L) != 0L) {
            this.labelView.setVisibility(labelVisibility);
            TextStyleUtils.setLazyText(this.labelView, labelText);
        }

        // One textColor feeds labelView, secondaryView and tertiaryView. Like backgroundColor it
        // must be parseable, and an empty value leaves the current colors in place.
        if ((currentFlags & 0x104000L) != 0L) {
            if (!TextUtils.isEmpty(textColor)) {
                this.labelView.setTextColor(Color.parseColor(textColor));
            }

            if (!TextUtils.isEmpty(textColor)) {
                this.secondaryView.setTextColor(Color.parseColor(textColor));
            }

            if (!TextUtils.isEmpty(textColor)) {
                this.tertiaryView.setTextColor(Color.parseColor(textColor));
            }
        }

        if ((currentFlags & 0x100400L) != 0L) {
            this.secondaryView.setVisibility(secondaryVisibility);
            TextStyleUtils.setLazyText(this.secondaryView, secondaryText);
        }

        if ((currentFlags & 0x108000L) != 0L) {
            this.tertiaryView.setVisibility(tertiaryVisibility);
            TextStyleUtils.setLazyText(this.tertiaryView, tertiaryText);
        }
    }

    /**
     * Bit 8192 appears in no executeBindings mask; onClick reads contentId for both positions.
     */
    public final void setContentId(String contentId) {
        this.contentId = contentId;
        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    public final void setTextColor(String textColor) {
        this.textColor = textColor;
        synchronized (this) {
            this.dirtyFlags |= 16384L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    /**
     * Bit 131072 updates no view; the value is passed through onClick.
     */
    public final void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
        synchronized (this) {
            this.dirtyFlags |= 131072L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public final void setCaptionText(String captionText) {
        this.captionText = captionText;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1048576L;
        }
        requestRebind();
    }

    public final void setIsVideo(Boolean isVideo) {
        this.isVideo = isVideo;
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }

    /**
     * Bit 512 changes only the container height.
     */
    public final void setIsCompact(Boolean isCompact) {
        this.isCompact = isCompact;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    /**
     * Bit 8 reloads the avatar image and rechecks its visibility against isPrime.
     */
    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(374);
        super.requestRebind();
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    public final void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(376);
        super.requestRebind();
    }

    /**
     * Bit 0x80000 updates the left block's visibility and the title text together. An empty title
     * hides the whole left block, so position 1 can no longer be tapped.
     */
    public final void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 524288L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }

    /**
     * The super call registers 0 observed fields, so this always reports no change; values change
     * only through the setters.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }

    /**
     * Bit 16 updates the right block's visibility and primaryLabel together; an empty value hides
     * the block, and with it the position 2 tap target.
     */
    public final void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }

    public final void setTertiaryText(String tertiaryText) {
        this.tertiaryText = tertiaryText;
        synchronized (this) {
            this.dirtyFlags |= 32768L;
        }
        notifyPropertyChanged(380);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 recolors the container and the tab layout in one step.
     */
    public final void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    /**
     * Dispatches a variable id to its setter and returns true; an unknown id returns false and
     * changes nothing. The value must have the setter's type or the cast throws
     * ClassCastException; null passes every cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (220 == variableId) {
            setCaptionText((String) value);
        } else if (431 == variableId) {
            setNewsItem((NewsItem) value);
        } else if (420 == variableId) {
            setNavigationControl((NavigationControl) value);
        } else if (374 == variableId) {
            setAvatarUrl((String) value);
        } else if (379 == variableId) {
            setPrimaryText((String) value);
        } else if (376 == variableId) {
            setLabelText((String) value);
        } else if (702 == variableId) {
            setSectionTitle((String) value);
        } else if (375 == variableId) {
            setImageUrl((String) value);
        } else if (66 == variableId) {
            setClickHandler((ArticleShowPaywallHandler) value);
        } else if (317 == variableId) {
            setIsCompact((Boolean) value);
        } else if (378 == variableId) {
            setSecondaryText((String) value);
        } else if (304 == variableId) {
            setIsVideo((Boolean) value);
        } else if (383 == variableId) {
            setBackgroundColor((String) value);
        } else if (98 == variableId) {
            setContentId((String) value);
        } else if (183 == variableId) {
            setTextColor((String) value);
        } else if (380 == variableId) {
            setTertiaryText((String) value);
        } else if (396 == variableId) {
            setDeepLink((String) value);
        } else if (188 == variableId) {
            setIsSelected((Boolean) value);
        } else if (600 == variableId) {
            setIsPrime((Boolean) value);
        } else if (377 == variableId) {
            setTitleText((String) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 65536 updates no view; deepLink reaches only onClick.
     */
    public final void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
        synchronized (this) {
            this.dirtyFlags |= 65536L;
        }
        notifyPropertyChanged(396);
        super.requestRebind();
    }

    /**
     * Bit 4 updates no view; navigationControl reaches only onClick.
     */
    public final void setNavigationControl(NavigationControl navigationControl) {
        this.navigationControl = navigationControl;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(420);
        super.requestRebind();
    }

    /**
     * Bit 2 updates no view; newsItem reaches only onClick.
     */
    public final void setNewsItem(NewsItem newsItem) {
        this.newsItem = newsItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(431);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 refreshes the badge and the avatar visibility but does not reload the avatar
     * image.
     */
    public final void setIsPrime(Boolean isPrime) {
        this.isPrime = isPrime;
        synchronized (this) {
            this.dirtyFlags |= 262144L;
        }
        notifyPropertyChanged(600);
        super.requestRebind();
    }

    /**
     * Bit 64 updates no view; sectionTitle reaches only onClick.
     */
    public final void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(702);
        super.requestRebind();
    }

    static {
        // These id entries give slots 14 to 17; the constructor takes the pager from slot 15 and
        // the divider from slot 17.
        ID_INDEX_MAP = new SparseIntArray();
        ID_INDEX_MAP.put(R.id.imgView_prime, 14);
        ID_INDEX_MAP.put(R.id.pager, 15);
        ID_INDEX_MAP.put(R.id.image_barrier, 16);
        ID_INDEX_MAP.put(R.id.divider, 17);
    }
}

/*
 * Data binding for an insight feed card. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies its property id and requests a rebind. executeBindings later pushes only
 * the marked values into this card's views and into the two included child bindings, the header
 * menu and the action. setVariable routes generic property ids to those setters, and invalidateAll
 * marks everything at once. The child bindings are invalidated, given the lifecycle owner and run
 * together with this one, and mDirtyFlags is the shared state, always read and written under this
 * object's lock.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.myet.model.response.Insight;
import com.et.reader.views.ShowMoreTextView;

import java.util.regex.Pattern;

public final class InsightFeedItemBinding2 extends DataBindingBase2 {
    public static final LayoutIncludes sIncludes;
    /**
     * Extra id-to-index entries for mapBindings; there is only one, the bottom divider at index
     * 16.
     */
    public static final SparseIntArray sViewsWithIds;
    public Boolean actionEnabled;
    public Boolean headerOptionEnabled;
    public InsightClickListener5 insightClickListener;
    public ClickCallback clickCallback;
    public ViewClickCallback viewClickCallback;
    public Boolean showInfo;
    public String title;
    public Boolean podcastPlaying;
    public String subtitle;
    public Insight insight;
    public NewsItemClickListener newsItemClickListener;
    public final AppCompatImageView podcastIcon;
    public final MontserratBoldTextView titleView;
    public final ConstraintLayout actionContainer;
    public final ShowMoreTextView descriptionView;
    public final FaustinaSemiBoldTextView headingView;
    public final AppCompatImageView thumbnailView;
    public final InsightCardBinding2 headerMenuBinding;
    public final LinearLayout infoLayout;
    public final ConstraintLayout changeLayout;
    public final AppCompatImageView trendArrowView;
    public final MontserratSemiBoldTextView changeLabelView;
    public final FilterOptionBinding feedActionBinding;
    public final MontserratRegularTextView subtitleView;
    public String headerLabel;
    /**
     * Holds one bit per bindable input, from 1 up to 33554432 (each setter names its own), plus
     * 67108864, which means rebind all. It starts at -1, and the constructor's invalidateAll
     * replaces that.
     */
    public long mDirtyFlags = -1;
    public Boolean headerMenuEnabled;
    public Boolean showChange;
    public String changeValue;
    public String changeDirection;
    public String heading;
    public String description;
    public String imageUrl;
    public String changePercent;
    public String changeLabel;
    public String actionLabel;
    public Boolean actionSelected;
    public String headerTitle;
    public final MontserratRegularTextView changeValueView;

    static {
        // The header-menu include is attached under view index 1 and mapped to slot 14; the action
        // include goes under index 2 at slot 15. These slots are the objArr[14] and objArr[15]
        // read in the constructor.
        LayoutIncludes includedLayouts = new LayoutIncludes(17);
        sIncludes = includedLayouts;
        String[] strArr = {"view_item_feed_header_menu"};
        includedLayouts.addIncludes(1, new int[]{14}, strArr, new int[]{R.layout.view_item_feed_header_menu});
        String[] strArr2 = {"view_item_feed_action"};
        sIncludes.addIncludes(2, new int[]{15}, strArr2, new int[]{R.layout.view_item_feed_action});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottom_divider, 16);
    }

    /**
     * mapBindings fills 17 view slots. Each bound view has its tag cleared, and the two includes
     * are registered as contained bindings so their changes reach onFieldChange. invalidateAll
     * runs last, so the first executeBindings sets every view.
     */
    public InsightFeedItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        super(view, 2, dataBindingComponent);
        Object[] objArr = DataBindingBase2.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[6];
        this.podcastIcon = appCompatImageView;
        appCompatImageView.setTag(null);
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) objArr[7];
        this.titleView = montserratBoldTextView;
        montserratBoldTextView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[16];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[2];
        this.actionContainer = constraintLayout;
        constraintLayout.setTag(null);
        ShowMoreTextView showMoreTextView = (ShowMoreTextView) objArr[4];
        this.descriptionView = showMoreTextView;
        showMoreTextView.setTag(null);
        FaustinaSemiBoldTextView faustinaSemiBoldTextView = (FaustinaSemiBoldTextView) objArr[3];
        this.headingView = faustinaSemiBoldTextView;
        faustinaSemiBoldTextView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[13];
        this.thumbnailView = appCompatImageView2;
        appCompatImageView2.setTag(null);
        InsightCardBinding2 insightCardBinding2 = (InsightCardBinding2) objArr[14];
        this.headerMenuBinding = insightCardBinding2;
        setContainedBinding(insightCardBinding2);
        LinearLayout linearLayout2 = (LinearLayout) objArr[5];
        this.infoLayout = linearLayout2;
        linearLayout2.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[1];
        constraintLayout2.setTag(null);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) objArr[0];
        constraintLayout3.setTag(null);
        MontserratRegularTextView montserratRegularTextView = (MontserratRegularTextView) objArr[12];
        this.changeValueView = montserratRegularTextView;
        montserratRegularTextView.setTag(null);
        ConstraintLayout constraintLayout4 = (ConstraintLayout) objArr[9];
        this.changeLayout = constraintLayout4;
        constraintLayout4.setTag(null);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) objArr[10];
        this.trendArrowView = appCompatImageView3;
        appCompatImageView3.setTag(null);
        MontserratSemiBoldTextView montserratSemiBoldTextView = (MontserratSemiBoldTextView) objArr[11];
        this.changeLabelView = montserratSemiBoldTextView;
        montserratSemiBoldTextView.setTag(null);
        FilterOptionBinding filterOptionBinding = (FilterOptionBinding) objArr[15];
        this.feedActionBinding = filterOptionBinding;
        setContainedBinding(filterOptionBinding);
        MontserratRegularTextView montserratRegularTextView2 = (MontserratRegularTextView) objArr[8];
        this.subtitleView = montserratRegularTextView2;
        montserratRegularTextView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for field id 0. Property id 0 from the header-menu child sets
     * bit 1 and reports true; any other id is ignored and reports false.
     */
    private boolean onChangeHeaderMenuBinding(InsightCardBinding2 insightCardBinding2, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as the header-menu case, but for field id 1 (the action child), and it sets bit 2.
     */
    private boolean onChangeFeedActionBinding(FilterOptionBinding filterOptionBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16, which drives the trend arrow and, together with value and percent, the change
     * text. 747 is the same id that setVariable matches.
     */
    public final void setChangeDirection(String str) {
        this.changeDirection = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(747);
        super.requestRebind();
    }

    /**
     * Sets bit 65536, which updates the title view.
     */
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read into locals once, after the copy is taken, so every view in this pass
        // sees the same values.
        ViewClickCallback viewClickCallback2 = this.viewClickCallback;
        String str = this.heading;
        String str2 = this.changeDirection;
        InsightClickListener5 insightClickListener5 = this.insightClickListener;
        String str3 = this.actionLabel;
        Boolean bool = this.showChange;
        String str4 = this.headerLabel;
        String str5 = this.headerTitle;
        String str6 = this.changeLabel;
        Boolean bool2 = this.showInfo;
        Boolean bool3 = this.headerOptionEnabled;
        ClickCallback clickCallback2 = this.clickCallback;
        String str7 = this.changeValue;
        Boolean bool4 = this.actionSelected;
        String str8 = this.title;
        Boolean bool5 = this.actionEnabled;
        String str9 = this.changePercent;
        String str10 = this.imageUrl;
        Boolean bool6 = this.headerMenuEnabled;
        Insight insight2 = this.insight;
        Boolean bool7 = this.podcastPlaying;
        String str11 = this.subtitle;
        String str12 = this.description;
        NewsItemClickListener newsItemClickListener2 = this.newsItemClickListener;
        // Example for showChange (bit 128): with j = 128, j & 0x4000080 = 128, so the value is
        // recomputed. false gives 8 (View.GONE) and true gives 0 (View.VISIBLE) for changeLayout.
        // The 1073741824 and 536870912 bits only record which branch was taken.
        long j2 = j & 0x4000080L;
        int i = 8;
        int i2;
        if (j2 != 0) {
            boolean safeUnbox = DataBindingBase2.safeUnbox(bool);
            if (j2 != 0) {
                j |= safeUnbox ? 1073741824L : 536870912L;
            }
            i2 = safeUnbox ? 0 : 8;
        } else {
            i2 = 0;
        }
        // Same pattern for showInfo (bit 2048), which controls infoLayout's visibility.
        long j3 = j & 0x4000800L;
        int i3;
        if (j3 != 0) {
            boolean safeUnbox2 = DataBindingBase2.safeUnbox(bool2);
            if (j3 != 0) {
                j |= safeUnbox2 ? 268435456L : 134217728L;
            }
            i3 = safeUnbox2 ? 0 : 8;
        } else {
            i3 = 0;
        }
        // The thumbnail is visible only when imageUrl is non-empty, and TextUtils.isEmpty treats
        // null as empty.
        long j4 = j & 0x4080000L;
        int i4;
        if (j4 != 0) {
            boolean isEmpty = TextUtils.isEmpty(str10);
            if (j4 != 0) {
                j |= !isEmpty ? 17179869184L : 8589934592L;
            }
            i4 = !isEmpty ? 0 : 8;
        } else {
            i4 = 0;
        }
        boolean z;
        // The value is unboxed only when the podcast bit or the rebind-all bit is set. The icon
        // block below uses the same mask, so the default false is never applied.
        if ((j & 0x4400000L) != 0) {
            z = DataBindingBase2.safeUnbox(bool7);
        } else {
            z = false;
        }
        // i is 8, so an empty or null subtitle gives View.GONE and any other text gives
        // View.VISIBLE.
        long j5 = j & 0x4800000L;
        int i5;
        if (j5 != 0) {
            boolean isEmpty2 = TextUtils.isEmpty(str11);
            if (j5 != 0) {
                j |= isEmpty2 ? 4294967296L : 2147483648L;
            }
            i5 = !isEmpty2 ? 0 : i;
        } else {
            i5 = 0;
        }
        // These are the masks for description (bit 16777216) and for the news item listener (bit
        // 33554432).
        long j6 = j & 0x5000000L;
        long j7 = j & 0x6000000L;
        if ((j & 0x4400000L) != 0) {
            // Both drawables are resolved on each run, and the playing flag is passed with the
            // pause and headphone drawables to setImageByFlag.
            AppCompatImageView appCompatImageView = this.podcastIcon;
            UiHelpers.setImageByFlag(appCompatImageView, z,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(appCompatImageView.getContext(), R.drawable.ic_podcast_pause_red),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.podcastIcon.getContext(), R.drawable.ic_headphone_light_red));
        }
        if ((j & 0x4010000L) != 0) {
            TextStyleUtils.setLazyText(this.titleView, str8);
        }
        if (j6 != 0) {
            ShowMoreTextView showMoreTextView = this.descriptionView;
            Pattern pattern = HtmlBindingUtils.PATTERN;
            // Non-empty text is parsed as HTML and collapsed, then a ViewPostTask is queued on the
            // view to run later. Empty or null text clears the view to "".
            if (!TextUtils.isEmpty(str12)) {
                showMoreTextView.setText(Html.fromHtml(str12));
                showMoreTextView.setCollapse(true);
                showMoreTextView.post(new ViewPostTask(showMoreTextView, 2));
            } else {
                showMoreTextView.setText("");
            }
        }
        if ((j & 0x4000008L) != 0) {
            TextStyleUtils.setLazyText(this.headingView, str);
        }
        if ((j & 0x4080000L) != 0) {
            // Visibility is set first, and loadImage16x9 is called whether or not the URL is
            // empty.
            this.thumbnailView.setVisibility(i4);
            UiHelpers.loadImage16x9(this.thumbnailView, str10);
        }
        // The header-menu inputs are forwarded to the child binding only when their own bit is
        // set. The child then applies them when executeBindingsOn runs at the end.
        if ((j & 0x4000020L) != 0) {
            this.headerMenuBinding.setInsightClickListener(insightClickListener5);
        }
        if ((j & 0x4200000L) != 0) {
            this.headerMenuBinding.setInsight(insight2);
        }
        if ((j & 0x4100000L) != 0) {
            this.headerMenuBinding.setHeaderMenuEnabled(bool6);
        }
        if (j7 != 0) {
            this.headerMenuBinding.setNewsItemClickListener(newsItemClickListener2);
        }
        if ((j & 0x4001000L) != 0) {
            this.headerMenuBinding.setHeaderOptionEnabled(bool3);
        }
        if ((j & 0x4000200L) != 0) {
            this.headerMenuBinding.setHeaderTitle(str5);
        }
        if ((j & 0x4000100L) != 0) {
            this.headerMenuBinding.setHeaderLabel(str4);
        }
        if ((j & 0x4000800L) != 0) {
            this.infoLayout.setVisibility(i3);
        }
        // The change text is rebuilt when any of value (16384), percent (262144) or direction (16)
        // changes, because 0x4044010 = 0x4000000 | 0x40000 | 0x4000 | 0x10.
        if ((j & 0x4044010L) != 0) {
            TextStyleUtils.setChangeText(this.changeValueView, str7, str9, str2);
        }
        if ((j & 0x4000080L) != 0) {
            this.changeLayout.setVisibility(i2);
        }
        if ((j & 0x4000010L) != 0) {
            AppCompatImageView appCompatImageView2 = this.trendArrowView;
            // Matching ignores case. Any other value, or null, leaves the arrow's current image in
            // place.
            if (str2 != null) {
                if (str2.equalsIgnoreCase("up")) {
                    appCompatImageView2.setImageResource(R.drawable.ic_up_arrow_green);
                } else if (str2.equalsIgnoreCase("down")) {
                    appCompatImageView2.setImageResource(R.drawable.ic_down_arrow_red);
                }
            }
        }
        if ((j & 0x4000400L) != 0) {
            TextStyleUtils.setLazyText(this.changeLabelView, str6);
        }
        // The action inputs are forwarded to the action child binding in the same way as the
        // header-menu ones.
        if ((j & 0x4000040L) != 0) {
            this.feedActionBinding.setActionLabel(str3);
        }
        if ((j & 0x4002000L) != 0) {
            this.feedActionBinding.setClickCallback(clickCallback2);
        }
        if ((j & 0x4000004L) != 0) {
            this.feedActionBinding.setViewClickCallback(viewClickCallback2);
        }
        if ((j & 0x4008000L) != 0) {
            this.feedActionBinding.setActionSelected(bool4);
        }
        if ((j & 0x4020000L) != 0) {
            this.feedActionBinding.setActionEnabled(bool5);
        }
        if ((j & 0x4800000L) != 0) {
            // Visibility is applied before the text, both from the same subtitle value.
            this.subtitleView.setVisibility(i5);
            TextStyleUtils.setLazyText(this.subtitleView, str11);
        }
        // The children run after the setters above, so they bind the values pushed in during this
        // pass.
        DataBindingBase2.executeBindingsOn(this.headerMenuBinding);
        DataBindingBase2.executeBindingsOn(this.feedActionBinding);
    }

    /**
     * Sets bit 1024, which updates the change label view.
     */
    public final void setChangeLabel(String str) {
        this.changeLabel = str;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Sets bit 8388608, which updates both the subtitle's visibility and its text.
     */
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 8388608;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * Sets bit 32, and the listener is forwarded to the header-menu child.
     */
    public final void setInsightClickListener(InsightClickListener5 insightClickListener5) {
        this.insightClickListener = insightClickListener5;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.headerMenuBinding.hasPendingBindings() && !this.feedActionBinding.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    /**
     * Sets bit 8, which updates the heading view.
     */
    public final void setHeading(String str) {
        this.heading = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 67108864L;
        }
        this.headerMenuBinding.invalidateAll();
        this.feedActionBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Sets bit 524288, which updates the thumbnail's visibility and image.
     */
    public final void setImageUrl(String str) {
        this.imageUrl = str;
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    /**
     * Sets bit 2097152, and the insight is forwarded to the header-menu child.
     */
    public final void setInsight(Insight insight) {
        this.insight = insight;
        synchronized (this) {
            this.mDirtyFlags |= 2097152;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    /**
     * Sets bit 4194304, which updates the podcast icon.
     */
    public final void setPodcastPlaying(Boolean bool) {
        this.podcastPlaying = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4194304;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }

    /**
     * Sets bit 1048576, and the value is forwarded to the header-menu child.
     */
    public final void setHeaderMenuEnabled(Boolean bool) {
        this.headerMenuEnabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * Sets bit 16384, which is part of the change text mask.
     */
    public final void setChangeValue(String str) {
        this.changeValue = str;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(399);
        super.requestRebind();
    }

    /**
     * Sets bit 262144, which is also part of the change text mask.
     */
    public final void setChangePercent(String str) {
        this.changePercent = str;
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(422);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeFeedActionBinding((FilterOptionBinding) obj, i2);
        }
        return onChangeHeaderMenuBinding((InsightCardBinding2) obj, i2);
    }

    /**
     * Sets bit 64, and the label is forwarded to the action child.
     */
    public final void setActionLabel(String str) {
        this.actionLabel = str;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(428);
        super.requestRebind();
    }

    /**
     * Sets bit 8192, and the callback is forwarded to the action child.
     */
    public final void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(532);
        super.requestRebind();
    }

    /**
     * Sets bit 4, and the callback is forwarded to the action child.
     */
    public final void setViewClickCallback(ViewClickCallback viewClickCallback) {
        this.viewClickCallback = viewClickCallback;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(557);
        super.requestRebind();
    }

    /**
     * Sets bit 2048, which updates infoLayout's visibility.
     */
    public final void setShowInfo(Boolean bool) {
        this.showInfo = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(561);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerMenuBinding.setLifecycleOwner(lifecycleOwner);
        this.feedActionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (557 == i) {
            setViewClickCallback((ViewClickCallback) obj);
        } else if (222 == i) {
            setHeading((String) obj);
        } else if (747 == i) {
            setChangeDirection((String) obj);
        } else if (170 == i) {
            setInsightClickListener((InsightClickListener5) obj);
        } else if (428 == i) {
            setActionLabel((String) obj);
        } else if (626 == i) {
            setShowChange((Boolean) obj);
        } else if (738 == i) {
            setHeaderLabel((String) obj);
        } else if (707 == i) {
            setHeaderTitle((String) obj);
        } else if (78 == i) {
            setChangeLabel((String) obj);
        } else if (561 == i) {
            setShowInfo((Boolean) obj);
        } else if (595 == i) {
            setHeaderOptionEnabled((Boolean) obj);
        } else if (532 == i) {
            setClickCallback((ClickCallback) obj);
        } else if (399 == i) {
            setChangeValue((String) obj);
        } else if (564 == i) {
            setActionSelected((Boolean) obj);
        } else if (17 == i) {
            setTitle((String) obj);
        } else if (623 == i) {
            setActionEnabled((Boolean) obj);
        } else if (422 == i) {
            setChangePercent((String) obj);
        } else if (263 == i) {
            setImageUrl((String) obj);
        } else if (327 == i) {
            setHeaderMenuEnabled((Boolean) obj);
        } else if (276 == i) {
            setInsight((Insight) obj);
        } else if (326 == i) {
            setPodcastPlaying((Boolean) obj);
        } else if (137 == i) {
            setSubtitle((String) obj);
        } else if (712 == i) {
            setDescription((String) obj);
        } else if (426 != i) {
            return false;
        } else {
            this.newsItemClickListener = (NewsItemClickListener) obj;
            synchronized (this) {
                this.mDirtyFlags |= 33554432;
            }
            notifyPropertyChanged(426);
            super.requestRebind();
        }
        return true;
    }

    /**
     * Sets bit 32768, and the value is forwarded to the action child.
     */
    public final void setActionSelected(Boolean bool) {
        this.actionSelected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(564);
        super.requestRebind();
    }

    /**
     * Sets bit 4096, and the value is forwarded to the header-menu child.
     */
    public final void setHeaderOptionEnabled(Boolean bool) {
        this.headerOptionEnabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(595);
        super.requestRebind();
    }

    /**
     * Sets bit 131072, and the value is forwarded to the action child.
     */
    public final void setActionEnabled(Boolean bool) {
        this.actionEnabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(623);
        super.requestRebind();
    }

    /**
     * Sets bit 128, which updates changeLayout's visibility.
     */
    public final void setShowChange(Boolean bool) {
        this.showChange = bool;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(626);
        super.requestRebind();
    }

    /**
     * Sets bit 512, and the title is forwarded to the header-menu child.
     */
    public final void setHeaderTitle(String str) {
        this.headerTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(707);
        super.requestRebind();
    }

    /**
     * Sets bit 16777216, which updates the collapsible description.
     */
    public final void setDescription(String str) {
        this.description = str;
        synchronized (this) {
            this.mDirtyFlags |= 16777216;
        }
        notifyPropertyChanged(712);
        super.requestRebind();
    }

    /**
     * Sets bit 256, and the label is forwarded to the header-menu child.
     */
    public final void setHeaderLabel(String str) {
        this.headerLabel = str;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(738);
        super.requestRebind();
    }
}

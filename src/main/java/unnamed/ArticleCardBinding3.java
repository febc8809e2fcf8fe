/*
 * Holds the views of an article card layout for data binding. The constructor stores each view it
 * is given in a public final field. The mutable fields are position, link and viewModel, and the
 * constructor leaves all three unset. Subclasses implement bindPosition and bindTitle to apply
 * values to this layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;

import in.slike.player.ui.views.PlayerView;

public abstract class ArticleCardBinding3 extends DataBindingBase2 {

    public final MontserratBoldTextView authorText;
    public final CardView cardView;
    public final FrameLayout videoContainer;
    public final FaustinaBoldTextView headlineText;
    /**
     * Typed as a Glide RequestListener; it stays null until something assigns it.
     */
    public com.bumptech.glide.request.RequestListener<Object> viewModel;
    public final MontserratBoldTextView categoryText;
    public final PlayerView playerView;
    public final FrameLayout adContainer;
    public final AppCompatImageView thumbnailImage;
    public final ConstraintLayout rootLayout;
    public final MontserratBoldTextView titleText;
    public final MontserratBoldTextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView shareIcon;
    public final LinearLayout actionsLayout;
    public final MontserratRegularTextView summaryText;
    /**
     * Pager for the card's paged content, stored exactly as passed.
     */
    public final ViewPager pager;
    public final MontserratBoldTextView sourceText;
    public final MontserratMediumTextView counterText;
    public final MontserratMediumTextView tagText;
    public final ScrollView scrollView;
    /**
     * Null until assigned.
     */
    public Integer position;
    /**
     * Null until assigned.
     */
    public String link;
    public final AppCompatImageView bookmarkIcon;
    public final MontserratRegularTextView dateText;
    public final MontserratBoldTextView statusText;
    public final MontserratRegularTextView captionText;
    public final MontserratRegularTextView durationText;
    public final AppCompatImageView playIcon;
    public final MontserratBoldTextView badgeText;
    public final AppCompatImageView moreIcon;
    public final MontserratRegularTextView timeText;
    public final AppCompatImageView commentIcon;


    /**
     * The parameter order differs from the field order. Callers must pass views in exactly this
     * sequence, because swapping two arguments of the same view type still compiles but binds the
     * wrong view.
     */
    public ArticleCardBinding3(DataBindingComponent dataBindingComponent, View rootView, AppCompatImageView thumbnailImage, ConstraintLayout rootLayout, MontserratBoldTextView titleText, MontserratBoldTextView subtitleText, CardView cardView, FrameLayout rootLayout2, FrameLayout videoContainer, ConstraintLayout contentLayout, AppCompatImageView shareIcon, AppCompatImageView bookmarkIcon,
                                 AppCompatImageView playIcon, AppCompatImageView commentIcon, AppCompatImageView moreIcon, LinearLayout actionsLayout, MontserratRegularTextView summaryText, MontserratRegularTextView timeText, FaustinaBoldTextView headlineText, ViewPager pager,
                                 MontserratBoldTextView sourceText, MontserratMediumTextView counterText, MontserratMediumTextView tagText, ScrollView scrollView, MontserratBoldTextView authorText, MontserratRegularTextView dateText, MontserratBoldTextView statusText,
                                 MontserratRegularTextView captionText, MontserratRegularTextView durationText, MontserratBoldTextView categoryText, MontserratBoldTextView badgeText, PlayerView playerView) {

        // The root view and binding component go to DataBindingBase2, and 0 is passed through as
        // its second argument.
        super(rootView, 0, dataBindingComponent);
        this.thumbnailImage = thumbnailImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        // The FrameLayout parameter rootLayout2 is stored as adContainer. It is a different view
        // from the ConstraintLayout stored as rootLayout.
        this.adContainer = rootLayout2;
        this.videoContainer = videoContainer;
        this.contentLayout = contentLayout;
        this.shareIcon = shareIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.playIcon = playIcon;
        this.commentIcon = commentIcon;
        this.moreIcon = moreIcon;
        this.actionsLayout = actionsLayout;
        this.summaryText = summaryText;
        this.timeText = timeText;
        this.headlineText = headlineText;
        this.pager = pager;
        this.sourceText = sourceText;
        this.counterText = counterText;
        this.tagText = tagText;
        this.scrollView = scrollView;
        this.authorText = authorText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.captionText = captionText;
        this.durationText = durationText;
        this.categoryText = categoryText;
        this.badgeText = badgeText;
        this.playerView = playerView;
    }

    /**
     * Implementations receive the boxed position, which may be null.
     */
    public abstract void bindPosition(Integer intValue);

    /**
     * Implementations receive the title string as given, which may be null.
     */
    public abstract void bindTitle(String str);

}

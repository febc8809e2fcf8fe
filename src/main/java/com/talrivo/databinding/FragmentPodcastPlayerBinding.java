/*
 * Binds the fragment_podcast_player layout for data binding. It exposes its image buttons, frame
 * layouts, two card views, a seek bar, text views and two progress bars as final fields, along
 * with two bindable variables: a String durationLeft and a PodcastPlayable. Callers obtain an
 * instance from inflate or bind. The view reaches ViewDataBinding, which constructs the subclass
 * mapped to this layout and calls the protected constructor with every view already found. Other
 * code can use the view fields directly and change state through the two abstract setters, which
 * the subclass implements.
 */
package com.talrivo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talrivo.R;
import com.talrivo.service.PodcastPlayable;

import unnamed.RootViewProvider;

public abstract class FragmentPodcastPlayerBinding extends ViewDataBinding implements RootViewProvider {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView btnPause;

    @NonNull
    public final ImageView btnPauseSmall;

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final ImageView btnPlaySmall;

    @NonNull
    public final ImageView btnRestart;

    @NonNull
    public final FrameLayout flBigPlayer;

    @NonNull
    public final FrameLayout flPodcast;

    @NonNull
    public final FrameLayout flSmallPlayer;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCompress;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final MaterialCardView largeView;

    @NonNull
    public final SeekBar podCastSeekBar;

    @NonNull
    public final TextView podCastSeekBarTextView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ProgressBar progressSmall;

    @NonNull
    public final MaterialCardView smallView;

    @NonNull
    public final TextView tvDurationSmall;

    @NonNull
    public final TextView tvTitle;

    /**
     * Both variables start null. getDurationLeft and getPodcastPlayable return the fields as they
     * stand, with no default.
     */
    @Bindable
    protected String mDurationLeft;

    @Bindable
    protected PodcastPlayable mPodcastPlayable;

    /**
     * The 20 view arguments must come in the declared order. Many share a type (nine ImageViews,
     * three FrameLayouts, two cards, three TextViews and two ProgressBars), so a swapped pair
     * would still compile but store the wrong views.
     */
    protected FragmentPodcastPlayerBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ImageView btnNext,
            @NonNull ImageView btnPause, @NonNull ImageView btnPauseSmall, @NonNull ImageView btnPlay,
            @NonNull ImageView btnPlaySmall, @NonNull ImageView btnRestart,
            @NonNull FrameLayout flBigPlayer, @NonNull FrameLayout flPodcast,
            @NonNull FrameLayout flSmallPlayer, @NonNull ImageView ivClose,
            @NonNull ImageView ivCompress, @NonNull ImageView ivExpand,
            @NonNull MaterialCardView largeView, @NonNull SeekBar podCastSeekBar,
            @NonNull TextView podCastSeekBarTextView, @NonNull ProgressBar progress,
            @NonNull ProgressBar progressSmall, @NonNull MaterialCardView smallView,
            @NonNull TextView tvDurationSmall, @NonNull TextView tvTitle) {
        // The base class is set up before any view field is assigned, with _localFieldCount sizing
        // its observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        // The root of fragment_podcast_player must be a FrameLayout, or this cast fails with
        // ClassCastException.
        this.rootView = (FrameLayout) _root;
        this.btnNext = btnNext;
        this.btnPause = btnPause;
        this.btnPauseSmall = btnPauseSmall;
        this.btnPlay = btnPlay;
        this.btnPlaySmall = btnPlaySmall;
        this.btnRestart = btnRestart;
        this.flBigPlayer = flBigPlayer;
        this.flPodcast = flPodcast;
        this.flSmallPlayer = flSmallPlayer;
        this.ivClose = ivClose;
        this.ivCompress = ivCompress;
        this.ivExpand = ivExpand;
        this.largeView = largeView;
        this.podCastSeekBar = podCastSeekBar;
        this.podCastSeekBarTextView = podCastSeekBarTextView;
        this.progress = progress;
        this.progressSmall = progressSmall;
        this.smallView = smallView;
        this.tvDurationSmall = tvDurationSmall;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public String getDurationLeft() {
        return mDurationLeft;
    }

    public abstract void setDurationLeft(@Nullable String durationLeft);

    @Nullable
    public PodcastPlayable getPodcastPlayable() {
        return mPodcastPlayable;
    }

    public abstract void setPodcastPlayable(@Nullable PodcastPlayable podcastPlayable);

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout the constructor cast, typed narrower than
        // ViewDataBinding.getRoot().
        return rootView;
    }

    @NonNull
    public static FragmentPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand afterwards. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_podcast_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Deprecated
    public static FragmentPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The deprecated overload lets inflateInternal inflate, attach and bind in one call with
        // the given component.
        return (FragmentPodcastPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_podcast_player, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentPodcastPlayerBinding bind(@NonNull View rootView) {
        // Delegates with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPodcastPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper picks FragmentPodcastPlayerBindingImpl from the root tag "layout/fragment_podcast_player_0".
        return (FragmentPodcastPlayerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_podcast_player);
    }
}

/*
 * Binds a News story, an authors string, a listen-CTA placement flag and an AudioClickListener
 * onto a story layout: title, date, synopsis, primary tag, image, HTML body, highlights, comment
 * count, read time and two podcast listen controls. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits,
 * derives texts and visibilities from them, and touches only the views whose inputs changed. At
 * most one listen control is shown, on the image or inline depending on isListenCtaOnImage, and
 * only when the story has at least one podcast playable. Clicks on either control go through
 * _internalCallbackOnClick to the same listener call.
 */
package com.et.prime.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.et.prime.BR;
import com.et.prime.PrimeUtil;
import com.et.prime.R;
import com.et.prime.generated.callback.OnClickListener;
import com.et.prime.model.pojo.Highlights;
import com.et.prime.model.pojo.News;
import com.et.prime.view.dataBindingAdapters.ImageDataBindingAdapter;
import com.et.prime.view.dataBindingAdapters.NewsDetailBinding;
import com.et.prime.view.dataBindingAdapters.TextViewBindingAdapter;
import com.et.prime.view.fragment.listener.AudioClickListener;
import com.et.prime.view.html.HtmlBindingAdapter;
import com.et.prime.view.widget.ArialCustomBoldTextView;
import com.et.prime.view.widget.ArialCustomTextView;
import com.et.prime.view.widget.MerriWBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansBoldCustomTextView;
import com.et.prime.view.widget.MerriWSansRegularCustomTextView;
import com.et.prime.view.widget.RoundedImageView;
import com.talrivo.service.PodcastPlayable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener.Listener so the two per-view OnClickListener instances can forward
 * their source id back to _internalCallbackOnClick.
 */
public class PViewStoryContentBindingImpl extends PViewStoryContentBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots 21 to 23 of the bindings array,
     * so mapBindings still collects them for the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_circle1, 21);
        sViewsWithIds.put(R.id.iv_circle2, 22);
        sViewsWithIds.put(R.id.image_container, 23);
    }
    /**
     * Bit 0x1 is authors, 0x2 the audio listener, 0x4 the CTA-on-image flag, 0x8 the story and
     * 0x10 a full rebind; higher bits are set only on executeBindings' local copy to record
     * derived branches. The initial all-ones value is replaced with 0x10 by the constructor's
     * invalidateAll. Reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView14;
    private final AppCompatImageView mboundView15;
    private final MerriWBoldCustomTextView mboundView16;
    private final MerriWBoldCustomTextView mboundView17;
    private final AppCompatImageView mboundView5;
    // listeners
    private final View.OnClickListener mCallback30;
    /**
     * mCallback29 carries source id 1 and is attached to llPodcastListen; mCallback30 carries id 2
     * and is attached to mboundView14.
     */
    private final View.OnClickListener mCallback29;

    public PViewStoryContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is the size of the bindings array: slots 0 to 20 hold tagged views and 21 to 23 the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PViewStoryContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, which is why onFieldChange always returns false;
        // each cast takes a view from its slot in the bindings array.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (FrameLayout) bindings[23]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (RoundedImageView) bindings[13]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[4]
            , (ArialCustomTextView) bindings[11]
            , (ArialCustomBoldTextView) bindings[12]
            , (MerriWBoldCustomTextView) bindings[7]
            , (MerriWBoldCustomTextView) bindings[6]
            , (MerriWSansBoldCustomTextView) bindings[9]
            , (ArialCustomTextView) bindings[10]
            , (MerriWBoldCustomTextView) bindings[2]
            , (MerriWSansRegularCustomTextView) bindings[3]
            , (MerriWSansRegularCustomTextView) bindings[1]
            );
        // Each setTag(null) removes the locator tag that mapBindings used to find the view.
        this.dividerSummary.setTag(null);
        this.ivNewsDetail.setTag(null);
        this.llNewsDetail.setTag(null);
        this.llNewsHighlights.setTag(null);
        this.llNewsHighlightsContainer.setTag(null);
        this.llPodcastListen.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (MerriWBoldCustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (MerriWBoldCustomTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCommentsCount.setTag(null);
        this.tvMinutesToRead.setTag(null);
        this.tvNewsAudioSeekTime.setTag(null);
        this.tvNewsAudioStatus.setTag(null);
        this.tvNewsAuthor.setTag(null);
        this.tvNewsDate.setTag(null);
        this.tvNewsDetailTitle.setTag(null);
        this.tvNewsSummary.setTag(null);
        this.tvPrimaryTag.setTag(null);
        // Associates this binding with the root view so that data binding lookups on the root
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 2);
        // Listeners are built once here but are attached to views only in the full-rebind pass
        // (bit 0x10) of executeBindings.
        mCallback29 = new OnClickListener(this, 1);
        // Schedules the first binding pass so every view is filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 satisfies every mask tested in executeBindings
                // (0x10, 0x11, 0x18, 0x1c), so the next pass updates every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has run since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.authors == variableId) {
            setAuthors((String) variable);
        }
        else if (BR.audioClickListener == variableId) {
            setAudioClickListener((AudioClickListener) variable);
        }
        else if (BR.isListenCtaOnImage == variableId) {
            setIsListenCtaOnImage((Boolean) variable);
        }
        else if (BR.newsDetailData == variableId) {
            setNewsDetailData((News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthors(String Authors) {
        // Bit 0x1 reaches only the 0x11 masks, so a new authors value updates just the author text
        // and its visibility.
        this.mAuthors = Authors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.authors);
        super.requestRebind();
    }
    @Override
    public void setAudioClickListener(AudioClickListener audioClickListener) {
        // Bit 0x2 appears in no mask in executeBindings; the listener is read at click time, so
        // changing it updates no view.
        this.mAudioClickListener = audioClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.audioClickListener);
        super.requestRebind();
    }
    @Override
    public void setIsListenCtaOnImage(boolean IsListenCtaOnImage) {
        // Bit 0x4 falls in the 0x1c masks, so it recomputes which listen control is visible but
        // not the story texts.
        this.mIsListenCtaOnImage = IsListenCtaOnImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isListenCtaOnImage);
        super.requestRebind();
    }
    @Override
    public void setNewsDetailData(News NewsDetailData) {
        // Bit 0x8 falls in both 0x18 and 0x1c, so a new story refreshes every story-derived view
        // and both control visibilities.
        this.mNewsDetailData = NewsDetailData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.newsDetailData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                News newsDetailData = mNewsDetailData;
                AudioClickListener audioClickListener = mAudioClickListener;
                boolean audioClickListenerNotNull = (audioClickListener) != (null);
                boolean newsDetailDataNotNull = (newsDetailData) != (null);
                if (audioClickListenerNotNull) {
                    if (newsDetailDataNotNull) {
                        audioClickListener.onPlayAudio(newsDetailData.isAudioPlaying());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                News newsDetailData = mNewsDetailData;
                AudioClickListener audioClickListener = mAudioClickListener;
                boolean audioClickListenerNotNull = (audioClickListener) != (null);
                boolean newsDetailDataNotNull = (newsDetailData) != (null);
                if (audioClickListenerNotNull) {
                    if (newsDetailDataNotNull) {
                        audioClickListener.onPlayAudio(newsDetailData.isAudioPlaying());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called while this pass runs
        // sets bits for a new pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        String authors = mAuthors;
        AudioClickListener audioClickListener = mAudioClickListener;
        boolean isListenCtaOnImage = mIsListenCtaOnImage;
        News newsDetailData = mNewsDetailData;

        int authorsVisibility = 0;
        boolean notListenCtaOnImage = false;
        String newsDetailDataImage = null;
        String newsDetailDataPublishTime = null;
        String newsDetailDataContent = null;
        List<Highlights> newsDetailDataListOfHighlights = null;
        String newsDetailDataTitle = null;
        String newsDetailDataSynopsis = null;
        String newsDetailDataMsid = null;
        String newsDetailDataImgType = null;
        String newsDetailDataPrimaryTag = null;
        String newsDetailDataMinutesToRead = null;
        String newsDetailDataCommentCount = null;
        ArrayList<PodcastPlayable> newsDetailDataPodcastPlayableList = null;
        boolean newsDetailDataAudioPlaying = false;
        boolean hasPodcastPlayableList = false;
        String audioStatusText = null;
        String mboundView16Text = null;
        int seekTimeVisibility = 0;
        int summaryVisibility = 0;
        int primaryTagVisibility = 0;
        boolean podcastCtaOnImage = false;
        boolean podcastCtaInline = false;
        boolean hasPodcasts = false;
        boolean showDuration = false;
        int imageCtaVisibility = 0;
        int podcastListenVisibility = 0;
        String duration = null;
        String mboundView17Text = null;
        String seekTimeText = null;

        // Runs for an authors change or a full rebind; the author view is VISIBLE when
        // PrimeUtil.checkNullString(authors) returns true and GONE otherwise.
        if ((dirtyFlags & 0x11L) != 0) {
            boolean authorsChecked = PrimeUtil.checkNullString(authors);
            if (authorsChecked) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            authorsVisibility = authorsChecked ? View.VISIBLE : View.GONE;
        }
        // Bits 0x10000 and 0x10000000 mark the on-image and inline placements; the block at 356
        // reads them so the podcast list is checked even when only the flag changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (isListenCtaOnImage) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            notListenCtaOnImage = !isListenCtaOnImage;
            if (notListenCtaOnImage) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null story every derived value stays null or false, so texts are cleared,
            // synopsis and primary tag are hidden and audio shows as not playing.
            if (newsDetailData != null) {
                newsDetailDataImage = newsDetailData.getImage();
                newsDetailDataPublishTime = newsDetailData.getPublishTime();
                newsDetailDataContent = newsDetailData.getContent();
                newsDetailDataListOfHighlights = newsDetailData.getListOfHighlights();
                newsDetailDataTitle = newsDetailData.getTitle();
                newsDetailDataSynopsis = newsDetailData.getSynopsis();
                newsDetailDataMsid = newsDetailData.getMsid();
                newsDetailDataImgType = newsDetailData.getImgType();
                newsDetailDataPodcastPlayableList = newsDetailData.getPodcastPlayableList();
                newsDetailDataPrimaryTag = newsDetailData.getPrimaryTag();
                newsDetailDataMinutesToRead = newsDetailData.getMinutesToRead();
                newsDetailDataCommentCount = newsDetailData.getCommentCount();
                newsDetailDataAudioPlaying = newsDetailData.isAudioPlaying();
            }
            if (newsDetailDataAudioPlaying) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x20000000L;
            }
            // TextUtils.isEmpty is true for both null and "", so either hides the synopsis and its
            // divider.
            boolean synopsisEmpty = TextUtils.isEmpty(newsDetailDataSynopsis);
            hasPodcastPlayableList = newsDetailDataPodcastPlayableList != null;
            boolean primaryTagEmpty = TextUtils.isEmpty(newsDetailDataPrimaryTag);
            audioStatusText = newsDetailDataAudioPlaying
                    ? tvNewsAudioStatus.getResources().getString(R.string.listening)
                    : tvNewsAudioStatus.getResources().getString(R.string.listen);
            seekTimeVisibility = newsDetailDataAudioPlaying ? View.GONE : View.VISIBLE;
            mboundView16Text = newsDetailDataAudioPlaying
                    ? mboundView16.getResources().getString(R.string.listening)
                    : mboundView16.getResources().getString(R.string.listen);
            if (synopsisEmpty) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
            // Bit 0x1000 records that a list exists; it is one of the bits that triggers the
            // hasPodcasts check at 386.
            if (hasPodcastPlayableList) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            if (primaryTagEmpty) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            summaryVisibility = synopsisEmpty ? View.GONE : View.VISIBLE;
            primaryTagVisibility = primaryTagEmpty ? View.GONE : View.VISIBLE;
        }
        // Example: after only setIsListenCtaOnImage(true) the flags are 0x4, the block at 299 is
        // skipped, 0x10000 is set at 286, and this block reads the list so the placement below
        // uses the current story. The inner 0x18 test only records the list bits when the story
        // pass did not already run.
        if ((dirtyFlags & 0x10010000L) != 0) {
            if (newsDetailData != null) {
                newsDetailDataPodcastPlayableList = newsDetailData.getPodcastPlayableList();
            }
            hasPodcastPlayableList = newsDetailDataPodcastPlayableList != null;
            if ((dirtyFlags & 0x18L) != 0) {
                if (hasPodcastPlayableList) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The two placements are complementary, so at most one of these is true, and neither
            // is when the list is null.
            podcastCtaOnImage = isListenCtaOnImage ? hasPodcastPlayableList : false;
            podcastCtaInline = notListenCtaOnImage ? hasPodcastPlayableList : false;
            if (podcastCtaOnImage) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            if (podcastCtaInline) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        // The mask is 0x1000, 0x4000 and 0x100000 combined: the list size is checked only when a
        // list was seen or a placement is a candidate; a null list counts as size 0, giving false.
        if ((dirtyFlags & 0x105000L) != 0) {
            if (newsDetailData != null) {
                newsDetailDataPodcastPlayableList = newsDetailData.getPodcastPlayableList();
            }
            hasPodcasts = (newsDetailDataPodcastPlayableList != null ? newsDetailDataPodcastPlayableList.size() : 0) > 0;
        }
        // showDuration needs a list that is non-null and non-empty; its bits 0x40 and 0x100000000
        // are the ones that gate the duration read at 421.
        if ((dirtyFlags & 0x18L) != 0) {
            showDuration = hasPodcastPlayableList ? hasPodcasts : false;
            if (showDuration) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80000000L;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: CTA on image with a list of two playables gives mboundView14 VISIBLE and
            // llPodcastListen GONE; with an empty list both are GONE.
            boolean showImageCta = podcastCtaOnImage ? hasPodcasts : false;
            boolean showPodcastListen = podcastCtaInline ? hasPodcasts : false;
            if (showImageCta) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if (showPodcastListen) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            imageCtaVisibility = showImageCta ? View.VISIBLE : View.GONE;
            podcastListenVisibility = showPodcastListen ? View.VISIBLE : View.GONE;
        }
        // Reached only when showDuration set 0x40 or 0x100000000, so get(0) runs on a non-empty
        // list.
        if ((dirtyFlags & 0x100000040L) != 0) {
            PodcastPlayable firstPlayable = newsDetailDataPodcastPlayableList != null ? newsDetailDataPodcastPlayableList.get(0) : null;
            duration = firstPlayable != null ? firstPlayable.getDuration() : null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Without a duration, mboundView17 gets R.string.empty while the seek time view gets
            // R.string.listen.
            mboundView17Text = showDuration ? duration : mboundView17.getResources().getString(R.string.empty);
            seekTimeText = showDuration ? duration : tvNewsAudioSeekTime.getResources().getString(R.string.listen);
        }
        // Image, HTML body and highlights are passed as raw values, null included, to app binding
        // adapters; the two audio icons follow the playing state.
        if ((dirtyFlags & 0x18L) != 0) {
            this.dividerSummary.setVisibility(summaryVisibility);
            ImageDataBindingAdapter.loadImageWithType(ivNewsDetail, newsDetailDataImage, newsDetailDataImgType);
            HtmlBindingAdapter.loadHtml(llNewsDetail, newsDetailDataContent, newsDetailDataMsid, newsDetailDataListOfHighlights);
            NewsDetailBinding.setStoryHighlights(llNewsHighlights, newsDetailData);
            NewsDetailBinding.setStoryHighlightsVisibility(llNewsHighlightsContainer, newsDetailData);
            ImageDataBindingAdapter.changeAudioImagePodcast(mboundView15, newsDetailDataAudioPlaying);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView16, mboundView16Text);
            this.mboundView17.setVisibility(seekTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView17, mboundView17Text);
            ImageDataBindingAdapter.changeAudioImagePodcast(mboundView5, newsDetailDataAudioPlaying);
            TextViewBindingAdapter.setCommentCount(tvCommentsCount, newsDetailDataCommentCount);
            TextViewBindingAdapter.setMinutesToRead(tvMinutesToRead, newsDetailDataMinutesToRead);
            this.tvNewsAudioSeekTime.setVisibility(seekTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvNewsAudioSeekTime, seekTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvNewsAudioStatus, audioStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvNewsDate, newsDetailDataPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvNewsDetailTitle, newsDetailDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvNewsSummary, newsDetailDataSynopsis);
            this.tvNewsSummary.setVisibility(summaryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvPrimaryTag, newsDetailDataPrimaryTag);
            this.tvPrimaryTag.setVisibility(primaryTagVisibility);
        }
        // Listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.llPodcastListen.setOnClickListener(mCallback29);
            this.mboundView14.setOnClickListener(mCallback30);
        }
        // Control visibilities are refreshed when the placement flag, the story or a full rebind
        // is dirty.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.llPodcastListen.setVisibility(podcastListenVisibility);
            this.mboundView14.setVisibility(imageCtaVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvNewsAuthor, authors);
            this.tvNewsAuthor.setVisibility(authorsVisibility);
        }
    }
}

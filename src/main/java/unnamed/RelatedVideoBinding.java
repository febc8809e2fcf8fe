/*
 * Binds a related-video item layout: a label that hides when it is empty, and an image loaded with
 * Glide. Image clicks open a video player, a slideshow fragment or an image detail fragment. Each
 * setter stores its value, sets one bit in dirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The item model and the click listener are read only when a click arrives, not during
 * binding.
 */
package unnamed;



import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.reader.activities.R;
import com.et.reader.activities.VideoViewActivity;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.ImageDetailFragment;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.RelatedVideos;
import com.et.reader.models.SectionItem;
import com.et.reader.views.item.story.listener.StoryItemClickListener;

public final class RelatedVideoBinding extends DataBindingBase2 implements ClickHandler {

    /**
     * Maps the ids of views that carry no binding tag to their slots, 3 through 8, in the array
     * that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;

    public String imageUrl;

    public StoryItemClickListener detailItem;

    public RelatedVideos relatedVideo;

    public String labelText;

    public final AppCompatTextView labelView;

    public final CustomImageView imageView;

    /**
     * Bit 1 is the related video, 2 the image URL, 4 the label text, 8 the detail item and 16 a
     * full invalidation. The field is read and written only while holding the object lock.
     */
    public long dirtyFlags;

    public final ClickPositionListener imageClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_share, 3);
        sparseIntArray.put(R.id.image_container, 4);
        sparseIntArray.put(R.id.slideshowTitle, 5);
        sparseIntArray.put(R.id.headlineText, 6);
        sparseIntArray.put(R.id.imageZoom, 7);
        sparseIntArray.put(R.id.imgAgency, 8);
    }

    public RelatedVideoBinding(DataBindingComponent dataBindingComponent, View view) {
        super(view, 0, dataBindingComponent);
        // Nine slots: 0 to 2 are the tagged root, image and label views, and 3 to 8 come from
        // sViewsWithIds. Only the label and image are kept in fields.
        Object[] objArrMapBindings = DataBindingBase2.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArrMapBindings[2];
        TextView textView = (TextView) objArrMapBindings[6];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArrMapBindings[4];
        ImageView imageView = (ImageView) objArrMapBindings[7];
        TextView textView2 = (TextView) objArrMapBindings[8];
        CustomImageView customImageView = (CustomImageView) objArrMapBindings[1];
        ImageView imageView2 = (ImageView) objArrMapBindings[3];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArrMapBindings[5];
        this.labelView = appCompatTextView;
        this.imageView = customImageView;
        // Set to all bits only until invalidateAll below replaces it with 16.
        this.dirtyFlags = -1L;
        this.labelView.setTag(null);
        this.imageView.setTag(null);
        ((RelativeLayout) objArrMapBindings[0]).setTag(null);
        setRootTag(view);
        // Created once here and attached to the image when a full invalidation is bound.
        this.imageClickListener = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    /**
     * Does nothing unless detailItem is set, and then relatedVideo must be set too, because it is
     * dereferenced without a check. The type is matched ignoring case. "video" opens
     * VideoViewActivity, "slideshow" swaps in a ShowCaseFragment, and any other type opens an
     * image detail fragment for the thumbnail. For video and slideshow, an empty detail feed ends
     * the click without falling back to the image path.
     */
    @Override
    public final void onClick(View view, int i) {
        RelatedVideos relatedVideos = this.relatedVideo;
        StoryItemClickListener articleShowPaywallHandler = this.detailItem;
        if (articleShowPaywallHandler != null) {
            if ("video".equalsIgnoreCase(relatedVideos.getType())) {
                String detailFeed = relatedVideos.getDetailFeed();
                if (!TextUtils.isEmpty(detailFeed)) {
                    Intent intent = new Intent(view.getContext(), (Class<?>) VideoViewActivity.class);
                    intent.putExtra("VideoDetailUrl", detailFeed);
                    intent.putExtra("VIDEO_NEWS_ITEM", articleShowPaywallHandler.newsItem);
                    intent.putExtra("navigationIntent", articleShowPaywallHandler.navigationControl);
                    intent.putExtra("SlikePageTemplate", "News");
                    intent.putExtra("SlikePageSection", "ArticleShow Lead");
                    view.getContext().startActivity(intent);
                    return;
                }
                return;
            }
            if ("slideshow".equalsIgnoreCase(relatedVideos.getType())) {
                String detailFeed2 = relatedVideos.getDetailFeed();
                if (!TextUtils.isEmpty(detailFeed2)) {
                    BaseFragment showCaseFragment = new ShowCaseFragment();
                    SectionItem sectionItem = new SectionItem();
                    sectionItem.setName(relatedVideos.getHeadline());
                    sectionItem.dn = relatedVideos.getHeadline();
                    sectionItem.tn = "Slide";
                    sectionItem.du = detailFeed2;
                    showCaseFragment.sectionItem = sectionItem;
                    ((BaseActivity2) view.getContext()).changeFragment(showCaseFragment);
                    return;
                }
                return;
            }
            String thumb = relatedVideos.getThumb();
            if (!TextUtils.isEmpty(thumb)) {
                ImageDetailFragment imageDetailFragment = new ImageDetailFragment();
                Bundle bundle = new Bundle();
                // The caption and subject come from the detail item's news item, not from the
                // related video.
                bundle.putString("image_caption", articleShowPaywallHandler.newsItem.getCaption());
                bundle.putString("image_subject", articleShowPaywallHandler.newsItem.getHl());
                imageDetailFragment.imageUrl = thumb;
                imageDetailFragment.setArguments(bundle);
                ((BaseActivity2) view.getContext()).changeFragment(imageDetailFragment);
            }
        }
    }

    /**
     * Bit 4 marks the label as changed; 9 is the id that setVariable routes to this setter.
     */
    public final void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes a snapshot of the bits and clears them under the lock. A setter that races with
        // this pass sets its bit again and requests another rebind, so its change is not lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.imageUrl;
        String str2 = this.labelText;
        // Mask 20 means label text or full invalidation. An empty or null label gives visibility 8
        // (View.GONE); otherwise it gives 0 (View.VISIBLE).
        long j2 = j & 20;
        int visibility;
        if (j2 != 0) {
            boolean zIsEmpty = TextUtils.isEmpty(str2);
            if (j2 != 0) {
                j |= !zIsEmpty ? 64L : 32L;
            }
            if (zIsEmpty) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        } else {
            visibility = 0;
        }
        if ((j & 20) != 0) {
            this.labelView.setVisibility(visibility);
            TextStyleUtils.setLazyText(this.labelView, str2);
        }
        // Bit 16 comes only from invalidateAll, so the click listener is attached on a full
        // invalidation, not on ordinary setter changes.
        if ((j & 16) != 0) {
            this.imageView.setOnClickListener(this.imageClickListener);
        }
        // Mask 18 reloads the image when the URL changes or on full invalidation. The white
        // placeholder serves as both the placeholder and the error drawable, all data is
        // disk-cached and the memory cache is skipped.
        if ((j & 18) != 0) {
            CustomImageView customImageView = this.imageView;
            Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(customImageView.getContext(), R.drawable.placeholder_white);
            com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
            CheckFeedItems checkFeedItems = FeedConfigRepository.INSTANCE.getCheckFeedItems();
            String articleShow;
            if (checkFeedItems != null && checkFeedItems.getImageDimesions() != null
                    && !TextUtils.isEmpty(checkFeedItems.getImageDimesions().getArticleShow())) {
                articleShow = checkFeedItems.getImageDimesions().getArticleShow();
            } else {
                articleShow = null;
            }
            // Use the configured "WIDTHxHEIGHT" article image size when one is available
            if (!TextUtils.isEmpty(articleShow) && articleShow.split("x").length > 1) {
                String[] dimensions = articleShow.split("x");
                int width = Integer.parseInt(dimensions[0].trim());
                int height = Integer.parseInt(dimensions[1].trim());
                com.bumptech.glide.request.BaseRequestOptions sizedOptions = (com.bumptech.glide.request.RequestOptions.placeholderOf(drawable).error(drawable)).override(width, height);
                com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleMode = com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.CENTER_INSIDE;
                sizedOptions.getClass();
                com.bumptech.glide.request.RequestOptions options = ((com.bumptech.glide.request.RequestOptions) sizedOptions.set(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.OPTION, downsampleMode)).diskCacheStrategy(cacheStrategy);
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(customImageView.getContext());
                // The options are applied as defaults of the request manager for this context
                // before the load is built.
                requestManager.applyDefaultRequestOptions(options);
                ((com.bumptech.glide.RequestBuilder) requestManager.load(str).skipMemoryCache(true)).into(customImageView);
                return;
            }
            // Integer.MIN_VALUE on both sides is Glide's original-size value, so the image is
            // loaded at its own dimensions.
            com.bumptech.glide.request.RequestOptions options = ((com.bumptech.glide.request.RequestOptions.placeholderOf(drawable).error(drawable)).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).diskCacheStrategy(cacheStrategy);
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(customImageView.getContext());
            requestManager.applyDefaultRequestOptions(options);
            ((com.bumptech.glide.RequestBuilder) requestManager.load(str).skipMemoryCache(true)).into(customImageView);
        }
    }

    /**
     * Bit 2 marks the image URL as changed; id 262 routes here from setVariable.
     */
    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    /**
     * Bit 1 is never tested in executeBindings; the video is only read in onClick.
     */
    public final void setRelatedVideo(RelatedVideos relatedVideo) {
        this.relatedVideo = relatedVideo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(508);
        super.requestRebind();
    }

    /**
     * Bit 8 is likewise not tested during binding; the listener is read only in onClick.
     */
    public final void setDetailItem(StoryItemClickListener detailItem) {
        this.detailItem = detailItem;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(681);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any remaining bit, including 16 after invalidateAll, means a binding pass is still
        // pending.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. 16 alone covers the label, the image and
            // the click listener, because masks 20, 18 and 16 all include it.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    /**
     * Returns false for any id other than 508, 262, 9 and 681. The value is cast to the setter's
     * type, so a wrong type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (508 == i) {
            setRelatedVideo((RelatedVideos) obj);
            return true;
        }
        if (262 == i) {
            setImageUrl((String) obj);
            return true;
        }
        if (9 == i) {
            setLabelText((String) obj);
            return true;
        }
        if (681 == i) {
            setDetailItem((StoryItemClickListener) obj);
            return true;
        }
        return false;
    }
}

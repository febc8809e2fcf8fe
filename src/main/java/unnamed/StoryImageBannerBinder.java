/*
 * Binds a story banner image row from a map of item attributes. With no data api url, it loads the
 * given image straight away. With one, it creates a fresh live data in the content view model,
 * starts a fetch into it on a main coroutine scope and observes it with the hosting context as
 * lifecycle owner. The live data, observer and scope of each bind are stored as the root view's
 * tag. The next bind on the same recycled view then removes that observer and cancels that scope
 * before starting over.
 */
package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

import java.util.HashMap;

public final class StoryImageBannerBinder extends BaseStoryItem {

    public StoryImageBannerBinder(NewsItem newsItem, Context context) {
        super(newsItem, context);
    }

    @Override
    public final void bind(Object obj, ItemHolder2 viewHolder) {
        com.et.reader.activities.databinding.ViewStoryImageBannerBinding storyImageBannerBinding;
        androidx.databinding.ViewDataBinding binding = viewHolder.binding;
        if (binding instanceof com.et.reader.activities.databinding.ViewStoryImageBannerBinding) {
            storyImageBannerBinding = (com.et.reader.activities.databinding.ViewStoryImageBannerBinding) binding;
        } else {
            storyImageBannerBinding = null;
        }
        if (storyImageBannerBinding != null) {
            // The Object[] tag written at the end of this method holds the live data, the observer
            // and the scope, in that order.
            Object previous = storyImageBannerBinding.getRoot().getTag();
            if (previous instanceof Object[]) {
                Object[] parts = (Object[]) previous;
                ((LiveData) parts[0]).removeObserver((androidx.lifecycle.Observer) parts[1]);
                kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) parts[2], null);
                storyImageBannerBinding.getRoot().setTag(null);
            }
            // An item that is not a map gives nothing to bind, so the row stays as it was last
            // drawn.
            HashMap hashMap = obj instanceof HashMap ? (HashMap) obj : null;
            if (hashMap != null) {
                String apiUrl = (String) hashMap.get("data_api_url");
                String image = (String) hashMap.get("data_image");
                String linkUrl = (String) hashMap.get("data_image_url");
                String aspectRatio = (String) hashMap.get("data_ar");
                // Example: with no data_api_url and a data_image of "a.jpg", that image is loaded
                // directly; with both empty, the row is left untouched.
                if (apiUrl == null || apiUrl.length() == 0) {
                    if (image != null && image.length() != 0) {
                        loadBanner(storyImageBannerBinding, image, aspectRatio, linkUrl);
                        return;
                    }
                    return;
                }
                // When the view model is not a ContentViewModel, nothing is fetched or observed.
                androidx.lifecycle.ViewModel viewModel = getViewModel();
                ContentViewModel contentViewModel = viewModel instanceof ContentViewModel ? (ContentViewModel) viewModel : null;
                if (contentViewModel != null) {
                    // Each bind creates a new live data and puts it in the view model's cityData.
                    // The observer and fetch of an earlier bind on this view were dropped above.
                    SettableLiveData settableLiveData = new SettableLiveData();
                    kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
                    contentViewModel.cityData = settableLiveData;
                    FeedRepository storyRepository = contentViewModel.repository;
                    if (apiUrl.length() == 0) {
                        settableLiveData.setValue(null);
                    } else {
                        CoroutineLauncher.launch(scope, null, null,
                                new StoryLoadContinuation(storyRepository, apiUrl, settableLiveData, null, 2), 3);
                    }
                    LiveData liveData = contentViewModel.cityData;
                    Context context = this.context;
                    ActionLambda actionLambda = new ActionLambda(8, this, storyImageBannerBinding);
                    ObserverAdapter observer = new ObserverAdapter(5, actionLambda);
                    // The context must be a LifecycleOwner or this cast throws; LiveData then
                    // drops the observer by itself when that owner is destroyed.
                    liveData.observe((LifecycleOwner) context, observer);
                    // Storing these three lets the next bind on this view undo this one.
                    storyImageBannerBinding.getRoot().setTag(new Object[]{liveData, observer, scope});
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_story_image_banner;
    }

    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

    public final void loadBanner(com.et.reader.activities.databinding.ViewStoryImageBannerBinding storyImageBannerBinding, String image, String aspectRatio, String linkUrl) {
        AppCompatImageView appCompatImageView = storyImageBannerBinding.ivBanner;
        // An empty image collapses the row to height 0 so that it takes no space.
        if (image == null || image.length() == 0) {
            ViewGroup.LayoutParams layoutParams = storyImageBannerBinding.getRoot().getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = 0;
                storyImageBannerBinding.getRoot().setLayoutParams(layoutParams);
                return;
            }
            return;
        }
        if (aspectRatio != null && aspectRatio.length() != 0) {
            ViewGroup.LayoutParams layoutParams2 = appCompatImageView.getLayoutParams();
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams constraintLayoutParams = layoutParams2 instanceof androidx.constraintlayout.widget.ConstraintLayout.LayoutParams ? (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) layoutParams2 : null;
            if (constraintLayoutParams != null) {
                // The ratio string is handed to ConstraintLayout as is, for example "16:9"; when
                // the image view is not in a ConstraintLayout, the ratio is not applied.
                constraintLayoutParams.dimensionRatio = aspectRatio;
            }
        }
        appCompatImageView.getClass();
        // The same white 16:9 placeholder shows while loading and on failure. RESOURCE disk
        // caching stores the decoded, transformed image rather than the source data.
        BaseRequestOptions requestOptions = new CenterCropRequestOptions().placeholder(R.drawable.placeholder_white_16x9)
                .error(R.drawable.placeholder_white_16x9)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
        Glide.with(appCompatImageView.getContext()).load(image).apply((CenterCropRequestOptions) requestOptions).into(appCompatImageView);
        if (linkUrl != null && linkUrl.length() != 0) {
            appCompatImageView.setOnClickListener(new ActionClickListener3(25, this, linkUrl));
        } else {
            // Clearing matters because the view is reused, and a listener from an earlier item
            // would otherwise keep firing with that item's url.
            appCompatImageView.setOnClickListener(null);
        }
        ViewGroup.LayoutParams layoutParams3 = storyImageBannerBinding.getRoot().getLayoutParams();
        if (layoutParams3 != null) {
            // -2 is WRAP_CONTENT, which undoes any collapse to height 0 from an earlier bind of
            // this view.
            layoutParams3.height = -2;
            storyImageBannerBinding.getRoot().setLayoutParams(layoutParams3);
        }
    }
}

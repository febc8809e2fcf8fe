package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.SharedPreferences;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;

import org.jetbrains.annotations.NotNull;

/**
 * Shows an embedded tweet for a tweet id. The row height is fixed first, and the embed response
 * arrives later through the view model's live data.
 */
public final class TwitterEmbedItemView extends BaseStoryItem {
    public RecyclerView.LayoutParams rootLayoutParams;
    public ContentViewModel viewModel;
    @NotNull
    public final String TAG = "TwitterOembedItemView";

    public TwitterEmbedItemView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_twitter;
    }

    @Override
    public final void bind(@NotNull Object data, @NotNull ItemHolder2 holder) {
        String tweetId = (String)data;
        DataBindingBase2 binding = (TwitterItemBinding)holder.binding;
        viewModel = (ContentViewModel)getViewModel();
        RecyclerView.LayoutParams layoutParams = rootLayoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        SharedPreferences prefs = AppPreferences.prefs;
        // Height is derived from screen width, so the row is sized before any content loads.
        layoutParams.height = AppUtils.computeHeight(AppUtils.getScreenWidth((BaseActivity2) this.hostContext), this.hostContext);
        binding.getRoot().setLayoutParams(rootLayoutParams);

        ThemeMode themeMode = AppUtils.getThemeMode(this.hostContext);
        String tweetUrl =
                "https://publish.twitter.com/oembed?url=https://twitter.com/twitter/status/"+tweetId+
                    "&maxwidth="+AppUtils.getMaxEmbedWidth() + "&lang=en&align=center";
        // The theme parameter follows the app's night mode so the embed matches its surroundings.
        if(themeMode == ThemeMode.NIGHT){
            tweetUrl+="&theme=dark";
        }else {
            tweetUrl+="&theme=light";
        }
        ContentViewModel viewModel = this.viewModel;
        if(viewModel!=null) {
            SettableLiveData responseData = new SettableLiveData();
            // Each bind installs a fresh live data. It must be set before the observer below
            // attaches, or that observer would watch the previous bind's data.
            viewModel.responseData = responseData;
            ContentRepository repository = viewModel.repository;
            ETApplication application = ETApplication.instance;
            // When offline, the response is set to null without a request, so the observer still
            // gets a value.
            if (!AppUtilities.isNetworkAvailable(AppContextProvider.get().getApplicationContext())) {
                responseData.setValue(null);
            } else if (tweetUrl.length() == 0) {
                responseData.setValue(null);
            } else {
                CoroutineHelper.launch(CoroutineScopes.background(), null, null,
                        new ContentFetchBlock(repository, tweetUrl, responseData, null, 13), 3);
            }
        }
        viewModel = this.viewModel;
        if(viewModel!=null) {
            fa7 liveData = viewModel.responseData;
            if (liveData != null) {
                liveData.observe((androidx.lifecycle.LifecycleOwner) this.ownerContext,new TraffictypesResetWorker(15,
                        this,binding));
            }
        }

    }

    @NotNull
    public final String getTAG() {
        return TAG;
    }

}

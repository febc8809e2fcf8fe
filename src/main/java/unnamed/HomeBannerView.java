package unnamed;


import com.et.reader.util.Utils;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.models.NewsItems;

/**
 * Binds a NewsItems to a BannerAdapter binding and starts loading for the item's du value.
 */
public final class HomeBannerView extends BaseItemView {
    public final LazyValue2 viewModel$delegate;
    public BannerAdapter itemView;
    public NewsItems newsItem;
    public static final int INDEX = 0;

    public HomeBannerView(Context context) {
        super(context);
        // The view model is created on first getViewModel() call, not in the constructor.
        this.viewModel$delegate = LazyFactory3.lazy(new ContextLambda(context, 18));
    }

    public static final StateHolder8 access$getViewModel(HomeBannerView view) {
        return view.getViewModel();
    }

    private final StateHolder8 getViewModel() {
        return (StateHolder8) this.viewModel$delegate.getValue();
    }

    @Override
    public final void bind(Object data, ItemHolder2 holder) {
        // Any other data type leaves the view and its fields untouched.
        if (data instanceof NewsItems) {
            this.newsItem = (NewsItems) data;
            DataBindingBase binding = (DataBindingBase) holder.binding;
            this.itemView = (BannerAdapter) binding;
            Context context = this.getContext();
            LifecycleOwner lifecycleOwner;
            // Only a FragmentActivity context supplies a lifecycle. Otherwise the lifecycle-scoped
            // task is skipped.
            if (context instanceof FragmentActivity) {
                lifecycleOwner = (FragmentActivity) context;
            } else {
                lifecycleOwner = null;
            }
            if (lifecycleOwner != null) {
                CoroutineLauncher.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), null, null, new CoroutineTaskRunner(lifecycleOwner, this, null, 20), 3);
            }
            NewsItems item = this.newsItem;
            if (item != null) {
                String detailUrl = item.getDu();
                // Without a du value no load is started.
                if (detailUrl != null) {
                    StateHolder8 viewModel = this.getViewModel();
                    SharedPreferences preferences = Utils.getmSettings();
                    ETApplication app = ETApplication.instance;
                    // Connectivity is sampled once at bind time and passed to the task.
                    boolean isConnected = AppUtilities.isNetworkConnected(app);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CoroutineTask(isConnected, viewModel, detailUrl, null, 3), 3);
                }
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_banner_view;
    }

}

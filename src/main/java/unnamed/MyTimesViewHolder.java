/*
 * Row holder that shows a MyTimes web view inside the binding's LinearLayout. loadMyTimesView
 * first reuses the web view cached by MyTimesWebViewManager, sized to the manager's height. If
 * there is none, it asks MyTimesManager for a new one. If both fail, the row collapses to zero
 * height and the error is reported to analytics. scheduleLoad defers a load by posting a task to
 * the container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.til.mytimes.MyTimesManager;

public final class MyTimesViewHolder extends RecyclerView.ViewHolder {
    public final com.et.reader.activities.databinding.GenericWebViewBasedIframeItemViewBinding binding;
    public boolean loaded;
    public final Context context;

    public MyTimesViewHolder(Context context, com.et.reader.activities.databinding.GenericWebViewBasedIframeItemViewBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public final void loadMyTimesView(boolean loadCall) {
        // loaded is set before any step can fail, so after a collapse only a forced call loads
        // again.
        if (this.loaded && !loadCall) {
            return;
        }
        this.loaded = true;

        com.et.reader.activities.databinding.GenericWebViewBasedIframeItemViewBinding myTimesBinding = this.binding;
        LinearLayout container = myTimesBinding.parent;
        // Old children are cleared first so that repeated loads never stack several web views in
        // the container.
        container.removeAllViews();

        // Show the row again if an earlier error collapsed it
        ViewGroup.LayoutParams rootParams = myTimesBinding.getRoot().getLayoutParams();
        if (rootParams != null && rootParams.height == 0) {
            rootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            myTimesBinding.getRoot().setLayoutParams(rootParams);
        }

        com.et.reader.manager.MyTimesWebViewManager.Companion companion = com.et.reader.manager.MyTimesWebViewManager.Companion;
        com.et.reader.manager.MyTimesWebViewManager adapterProvider = companion.getInstance();

        // The cached view may still be attached to a previous parent
        View view = adapterProvider.getWebView();
        if (view != null) {
            ViewParent parent = view.getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }
            if (group != null) {
                // A View may have only one parent, and addView throws if the view is still
                // attached elsewhere.
                group.removeView(view);
            }
        }
        View mytiviews = adapterProvider.getWebView();
        Context loadviewcontext = this.context;
        if (mytiviews != null) {
            // The manager's height is in dp and is scaled by screen density, so 250 at density 2.0
            // gives 500 pixels.
            int height = (int) (companion.getInstance().getHeight() * loadviewcontext.getResources().getDisplayMetrics().density);

            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.height = height;
            container.setLayoutParams(layoutParams);

            mytiviews.setVisibility(View.VISIBLE);
            container.addView(mytiviews);
            return;
        }

        MyTimesManager myTimesManager = MyTimesManager.Companion.getInstance();

        // The listener wraps this holder and goes to MyTimesManager together with the landing URL
        // from FeedConfigRepository.
        WrapperHolder2 loadListener = new WrapperHolder2(this, 20);
        View myTimesWebView = myTimesManager.getMyTimesWebView(loadviewcontext, FeedConfigRepository.INSTANCE.getLandingUrl2(), loadListener);
        if (myTimesWebView != null) {
            // A freshly created view is added without changing the container height, unlike the
            // cached view above.
            container.addView(myTimesWebView);
            return;
        }

        // Error handling
        ViewGroup.LayoutParams rootLayoutParams = myTimesBinding.getRoot().getLayoutParams();
        // A zero height hides the row. The check near the start of the method restores
        // WRAP_CONTENT on the next load.
        rootLayoutParams.height = 0;
        myTimesBinding.getRoot().setLayoutParams(rootLayoutParams);

        AnalyticsTracker2 analyticsTracker2 = AnalyticsTracker2.getInstance();
        String errorMessage = "hiding my times view due to error :: my times view is null cannot add to parent";

        analyticsTracker2.trackWithMap("my_times", "Error Reporting", errorMessage, null, null, AnalyticsTarget.SELDELIX);
    }

    public final void scheduleLoad(int maxRetries) {
        // Posting through the container runs the task later on the view's UI thread, passing along
        // maxRetries.
        DispatchRunnable3 loadTask = new DispatchRunnable3(maxRetries, this, 12);
        this.binding.parent.post(loadTask);
    }
}

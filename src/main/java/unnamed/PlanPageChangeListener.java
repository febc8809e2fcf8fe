package unnamed;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.et.reader.activities.OBPlanPageActivity;
import com.et.reader.activities.databinding.ActivityObPlanPageBinding;

/**
 * Load listener of the onboarding plan page image: when the single-image layout's plan image
 * cannot be loaded, the page falls back to the default layout (type 0 with the subtitle shown),
 * the same state the page keeps when no plan image is configured.
 */
public final class PlanPageChangeListener implements RequestListener<Object> {
    public final ActivityObPlanPageBinding binding;
    public final OBPlanPageActivity activity;

    public PlanPageChangeListener(ActivityObPlanPageBinding binding, OBPlanPageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        activity.layoutType = 0;
        binding.setType(0);
        binding.subHeadingTv.setVisibility(View.VISIBLE);
        // Glide still applies its error placeholder.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}

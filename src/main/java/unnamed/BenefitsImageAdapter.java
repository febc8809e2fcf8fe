/*
 * Shows one banner view per benefit in the prime benefits widget. For a position it picks the dark
 * or light banner image from the model's benefits list, based on the host context's night theme.
 * It then inflates item_benefits_image through data binding, binds the image, and attaches a click
 * listener carrying host, model, position and the value 9.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.models.PrimeBenefitsWidgetModel;

public final class BenefitsImageAdapter implements ItemViewProvider {
    public final PrimeBenefitsBanner host;
    public final PrimeBenefitsWidgetModel widgetModel;

    public BenefitsImageAdapter(PrimeBenefitsBanner host, PrimeBenefitsWidgetModel widgetModel) {
        this.host = host;
        this.widgetModel = widgetModel;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every item uses one layout, so all positions share view type 0.
        return 0;
    }

    @Override
    public final View inflateView(int position, View convertView, ViewGroup parent) {
        BaseFeedItemView baseFeedItemView = (BaseFeedItemView) host;
        String bannerImage;
        if (AppUtilities.isNightTheme(baseFeedItemView.context)) {
            bannerImage = widgetModel.getBenefitsList().get(position).getBannerImageDark();
        } else {
            bannerImage = widgetModel.getBenefitsList().get(position).getBannerImage();
        }
        // convertView is not reused; each call inflates a new view.
        LayoutInflater inflater = LayoutInflater.from(new ContextAdapter(baseFeedItemView.context, 0).context);
        final BenefitsImageBinding binding = (BenefitsImageBinding) DataBinderRegistry.inflate(inflater,
                R.layout.item_benefits_image, null, false, null);
        binding.setBannerImage(bannerImage);
        View view = binding.getRoot();

        view.setOnClickListener(new ItemClickListener(host,
                widgetModel, position, 9));
        return view;
    }
}

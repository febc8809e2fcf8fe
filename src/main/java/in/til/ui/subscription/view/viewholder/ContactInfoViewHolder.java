/*
 * Fills a contact section from a ContactInfoModel. It sets a heading and sub text, then inflates
 * one row per info entry and appends it to binding.firstView. Each row shows a title, a
 * description and an image chosen by theme. When the model is null or has no info entries, the
 * root is collapsed to zero height instead. The bound flag makes bind a one-shot call per holder,
 * so later calls leave the filled views as they are.
 */
package in.til.ui.subscription.view.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.PlanBenefitBinding;
import com.et.markets.traderecos.views.SubscriptionViewUtils;
import com.et.reader.activities.R;

import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.pojo.ContactInfoModel;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;

import androidx.viewbinding.ViewBindings;

public final class ContactInfoViewHolder extends RecyclerView.ViewHolder {
    public final PlanBenefitBinding binding;
    public final Context context;

    /**
     * Set at the end of bind. Once it is true, bind returns at once, so the rows appended to
     * firstView are not added a second time when the holder is bound again.
     */
    public boolean bound;

    public ContactInfoViewHolder(FragmentActivity activity, PlanBenefitBinding binding) {
        super((LinearLayout) binding.rootGroup);
        this.context = activity;
        this.binding = binding;
    }

    public final void bind(ContactInfoModel model) {
        if(bound)return;
        if(model!=null){
            // Rows are built only when the info list has at least one entry. A null or empty list
            // takes the collapse branch further down.
            if (!(model.getInfo() == null || model.getInfo().isEmpty())) {
                // An empty title falls back to the default get-in-touch string. Otherwise the
                // title is parsed as HTML with flag 0, the legacy mode.
                if (model.getTitle().length() == 0) {
                    ((SdkBoldTextView) binding.secondView).setText(context.getString(R.string.str_get_in_touch));
                } else {
                    ((SdkBoldTextView) binding.secondView).setText(Html.fromHtml(model.getTitle(), 0));
                }

                // The sub text uses the same fallback, here the default sub-text string resource.
                if (model.getDesc().length() == 0) {
                    ((SdkRegularTextView) binding.thirdView).setText(context.getString(R.string.str_get_in_touch_sub_text));
                } else {
                    ((SdkRegularTextView) binding.thirdView).setText(Html.fromHtml(model.getDesc(), 0));
                }
                LayoutInflater vi = LayoutInflater.from(context);
                for (ContactInfoModel.InfoModel el : model.getInfo()) {
                    View v = vi.inflate(R.layout.value_props_contact_item, null, false);
                    // Tracks which required child view was not found
                    int missingId = R.id.desc;
                    SdkSemiBoldTextView desc = (SdkSemiBoldTextView) ViewBindings.findChildViewById(v, R.id.desc);
                    if (desc != null) {
                        // Each lookup that succeeds moves missingId on to the next id, so the
                        // exception names the first view absent from the row. For example, if desc
                        // is found but image_view is absent, the message names image_view.
                        missingId = R.id.image_view;
                        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.image_view);
                        if (imageView != null) {
                            missingId = R.id.title;
                            SdkRegularTextView title = (SdkRegularTextView) ViewBindings.findChildViewById(v, R.id.title);
                            if (title != null) {
                                LinearLayout rootView = (LinearLayout) v;

                                // An empty row title or description hides that one view instead of
                                // showing blank text. The row itself is still added.
                                if (el.getTitle().length() == 0) {
                                    title.setVisibility(View.GONE);
                                } else {
                                    title.setText(Html.fromHtml(el.getTitle(), 0));
                                }
                                if (el.getDesc().length() == 0) {
                                    desc.setVisibility(View.GONE);
                                } else {
                                    desc.setText(Html.fromHtml(el.getDesc(), 0));
                                }

                                // Dark mode picks the dark-theme image URL for the row, and light
                                // mode uses the regular one.
                                String imgUrl = (SubscriptionUtils2.isDarkMode(context)) ? el.getImgDark() : el.getImg();
                                SubscriptionViewUtils.loadPlaceholderImage(imageView, imgUrl);
                                ((LinearLayout) binding.firstView).addView(rootView);
                                // continue skips the throw below. The throw is reached only when
                                // one of the three child views is absent from the inflated row
                                // layout.
                                continue;
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
                }
            } else {
                // A height of 0 keeps the holder in the list while it takes no space. If the root
                // has no layout params yet, nothing changes.
                ViewGroup.LayoutParams params = ((LinearLayout) binding.rootGroup).getLayoutParams();
                if (params != null) {
                    params.height = 0;
                    ((LinearLayout) binding.rootGroup).setLayoutParams(params);
                }
            }
        } else {
            ViewGroup.LayoutParams params = ((LinearLayout) binding.rootGroup).getLayoutParams();
            if (params != null) {
                params.height = 0;
                ((LinearLayout) binding.rootGroup).setLayoutParams(params);
            }
        }
        bound=true;
    }
}

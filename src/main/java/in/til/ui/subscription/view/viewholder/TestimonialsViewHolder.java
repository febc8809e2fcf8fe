/*
 * Binds a testimonials card once per holder. On that first bind it reports a viewed event, sets
 * the title, keeps only content entries with non-empty text, and gives them to a ViewPager linked
 * to a TabLayout. The page-change listener and two click listeners are attached during that same
 * first bind. The card is shown or hidden by switching its root height between wrap-content and
 * zero.
 */
package in.til.ui.subscription.view.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.et.markets.traderecos.binding.PlanLayoutBinding;
import com.et.markets.traderecos.views.PageChangeListener;
import com.google.android.material.tabs.TabLayout;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.model.pojo.TestimonialContent;
import in.til.ui.subscription.model.pojo.Testimonials;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.Dispatcher2;
import unnamed.StoryPagerAdapter;

public final class TestimonialsViewHolder extends RecyclerView.ViewHolder {

    public final Fragment fragment;
    public final Context context;
    public final PlanLayoutBinding binding;
    public StoryPagerAdapter adapter;
    /**
     * Number of testimonials left after filtering; 0 when content is null.
     */
    public int testimonialCount;
    /**
     * Created once with this holder, so every bind would reuse the same listener instance.
     */
    public final PageChangeListener pageChangeListener = new PageChangeListener(this, 1);

    public TestimonialsViewHolder(Fragment fragment, FragmentActivity context, PlanLayoutBinding binding) {

        super((ConstraintLayout) binding.rootView);
        this.fragment = fragment;
        this.context = context;
        this.binding = binding;
    }

    public final void bindTestimonials(Testimonials testimonialData) {
        // A non-null adapter means the card is already bound, so later calls change nothing, even
        // with different data. The viewed event is therefore sent at most once per holder.
        if (adapter == null) {
            SubscriptionUISdkEventListener listener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
            if (listener != null) {
                listener.onEvent(new SDKEventModel(SDKEventName.TESTIMONIAL_VIEWED, in.til.ui.subscription.model.pojo.SDKEventData.Empty.INSTANCE), null);
            }

            SdkBoldTextView title = (SdkBoldTextView) binding.contentView;
            TabLayout tabLayout = (TabLayout) binding.descriptionView;
            ViewPager viewPager = (ViewPager) binding.valueView;

            title.setText(testimonialData.getTitle());

            // A null content list becomes a null filtered list that is passed to the adapter as
            // is, and the count below becomes 0.
            List<TestimonialContent> content = testimonialData.getContent();
            // Only testimonials that have text are shown
            ArrayList<TestimonialContent> filteredList = content != null
                    ? content.stream()
                            .filter(testimonial -> testimonial != null
                                    && testimonial.getText() != null
                                    && !testimonial.getText().isEmpty())
                            .collect(Collectors.toCollection(ArrayList::new))
                    : null;
            adapter = new StoryPagerAdapter(fragment, context, filteredList);
            // The card is made visible before the pager gets its adapter, including when no
            // testimonials remain after filtering.
            setContainerVisible(true);
            testimonialCount = (filteredList != null) ? filteredList.size() : 0;
            viewPager.setAdapter(adapter);
            // Passing false for autoRefresh means the tabs are built from the adapter now and are
            // not rebuilt if its data later changes.
            tabLayout.setupWithViewPager(viewPager, false);
            // Queued with post, so it runs on the UI thread after this bind returns and once the
            // tabs have been created.
            tabLayout.post(new Dispatcher2(this, 22));
            // Added only on the first bind, so the same pager never gets this listener twice from
            // here.
            viewPager.addOnPageChangeListener(pageChangeListener);

            ((AppCompatImageView) binding.container).setOnClickListener(new TestimonialScrollListener(this, 0));
            ((AppCompatImageView) binding.titleView).setOnClickListener(new TestimonialScrollListener(this, 1));
        }
    }

    /**
     * Collapses or restores the card through its height rather than its visibility.
     */
    public final void setContainerVisible(boolean visible) {
        PlanLayoutBinding cb = binding;
        ViewGroup.LayoutParams layoutParams = ((ConstraintLayout) cb.rootView).getLayoutParams();
        // With no layout params, as before the view has a parent, the call changes nothing.
        if (layoutParams != null) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so true lets the card size itself to its
            // content and false gives it zero height.
            layoutParams.height = (!visible) ? 0 : -2;
            ((ConstraintLayout) cb.rootView).setLayoutParams(layoutParams);
        }
    }
}

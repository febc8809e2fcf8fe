/*
 * Item view for a section header that fills a label and a description from the feed config's
 * ForYou block. Each value falls back to a string resource when the block or the value is missing
 * or empty. It also sets a click listener on the container and records the label as the
 * last_widget analytics property. bind works on the holder's binding, while getView and
 * refreshView use a binding created lazily through bindingLazy.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.et.reader.activities.R;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.ForYou;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class ForYouSectionHeader extends BaseItemView {
    /**
     * The binding is created on the first getBinding call and then reused by getView and
     * refreshView.
     */
    public final SynchronizedLazy bindingLazy = LazyFactory3.create(new DeferredFactory2(this, 13));

    public ForYouSectionHeader(Context context) {
        super(context);
    }

    private final FontTextBinding getBinding() {
        return (FontTextBinding) this.bindingLazy.getValue();
    }

    private final void setCDPAnalytics(FontTextBinding binding) {
        HashMap<String, String> hashMap = new HashMap<>();
        // String.valueOf turns a null label into the text "null".
        hashMap.put("last_widget", String.valueOf(binding.label));
        ClickStreamCustomDimension.setPropertiesInNavigationControl(this.navigationControl, hashMap);
    }

    private final void setViewDataInternal(FontTextBinding binding) {
        String str;
        ForYou forYou;
        CheckFeedItems checkFeedItems = FeedConfigRepository.shared.getCheckFeedItems();
        if (checkFeedItems != null) {
            forYou = checkFeedItems.getForYou();
        } else {
            forYou = null;
        }
        // A missing ForYou block, a null title or an empty title all give the myet string. A title
        // such as "For You" is used as is.
        if (!TextUtils.isEmpty(forYou != null ? forYou.getHomeTitle() : null)) {
            if (forYou != null) {
                str = forYou.getHomeTitle();
            } else {
                str = null;
            }
        } else {
            str = getContext().getString(R.string.myet);
        }
        binding.setLabel(str);
        String str2 = null;
        // str2 starts as null and takes the home subtitle only when the subtitle is non-empty.
        // Otherwise it takes the recommended-stories string.
        if (!TextUtils.isEmpty(forYou != null ? forYou.getHomeSubTitle() : null)) {
            if (forYou != null) {
                str2 = forYou.getHomeSubTitle();
            }
        } else {
            str2 = getContext().getString(R.string.recommended_stories_based_on_your_interests);
        }
        binding.setDescription(str2);
        binding.container.setOnClickListener(new DispatchClickListener(this, 10));
        // Runs on every bind and refresh, so the analytics property always holds the label just
        // set.
        setCDPAnalytics(binding);
    }

    @Override
    public final void bind(Object data, ItemHolder2 holder) {
        setViewDataInternal((FontTextBinding) holder.binding);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_for_you_section_header;
    }

    @NotNull
    public final View getView() {
        View root = getBinding().getRoot();
        return root;
    }

    public final void refreshView() {
        setViewDataInternal(getBinding());
    }
}

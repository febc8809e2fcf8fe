/*
 * List fragment for one tab section: onAttach reads the section list from the arguments and keeps
 * only the first entry, whose URL getApiUrl returns.
 */
package com.et.prime.view.fragment.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.et.prime.model.feed.BaseFeed;
import com.et.prime.model.pojo.TabSection;
import com.et.prime.viewmodel.BaseViewModel;

import java.util.List;

public abstract class BaseSectionFragment<VM extends BaseViewModel, Feed extends BaseFeed, Adapter extends BaseListingFragment.BaseListingAdapter> extends BaseListingFragment<VM, Feed, Adapter> {

    protected TabSection section;

    @Override
    protected String getApiUrl() {
        return section.getUrl();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A missing or empty list throws, so every instance needs at least one section under this
        // key.
        List<TabSection> sections = getArguments().getParcelableArrayList(Args.SECTIONS);
        if (sections == null || sections.size() == 0) {
            throw new NullPointerException("Sections is null");
        }
        section = sections.get(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.executePendingBindings();
    }
    /**
     * Argument key read by onAttach.
     */
    public interface Args {
        String SECTIONS = "mTabSections";
    }
}

package com.et.prime.view.fragment.tabFragments;

import android.os.Bundle;
import android.view.View;

import com.et.prime.R;
import com.et.prime.databinding.FragmentHomePrimeBinding;
import com.et.prime.model.pojo.TabSection;
import com.et.prime.view.dataBindingAdapters.RetryHandler;
import com.et.prime.view.dataBindingAdapters.SectionProgressHandler;
import com.et.prime.view.fragment.common.BaseSectionFragment;
import com.et.prime.view.fragment.common.BaseViewBindingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One prime tab shown as its sections, one after another (fragment_home_prime, built by
 * SectionsBinding). The sections come in the arguments under BaseSectionFragment.Args.SECTIONS.
 * The loader shows until the first section is in; when every section failed, the error view with
 * retry shows instead. Written from the prime tabs pager (ViewPagerBinding.PrimeHomePagerAdapter), as a guess.
 */
public class PrimeSectionsFragment extends BaseViewBindingFragment implements RetryHandler, SectionProgressHandler {

    private List<TabSection> sections = new ArrayList<>();
    private int passedCount;
    private int failedCount;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_home_prime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            List<TabSection> list = getArguments().getParcelableArrayList(BaseSectionFragment.Args.SECTIONS);
            if (list != null) {
                sections = list;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindSections();
    }

    private void bindSections() {
        if (!(binding instanceof FragmentHomePrimeBinding)) {
            return;
        }
        FragmentHomePrimeBinding homeBinding = (FragmentHomePrimeBinding) binding;
        passedCount = 0;
        failedCount = 0;
        homeBinding.setRetryHandler(this);
        homeBinding.setSectionProgressHandler(this);
        // With no sections there is nothing to wait for.
        homeBinding.setFetchStatus(sections.isEmpty() ? 1 : 0);
        homeBinding.setTabSections(sections);
        homeBinding.executePendingBindings();
    }

    @Override
    public void onRetry() {
        bindSections();
    }

    @Override
    public void onSectionInit(TabSection tabSection) {
    }

    @Override
    public void onSectionPass(TabSection tabSection) {
        passedCount++;
        if (passedCount == 1 && binding instanceof FragmentHomePrimeBinding) {
            ((FragmentHomePrimeBinding) binding).setFetchStatus(1);
            binding.executePendingBindings();
        }
    }

    @Override
    public void onSectionFail(TabSection tabSection, Throwable throwable) {
        failedCount++;
        if (passedCount == 0 && failedCount >= sections.size() && binding instanceof FragmentHomePrimeBinding) {
            FragmentHomePrimeBinding homeBinding = (FragmentHomePrimeBinding) binding;
            homeBinding.setErrorString(getString(R.string.some_problem));
            homeBinding.setFetchStatus(2);
            homeBinding.executePendingBindings();
        }
    }
}

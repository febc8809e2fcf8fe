/*
 * Keeps the contributor parcelable read from the arguments when the fragment is created and binds
 * it to the profile layout each time the view is built, together with a comment-header flag that
 * is always set to true here.
 */
package com.et.prime.view.fragment.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.databinding.FragmentContributorDetailsBinding;
import com.et.prime.model.pojo.Contributor;
import com.et.prime.view.fragment.common.BaseFragment;

/**
 * Contributor profile screen. The contributor comes in the arguments under "data"
 * (ContributorItemClickListener.onContributorFullProfileClick).
 */
public class ContributorDetailsFragmentNew extends BaseFragment {

    private FragmentContributorDetailsBinding binding;
    private Contributor contributor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the contributor stays null and the layout is bound with null.
        if (getArguments() != null) {
            contributor = getArguments().getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContributorDetailsBinding.inflate(inflater, container, false);
        binding.setContributor(contributor);
        // Set to true on every view creation; this screen never turns it off.
        binding.setIsShowCommentHeader(true);
        return binding.getRoot();
    }
}

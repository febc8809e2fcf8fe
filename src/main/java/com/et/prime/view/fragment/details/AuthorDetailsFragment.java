/*
 * Keeps the author parcelable read from the fragment arguments when the fragment is created, and
 * binds it to the inflated profile layout each time the view is built, so a recreated view shows
 * the same author without reading the arguments again.
 */
package com.et.prime.view.fragment.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.et.prime.databinding.FragmentAuthorDetailsBinding;
import com.et.prime.model.pojo.Author;
import com.et.prime.view.fragment.common.BaseFragment;

/**
 * Author profile screen. The author comes in the arguments under "data"
 * (AuthorItemClickListener.onAuthorFullProfileClick).
 */
public class AuthorDetailsFragment extends BaseFragment {

    private FragmentAuthorDetailsBinding binding;
    private Author author;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the author field stays null and the layout is bound with null.
        if (getArguments() != null) {
            author = getArguments().getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAuthorDetailsBinding.inflate(inflater, container, false);
        binding.setAuthorData(author);
        return binding.getRoot();
    }
}

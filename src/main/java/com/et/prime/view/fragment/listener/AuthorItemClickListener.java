/*
 * Opens the author details screen, passing the tapped Author as a parcelable under the "data" key
 * of the arguments bundle.
 */
package com.et.prime.view.fragment.listener;

import android.os.Bundle;
import android.view.View;

import com.et.prime.PrimeManager;
import com.et.prime.model.pojo.Author;
import com.et.prime.view.fragment.details.AuthorDetailsFragment;

public class AuthorItemClickListener {
    public void onAuthorFullProfileClick(View view, Author author) {
        Bundle b = new Bundle();
        b.putParcelable("data", author);
        PrimeManager.changeScreen(view.getContext(), AuthorDetailsFragment.class.getName(), b);
    }

}

/*
 * Opens the contributor details screen, with the tapped Contributor stored as a parcelable under
 * "data" in the arguments bundle.
 */
package com.et.prime.view.fragment.listener;

import android.os.Bundle;
import android.view.View;

import com.et.prime.PrimeManager;
import com.et.prime.model.pojo.Contributor;
import com.et.prime.view.fragment.details.ContributorDetailsFragmentNew;

public class ContributorItemClickListener {

    public void onContributorFullProfileClick(View view, Contributor contributor) {
        Bundle b = new Bundle();
        b.putParcelable("data", contributor);
        PrimeManager.changeScreen(view.getContext(), ContributorDetailsFragmentNew.class.getName(), b);
    }
}

/*
 * Turns a My Library tab name into a new page fragment. It maps the name through
 * MyLibTabTemplates.getEnum and switches on the result, so every call builds a fresh instance.
 */
package com.et.prime.view.fragment.tabFragments;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.et.prime.view.fragment.FavouritesFragment;
import com.et.prime.view.fragment.HighlightsFragment;
import com.et.prime.view.fragment.OfflineNewsListingFragment;
import com.et.prime.view.fragment.SavedFragment;
import com.et.prime.view.templates.MyLibTabTemplates;

/**
 * Creates the page fragment of one My Library tab from its name (MyLibTabTemplates value,
 * case ignored). HISTORY is the saved-news listing with IS_HISTORY_FRAGMENT_KEY set.
 */
public class FragmentFactory {

    public static Fragment getFragmentForMyLibrary(Context context, String tabName) {
        switch (MyLibTabTemplates.getEnum(tabName)) {
            case FAVOURITES:
                return new FavouritesFragment();
            case HISTORY:
                // History and Saved use the same class, and only this argument tells them apart.
                SavedFragment historyFragment = new SavedFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean(SavedFragment.IS_HISTORY_FRAGMENT_KEY, true);
                historyFragment.setArguments(bundle);
                return historyFragment;
            case DOWNLOAD:
                return new OfflineNewsListingFragment();
            case HIGHLIGHTS:
                return new HighlightsFragment();
            // SAVED and any constant not listed above give a plain SavedFragment without
            // arguments.
            case SAVED:
            default:
                return new SavedFragment();
        }
    }
}

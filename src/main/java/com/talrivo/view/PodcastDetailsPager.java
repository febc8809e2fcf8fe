/*
 * Supplies one PodcastDetailsFragment per playable for a view pager, building each page from the
 * playable at that index; a null list gives zero pages.
 */
package com.talrivo.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talrivo.service.PodcastPlayable;

import java.util.ArrayList;

public class PodcastDetailsPager extends FragmentStatePagerAdapter {

    private final Context context;
    ArrayList<PodcastPlayable> podcastPlayables;

    public PodcastDetailsPager(Context context, FragmentManager fm, ArrayList<PodcastPlayable> podcastPlayables) {
        super(fm, 0);
        this.context = context;
        this.podcastPlayables = podcastPlayables;

    }


    @Override
    public int getCount() {
        return podcastPlayables == null ? 0 : podcastPlayables.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // A fresh fragment is built on each call, and the state adapter saves and restores pages
        // that leave the window.
        return PodcastDetailsFragment.newInstance(context, podcastPlayables.get(i));
    }
}

/*
 * Shows one multimedia section inside a fragment. On first creation it inflates a generic layout
 * and, when a section is set, places a single MultimediaHomeView bound to that section and
 * contentId in the container. Later calls reuse the view already built, detaching it from any old
 * parent before returning it. The toolbar title is the section name, or "Multimedia" when there is
 * none.
 */
package com.et.reader.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.et.reader.activities.R;
import com.et.reader.models.SectionItem;

import unnamed.BaseActivity2;
import unnamed.MultimediaHomeView;

public class MMSectionFragment extends NewsBaseFragment {
    public View rootView;
    public LinearLayout containerLayout = null;
    public String contentId;

    @Override
    public final void updateToolbarState() {
        super.updateToolbarState();
        ((BaseActivity2) hostContext).setToolbarState(true);
        String title = "Multimedia";
        if (sectionItem != null && !TextUtils.isEmpty(sectionItem.getName())) {
            title = sectionItem.getName();
        }
        ((BaseActivity2) hostContext).setToolbarTitle(title, false);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is taken from fragmentView, as left by super.onCreateView, so a fresh layout is
        // inflated only when that is still null.
        rootView = fragmentView;
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_generic, container, false);
            if (sectionItem != null) {
                containerLayout = (LinearLayout) rootView.findViewById(R.id.llParent);
                // The container is emptied first so that it holds only the one section view added
                // below.
                containerLayout.removeAllViews();
                
                MultimediaHomeView view = new MultimediaHomeView(hostContext);
                view.setNavigationControl(navigationControl);
                // contentId is passed through as is; nothing in this class assigns it.
                view.bindSection(sectionItem, contentId);
                containerLayout.addView(view);
                
            }
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }
    
}

package com.et.search.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the search screens' fragments; the host tells each one when the login session was
 * reset so it can reload.
 */
public abstract class BaseFragment extends Fragment {

    public abstract void notifySessionReset();
}

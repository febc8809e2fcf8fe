package com.et.reader.fragments.dialog.fragments;

import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * Base class for dialog fragments
 *
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Holds the dialog window once a subclass assigns it, and stays null until then.
     */
    public Window window;
}

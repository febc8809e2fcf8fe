package com.et.reader.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * Bottom bar with a caller-supplied content view (gift count, rating thanks, topic follow and
 * Prime renewal messages); the caller also supplies the show/hide animation callback.
 */
public class CustomSnackBar extends BaseTransientBottomBar<CustomSnackBar> {

    public CustomSnackBar(@NonNull ViewGroup parent, @NonNull View content,
                          @NonNull ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }
}

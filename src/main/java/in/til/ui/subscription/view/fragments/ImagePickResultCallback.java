/*
 * Receives activity results for a student form fragment. Modes 0 and 1 take a picked image address
 * and hand it to the form's plan adapter. Any other mode takes a permission answer and either
 * opens the image picker or explains why permission is needed. The adapter is reached through the
 * fragment's lazily built list binding.
 */
package in.til.ui.subscription.view.fragments;

import android.net.Uri;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import in.til.ui.subscription.databinding.SubscriptionListBinding;
import in.til.ui.subscription.view.adapter.StudentPlanAdapter;

import unnamed.SectionNameSource;
import unnamed.SynchronizedLazy;

public final class ImagePickResultCallback implements SectionNameSource {
    public final int mode;
    public final StudentFormFragment fragment;

    public ImagePickResultCallback(StudentFormFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        int mode = this.mode;
        StudentFormFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    SynchronizedLazy bindingLazy = fragment.bindingLazy;
                    Uri uri = (Uri) obj;
                    // A null address leaves the adapter and its rows unchanged.
                    if (uri != null) {
                        // The list's adapter must be a StudentPlanAdapter, or this cast throws a
                        // ClassCastException.
                        RecyclerView.Adapter adapter = ((SubscriptionListBinding) bindingLazy.getValue()).recyclerView
                                .getAdapter();
                        ((StudentPlanAdapter) adapter).imageUri = uri;
                        // The address is stored before the redraw, so when row 1 rebinds with the
                        // address as its payload, it finds the new image already set.
                        RecyclerView.Adapter adapter1 = ((SubscriptionListBinding) bindingLazy.getValue()).recyclerView
                                .getAdapter();
                        ((StudentPlanAdapter) adapter1).notifyItemChanged(1, uri);
                    }
                    return;
                }
            case 1:
                {
                    SynchronizedLazy bindingLazy = fragment.bindingLazy;
                    Uri uri = (Uri) obj;
                    if (uri != null) {
                        RecyclerView.Adapter adapter = ((SubscriptionListBinding) bindingLazy.getValue()).recyclerView
                                .getAdapter();
                        ((StudentPlanAdapter) adapter).imageUri = uri;
                        RecyclerView.Adapter adapter1 = ((SubscriptionListBinding) bindingLazy.getValue()).recyclerView
                                .getAdapter();
                        ((StudentPlanAdapter) adapter1).notifyItemChanged(1, uri);
                    }
                    return;
                }
            default:
                // The result is a granted flag. True opens the picker limited to image types;
                // false shows the message as a long toast.
                if ((Boolean) obj) {
                    fragment.imagePickerLauncher.launch("image/*");
                } else {
                    Toast.makeText(fragment.getContext(),
                            "Permission is required to proceed further.Kindly Try again with the required permission",
                            1).show();
                }
                return;
        }
    }
}

/*
 * Gathers a would-be contributor's name, company, position and summary, checks that each is
 * filled, and posts them through BecomeContributorsViewModel. The view model answers through
 * submitStatus, a LiveData this fragment owns and observes with its view's lifecycle; a non-null
 * reply opens the confirmation screen and closes the current activity. A photo taken from the
 * photo button returns in onActivityResult and is set on the binding as a bitmap.
 */
package com.et.prime.view.fragment.details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.et.prime.PrimeManager;
import com.et.prime.databinding.PFragmentContributorFormBinding;
import com.et.prime.model.feed.BecomeContributorFeed;
import com.et.prime.view.fragment.common.BaseFragment;
import com.et.prime.view.fragment.listener.BecomContributorClickListener;
import com.et.prime.view.widget.PrimeCircularImageView;
import com.et.prime.viewmodel.BecomeContributorsViewModel;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;

/**
 * Form a reader fills in to become a contributor (opened by BecomContributorClickListener when
 * the reader is not one yet). The layout's photo and submit clicks come back through
 * PhotoClickListener.
 */
public class BecomeContributorFormFragment extends BaseFragment {

    /**
     * Links the camera request started in takePhoto to the result branch in onActivityResult.
     */
    private static final int REQUEST_TAKE_PHOTO = 1001;

    /**
     * Click callbacks of p_fragment_contributor_form: the photo button and the submit button,
     * which passes the four input layouts and the picked image file (may be null).
     */
    public interface PhotoClickListener {
        void takePhoto(View view, PrimeCircularImageView imageView);

        void onSubmitContributorClick(View view, TextInputLayout txtName, TextInputLayout txtCompany,
                                      TextInputLayout txtPosition, TextInputLayout txtSummary, File imageFile);
    }

    private PFragmentContributorFormBinding binding;
    /**
     * Created with the fragment, so it survives view recreation, while each observer added in
     * onCreateView lives only as long as that view.
     */
    private final MutableLiveData<BecomeContributorFeed> submitStatus = new MutableLiveData<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PFragmentContributorFormBinding.inflate(inflater, container, false);
        binding.setClickListener(new BecomContributorClickListener());
        binding.setMessageConfig(PrimeManager.getPrimeConfig().getMessageConfig());
        binding.setPhotoclickListener(new PhotoClickListener() {
            @Override
            public void takePhoto(View view, PrimeCircularImageView imageView) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The intent starts only when some activity can handle image capture; otherwise
                // the tap does nothing.
                if (getActivity() != null && intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivityForResult(intent, REQUEST_TAKE_PHOTO);
                }
            }

            @Override
            public void onSubmitContributorClick(View view, TextInputLayout txtName, TextInputLayout txtCompany,
                                                 TextInputLayout txtPosition, TextInputLayout txtSummary, File imageFile) {
                // All four fields are read before the check, so every empty field shows its error
                // at once, not just the first.
                String name = readField(txtName);
                String company = readField(txtCompany);
                String position = readField(txtPosition);
                String summary = readField(txtSummary);
                if (name == null || company == null || position == null || summary == null) {
                    return;
                }
                // Status 1 holds while the request runs; the observer sets it back to 0 when a
                // reply arrives.
                binding.setFetchStatus(1);
                BecomeContributorsViewModel viewModel = ViewModelProviders.of(BecomeContributorFormFragment.this).get(BecomeContributorsViewModel.class);
                // Position and company are sent as one string, e.g. position "Editor" and company
                // "Acme" give "Editor, Acme"; the other two text arguments are empty strings.
                viewModel.postForm(name, position + ", " + company, "", "", summary, submitStatus);
            }
        });
        submitStatus.observe(getViewLifecycleOwner(), new Observer<BecomeContributorFeed>() {
            @Override
            public void onChanged(BecomeContributorFeed feed) {
                // Status is reset for any reply, null included, so a null reply ends the busy
                // state but leaves the form open.
                binding.setFetchStatus(0);
                if (feed != null && getContext() != null) {
                    // The confirmation screen is opened first, then this activity is finished, so
                    // Back does not return to the submitted form.
                    PrimeManager.changeScreen(getContext(), BecomeContributorConfirmFragment.class.getName(), null);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * The trimmed text of the field, or null (with the field's error set) when it is empty.
     */
    private String readField(TextInputLayout layout) {
        // A layout without an EditText counts as empty.
        String text = layout.getEditText() != null ? layout.getEditText().getText().toString().trim() : "";
        if (TextUtils.isEmpty(text)) {
            // The field's hint becomes its error text, e.g. a hint "Name" shows "Name" as the
            // error.
            layout.setError(layout.getHint());
            return null;
        }
        // Clears any error left from an earlier submit.
        layout.setError(null);
        return text;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no output file given, the camera returns only a small thumbnail bitmap under the
        // "data" extra.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            Object thumbnail = data.getExtras().get("data");
            // The binding is null if the result arrives before the view has been created.
            if (thumbnail instanceof Bitmap && binding != null) {
                binding.setImage((Bitmap) thumbnail);
                // A photo now exists, so any earlier image error is cleared.
                binding.setImageError(null);
            }
        }
    }
}

/*
 * Shows a full-screen, bottom-anchored dialog for typing a comment. onCreateView binds the
 * AddCommentClickData from the arguments, and onResume focuses the text field and asks for the
 * soft keyboard. The post button sends msid, parent id and the trimmed text through
 * PostCommentViewModel, then observes the result. A response with code "200" notifies the listener
 * and dismisses the dialog; other handled outcomes re-enable the button and show a Snackbar.
 */
package com.et.prime.view.fragment.dialogFragments;

import android.app.Dialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.et.prime.BR;
import com.et.prime.PrimeManager;
import com.et.prime.R;
import com.et.prime.databinding.DialogPostCommentBinding;
import com.et.prime.model.feed.PostCommentFeed;
import com.et.prime.model.network.APIClient;
import com.et.prime.model.pojo.AddCommentClickData;
import com.et.prime.view.fragment.common.BaseDialogFragment;
import com.et.prime.viewmodel.BaseViewModel;
import com.et.prime.viewmodel.PostCommentViewModel;

import java.util.HashMap;

public class PostCommentDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Set only through setOnPostCommentListener, which ignores null, so once set it cannot be
     * cleared.
     */
    private OnPostCommentClickListener postCommentClickListener;
    private ViewDataBinding dataBinding;
    /**
     * Stays null when the arguments lack the key; posting then only re-enables the button.
     */
    private AddCommentClickData addCommentClickData;

    public interface BundleConstants {
        String ADD_COMMENT_CLICK_DATA = "add_comment_data";
    }

    public interface OnPostCommentClickListener {
        void onPostComment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        setDialogProperties(dialog, Gravity.BOTTOM);
        dialog.show();
        // Applied after show(), with both dimensions matching the parent.
        setDialogLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_post_comment, container, false);
        final Bundle args = getArguments();
        // Without the key, nothing is bound, not even the click listener.
        if (args != null && args.containsKey(BundleConstants.ADD_COMMENT_CLICK_DATA)) {
            addCommentClickData = args.getParcelable(BundleConstants.ADD_COMMENT_CLICK_DATA);
            dataBinding.setVariable(BR.addCommentClickData, addCommentClickData);
            dataBinding.setVariable(BR.messageConfig, PrimeManager.getPrimeConfig().getMessageConfig());
            dataBinding.setVariable(BR.clickListener, this);
            dataBinding.executePendingBindings();
        }
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the inflated layout's binding to be DialogPostCommentBinding.
        final EditText editText = ((DialogPostCommentBinding) dataBinding).etAddComment;
        // Posting to the view defers focusing and showing the keyboard until after the current
        // message, once the view is in the window.
        editText.post(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                final InputMethodManager imm =
                        (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.button_post_comment) {
            // Disabled at once to block repeated posts while this attempt runs; each handled
            // outcome below enables it again.
            v.setClickable(false);
            if (addCommentClickData != null) {
                // Trimming makes a whitespace-only comment count as empty.
                final String comment = ((DialogPostCommentBinding) dataBinding).etAddComment.getText().toString().trim();
                if (!TextUtils.isEmpty(comment)) {
                    final String url = APIClient.getPrimeBaseUrl() + "api/comment/add";
                    final HashMap<String, String> params = new HashMap<>();
                    params.put("msid", addCommentClickData.msid);
                    params.put("parent_id", String.valueOf(addCommentClickData.parentId));
                    params.put("comment", comment);
                    // The ViewModel is scoped to the activity of the clicked view's context, and
                    // the cast requires that context to be a FragmentActivity.
                    final PostCommentViewModel viewModel = ViewModelProviders.of(((FragmentActivity) v.getContext())).get(PostCommentViewModel.class);
                    viewModel.postComment(url, params);
                    // With no activity, the request is still made but its result is not observed.
                    if (getActivity() != null) {
                        // The observer follows the activity's lifecycle and removes itself in the
                        // 667 and 668 branches.
                        viewModel.getLiveData().observe(getActivity(), new Observer<BaseViewModel.ViewModelDto<PostCommentFeed>>() {
                            @Override
                            public void onChanged(BaseViewModel.ViewModelDto<PostCommentFeed> listDto) {

                                if (listDto == null) {
                                    return;
                                }
                                switch (listDto.getStatus()) {
                                    case 667:
                                        viewModel.getLiveData().removeObserver(this);
                                        // Missing data is handled like a failed response: the
                                        // button is re-enabled and the general error is shown.
                                        if (listDto.getData() == null) {
                                            v.setClickable(true);
                                            Snackbar.make(v, PrimeManager.getPrimeConfig().getMessageConfig()
                                                    .get("general_error"), Snackbar.LENGTH_SHORT).show();
                                            break;
                                        }
                                        // Only the string code "200" counts as posted; any other
                                        // code shows the general error.
                                        if (!listDto.getData().getCode().equals("200")) {
                                            v.setClickable(true);
                                            Snackbar.make(v, PrimeManager.getPrimeConfig().getMessageConfig()
                                                    .get("general_error"), Snackbar.LENGTH_SHORT).show();
                                        } else {
                                            v.setClickable(true);
                                            // The listener is called before dismissal, and only if
                                            // one was set.
                                            if (postCommentClickListener != null) {
                                                postCommentClickListener.onPostComment();
                                            }
                                            dismiss();
                                        }
                                        break;
                                    case 668:
                                        viewModel.getLiveData().removeObserver(this);
                                        v.setClickable(true);
                                        // This status shows fixed text rather than a configured
                                        // message.
                                        Snackbar.make(v, "Please try again.", Snackbar.LENGTH_SHORT).show();
                                        break;
                                }
                            }
                        });
                    }
                } else {
                    v.setClickable(true);
                    Snackbar.make(v, "You cannot post empty comment.", Snackbar.LENGTH_SHORT).show();
                }
            } else {
                // Without click data the button is re-enabled with no message.
                v.setClickable(true);
            }
        } else if (id == R.id.ib_close_add_comment) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((DialogPostCommentBinding) dataBinding).etAddComment.setVisibility(View.GONE);
        super.onDismiss(dialog);
    }

    public void setOnPostCommentListener(OnPostCommentClickListener postCommentListener) {
        // A null listener is ignored and the previous one is kept.
        if (postCommentListener != null) {
            this.postCommentClickListener = postCommentListener;
        }
    }
}

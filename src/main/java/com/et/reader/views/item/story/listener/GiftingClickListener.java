/*
 * Sends a story as a gift to one or more email addresses and reports the outcome on screen.
 * giftStory gathers recipients from the selected chips and from any text still typed in the chip
 * field. That text is read through getChipTextFromEditable and validated through getEmailTokens,
 * and the recipient count is then checked against the remaining gift allowance. It posts a JSON
 * body built by getBodyParams through an activity-scoped GiftArticleViewModel and observes its
 * LiveData until a final status arrives. On success the remaining-gift count is pushed to the
 * story page, and in every final case the gift dialog is closed through the supplied listener.
 */
package com.et.reader.views.item.story.listener;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.et.reader.activities.BaseActivity;
import com.et.reader.activities.R;
import com.et.reader.analytics.StoryAnalytics;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.GiftStoryDialogFragment;
import com.et.reader.fragments.StoryPageFragmentNew;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.models.GiftingData;
import com.et.reader.models.NewsItem;
import com.et.reader.models.prime.GiftArticleFeed;
import com.et.reader.util.Utils;
import com.et.reader.viewmodel.BaseViewModel;
import com.et.reader.viewmodel.GiftArticleViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.tylersuehr.chips.ChipsInputLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;

import com.tylersuehr.chips.Chip;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftingClickListener {


    /**
     * Requires v's context to be a FragmentActivity that is also a LifecycleOwner, because both
     * the view model lookup and the observer registration cast it; every validation failure shows
     * a snackbar and returns before the progress dialog appears.
     */
    public void giftStory(View v, final NewsItem newsItem, ChipsInputLayout etReceiverEmail, TextInputEditText etMessage,
                          final GiftStoryDialogFragment.OnGiftDialogClickListener onGiftDialogClickListener, GiftingData giftingData) {

        final ProgressDialog progressDialog=new ProgressDialog(v.getContext());

        // Captured by the observer, so the analytics event reports the same list that was sent.
        final ArrayList<String> mEmailList =new ArrayList<>();

        if(etReceiverEmail!=null && etReceiverEmail.getSelectedChips()!=null &&  etReceiverEmail.getSelectedChips().size()>0){
            for (Chip chip : etReceiverEmail.getSelectedChips()) {
                mEmailList.add(chip.getTitle());
            }

            // Text typed after the last chip has not become a chip, so it is validated and added
            // too; one bad entry aborts the whole gift rather than being dropped.
            String chipTextValue = getChipTextFromEditable(etReceiverEmail);
            if (!TextUtils.isEmpty(chipTextValue)) {
               if(chipTextValue.contains(",")) {
                   ArrayList<String> strings = getEmailTokens(chipTextValue);
                   if (strings.size() > 0) {
                       mEmailList.addAll(strings);
                   } else {
                       Utils.showMessageSnackbar("Please enter a valid email address.", v);
                       return;
                   }
               }else{
                   // Without commas, the single trimmed value must itself be a valid address.
                   if (!Utils.isValidEmailForGifting(chipTextValue.trim())){
                       Utils.showMessageSnackbar("Please enter a valid email address.", v);
                       return;
                   }
                   mEmailList.add(chipTextValue.trim());
               }
            }
        }

        // Reached when no chips were selected or the layout is null; the typed text alone must
        // then yield at least one valid address, and with a null layout the reflective read
        // returns an empty string, so the user sees the snackbar.
        if (mEmailList.size()==0) {

                  String chipTextValue = getChipTextFromEditable(etReceiverEmail);
                  if(TextUtils.isEmpty(chipTextValue)) {
                      Utils.showMessageSnackbar("Please enter a valid email address.", v);
                      return;
                  }
                  ArrayList<String> strings = getEmailTokens(chipTextValue);
                  if (strings.size() > 0) {
                      mEmailList.addAll(strings);
                  } else {
                      Utils.showMessageSnackbar("Please enter a valid email address.", v);
                      return;
                  }

        }

        // Skipped when no allowance is known; otherwise, for example, three recipients against a
        // remaining value of "2" are refused.
        if (giftingData!=null && !TextUtils.isEmpty(giftingData.getTotalGiftRemaining()) ) {
                                 if (mEmailList.size() > Integer.parseInt(giftingData.getTotalGiftRemaining())) {
                                     Utils.showMessageSnackbar("You cannot gift more than your given limit.",v);
                                         return;
                                 }
        }

        // Non-cancellable so the user cannot dismiss it while the request is in flight; only the
        // observer below cancels it.
        progressDialog.setMessage("Processing...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // An empty message is replaced with a default greeting before it goes into the body.
        String giftMessage=etMessage.getText()!=null && TextUtils.isEmpty(etMessage.getText().toString())?"Hey, I picked this one especially for you. I\u2019m sure you\u2019ll find this story interesting. Read on":etMessage.getText().toString();

        GiftArticleViewModel giftArticleViewModel = new ViewModelProvider((FragmentActivity)v.getContext()).get(GiftArticleViewModel.class);
        String url=PrimeHelper.getSubscriptionDomain()+PrimeHelper.getGiftArticleAPI();
        // The body must be set before fetch so the request carries it; the LiveData is then looked
        // up by the same url that fetch was given.
        giftArticleViewModel.setPostBody(getBodyParams(newsItem,giftMessage,mEmailList));
        giftArticleViewModel.fetch(url);
        giftArticleViewModel.getLiveData(url).observe((LifecycleOwner)v.getContext(), new Observer<BaseViewModel.ViewModelDto<GiftArticleFeed>>() {
            @Override
            public void onChanged(BaseViewModel.ViewModelDto<GiftArticleFeed> response) {
                // Null and the loading status return early and keep the observer attached, so only
                // a final status tears the dialog down.
                if (response == null) {

                    return;
                }

                // 666: request still loading
                if (response.getStatus() == 666) {

                    return;

                }

                // 667: request succeeded
                if (response.getStatus() == 667) {
                    StoryAnalytics.trackGiftStoryEvent(newsItem,mEmailList.toString(),v.getContext());
                    if (progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                    // A success status without nested data is still shown as a failure, although
                    // the analytics event above has already fired.
                    if (response.getData() != null && response.getData().getData() != null) {
                      updateGiftingDataOnStoryPage(v,response.getData().getCount());
                    } else {
                        Toast.makeText(v.getContext(),R.string.someting_went_wrong,Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                    Toast.makeText(v.getContext(),R.string.someting_went_wrong,Toast.LENGTH_LONG).show();
                }
                // The view model is scoped to the activity, so without removing itself this
                // observer would also react to later emissions on the same url.
                giftArticleViewModel.getLiveData(url).removeObserver(this);
                if(onGiftDialogClickListener!=null)
                onGiftDialogClickListener.closeDialog();
            }
        });

    }

    /**
     * Only a StoryPageFragmentNew shown as the current fragment of the BaseActivity receives the
     * count from the response; any other fragment is left as it is.
     */
    private void updateGiftingDataOnStoryPage(View v,int remainingValue) {
        BaseFragment currentFragment = ((BaseActivity) v.getContext()).getCurrentFragment();
        if (currentFragment instanceof StoryPageFragmentNew) {
            ((StoryPageFragmentNew) currentFragment).showCustomSnackBar(remainingValue);
        }
    }

    /**
     * Closes the dialog without sending anything; a null listener makes it a no-op.
     */
    public void closeGiftDialog(View v,final GiftStoryDialogFragment.OnGiftDialogClickListener onGiftDialogClickListener) {
        if(onGiftDialogClickListener!=null)
            onGiftDialogClickListener.closeDialog();
    }

    /**
     * Builds the request body from the story fields, fixed merchant and product codes, the
     * detected country and the recipients as a JSON array. A JSONException is only printed, so the
     * caller may receive a partly filled object.
     */
    private JSONObject getBodyParams(NewsItem newsItem,String giftingMessage,ArrayList<String> mEmailList){

        JSONObject jsonBody=new JSONObject();
        try {

            jsonBody.put("articleMsid",newsItem.getId());
            jsonBody.put("articleImagePath", newsItem.getIm());
            jsonBody.put("articleTag", newsItem.getSectionName());
            jsonBody.put("articleHeadline", newsItem.getTitle());
            jsonBody.put("articleSnippet", newsItem.getSyn());
            jsonBody.put("articleUrl", newsItem.getWu());
            jsonBody.put("articleAuthor", newsItem.getBl());
            jsonBody.put("merchantCode", "ET");
            jsonBody.put("productCode", "ETPR");
            jsonBody.put("country_code", RootFeedManager.getInstance().getLocationFromAPI());
            jsonBody.put("giftingMessage",giftingMessage);
            jsonBody.put("recepientEmail",new JSONArray(mEmailList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("##########", jsonBody.toString());
        return jsonBody;
    }

    private ArrayList<String> getEmailTokens(String str) {
        ArrayList<String> emailList = new ArrayList<>();


        if (!TextUtils.isEmpty(str)) {
            String[] strings = str.split(",");
            // A string made only of commas, such as ",", splits into zero tokens, so an empty list
            // comes back.
            if (strings.length > 0) {
                for (String item : strings) {
                    if (!TextUtils.isEmpty(item) && Utils.isValidEmailForGifting(item.trim())) {
                        emailList.add(item.trim());
                    } else {
                        emailList.clear();
                        return emailList;
                    }
                }
            }
        }

        return emailList;
    }


    /**
     * Reads the chip layout's inner EditText from its declared field "e" by reflection and returns
     * the typed text. Any failure, including a null layout, which makes Field.get throw, yields an
     * empty string that callers treat as no input.
     */
    private String getChipTextFromEditable(ChipsInputLayout etreceiverEmail) {
        Field f;
        EditText mChipEditText = null;
        try {
            f = ChipsInputLayout.class.getDeclaredField("e");
            f.setAccessible(true);
            mChipEditText = (EditText) f.get(etreceiverEmail); // To get the editable view
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(mChipEditText!=null) {
            return mChipEditText.getEditableText().toString();
        }else {
            return "";
        }
    }
}

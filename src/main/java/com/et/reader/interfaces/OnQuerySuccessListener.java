/*
 * Query result callback that hands back the image view stripe in both outcomes.
 */
package com.et.reader.interfaces;

import androidx.appcompat.widget.AppCompatImageView;

public interface OnQuerySuccessListener {

    public void onQuerySuccess(boolean isSuccess, AppCompatImageView imageViewStripe);

    public void onQueryFailed(AppCompatImageView imageViewStripe);
}

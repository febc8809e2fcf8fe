/*
 * Activity that places one ExpandableBannerAds view into a RelativeLayout found by id. It also
 * prints every activity result it gets.
 */
package com.dalmeLia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.et.reader.activities.R;

public class TestAD extends Activity{
	
	private GalleryAds gad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.id.admob_adView_320_50_test_2);
        RelativeLayout rl1 = (RelativeLayout) findViewById(R.id.Ad_relLay_1);
		// The banner gets this activity as its context and the two fixed ids "51" and "100", in
		// this order.
		ExpandableBannerAds expandableBannerAd = new ExpandableBannerAds(TestAD.this, "51", "100");
		rl1.addView(expandableBannerAd);
        
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { 
            super.onActivityResult(requestCode, resultCode, data);
            // Prints the result code before the request code.
            System.out.println("got result back "+ resultCode+"  "+ requestCode+" ");

    } 
 
	
}

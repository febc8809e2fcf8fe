/*
 * Reports the wallet balance to the listener given at construction whenever this receiver fires.
 * It only does so when the SDK says wallet information is available and a wallet has been created;
 * otherwise it just logs.
 */
package com.ixbevan.services;

import ai.welraro.android.sdk.WelraroLib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.et.reader.manager.WelraroManager;

/**
 * <b>File Name</b>: WalletReceiver.java
 * <b>Description</b>: Receives wallet broadcasts and reports the updated wallet balance
 * 
 */

public class WalletReceiver extends BroadcastReceiver{
	
	private WelraroManager.OnWalletUpdate onWalletUpdateListener;

	/**
	 * The listener passed here is the one every successful onReceive reports to.
	 */
	public WalletReceiver(WelraroManager.OnWalletUpdate onWalletUpdateListener) {
		this.onWalletUpdateListener = onWalletUpdateListener;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("wallet", "inside wallet receiver on receive");
		Log.d("wallet", "WelraroLib.isWalletInformationAvailable()--->"+WelraroLib.isWalletInformationAvailable());
		Log.d("wallet", "WelraroLib.isWalletInformationAvailable()--->"+WelraroLib.isWalletCreated());
		
        if(WelraroLib.isWalletInformationAvailable() && WelraroLib.isWalletCreated()) {
            // The (int) cast drops any fractional part, so a balance of 12.75 is reported as 12.
            int walletAmount = (int)WelraroLib.getWalletBalance();
            onWalletUpdateListener.onWalletUpdateSuccess(walletAmount);
        }
		else
		{
			Log.d("wallet", "inside else");
		}
    }
	
}

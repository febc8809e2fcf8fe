/*
 * Keeps a serializable list of ad responses stored for offline use, with size tracking the list
 * through every add and remove. addOfflineAd accepts a response only while the count of live
 * responses (not expired, frequency cap above zero) is below the "oac" preference, which defaults
 * to 2. isExpired deletes the stored files of an expired response's items and drops the response
 * only when every deletion succeeded.
 */
package com.ixvevel.colombia.android.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.StreamReader2;

public class CmOfflineAds implements Serializable {

	private static final long serialVersionUID = 987654L;
	private List<ItemResponse> offlineAds;
	private int lastDeliver = 0;

	/**
	 * Mirrors the list length; hasOfflineAd reads it to skip the list when it is zero.
	 */
	int size = 0;

	private boolean checkForValidityAndAdd() {
		int currentSize = hasOfflineAd();
		int maxSize = Colombia.getPrefs().getInt("oac", 2);
		if (currentSize < maxSize) {
			return true;
		}
		return false;
	}

	public boolean addOfflineAd(ItemResponse ad) {

		if (offlineAds == null) {
			offlineAds = new ArrayList<>();
		}

		if (checkForValidityAndAdd()) {
			if (Colombia.hasWritePermission()) {
				ad.setStorageTypeExt(true);
			}
			offlineAds.add(ad);
			size++;
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Stops at the first rejected response and returns false; responses added before it stay in
	 * the list.
	 */
	public boolean addOfflineAds(List<ItemResponse> adsList) {
		for (int i = 0; i < adsList.size(); i++) {
			if (!addOfflineAd(adsList.get(i))) {
				return false;
			}
		}
		return true;
	}

	public boolean checkOfflineItem(Item item) {
		if (offlineAds != null) {
			for (ItemResponse adResponse : offlineAds) {
				if (adResponse.getPaidItems() != null && adResponse.getPaidItems().contains(item)) {
					return adResponse.isOffline();
				}
				if (adResponse.getOrganicItems() != null && adResponse.getOrganicItems().contains(item)) {
					return adResponse.isOffline();
				}
			}
			return false;
		} else {
			return false;
		}

	}

	public ItemResponse getOfflineAd() {
		return null;
	}

	public List<ItemResponse> getOfflineAds() {
		return offlineAds;
	}

	public int getSize() {
		return size;
	}

	/**
	 * With the default limit of 2, a list holding one live response and one past its expiry gives
	 * 1, so one more can be added.
	 */
	public int hasOfflineAd() {
		int count = 0;
		if (size > 0) {
			for (int i = 0; i < offlineAds.size(); i++) {
				ItemResponse response = offlineAds.get(i);
				if (!(System.currentTimeMillis() >= response.getExpiry() || response.getFcap() <= 0)) {
					count++;
				}
			}
			return count;
		} else {
			return count;
		}
	}

	public boolean isExpired(ItemResponse currentItem) {
		if (System.currentTimeMillis() > currentItem.getExpiry() || currentItem.getFcap() <= 0) {
			ArrayList<Item> paidItems = new ArrayList<Item>();
			if (currentItem.getPaidItems() != null && currentItem.getPaidItems().size() > 0) {
				paidItems.addAll(currentItem.getPaidItems());
			}
			if (currentItem.getOrganicItems() != null && currentItem.getOrganicItems().size() > 0) {
				paidItems.addAll(currentItem.getOrganicItems());
			}

			//if all items are deleted, remove from offline
			boolean itemsDeleted = true;
			Iterator<Item> iterator = paidItems.iterator();
			while (iterator.hasNext()) {
				// deleteFile sits left of the &&, so it still runs for every item after an earlier
				// deletion fails.
				boolean exp = StreamReader2.deleteFile(iterator.next().getOfflineUID()) && itemsDeleted;
				itemsDeleted = exp;
			}
			if (itemsDeleted) {
				//remove slot response from offline storage
				removeOfflineAd(currentItem);
			}
			// Returns true for any expired response, whether or not it was removed.
			return true;
		}
		return false;
	}

	public void removeOfflineAd(ItemResponse response) {
		if (offlineAds != null && response != null) {
			if (offlineAds.remove(response)) {
				size--;
			}
		}
	}

	public ItemResponse getOfflineAd(Long slotId, int width, String browserName) {
		return null;
	}

	/**
	 * Adds the whole other list and its length to size without checking the "oac" limit.
	 */
	public void addOfflineAds(CmOfflineAds colombiaOfflineAds) {
		if (colombiaOfflineAds != null) {
			if (offlineAds == null) {
				offlineAds = new ArrayList<>();
			}
			offlineAds.addAll(colombiaOfflineAds.getOfflineAds());
			size += colombiaOfflineAds.getOfflineAds().size();
		}
	}
}

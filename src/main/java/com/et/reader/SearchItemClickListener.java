/*
 * Routes a tapped search result to a screen chosen by its sectionType string. Six types go through
 * DeepLinkingManager.launchHomeScreen with a screen id, the item id, the "Search" source label and
 * sectionHead. The crypto type instead passes the item's wu value to Utils.openGenericChromeTab.
 * Any other sectionType, including null, does nothing.
 */
package com.et.reader;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.et.reader.activities.R;
import com.et.reader.manager.DeepLinkingManager;
import com.et.reader.util.Utils;
import com.et.search.model.pojo.BasicItem;

public class SearchItemClickListener {

    /**
     * The literal is always the receiver of equals, so a null sectionType matches no branch
     * instead of throwing; basicItem itself must be non-null.
     */
    public void handleItemClick(Context mContext, BasicItem basicItem) {
        if ("company".equals(basicItem.sectionType)) {//company listing
            // Company and commodity pass one extra argument before the source label: cmpType for
            // company, expiryDate for commodity.
            DeepLinkingManager.getInstance().launchHomeScreen(mContext, R.id.Company, basicItem.id,basicItem.cmpType,"Search",basicItem.sectionHead);
        } else if ("commodity".equals(basicItem.sectionType)) {
            DeepLinkingManager.getInstance().launchHomeScreen(mContext, R.id.Commodity, basicItem.id,basicItem.expiryDate,"Search",basicItem.sectionHead);

        } else if ("forex".equals(basicItem.sectionType)) {
            DeepLinkingManager.getInstance().launchHomeScreen(mContext, R.id.Currency, basicItem.id,"Search",basicItem.sectionHead);

        } else if ("mutualfund".equals(basicItem.sectionType)) {
            DeepLinkingManager.getInstance().launchHomeScreen(mContext, R.id.MutualFundDetail, basicItem.id,"Search",basicItem.sectionHead);

        } else if ("news".equals(basicItem.sectionType)) {
            DeepLinkingManager.getInstance().launchHomeScreen(mContext, R.id.ArticleShow, basicItem.id,"Search",basicItem.sectionHead );

        } else if ("crypto".equals(basicItem.sectionType)) {
            // The cast means this branch needs mContext to be an AppCompatActivity; any other
            // Context throws ClassCastException.
            Utils.openGenericChromeTab((AppCompatActivity) mContext, basicItem.wu, "");
        }
        else if ("prime".equals(basicItem.sectionType)) {
            DeepLinkingManager.getInstance().launchHomeScreen(mContext, R.id.PrimePlusArticleShow, basicItem.id,"Search",basicItem.sectionHead );
        }
    }
}

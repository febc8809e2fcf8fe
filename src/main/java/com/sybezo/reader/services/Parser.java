/*
 * Turns a JSON market-statistics string into a list of MarketItem objects. It walks the array
 * nested under datainfo, then marketstatistics, then marketstatistics again, and copies up to five
 * string fields from each entry.
 */
package com.sybezo.reader.services;

import com.et.reader.models.MarketItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Parser {

	public ArrayList<MarketItem> ParseMarketFeeds(String _feeds){
		ArrayList<MarketItem> _arrLstMktItem = new ArrayList<MarketItem>();
		// Malformed JSON or a missing nested key throws, and the empty catch below swallows it.
		// Items added before the failure are still returned, so the result can be partial or empty
		// but is never null.
		try{
			JSONObject jsonObject = new JSONObject(_feeds);
			JSONObject markselementobj = jsonObject.getJSONObject("datainfo");
			markselementobj = markselementobj.getJSONObject("marketstatistics");
			JSONArray newsfeedarray = markselementobj.getJSONArray("marketstatistics");
			
			for(int i = 0; i<newsfeedarray.length();i++){
				MarketItem _market = new MarketItem();
				JSONObject marketobject = newsfeedarray.getJSONObject(i);
				
				// Each key is optional; when one is absent, the matching MarketItem field keeps
				// its default value.
				if(marketobject.has("companyname")){
					_market.compName = marketobject.getString("companyname");
				}
				
				if(marketobject.has("previousclose")){
					_market.last = marketobject.getString("previousclose");
				}
				
				if(marketobject.has("absolutechange")){
					_market.change = marketobject.getString("absolutechange");
				}
				
				if(marketobject.has("percentagechange")){
					_market.changePer = marketobject.getString("percentagechange");
				}
				
				if(marketobject.has("companyid")){
					_market.compId = marketobject.getString("companyid");
				}

				_arrLstMktItem.add(_market);
			}

		}
		catch (Exception e) {
		}
		return _arrLstMktItem;
	}
	
}

/*
 * Keeps one shared ETConstants instance, returned by getInstance, whose constructor builds a fixed
 * list of four market tabs. Only the Dashboard tab holds dropdown entries; each entry pairs a
 * label with one BSE feed URL and one NSE feed URL for gainers, losers or movers. The other three
 * tabs are built from a single string and keep an empty dropdown list. MarketTabs and MarketTabsDD
 * are inner, non-static classes, so creating either one needs an enclosing ETConstants instance.
 */
package com.sybezo.reader.constants;

import java.util.ArrayList;

public class ETConstants
{
	private static ETConstants _appConstants = null;
	
	/**
	 * Creates the instance on the first call and returns that same one afterwards; the public
	 * constructor still lets other code build separate instances with their own lists.
	 */
	public static ETConstants getInstance() 
	{
		if (_appConstants == null) {
			_appConstants = new ETConstants();
		}
		return _appConstants;
	}
	public ArrayList<MarketTabs> ArrLstMarketTabs = null;
	public ETConstants()
	{
		ArrLstMarketTabs = new ArrayList<MarketTabs>();
		
		ArrayList<MarketTabsDD> ArrLstDashBoardDD = new ArrayList<MarketTabsDD>();
		ArrLstDashBoardDD.add(new MarketTabsDD("Gainers","http://mfeeds.businessdaily.example/ETFeeds/marketgainerloser?pagenumber=1&pagesize=10&statstype=gainers&market=bse&exchangegroup=A","http://mfeeds.businessdaily.example/ETFeeds/marketgainerloser?pagenumber=1&pagesize=10&statstype=gainers&market=nse&exchangegroup=all"));
		ArrLstDashBoardDD.add(new MarketTabsDD("Losers","http://mfeeds.businessdaily.example/ETFeeds/marketgainerloser?pagenumber=1&pagesize=10&statstype=losers&market=bse&exchangegroup=A","http://mfeeds.businessdaily.example/ETFeeds/marketgainerloser?pagenumber=1&pagesize=10&statstype=losers&market=nse&exchangegroup=all"));
		ArrLstDashBoardDD.add(new MarketTabsDD("Movers","http://mfeeds.businessdaily.example/ETFeeds/marketgainerloser?pagenumber=1&pagesize=10&statstype=movers&market=bse&exchangegroup=A","http://mfeeds.businessdaily.example/ETFeeds/marketgainerloser?pagenumber=1&pagesize=10&statstype=movers&market=nse&exchangegroup=all"));

		// Becomes index 0 of ArrLstMarketTabs, and it is the only tab built here with the dropdown
		// flag set to true.
		ArrLstMarketTabs.add(new MarketTabs("Dashboard",ArrLstDashBoardDD,true));
		ArrLstMarketTabs.add(new MarketTabs("Recos","RecosToDO",false));
		ArrLstMarketTabs.add(new MarketTabs("Forex","ForexToDO", false));
		ArrLstMarketTabs.add(new MarketTabs("Commodities","CommoditiesToDo", false));
	}
	
	
	public class MarketTabs
	{
		public String label = "";
		public String url = "";
		public Boolean isDropdownExit = false;
		/**
		 * Starts as an empty list, which the string constructor keeps; the list constructor
		 * replaces it and leaves url empty.
		 */
		public ArrayList<MarketTabsDD> ArrLstDD = new ArrayList<ETConstants.MarketTabsDD>();
		
		public MarketTabs(String _label,String _url,Boolean _isDropdownExit) 
		{
			label = _label;
			url = _url;
			isDropdownExit = _isDropdownExit;
		}
		
		/**
		 * Stores the caller's list reference itself, so later changes to that list show up in this
		 * tab.
		 */
		public MarketTabs(String _label,ArrayList<MarketTabsDD> _marketSubtabs,Boolean _isDropdownExit) 
		{
			label = _label;
			ArrLstDD = _marketSubtabs;
			isDropdownExit = _isDropdownExit;
		}
	}
	
	
	public class MarketTabsDD
	{
		public String label = "";
		public String bseUrl = "";
		public String nseUrl = "";
		
		public MarketTabsDD(String _label,String _bseUrl,String _nseUrl) 
		{
			label = _label;
			bseUrl = _bseUrl;
			nseUrl = _nseUrl;
		}
	}
	
	/**
	 * A nested enum is implicitly static, so unlike the two classes above it needs no enclosing
	 * instance.
	 */
	public enum ParserUsed
	{
		NEWS, MARKETS;
	}
		
}

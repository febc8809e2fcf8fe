/*
 * Supplies one list row per Company, showing its name in a Georgia typeface loaded from assets.
 * The adapter reads the list it was given rather than a copy, so row count and contents follow
 * that list, and rows are recycled through a ViewHolder stored as the view's tag.
 */
package com.et.reader.search;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.Company;

import java.util.ArrayList;

public class GetQuoteAdapter extends BaseAdapter 
{

	private final ArrayList<Company> mFeeds;
    private LayoutInflater mInflater;    
    private int mColorIndex;
    private final Context context;
    private Typeface mGeorgia = null,mAerial = null;
   
    /**
     * initialize inflater, fonts and reference to standard objects
     */

    public GetQuoteAdapter(Context context, ArrayList<Company> feeds)
    { 
        this.context = context;
        mFeeds = feeds;
        mInflater = LayoutInflater.from(context); 
        
        // Fonts are loaded once per adapter here instead of once per row in getView.
        mGeorgia = Typeface.createFromAsset(context.getAssets(), "fonts/georgia.ttf");
        mAerial = Typeface.createFromAsset(context.getAssets(), "fonts/arial.ttf");
        
        context.getSharedPreferences(context.getResources().getString(R.string.home_settings_file), Context.MODE_PRIVATE);
	}

	public int getCount() 
	{
		return mFeeds.size();
	}

	public Object getItem(int position) 
	{
		return mFeeds.get(position);
	}

	public long getItemId(int position) 
	{
		// The row id is simply the position, so an id does not stay tied to a company if the list
		// changes.
		return position;
	}

    /**
     * create and set the data to list items 
     */
    public View getView(final int positon, View v, ViewGroup parent)
    {
        View view = v;
        ViewHolder holder = null;       
        
        // Inflating and looking up the text view happen only for a new row; a recycled row takes
        // its holder from the tag.
        if (view == null) 
        {            
            view          = mInflater.inflate(R.layout.et_get_quote_item, null);
            holder        = new ViewHolder();   
            holder.titleText = (TextView)view.findViewById(R.id.text_findlistitem_title);  
     
       	   	holder.titleText.setTypeface(mGeorgia);
           	
            view.setTag(holder);
        }
        
        else 
        {
            holder = (ViewHolder)view.getTag();
        }
        
        Company feed = mFeeds.get(positon);
        
        
        // A null entry leaves the recycled row's earlier text in place.
        if (feed != null)
        { 
        	holder.titleText.setText(feed.getCompanyname());
        }  
        
        return view;
    }

    static class ViewHolder
    {        
        TextView titleText,synopsisText,dateTimeText;
        LinearLayout linear;
    }
    
}

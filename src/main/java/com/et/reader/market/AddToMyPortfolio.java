/*
 * Shows the add-to-portfolio screen with an options menu whose info item opens the market info
 * page; any other item opens nothing but is still reported as handled.
 */
package com.et.reader.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.et.reader.activities.R;

public class AddToMyPortfolio extends Activity{
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.et_add_portfolio);	
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.et_menu, menu);
		return true;
	}	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent_c;
		switch(item.getItemId()){
			case R.id.menu_item_info:
				intent_c = new Intent("com.et.reader.market.InfoPage");
				startActivity(intent_c);
				break;				
		}
		return true;		
}
}

/*
 * List and drop-down adapter over a Cursor with filtering. swapCursor moves the content and data
 * set observers from the old cursor to the new one, records the row id column and the valid flag,
 * notifies listeners, and closes the replaced cursor. The read methods check dataValid and move
 * the shared cursor before returning it or binding from it. View creation casts this to
 * SimpleAdapter to reach the inflater and layouts, so that path works only for subclasses of
 * SimpleAdapter.
 */
package unnamed;

import android.widget.SimpleAdapter;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import com.et.reader.activities.R;

public abstract class CursorBackedAdapter extends BaseAdapter implements Filterable {
    
    public boolean autoRequery;
    
    public Cursor cursor;

    /**
     * Set true only when swapCursor installs a non-null cursor; the read methods check it before
     * touching the cursor.
     */
    public boolean dataValid;
    
    public ContentChangeObserver changeObserver;
    
    public CategoryFilter cursorFilter;
    
    public AdapterObserver dataSetObserver;
    
    /**
     * Set to -1 while no cursor is installed.
     */
    public int rowIdColumn;
 
    public void swapCursor(Cursor cursor) {
    	
        Cursor oldCursor = this.cursor;
        
        // Passing the current cursor again changes nothing and does not close it.
        if (cursor == oldCursor) {        	
        	oldCursor = null;
            
        } else {
        	
            if (oldCursor != null) {
                if (changeObserver != null) {
                	oldCursor.unregisterContentObserver(changeObserver);
                }
                
                if (dataSetObserver != null) {
                	oldCursor.unregisterDataSetObserver(dataSetObserver);
                }
            }
            
            this.cursor = cursor;
            
            if (cursor != null) {
          
                if (changeObserver != null) {
               	    cursor.registerContentObserver(changeObserver);
                }
                
                if (dataSetObserver != null) {
                	cursor.registerDataSetObserver(dataSetObserver);
                }
                
                // Throws IllegalArgumentException if the column is missing, after the new cursor
                // and its observers are installed but before dataValid and the listeners are
                // updated.
                rowIdColumn = cursor.getColumnIndexOrThrow("");
                dataValid = true;
               
                notifyDataSetChanged();
                
            } else {
            	
                rowIdColumn = -1;
                dataValid = false;                
                // Invalidated rather than changed, since the adapter now has no data at all.
                notifyDataSetInvalidated();
            }
        }
        
        // the previous cursor is closed once it has been replaced
        if(oldCursor != null) {
        	oldCursor.close();
        }
    }
      
    public abstract void bindView(View view, Cursor cursor);
    
    public abstract String convertToString(Cursor cursor);
 
    @Override
    public final int getCount() {
    	
        // An adapter with no valid cursor reports zero rows.
        if ((dataValid) && (cursor != null)) {
            return cursor.getCount();

        } else {
            return 0;
        }
    }
    
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
    	
        if (dataValid) {        
        	// Unlike getView, the result of moveToPosition is not checked here.
        	cursor.moveToPosition(position);
        	
            View itemConvertView = convertView;
            if (itemConvertView == null) {
            	SimpleAdapter simpleAdapter = (SimpleAdapter)this;
            	itemConvertView = simpleAdapter.inflater.inflate(simpleAdapter.dropDownLayout, parent, false);
            }
            
            bindView(itemConvertView, cursor);
            
            return itemConvertView;
            
        } else {
        	
            // With no valid cursor the drop-down row is null.
            return null;
        }
    }
    
    @Override
    public final Filter getFilter() {
       
        // Built once and linked back to this adapter, so later calls return the same filter.
        if (cursorFilter == null) {
        	CategoryFilter categoryFilter = new CategoryFilter();
        	categoryFilter.adapter = this;
        	cursorFilter = categoryFilter;
        }    
        return cursorFilter;
    }
    
    @Override
    public final Object getItem(int position) {
    	
        if ((dataValid) && (cursor != null)) {
            cursor.moveToPosition(position);
            // Returns the shared cursor itself, so the returned object moves whenever another
            // position is read.
            return cursor;
            
        } else {
        	
            return null;
        }
    }
 
    @Override
    public final long getItemId(int position) {
    	
        // Gives 0 when there is no valid cursor or the position is out of range.
        if ((dataValid) && (cursor != null) && cursor.moveToPosition(position)) {
            return cursor.getLong(rowIdColumn);
            
        } else {
        	
            return 0;
        }
    }
    
    @Override
    public View getView(int paramInt, View convertView, ViewGroup paramViewGroup) {

        View localView1;
        
        if (dataValid) {
        	
            if (cursor.moveToPosition(paramInt)) {  
            	            	
                if (convertView == null) {
                	
                	SimpleAdapter simpleAdapter = (SimpleAdapter)this;
                	convertView = simpleAdapter.inflater.inflate(simpleAdapter.itemLayout, paramViewGroup, false);
                                 
                    localView1 = convertView;
                    
                    // Only newly inflated rows get a ListItemViewHolder tag and the edit_query
                    // icon; recycled rows keep theirs.
                    ListItemViewHolder listItemViewHolder = new ListItemViewHolder(convertView);
                    convertView.setTag(listItemViewHolder);
                    
                    ((ImageView)convertView.findViewById(R.id.edit_query)).setImageResource(simpleAdapter.editQueryIcon);
                    
                } else {
                	
                    localView1 = convertView;
                }
                
                bindView(localView1, cursor);
                return localView1;
            }
            
            // For example, position 7 builds the message through StringHelper.concat and reports
            // it through ThrowHelper.
            ThrowHelper.throwIllegalStateMessage(StringHelper.concat(paramInt, "couldn't move cursor to position "));
            return null;
        }
        
        ThrowHelper.throwIllegalStateMessage("this should only be called when the cursor is valid");
        return null;
    }
}

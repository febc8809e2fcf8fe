/*
 * Runs a caller's work on a worker thread and reports back on the UI thread. The listener set
 * through SetBackgroundTaskListener gets the execute arguments in DoBackgroundTask, then
 * OnBackgroundTaskCompleted once the optional progress dialog is dismissed. Both the listener and
 * showProgressDialog must be set before execute.
 */
package com.et.reader.services;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

public class AsyncHandler extends AsyncTask<String, Void, Void>
{

	private Context currentContext = null;
	private iBackgroundTask bgListner;
	private ProgressDialog mProgressDialog;
	/**
	 * Read in onPreExecute, so changing it after execute has no effect on this run.
	 */
	public boolean showProgressDialog = true;


    public AsyncHandler(Context _context)
    { 
    	currentContext = _context;   	
    	
    }
    
    /**
     * DoBackgroundTask runs off the UI thread and must not touch views; OnBackgroundTaskCompleted
     * runs on the UI thread.
     */
    public interface iBackgroundTask 
     {
    	public void DoBackgroundTask(String[] taskeName);	
    	public void OnBackgroundTaskCompleted();
      }

    public void SetBackgroundTaskListener(iBackgroundTask _iBackgroundTask)
    {
    	bgListner = _iBackgroundTask;
    }

    /**
     * runs the listener's task in background
     */
    protected Void doInBackground(String... args)
    {    	 
    	bgListner.DoBackgroundTask(args);
    	return null;    	   	 	
    }
    
    /**
     * shows progress
     */
    @Override
    protected void onProgressUpdate(Void... values)
    {
    	super.onProgressUpdate(values);
    }
    	
    /**
     * performs before background
     */
    protected void onPreExecute ()
    {
    	if (showProgressDialog)
        {
	    	// show progress bar
	    	mProgressDialog = ProgressDialog.show(currentContext, "", "Updating...\t\t\t\t\t", true, false);   
	    	// A user may cancel the dialog; the background work continues and the completion
	    	// callback still runs.
	    	mProgressDialog.setCancelable(true);
        }
   
    }
    /**
     * This method updates ui
     */
    protected void onPostExecute(Void result) 
    {
    	// Dismissing before the callback lets the callback show its own UI over a clear screen.
    	if (mProgressDialog != null)
    	{
    		mProgressDialog.dismiss();
    	}
    	    	        
    	bgListner.OnBackgroundTaskCompleted();
    	            
    	if (mProgressDialog != null && mProgressDialog.isShowing()) 
    	{
    		mProgressDialog.dismiss();
    	}  

    }
   
}

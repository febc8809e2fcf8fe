package com.et.reader.library.adapter;

public abstract class EverScrollPagingListener {
	  private int mBufferCount = 2;
	  private int mCurrentItemCount = 0;
	  private boolean mIsLoading = false;
	  private int mPageCount = 0;

	  /**
	   * Initialize item and page count. For new list only
	   * 
	   * @param pageCount Initialized page count
	   * @param itemCount Initialized items count
	   */
	  public void initListenerData(int pageCount, int itemCount) {
	    // A non-zero starting count counts as a load in flight. No loadMore fires until the list
	    // grows past itemCount.
	    if (itemCount > 0)
	      mIsLoading = true;
	    mCurrentItemCount = itemCount;
	    mPageCount = pageCount;
	  }

	  /**
	   * Load more items
	   * 
	   * @param pageCount Current page count
	   * @param currentPosition Start position of current page
	   * @param totalItemCount Total items count
	   */
	  public abstract void loadMore(int pageCount, int currentPosition, int totalItemCount);

	  /**
	   * Call on scrolling
	   * 
	   * @param currentStartItemPosition Current first item position
	   * @param totalItemCount Total items count
	   * @param pCanLoad Whether loading more items is allowed
	   */
	  public void onPageChange(int currentStartItemPosition, int totalItemCount,boolean pCanLoad) {
		if (totalItemCount < 0)
	      return;
		
	    // Growth past the last known count means the pending page arrived, so loading is cleared.
	    if (totalItemCount > mCurrentItemCount) {
	      mCurrentItemCount = totalItemCount;
	      mIsLoading = false;
	    }
	    if (!mIsLoading) {
	      if (totalItemCount > 0) {
	        // Loads when within mBufferCount items of the end. With 20 items and buffer 2, this
	        // means start position 18 or later.
	        if (totalItemCount - currentStartItemPosition <= mBufferCount) {
	          if(pCanLoad){
		          // mPageCount advances with each page requested.
		          loadMore(++mPageCount, currentStartItemPosition, totalItemCount);
		          mIsLoading = true;
	          }
	        }
	      }
	    }
	  }

	  /**
	   * Set buffer count
	   * 
	   * @param bufferCount Buffer count
	   */
	  public void setBufferCount(int bufferCount) {
	    this.mBufferCount = bufferCount;
	  }

	}

package com.obbenor.recyclerview;

/**
 * One row of an article page: the data bound into the row and the item view that shows it, with
 * the row's view type and whether it currently stands for a loading row.
 */
public class StoryAdapterParam extends RecycleItem {

    private int viewType;
    private boolean loading;

    public StoryAdapterParam(Object data, MultiListInterfaces.OnRecycleViewHolderListner view) {
        super(data, view);
    }

    /**
     * The item view that creates and binds this row.
     */
    public MultiListInterfaces.OnRecycleViewHolderListner getView() {
        return getViewHolderListener();
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getType() {
        return viewType;
    }

    public void setType(int type) {
        this.viewType = type;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}

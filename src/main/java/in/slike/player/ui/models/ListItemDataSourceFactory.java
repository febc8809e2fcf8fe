/*
 * Creates a fresh ListItemDataSource each time the paging library asks for one, copying the
 * current URL and filters into it. Each new source is posted to itemLiveDataSource so observers
 * follow the latest one. Changing the URL or filters affects only sources created afterwards.
 */
package in.slike.player.ui.models;

import androidx.paging.DataSource;

import in.til.subscription.lifecycle.PostableLiveData;

public class ListItemDataSourceFactory extends DataSource.Factory {
    private String filters = "";
    private String baseUrl;
    private PostableLiveData itemLiveDataSource = new PostableLiveData();

    public ListItemDataSourceFactory() {
    }

    public ListItemDataSourceFactory(String url) {
        setURL(url);
    }

    @Override
    public DataSource create() {
        ListItemDataSource newsDatasource = new ListItemDataSource(baseUrl);
        newsDatasource.setFilters(filters);
        itemLiveDataSource.postValue(newsDatasource);
        return newsDatasource;
    }

    public PostableLiveData getItemLiveDataSource() {
        return itemLiveDataSource;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    public void setURL(String url) {
        this.baseUrl = url;
    }
}

package unnamed;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes a fetched campaign list to the campaign store on the store's scheduler. Kind 0 saves the
 * campaign details to the stored API response; kind 1 gets the ids and capping tags still in the
 * list and drops the statuses of everything else.
 */
public final class CampaignStoreTask extends SingleUseSubscriber {
    public final CampaignStatusCache store;
    public final List list;
    public final int kind;

    public CampaignStoreTask(CampaignStatusCache store, List list, int kind) {
        this.store = store;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void onNext(Object obj) {
        dispose();
        if (kind == 0) {
            // The response file the store's load reads back (tempFile, inside the apiResponse
            // directory); the load runs first on the same scheduler and creates it.
            store.writeFile(store.tempFile, new Gson().toJson(list));
            return;
        }
        // Statuses not loaded yet are left alone rather than overwritten with an empty map.
        if (!store.loaded) {
            return;
        }
        Map kept = new HashMap();
        Map statuses = store.statusMap;
        for (Object id : list) {
            if (statuses.containsKey(id)) {
                kept.put(id, statuses.get(id));
            }
        }
        store.persistStatuses(kept);
    }
}

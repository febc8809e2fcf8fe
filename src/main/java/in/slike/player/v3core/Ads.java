package in.slike.player.v3core;

import in.slike.player.v3core.mdos.AdObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Ad entries of one ad section of the player config (e.g. "default" or "news.default"), listed
 * per ad place (pre-roll, mid-roll, post-roll, ...).
 */
public final class Ads implements Serializable {
    private static final long serialVersionUID = 1L;
    public String name = "";
    private final HashMap<Integer, List<AdObject>> adsByPlace = new HashMap<>();

    public Ads() {
    }

    public Ads(String name) {
        this.name = name == null ? "" : name;
    }

    public void addAd(int place, AdObject ad) {
        if (ad == null) return;
        List<AdObject> list = adsByPlace.get(place);
        if (list == null) {
            list = new ArrayList<>();
            adsByPlace.put(place, list);
        }
        list.add(ad);
    }

    /** The entries of place, in config order; an empty list when there are none. */
    public List<AdObject> getAdsList(int place) {
        List<AdObject> list = adsByPlace.get(place);
        return list == null ? new ArrayList<>() : list;
    }
}

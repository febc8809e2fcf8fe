/*
 * Pager adapter for edition tabs that turns each Tabs entry into a fragment chosen by its tab
 * name: a print view, wealth edition or print edition screen, or an error fragment for any other
 * or missing name. Pages and titles come from tabList by position. Building the print view page
 * also reads and rewrites saved preferences. It picks the tab's default city from the saved city
 * id, converts that id between old and new forms when migrateSavedCity is set and the e-paper mode
 * has changed, and then records the current mode.
 */
package unnamed;

import com.et.reader.recos.adapters.ETMarketPagerAdapter;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.et.reader.activities.R;
import com.et.reader.edition.model.City;
import com.et.reader.edition.model.Tabs;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class TabPagerAdapter extends ETMarketPagerAdapter {
    public final EpaperFragment hostFragment;
    /**
     * Passed to print edition pages as l2_tab, but only when it is non-null.
     */
    public final String l2Tab;
    /**
     * Turns on conversion of the saved city id between old and new forms in the print view branch.
     */
    public final boolean migrateSavedCity;
    /**
     * Sent to each new print view page under GA_EVENT_ACTION. It starts empty and is read when a
     * page is built, so a change affects only pages built afterwards.
     */
    public String gaEventAction;
    /**
     * Built lazily by the first print edition page and then shared by every later one, unless it
     * is assigned before that.
     */
    public SectionItem sectionItem;
    public final ArrayList tabList;
    public final EpaperFragment editionFragment;
    public final EpaperFragment parentEditionFragment;
    public final NavigationControl navigationControl;
    public final String deeplink;

    public TabPagerAdapter(EpaperFragment epaperFragment, NavigationControl navigationControl, String str, EpaperFragment epaperFragment2, EpaperFragment epaperFragment3, String str2, boolean z) {
        super(epaperFragment.getChildFragmentManager());
        this.hostFragment = epaperFragment;
        this.navigationControl = navigationControl;
        this.l2Tab = str;
        this.editionFragment = epaperFragment2;
        this.parentEditionFragment = epaperFragment3;
        this.deeplink = str2;
        this.migrateSavedCity = z;
        this.tabList = new ArrayList();
        this.gaEventAction = "";
    }

    /**
     * Rebuilds the tag from the view_pager id and the position, and looks it up in the host's
     * child fragment manager. Returns null when no fragment with that tag is attached.
     */
    public final Fragment findFragment(int i) {
        return this.hostFragment.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i);
    }

    @Override
    public final int getCount() {
        // tabList starts empty, and getItem and getPageTitle index it directly. Valid positions
        // are therefore 0 to size minus 1; any other position throws IndexOutOfBoundsException.
        return this.tabList.size();
    }

    @Override
    public final Fragment getItem(int i) {
        Object obj = this.tabList.get(i);
        Tabs tabs = (Tabs) obj;
        String tn = tabs.getTn();
        // A null name skips every branch and yields an ErrorFragment.
        if (tn != null) {
            int hashCode = tn.hashCode();
            EpaperFragment epaperFragment = this.parentEditionFragment;
            EpaperFragment epaperFragment2 = this.editionFragment;
            NavigationControl navigationControl = this.navigationControl;
            // Each hash comparison only narrows the choice, and equals then confirms the exact
            // name. A different name with the same hash still falls through to ErrorFragment.
            if (hashCode != 490868491) {
                String str = "1";
                if (hashCode != 1925622859) {
                    if (hashCode == 2073259128 && tn.equals("Print View")) {
                        Context context = this.hostFragment.getContext();
                        // The mode flag is read once here. It chooses the conversion direction and
                        // is also recorded at the end.
                        boolean isNewEpaperEnabled = FeedConfigRepository.shared.isNewEpaperEnabled();
                        String homeStringDefault = AppUtilities.getHomeStringOrDefault(context, "epaper_city", "");
                        // With no saved city, city selection is skipped, but the mode is still
                        // recorded below.
                        if (!(homeStringDefault.length() == 0)) {
                            City city = null;
                            if (this.migrateSavedCity) {
                                // The saved city id is converted between old and new ids when the e-paper mode changed
                                String homeStringDefault2 = AppUtilities.getHomeStringOrDefault(context, "last_saved_state_enable_new_epaper", "");
                                // New mode, with the last mode recorded as old or never recorded:
                                // find the city whose old id equals the saved value, ignoring
                                // case, and save its new id instead. Example: saved value abc and
                                // a city with old id ABC and id 12 give epaper_city 12. When the
                                // recorded mode already matches the current one, neither branch
                                // runs and no default city is set.
                                if (isNewEpaperEnabled && (homeStringDefault2.length() == 0 || homeStringDefault2.equals("0"))) {
                                    List<City> cityList = tabs.getCityList();
                                    if (cityList != null) {
                                        Iterator it = cityList.iterator();
                                        do {
                                            if (!it.hasNext()) {
                                                obj = null;
                                                break;
                                            }
                                            obj = it.next();
                                        } while (!kotlin.text.StringsKt.equals(((City) obj).getOldId(), homeStringDefault, true));
                                        City city2 = (City) obj;
                                        if (city2 != null) {
                                            AppUtilities.setHomeString(context, "epaper_city", city2.getId());
                                            city = city2;
                                        }
                                    }
                                } else if (!isNewEpaperEnabled && (homeStringDefault2.length() == 0 || homeStringDefault2.equals("1"))) {
                                    List<City> cityList2 = tabs.getCityList();
                                    if (cityList2 != null) {
                                        Iterator it2 = cityList2.iterator();
                                        String oldId;
                                        do {
                                            if (!it2.hasNext()) {
                                                obj = null;
                                                break;
                                            }
                                            obj = it2.next();
                                            oldId = ((City) obj).getOldId();
                                            if (oldId == null) {
                                                oldId = "";
                                            }
                                        } while (!StringsKt.contains(homeStringDefault, oldId, true));
                                        City city3 = (City) obj;
                                        if (city3 != null) {
                                            AppUtilities.setHomeString(context, "epaper_city", city3.getOldId());
                                            city = city3;
                                        }
                                    }
                                }
                            } else {
                                // Without conversion, the saved value is compared with each city's
                                // current id, ignoring case. No match leaves the tab's default
                                // city unchanged.
                                List<City> cityList3 = tabs.getCityList();
                                if (cityList3 != null) {
                                    Iterator it3 = cityList3.iterator();
                                    while (true) {
                                        if (!it3.hasNext()) {
                                            obj = null;
                                            break;
                                        }
                                        obj = it3.next();
                                        if (kotlin.text.StringsKt.equals(((City) obj).getId(), homeStringDefault, true)) {
                                            break;
                                        }
                                    }
                                    city = (City) obj;
                                }
                            }
                            if (city != null) {
                                tabs.setDefaultCity(city);
                            }
                        }
                        // Recording 1 or 0 here is what stops the conversion from running again on
                        // the next print view page while the mode stays the same.
                        if (!isNewEpaperEnabled) {
                            str = "0";
                        }
                        AppUtilities.setHomeString(context, "last_saved_state_enable_new_epaper", str);
                        PrintViewFragment.Companion i2 = PrintViewFragment.Companion;
                        String str2 = this.gaEventAction;
                        PrintViewFragment printViewFragment = new PrintViewFragment();
                        Bundle bundle = new Bundle();
                        // The page receives the tab itself, which may now carry the default city
                        // just chosen.
                        bundle.putParcelable("key_item", tabs);
                        bundle.putString("GA_EVENT_ACTION", str2);
                        printViewFragment.setArguments(bundle);
                        printViewFragment.navigationControl = navigationControl;
                        printViewFragment.parentEditionFragment = epaperFragment;
                        printViewFragment.editionFragment = epaperFragment2;
                        printViewFragment.setDataLoaded(true);
                        return printViewFragment;
                    }
                } else if (tn.equals("Wealth Edition")) {
                    WealthEditionFragment.Companion companion = WealthEditionFragment.Companion;
                    WealthEditionFragment wealthEditionFragment = new WealthEditionFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("key_item", tabs);
                    // The wealth page gets the tab and navigation, but no GA action and no edition
                    // fragment references.
                    wealthEditionFragment.navigationControl = navigationControl;
                    wealthEditionFragment.setDataLoaded(true);
                    wealthEditionFragment.setArguments(bundle2);
                    return wealthEditionFragment;
                }
            } else if (tn.equals("Print Edition")) {
                PrintEditionFragment printEditionFragment = new PrintEditionFragment();
                printEditionFragment.navigationControl = navigationControl;
                printEditionFragment.parentEditionFragment = epaperFragment;
                printEditionFragment.editionFragment = epaperFragment2;
                printEditionFragment.setDataLoaded(true);
                Bundle bundle3 = new Bundle();
                // The section item copies du from the first print edition tab built and is then
                // reused. Later tabs with a different du still get the first value.
                if (this.sectionItem == null) {
                    SectionItem sectionItem = new SectionItem();
                    sectionItem.du = tabs.getDu();
                    sectionItem.tn = "PrintEditionTab";
                    this.sectionItem = sectionItem;
                }
                bundle3.putSerializable("section", this.sectionItem);
                String str3 = this.l2Tab;
                if (str3 != null) {
                    bundle3.putString("l2_tab", str3);
                }
                // deeplink is always put, even when it is null.
                bundle3.putString("deeplink", this.deeplink);
                printEditionFragment.setArguments(bundle3);
                return printEditionFragment;
            }
        }
        // Reached for a null name, an unknown name, or a hash match whose equals check fails.
        return new ErrorFragment();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        String dn = ((Tabs) this.tabList.get(i)).getDn();
        // A missing display name gives an empty title.
        return dn == null ? "" : dn;
    }
}

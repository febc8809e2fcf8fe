/*
 * Class initialization fills one shared int array indexed by WidgetType ordinal, and a switch
 * reads map[type.ordinal()] and branches on the number found, so these numbers must stay in step
 * with that switch's case labels.
 */
package unnamed;

/**
 * Switch map of ItemViewFactory.getView: WidgetType ordinal to case label. Only the smart-alert
 * and My ET insight types get a case (1..15, in declaration order); every other slot stays 0 and
 * falls through to the default view.
 */
public abstract class WidgetTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$WidgetType;

    static {
        // Sized from values() so every current ordinal is in range; new int arrays start zeroed,
        // so unassigned ordinals read 0.
        int[] map = new int[WidgetType.values().length];
        $SwitchMap$unnamed$WidgetType = map;
        // Each assignment has its own try, so a constant missing from the WidgetType loaded at
        // runtime throws NoSuchFieldError, leaves only its slot at 0 and the later ones still get
        // filled.
        try {
            // Example: were this constant's ordinal 3, map[3] would be 1 and the switch would take
            // case 1.
            map[WidgetType.SMART_ALERT_THREE_ITEM_WITHOUT_GRAPH_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetType.SMART_ALERT_TWO_ITEM_WITHOUT_GRAPH_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetType.SMART_ALERT_THREE_ITEM_WITH_GRAPH_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetType.SMART_ALERT_TWO_ITEM_WITH_GRAPH_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetType.SMART_ALERT_LIVE_STREAM_CARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetType.SMART_ALERT_RECOS_CARD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetType.SMART_ALERT_NEWS_CARD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetType.SMART_ALERT_CORPORATE_ANNOUNCEMENT_CARD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetType.SMART_ALERT_CORPORATE_ACTION_CARD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetType.SMART_MY_ET_NEWS_EXPLICIT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetType.SMART_MY_ET_NEWS_IMPLICIT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetType.SMART_MY_ET_DISCOVER_TOPICS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetType.SMART_MY_ET_CAUGHT_UP.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetType.MY_ET_FEEDBACK.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetType.WIDGET_DIVIDER_View.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
    }
}

package unnamed;

/**
 * The top-navigation sheet's role as the menu grids' click target: TopNavBottomSheet implements
 * it, and HomeMenuAdapter keeps it as callback; the menu click handler (MultiTypeClickListener
 * kind 1) casts it back to the sheet to reach its navigation control. It declares no members.
 */
public interface TopNavCallbacks {
}

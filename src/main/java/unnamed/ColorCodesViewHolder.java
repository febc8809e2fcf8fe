/*
 * Binds a market mood list item and turns a mood color name into an Android color int. The color
 * strings come from a ColorCodes object held by a provider that is created in the constructor and
 * read again on each lookup.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.et.reader.marketMood.data.models.ColorCodes;

public final class ColorCodesViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MarketMoodItemBinding binding;
    public final SynchronizedLazy colorCodesProvider;

    public ColorCodesViewHolder(Context context, MarketMoodItemBinding binding2) {
        super(binding2.getRoot());
        this.binding = binding2;
        this.colorCodesProvider = LazyFactory3.synchronizedLazy(new LazyInitializers(10));
        // Applies pending bindings right away so the item view is current before the holder is
        // first used.
        binding2.executePendingBindings();
    }

    /**
     * Accepts only the five uppercase names ORANGE, DARK_RED, LIGHT_RED, DARK_GREEN and
     * LIGHT_GREEN; a match parses the matching string from the color codes with Color.parseColor.
     * Any other name, even a different case such as orange, returns 0. colorName must not be null,
     * because hashCode is called on it.
     */
    public final int getColorForName(String colorName) {
        Object value;
        String colorString = null;
        // Switches on the string hash first and then checks with equals, so a different name that
        // shares a hash still reaches the final return of 0.
        switch (colorName.hashCode()) {
            case -1955522002:
                if (colorName.equals("ORANGE")) {
                    value = this.colorCodesProvider.getValue();
                    if (value != null) {
                        colorString = ((ColorCodes) value).getOrange();
                    }
                    return Color.parseColor(colorString);
                }
                break;
            case -1770018776:
                if (colorName.equals("DARK_RED")) {
                    value = this.colorCodesProvider.getValue();
                    if (value != null) {
                        colorString = ((ColorCodes) value).getDarkRed();
                    }
                    return Color.parseColor(colorString);
                }
                break;
            case -821412440:
                if (colorName.equals("LIGHT_RED")) {
                    value = this.colorCodesProvider.getValue();
                    if (value != null) {
                        colorString = ((ColorCodes) value).getLightRed();
                    }
                    return Color.parseColor(colorString);
                }
                break;
            case -190762790:
                if (colorName.equals("DARK_GREEN")) {
                    value = this.colorCodesProvider.getValue();
                    if (value != null) {
                        colorString = ((ColorCodes) value).getDarkGreen();
                    }
                    return Color.parseColor(colorString);
                }
                break;
            case 886859354:
                if (colorName.equals("LIGHT_GREEN")) {
                    value = this.colorCodesProvider.getValue();
                    if (value != null) {
                        colorString = ((ColorCodes) value).getLightGreen();
                    }
                    return Color.parseColor(colorString);
                }
                break;
            default:
                break;
        }
        // A color int of 0 is fully transparent, so unknown names give an invisible color rather
        // than an error.
        return 0;
    }
}

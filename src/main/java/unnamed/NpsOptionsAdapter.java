/*
 * Abstract RecyclerView adapter over every NPS answer option in enum order. It tracks at most one
 * selected option and refreshes the affected rows when the selection changes. It also lazily
 * builds and caches two rounded backgrounds, one for selected and one for unselected rows,
 * coloured from the scheme's answer colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.talsano.surveys.entities.colors.MicroColorControlOpacity;
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.List;

import kotlin.enums.EnumEntries;

/**
 * Lists every TalsanoNpsAnswerOption entry in enum order and tracks at most one selected option.
 */
public abstract class NpsOptionsAdapter extends RecyclerView.Adapter {
    public final MicroColorScheme colorScheme;
    /**
     * defaultBackground and selectedBackground are built on first use and reused afterwards, since
     * each comes from a mutated drawable.
     */
    public GradientDrawable defaultBackground;
    /**
     * Enum entries keep declaration order, so a row's position equals its option's ordinal.
     */
    public final EnumEntries options;
    public DispatchingFunction2 listener;
    /**
     * Null until an option is chosen; only one option is held at a time.
     */
    public TalsanoNpsAnswerOption selectedOption;
    public GradientDrawable selectedBackground;

    public NpsOptionsAdapter(MicroColorScheme scheme) {
        colorScheme = scheme;
        options = TalsanoNpsAnswerOption.getEntries();
    }

    /**
     * Returns the cached drawable for the requested state and builds it the first time. The
     * selected version also gets a stroke in the answer colour.
     */
    public final Drawable createBackground(Context context, boolean isSelected) {
        Drawable base = null;
        if (isSelected) {
            if (selectedBackground == null) {
                MicroColorScheme scheme = colorScheme;
                scheme.getClass();
                // If the drawable resource can't be loaded, base stays null, the cache stays empty
                // and the build is tried again on the next call.
                Drawable baseDrawable = context.getDrawable(R.drawable.talsano_micro_background_rounded_6);
                if (baseDrawable != null) {
                    // Calling mutate gives this drawable its own state, so setting its colour does
                    // not change other users of the same resource.
                    GradientDrawable bgg = (GradientDrawable) baseDrawable.mutate();
                    int ans = scheme.getAnswer();
                    // The fill takes the red, green and blue of the answer colour and combines
                    // them with the AnswerBackground opacity value.
                    bgg.setColor(EnumHelpers.argbColor(255.0F, 
                            MicroColorControlOpacity.AnswerBackground.getOpacityValue(), 
                            Color.red(ans), Color.green(ans), Color.blue(ans)));
                    // Only the selected background gets a border, sized from a dimension resource
                    // and drawn in the full answer colour.
                    int strokeWidth = context.getResources()
                            .getDimensionPixelSize(R.dimen.talsano_micro_question_border_width);
                    bgg.setStroke(strokeWidth, scheme.getAnswer());
                    base = bgg;
                }
                selectedBackground = (GradientDrawable) base;
            }
            return (Drawable) selectedBackground;
        } else if (defaultBackground != null) {
            return (Drawable) defaultBackground;
        } else {
            MicroColorScheme scheme2 = colorScheme;
            scheme2.getClass();
            Drawable baseDrawable2 = context.getDrawable(R.drawable.talsano_micro_background_rounded_6);
            if (baseDrawable2 != null) {
                GradientDrawable bgg2 = (GradientDrawable) baseDrawable2.mutate();
                int ans2 = scheme2.getAnswer();
                bgg2.setColor(EnumHelpers.argbColor(255.0F, 
                        MicroColorControlOpacity.AnswerBackground.getOpacityValue(), 
                        Color.red(ans2), Color.green(ans2), Color.blue(ans2)));
                base = bgg2;
            }
            defaultBackground = (GradientDrawable) base;
            return (Drawable) defaultBackground;
        }
    }

    /**
     * Looks up the previous selection's row before replacing it, so both the old and the new row
     * get redrawn. For example, moving from index 3 to index 7 notifies 3 and then 7.
     */
    public final void setSelectedOption(TalsanoNpsAnswerOption selectedOption) {
        Integer byPosition;
        byPosition = null;

        // With no earlier selection, byPosition stays null and only the new row is refreshed.
        if (this.selectedOption != null) {
            TalsanoNpsAnswerOption opt = this.selectedOption;
            byPosition = getItems().indexOf(opt);
        }

        this.selectedOption = selectedOption;
        if (byPosition != null) {
            int pos = byPosition.intValue();
            notifyItemChanged(pos);
        }
        notifyItemChanged(getItems().indexOf(selectedOption));
    }

    @Override
    public final int getItemCount() {
        return getItems().size();
    }

    /**
     * Subclasses may override this to supply a different list; the item count and selection
     * lookups all go through it.
     */
    public List getItems() {
        return options;
    }
}

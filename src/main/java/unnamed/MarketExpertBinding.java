/*
 * Abstract view binding for a market-expert item. It keeps references to the item's background,
 * separator, image and three styled text views, plus the bound MarketExpert model. A concrete
 * subclass supplies setMarketExpert to push the model into those views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumItalicTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.models.NewsItem;

public abstract class MarketExpertBinding extends DataBindingBase2 {

    public final View background;
    public final MontserratRegularTextView headline;
    public final ImageView expertImage;
    public final MontserratMediumItalicTextView role;
    public final MontserratBoldTextView name;
    public final View separator;
    public NewsItem.MarketExpert marketExpert;

    /**
     * Each view argument is stored as given in its matching public field. The root view and the
     * component go to the base binding.
     */
    public MarketExpertBinding(DataBindingComponent component, View view, MontserratRegularTextView headline,
                                  View background, View separator, ImageView expertImage,
                                  MontserratBoldTextView name, MontserratMediumItalicTextView role) {
        super(view, 0, component);
        this.headline = headline;
        this.background = background;
        this.separator = separator;
        this.expertImage = expertImage;
        this.name = name;
        this.role = role;
    }

    /**
     * Implemented by the concrete binding, which fills the marketExpert field.
     */
    public abstract void setMarketExpert(NewsItem.MarketExpert marketExpert);
}

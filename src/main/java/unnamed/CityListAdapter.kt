/*
 * Shows a list of cities in a RecyclerView. Each row is inflated from the city row layout into an
 * IconTextBinding held by a ClickableViewHolder. Each bind writes the city name and puts a green
 * tick only on the row whose id equals selectedCity's id.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.edition.model.City

class CityListAdapter(context: Context) : BaseBindingAdapter(context) {

    var selectedCity: City? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingBase2.inflateInternal(layoutInflater, R.layout.item_view_edition_city_row, parent, false, null) as IconTextBinding
        return ClickableViewHolder(this, binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?, position: Int) {
        val city = item as City?
        val vh = holder as ClickableViewHolder
        val selectedCity = this.selectedCity
        val binding: IconTextBinding = vh.binding
        binding.titleText.text = city?.name ?: ""
        // Null ids compare equal, so a null city matches a null selection and gets the tick.
        val current = city?.id == selectedCity?.id
        val icon = binding.icon
        if (current) {
            icon.setImageResource(R.drawable.ic_simple_green_tick)

        } else {
            icon.setImageDrawable(null)
        }

    }

    var imageLoader: ContextualCallback? = null

}

package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of [CorporateAnnouncementAdapter]: keeps the adapter (for the item lookup and the
 * selection state) and the row's binding, whose root is the item view.
 */
class AnnouncementHolder(
    val adapter: CorporateAnnouncementAdapter,
    val binding: CorporateAnnouncementItemBinding
) : RecyclerView.ViewHolder(binding.root)

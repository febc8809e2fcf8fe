package unnamed;

import com.et.reader.activities.databinding.HomeMenuSectionItemViewBinding;

/** Tag kept on the menu-section row view: the row's data binding. */
public final class MenuSectionHolder {
    public HomeMenuSectionItemViewBinding binding;
}

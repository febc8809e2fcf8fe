/*
 * Renders section header rows in a multi-type feed. createViewHolder inflates the header layout
 * and stores a SectionHeaderHolder of its views under a keyed tag. bindItemView reads that holder
 * back, fills in the section name and wires row and quick-read clicks through
 * SectionHeaderClickListener. onItemVisible sends one analytics event per section name, tracked in
 * a static set shared by every instance.
 */
package unnamed;

import com.et.reader.analytics.ClickStreamCustomDimension;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.et.reader.activities.R;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.NewsItems;

import java.util.HashMap;
import java.util.HashSet;

/***
 * Adapter delegate that binds section header items.
 *
 */
public final class SectionHeaderDelegate extends BaseFeedItemView {

  public final int layoutId;
  public SectionHeaderHolder headerHolder;
  public Animation quickReadAnimation;
  /**
   * Static, so once a name is added no delegate instance reports it again for the life of the
   * process.
   */
  public static final HashSet<String> trackedSections = new HashSet<>();


  public SectionHeaderDelegate(Context context) {
    super(context, 0);
    layoutId = R.layout.view_item_section_header_new;
  }

  @Override
  public final void bindItemView(
          MultiTypeAdapter adapterHost,
          View existingView,
          ViewGroup parent,
          Object item,
          Boolean isLastItem) {
    View resultView = existingView;
    if (null == resultView) {
      resultView = inflateAndTrackView(layoutId, parent);
    }
    // The view must carry the holder that createViewHolder stored under this key; without it
    // headerHolder is null and the first use below throws.
    headerHolder =
            (SectionHeaderHolder) resultView.getTag(R.id.view_item_section_header_id);
    BusinessObject businessObject = (BusinessObject) item;
    // The row defaults to this delegate as its click listener; the section URL branch below may
    // replace it.
    resultView.setOnClickListener(this);
    quickReadAnimation = AnimationUtils.loadAnimation(context, R.anim.quick_read_anim);
    // The plain tag now holds the item, while the holder stays under the keyed tag, so the two do
    // not collide.
    resultView.setTag(businessObject);
    NewsItems sectionHeader = (NewsItems) businessObject;
    // A null item returns early, leaving the recycled view's text and visibility from its last
    // bind.
    if (null == sectionHeader) {
      return;
    }
    // An empty name keeps whatever text the recycled view last showed.
    if (!TextUtils.isEmpty(sectionHeader.getSectionName())) {
      headerHolder.sectionName.setText(sectionHeader.getSectionName());
    }

    ClickStreamCustomDimension.setLastClickInNavigationControl(
            navigationControl,
            (String) cdpProperties.get("page_template"),
            "SectionHeader");

    // With a URL, the whole row handles taps through listener mode 0, replacing the listener set
    // above. Without one, the row keeps this delegate as its listener.
    if (!TextUtils.isEmpty(sectionHeader.getSectionUrl())) {
      headerHolder.arrowIcon.setVisibility(View.GONE);
      resultView.setOnClickListener(new SectionHeaderClickListener(this, sectionHeader, 0));
    } else {
      headerHolder.arrowIcon.setVisibility(View.GONE);
    }

    // Quick read is shown and animated only when its URL exists, and mode 1 handles its taps. The
    // else branch hides it so a recycled row does not keep showing it.
    if (!TextUtils.isEmpty(sectionHeader.getQuickReadUrl())) {
      headerHolder.quickReadContainer.setVisibility(View.VISIBLE);
      headerHolder.quickReadContainer.startAnimation(quickReadAnimation);
      headerHolder.quickReadContainer.setOnClickListener(new SectionHeaderClickListener(this, sectionHeader, 1));
    } else {
      headerHolder.quickReadContainer.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onItemVisible(int index, Object obj) {
    // For the header "Markets" at index 3, the event is "SectionHeader - Markets" with headline
    // Markets and slot_position 3.
    HashMap<String, String> map = new HashMap<>();
    if(obj instanceof NewsItems)
    {
      NewsItems newsItems = (NewsItems) obj;
      String sectionName = newsItems.getSectionName();

      map.put("headline", sectionName);
      map.put("slot_position", String.valueOf(index));


      // Each section header is tracked only once
      if(null!=sectionName && !trackedSections.contains(sectionName)){
        // A null name sends nothing. The name is added before the event is sent, so it is marked
        // as tracked even if trackHomeFeedEvent fails.
        trackedSections.add(sectionName);
        trackHomeFeedEvent("SectionHeader - ".concat(sectionName),false,false,map,obj,index);
      }

    }

  }

  @Override
  public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = inflateViewHolder(layoutId, parent);
    View inflatedView = viewHolder.itemView;
    SectionHeaderHolder sectionHeaderHolder = new SectionHeaderHolder();
    sectionHeaderHolder.sectionName = inflatedView.findViewById(R.id.sectionName);

    TextView quickRead = inflatedView.findViewById(R.id.quickRead);
    ImageView quickReadIcon = inflatedView.findViewById(R.id.quickReadIcon);
    sectionHeaderHolder.quickReadContainer = inflatedView.findViewById(R.id.llQuickRead);
    sectionHeaderHolder.arrowIcon = inflatedView.findViewById(R.id.arrowIcon);
    // Stored under a key id so the plain tag stays free for the item set in bindItemView.
    viewHolder.itemView.setTag(R.id.view_item_section_header_id, sectionHeaderHolder);
    return viewHolder;
  }

  /**
   * The header row's views, looked up once in createViewHolder and kept under the keyed tag.
   */
  public static final class SectionHeaderHolder {
    public TextView sectionName;
    public View quickReadContainer;
    public ImageView arrowIcon;
  }
}

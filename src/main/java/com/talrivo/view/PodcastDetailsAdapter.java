/*
 * Displays one podcast news item in a RecyclerView as a vertical list of detail rows, followed by
 * an optional "also listen" section that lists the item's other podcasts. The constructor works
 * out once which detail rows exist and stores their positions in a map; getItemViewType reads that
 * map, and onCreateViewHolder turns each type into an inner holder class. The holders read the
 * outer item and the shared playback fields directly. The host pushes playback changes through
 * notifyPlayStateChanged, notifyOtherPodsPlayStateChanged and resetOtherPods, which store the new
 * state and rebind only the affected rows.
 */
package com.talrivo.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.talrivo.PodcastManager;
import com.talrivo.PodcastShareHandler;
import com.talrivo.ShareType;
import com.talrivo.databinding.ListItemDetailsDurDaBinding;
import com.talrivo.databinding.ListItemDetailsHlBinding;
import com.talrivo.databinding.ListItemDetailsImageBinding;
import com.talrivo.databinding.ListItemDetailsListenBinding;
import com.talrivo.databinding.ListItemDetailsMoreBinding;
import com.talrivo.databinding.ListItemDetailsMoreHeaderBinding;
import com.talrivo.databinding.ListItemDetailsStoryBinding;
import com.talrivo.databinding.ListItemDetailsStoryHlBinding;
import com.talrivo.databinding.ListItemDetailsSynBinding;
import com.talrivo.databinding.ListItemDetailsTitleBinding;
import com.talrivo.databinding.ListItemReadMoreBinding;
import com.talrivo.databinding.ListItemReadMoreHeaderBinding;
import com.talrivo.model.dto.NewsItem;
import com.talrivo.service.PodcastPlayable;
import com.talrivo.service.PodcastService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.ActivityBase;
import unnamed.RootViewProvider;

public class PodcastDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The type constants only need to be distinct; display order comes from the order of the checks
   * in getRowsForDetails, not from these values.
   */
  private static final int ITEM_TYPE_MORE_ITEMS_HEADER = 1;
  private static final int ITEM_TYPE_MORE_ITEMS = 2;
  private static final int ITEM_TYPE_IMAGE = 3;
  private static final int ITEM_TYPE_TITLE = 4;
  private static final int ITEM_TYPE_HL = 5;
  private static final int ITEM_TYPE_DURATION_DATE_TIME = 6;
  private static final int ITEM_TYPE_LISTEN_SHARE = 7;
  private static final int ITEM_TYPE_SYN = 8;
  private static final int ITEM_TYPE_STORY_HL = 9;
  private static final int ITEM_TYPE_STORY = 10;
  private static final int ITEM_TYPE_READ_MORE_TITLE = 11;
  private static final int ITEM_TYPE_READ_MORE = 12;


  /**
   * Podcast from the other-podcasts list that playback last reported on, and its state; only the
   * matching row shows the playing state.
   */
  private NewsItem otherPod;
  private PodcastService.State otherState;

  /**
   * Adapter position of the other-podcast row that was last refreshed, or -1 until one has been
   * found; it is kept so that row can be rebound back when playback moves elsewhere.
   */
  private int otherPodPos = -1;
  private final NewsItem newsItem;
  /**
   * Maps each detail-row position to its view type; it is filled once by getRowsForDetails, so
   * later changes to the item's fields do not change the layout.
   */
  private HashMap<Integer, Integer> map;
  private final int detailsRowCount;
  private PodcastItemListener podcastItemListener;

  /**
   * Playback state of the main item; it stays null until notifyPlayStateChanged is first called,
   * and the listen button treats null as nothing playing.
   */
  private PodcastService.State state;

  public PodcastDetailsAdapter(NewsItem newsItem, PodcastItemListener podcastItemListener) {
    this.newsItem = newsItem;
    map = new HashMap<>();
    detailsRowCount = getRowsForDetails();
    this.podcastItemListener = podcastItemListener;
  }

  /**
   * Gives consecutive positions from 0 to the detail rows that have content, in a fixed order, and
   * returns how many were added. For example, an item with an image, a title, a duration, a story
   * and no headline, synopsis or tags maps 0 image, 1 title, 2 duration/date, 3 listen, 4 story
   * header, 5 story, and returns 6.
   */
  private int getRowsForDetails() {
    if (newsItem == null) {
      return 0;
    }
    int numRows = 0;
    if (!TextUtils.isEmpty(newsItem.getIm())) {
      map.put(numRows++, ITEM_TYPE_IMAGE);
    }
    if (!TextUtils.isEmpty(newsItem.getTitle())) {
      map.put(numRows++, ITEM_TYPE_TITLE);
    }
    if (!TextUtils.isEmpty(newsItem.getHeadline())) {
      map.put(numRows++, ITEM_TYPE_HL);
    }
    // The row is created when either a duration or a date time is present; DurDaViewHolder decides
    // what text it shows.
    if (!TextUtils.isEmpty(newsItem.getDuration()) || !TextUtils.isEmpty(newsItem.getDateTime())) {
      map.put(numRows++, ITEM_TYPE_DURATION_DATE_TIME);
    }
    // The listen/share row is added for every non-null item, so a details list always has at least
    // one row.
    map.put(numRows++, ITEM_TYPE_LISTEN_SHARE);
    if (!TextUtils.isEmpty(newsItem.getSyn())) {
      map.put(numRows++, ITEM_TYPE_SYN);
    }
    // A story adds two rows, a header and the text, and the tag list also adds two, so positions
    // after them shift by two.
    if (!TextUtils.isEmpty(newsItem.getStory())) {
      map.put(numRows++, ITEM_TYPE_STORY_HL);
      map.put(numRows++, ITEM_TYPE_STORY);
    }
    if (newsItem.getReadMore() != null && newsItem.getReadMore().size() > 0) {
      map.put(numRows++, ITEM_TYPE_READ_MORE_TITLE);
      map.put(numRows++, ITEM_TYPE_READ_MORE);
    }
    return numRows;
  }

  /**
   * The other podcasts add one header row plus one row each; with 6 detail rows and 3 other
   * podcasts the count is 10.
   */
  @Override
  public int getItemCount() {
    if (newsItem == null) {
      return 0;
    }
    if (newsItem.getOtherPods() == null
        || newsItem.getOtherPods().size() == 0) {
      return detailsRowCount;
    } else {
      return detailsRowCount + newsItem.getOtherPods().size() + 1;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Positions below the detail count come from the map; the first position after it is the "also
    // listen" header, and every later one is an other-podcast row.
    if (position < detailsRowCount) {
      return map.get(position);
    } else {
      if (position == detailsRowCount) {
        return ITEM_TYPE_MORE_ITEMS_HEADER;
      } else {
        return ITEM_TYPE_MORE_ITEMS;
      }
    }
  }

  /**
   * Rebinds the previously highlighted row first so it drops its playing look, then finds the new
   * item by id. The new position is detail count plus the header plus the list index, so with 6
   * detail rows the list entry at index 2 is position 9. If no id matches, otherPodPos keeps its
   * old value.
   */
  public void notifyOtherPodsPlayStateChanged(NewsItem otherPod, PodcastService.State otherState) {
    this.otherPod = otherPod;
    this.otherState = otherState;
    if(otherPodPos != -1) {
      notifyItemChanged(otherPodPos);
    }
    int pos = 0;
    for (NewsItem newsItem : this.newsItem.getOtherPods()) {
      if (newsItem.getId().equals(otherPod.getId())) {
        otherPodPos = detailsRowCount + 1 + pos;
        break;
      }
      pos++;
    }
    notifyItemChanged(otherPodPos);
  }

  /**
   * The listen row's position depends on which optional rows exist, so it is found by searching
   * the map for its type.
   */
  public void notifyPlayStateChanged(PodcastService.State state) {
    this.state = state;
    for (HashMap.Entry<Integer, Integer> entry: map.entrySet()) {
      if(entry.getValue().equals(ITEM_TYPE_LISTEN_SHARE)) {
        notifyItemChanged(entry.getKey());
        break;
      }
    }
  }

  /**
   * Position is not passed on; the holders work out their data from getAdapterPosition and the
   * outer fields.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof BaseViewHolder) {
      ((BaseViewHolder) holder).bind();
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater lf = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      case ITEM_TYPE_IMAGE:
        return new ImageViewHolder(ListItemDetailsImageBinding.inflate(lf, parent, false));
      case ITEM_TYPE_TITLE:
        return new TitleViewHolder(ListItemDetailsTitleBinding.inflate(lf, parent, false));
      case ITEM_TYPE_MORE_ITEMS_HEADER:
        return new OtherPodsHeaderViewHolder(ListItemDetailsMoreHeaderBinding.inflate(lf, parent, false));
      case ITEM_TYPE_MORE_ITEMS:
        return new OtherPodsViewHolder(ListItemDetailsMoreBinding.inflate(lf, parent, false));
      case ITEM_TYPE_HL:
        return new HlViewHolder(ListItemDetailsHlBinding.inflate(lf, parent, false));
      case ITEM_TYPE_DURATION_DATE_TIME:
        return new DurDaViewHolder(ListItemDetailsDurDaBinding.inflate(lf, parent, false));
      case ITEM_TYPE_LISTEN_SHARE:
        return new ListenViewHolder(ListItemDetailsListenBinding.inflate(lf, parent, false));
      case ITEM_TYPE_SYN:
        return new SynViewHolder(ListItemDetailsSynBinding.inflate(lf, parent, false));
      case ITEM_TYPE_STORY_HL:
        return new StoryHlViewHolder(ListItemDetailsStoryHlBinding.inflate(lf, parent, false));
      case ITEM_TYPE_STORY:
        return new StoryViewHolder(ListItemDetailsStoryBinding.inflate(lf, parent, false));
      case ITEM_TYPE_READ_MORE_TITLE:
        return new ReadMoreHeaderViewHolder(ListItemReadMoreHeaderBinding.inflate(lf, parent, false));
      case ITEM_TYPE_READ_MORE:
        return new ReadMoreViewHolder(ListItemReadMoreBinding.inflate(lf, parent, false));
    }
    return null;
  }

  /**
   * otherPodPos is kept, so the row last shown as playing is rebound and, with otherPod cleared,
   * falls back to the not-playing state.
   */
  public void resetOtherPods() {
    otherPod = null;
    otherState = PodcastService.State.Stopped;
    if(otherPodPos != -1) {
      notifyItemChanged(otherPodPos);
    }
  }

  /**
   * Supplies the playable that is currently loaded, so the listen button can tell whether another
   * item is active.
   */
  public interface PodcastItemListener {
    PodcastPlayable getCurrentPlayableItem();
  }

  /**
   * Holders are inner classes so bind can read the adapter's item and playback fields; each
   * subclass sets up its views in bind.
   */
  public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(RootViewProvider binding) {
      super(binding.getRoot());
    }

    public abstract void bind();
  }

  public class TitleViewHolder extends BaseViewHolder {

    public TitleViewHolder(@NonNull ListItemDetailsTitleBinding binding) {
      super(binding);
    }

    @Override
    public void bind() {
      ((TextView) itemView).setText(newsItem.getTitle());
    }
  }

  public class ImageViewHolder extends BaseViewHolder {

    public ImageViewHolder(@NonNull ListItemDetailsImageBinding binding) {
      super(binding);
    }

    @Override
    public void bind() {
      // The item's image path is appended to a fixed base URL and loaded by Glide straight into
      // the row's root ImageView.
      Glide.with(itemView).load("https://news.example/" + newsItem.getIm()).into((ImageView)itemView);
    }
  }

  public class HlViewHolder extends BaseViewHolder {

    public HlViewHolder(@NonNull ListItemDetailsHlBinding binding) {
      super(binding);
    }

    @Override
    public void bind() {
      ((TextView) itemView).setText(newsItem.getHeadline());
    }
  }

  public class DurDaViewHolder extends BaseViewHolder {

    public DurDaViewHolder(@NonNull ListItemDetailsDurDaBinding binding) {
      super(binding);
    }

    @Override
    public void bind() {
      // A non-empty dtline takes priority and is shown alone. Otherwise duration and date time are
      // joined, so both present give duration, then " | ", then date time, and one alone is shown
      // with no separator.
      StringBuilder sb = new StringBuilder();
      if (!TextUtils.isEmpty(newsItem.getDtline())) {
        sb.append(newsItem.getDtline());
        ((TextView)itemView).setText(sb);
        return;
      }
      if (!TextUtils.isEmpty(newsItem.getDuration())) {
        sb.append(newsItem.getDuration());
      }
      if (!TextUtils.isEmpty(newsItem.getDateTime())) {
        if (sb.length() > 0) {
          sb.append(" | ");
        }
        sb.append(newsItem.getDateTime());
      }
      ((TextView)itemView).setText(sb);
    }
  }

  public class OtherPodsHeaderViewHolder extends BaseViewHolder {

    public OtherPodsHeaderViewHolder(@NonNull ListItemDetailsMoreHeaderBinding binding) {
      super(binding);
    }

    @Override
    public void bind() {
      ((TextView)itemView).setText("ALSO LISTEN");
    }
  }

  /**
   * The click handlers are set once in the constructor and read the position when clicked, so they
   * stay correct after rows are recycled.
   */
  public class OtherPodsViewHolder extends BaseViewHolder {
    ListItemDetailsMoreBinding binding;

    public OtherPodsViewHolder(@NonNull ListItemDetailsMoreBinding binding) {
      super(binding);
      this.binding = binding;
      binding.getRoot().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          //The position of the view in the array is:
          // Current item pos (rowcount + 2nd part of also listen) - detail items count - also listen title (1) = actual index.
          int actualIndex = OtherPodsViewHolder.this.getAdapterPosition() - detailsRowCount - 1;
          // Opens details for the tapped entry within the other-podcast list without starting
          // playback.
          PodcastManager.showDetails(v.getContext(), actualIndex, newsItem.getOtherPodsAsPlayables(), false);
        }
      });
      this.binding.btnPlay.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          //If the current item is playing/buffering, then clicking should pause it.
          //In other cases, open details and play.
          if (OtherPodsViewHolder.this.binding.btnPlay.getState() == 2) {
            int actualIndex = OtherPodsViewHolder.this.getAdapterPosition() - detailsRowCount - 1;
            PodcastManager.showDetails(v.getContext(), actualIndex, newsItem.getOtherPodsAsPlayables(), true);
          } else {
            PodcastManager.pause(v.getContext());
          }
        }
      });
    }

    @Override
    public void bind() {
      //The position of the view in the array is:
      // Current item pos (rowcount + 2nd part of also listen) - detail items count - also listen title (1) = actual index.
      int actualIndex = getAdapterPosition() - detailsRowCount - 1;
      NewsItem otherItem = newsItem.getOtherPods().get(actualIndex);
      Glide.with(binding.image).load("https://news.example/" + otherItem.getIm()).into(binding.image);
      binding.btnPlay.setDuration(otherItem.getDuration());
      // Only the item that matches otherPod by id reflects otherState; every other row shows state
      // 2.
      if (otherPod != null && otherItem.getId().equals(otherPod.getId())) {
        binding.btnPlay.setState(otherState == PodcastService.State.Playing ? 1 : 2);
      } else {
        binding.btnPlay.setState(2);
      }
      // The divider is hidden on the last entry so the list does not end with a separator.
      binding.bottomDivider.setVisibility(actualIndex == newsItem.getOtherPods().size() - 1 ? View.GONE : View.VISIBLE);
      binding.tvHeadline.setText(otherItem.getHl());
      binding.tvDate.setText(otherItem.getDa());
    }
  }

  /**
   * Holds the main play/pause button and the share buttons for the shown item.
   */
  public class ListenViewHolder extends BaseViewHolder {
    ListItemDetailsListenBinding binding;

    public ListenViewHolder(@NonNull ListItemDetailsListenBinding binding) {
      super(binding);
      this.binding = binding;
      this.binding.btnListen.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          //If no item is being played, play current item.
          //If a different current item is played, then stop it and play this item
          //If current item is being buffered/played, then click should pause
          //If current item is being paused, then click should resume
          if (state == null) {
            // With no reported state, nothing has played through this screen yet, so the tap
            // starts this item.
            PodcastManager.play((ActivityBase)v.getContext(), newsItem, null);
            return;
          }
          // If another item, compared by id ignoring case, is currently loaded, this item is
          // played in its place instead of pausing or resuming that one.
          if (podcastItemListener.getCurrentPlayableItem() != null && podcastItemListener.getCurrentPlayableItem().getId().equalsIgnoreCase(newsItem.getId()) == false) {
            PodcastManager.play((ActivityBase)v.getContext(), newsItem, null);
            return;
          }
          // For this item, Playing pauses and Paused resumes; any other state starts it again.
          if (state == PodcastService.State.Playing) {
            PodcastManager.pause(v.getContext());
          } else if (state == PodcastService.State.Paused) {
            PodcastManager.resume(v.getContext());
          } else {
            PodcastManager.play((ActivityBase)v.getContext(), newsItem, null);
          }
        }
      });

      // Visibility is set once when the holder is created, so a change in the location flags
      // appears only for newly created rows.
      boolean isEuOrCcpa = PodcastManager.config.isLocationFromEU()
              || PodcastManager.config.isLocationFromCCPA();
      this.binding.shareFacebook.setVisibility(isEuOrCcpa ? View.GONE : View.VISIBLE);
      this.binding.shareFacebook.setOnClickListener(new ShareClickListener(ShareType.FACEBOOK, newsItem));
      this.binding.shareTwitter.setOnClickListener(new ShareClickListener(ShareType.TWITTER, newsItem));
      this.binding.shareWhatsapp.setOnClickListener(new ShareClickListener(ShareType.WHATSAPP, newsItem));
      // The SMS button is given the MAIL share type.
      this.binding.shareSms.setOnClickListener(new ShareClickListener(ShareType.MAIL, newsItem));
    }

    @Override
    public void bind() {
      binding.btnListen.setDuration(newsItem.getDuration());
      // Both null and any state other than Playing show state 2; only Playing shows state 1.
      if (state == null) {
        binding.btnListen.setState(2);
      } else {
        binding.btnListen.setState(state == PodcastService.State.Playing ? 1 : 2);
      }
    }

    /**
     * Hands the share to a handler class named in the configuration, loaded by reflection.
     */
    public class ShareClickListener implements  View.OnClickListener {
      private ShareType mShareType;
      private NewsItem mNewsItem;

      public ShareClickListener(ShareType shareType, NewsItem newsItem) {
        mShareType = shareType;
        mNewsItem = newsItem;
      }

      @Override
      public void onClick(View v) {
        String handlerClassName = PodcastManager.config.getShareHandler();
        try {
          // An empty class name makes the click do nothing.
          if (!TextUtils.isEmpty(handlerClassName)) {
            Class clazz = Class.forName(handlerClassName);
            // The handler class needs a public no-argument constructor; a new instance is made on
            // every click.
            Object objForHandler = clazz.newInstance();
            Method[] methods = objForHandler.getClass().getDeclaredMethods();
            boolean foundMethodToInvoke = false;
            for (Method m : methods) {
              // The first declared method carrying the annotation is called with the context,
              // share type and item, so it must accept those three arguments in that order.
              if (m.isAnnotationPresent(PodcastShareHandler.class)) {
                m.invoke(objForHandler, v.getContext(), mShareType, newsItem);
                foundMethodToInvoke = true;
                break;
              }
            }
            if (!foundMethodToInvoke) {
              // This exception is not among those caught below, so it leaves onClick.
              throw new RuntimeException(handlerClassName + "must have  method annotated with @PodcastShareHandler");
            }
          }
        } catch (InstantiationException e) {
          // Loading, instantiation and invocation failures are only printed; the tap then has no
          // visible effect.
          e.printStackTrace();
        } catch (IllegalAccessException e) {
          e.printStackTrace();
        } catch (ClassNotFoundException e) {
          e.printStackTrace();
        } catch (InvocationTargetException e) {
          e.printStackTrace();
        }
      }
    }
  }

  public class SynViewHolder extends BaseViewHolder {

    public SynViewHolder(@NonNull ListItemDetailsSynBinding binding) {
      super(binding);
    }

    @Override
    public void bind() {
      ((TextView) itemView).setText(newsItem.getSyn());
    }
  }

  public class StoryHlViewHolder extends BaseViewHolder {

    public StoryHlViewHolder(@NonNull ListItemDetailsStoryHlBinding binding) {
      super(binding);
    }

    @Override
    public void bind() {
      ((TextView) itemView).setText("Transcript");
    }
  }

  public class StoryViewHolder extends BaseViewHolder {

    public StoryViewHolder(@NonNull ListItemDetailsStoryBinding binding) {
      super(binding);
    }

    @Override
    public void bind() {
      ((TextView) itemView).setText(newsItem.getStory());
    }
  }

  public class ReadMoreHeaderViewHolder extends BaseViewHolder {

    public ReadMoreHeaderViewHolder(@NonNull ListItemReadMoreHeaderBinding binding) {
      super(binding);
    }

    @Override
    public void bind() {
      ((TextView) itemView).setText("TAGS");
    }
  }

  public class ReadMoreViewHolder extends BaseViewHolder {

    public ReadMoreViewHolder(@NonNull ListItemReadMoreBinding binding) {
      super(binding);
    }

    @Override
    public void bind() {
      // A new layout manager and TagsAdapter are set on each bind, so a recycled row takes the
      // current item's tags.
      FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(itemView.getContext());
      // In the flexbox library 0 is FlexDirection.ROW, laying tags out left to right and wrapping
      // onto new lines.
      flexboxLayoutManager.setFlexDirection(0);
      // reset this layout setting to 0 and request a new layout only when it changes
      if (flexboxLayoutManager.getJustifyContent() != 0) {
        // 0 is JustifyContent.FLEX_START, packing each line of tags toward its start.
        flexboxLayoutManager.setJustifyContent(0);
        flexboxLayoutManager.requestLayout();
      }
      ((RecyclerView)itemView).setLayoutManager(flexboxLayoutManager);
      ((RecyclerView)itemView).setAdapter(new TagsAdapter(newsItem.getReadMore()));
    }
  }
}

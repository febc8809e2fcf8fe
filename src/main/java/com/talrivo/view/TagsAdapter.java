/*
 * Shows each ReadMore text as a RecyclerView row. Tapping a row loads the handler class named in
 * PodcastManager's config by reflection and picks its first declared method annotated with
 * @PodcastDeeplinkHandler. That method is invoked with the row's context and a topic URL ending in
 * the URL-encoded tag text.
 */
package com.talrivo.view;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrivo.PodcastDeeplinkHandler;
import com.talrivo.PodcastManager;
import com.talrivo.R;
import com.talrivo.model.dto.ReadMore;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.Viewholder> {
  ArrayList<ReadMore> readMore;

  public TagsAdapter(ArrayList<ReadMore> readMore) {
    this.readMore = readMore;
  }

  @Override
  public int getItemCount() {
    // A null list shows no rows rather than failing.
    return readMore == null ? 0 : readMore.size();
  }

  @NonNull
  @Override
  public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_tag, parent, false);
    return new Viewholder(view);
  }

  @Override
  public void onBindViewHolder(Viewholder holder, int position) {
    // Position isn't passed on; bind reads the holder's own adapter position.
    holder.bind();
  }

  public class  Viewholder extends RecyclerView.ViewHolder {


    /**
     * The click listener is set once per holder and resolves the row at click time through
     * getAdapterPosition, so it follows rebinding to other items.
     */
    public Viewholder(View itemView) {
      super(itemView);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          String deeplinkHandler = PodcastManager.config.getDeeplinkHandler();
          // An empty or missing handler name makes the tap do nothing.
          if (!TextUtils.isEmpty(deeplinkHandler))
            try {
              // newInstance needs a no-argument constructor the code can reach; failures are
              // caught and printed below.
              Object obj = Class.forName(deeplinkHandler).newInstance();
              Method[] methods = obj.getClass().getDeclaredMethods();
              Method method = null;
              for (Method m : methods) {
                if (m.isAnnotationPresent(PodcastDeeplinkHandler.class)) {
                  method = m;
                  break;
                }
              }
              // A handler without the annotated method throws a RuntimeException, which none of
              // the catches below handle, so it leaves onClick.
              if (method == null)
                throw new RuntimeException(deeplinkHandler + "must have  method annotated with @PodcastDeeplinkHandler");
              try {
                // The method is called with a Context and a String; any failure from the call
                // itself is printed, not thrown.
                method.invoke(obj, v.getContext(), "https://news.example/topic/" + Uri.encode(readMore.get(getAdapterPosition()).getText(), StandardCharsets.UTF_8.toString()));
              } catch (Exception e) {
                e.printStackTrace();
              }
            } catch (InstantiationException e) {
              e.printStackTrace();
            } catch (IllegalAccessException e) {
              e.printStackTrace();
            } catch (ClassNotFoundException e) {
              e.printStackTrace();
            }
        }
      });
    }

    /**
     * The row layout's root view is cast to TextView and shows the item's text.
     */
    public void bind() {
      ((TextView) itemView).setText(readMore.get(getAdapterPosition()).getText());
    }
  }
}

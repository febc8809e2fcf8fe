/*
 * Binds a list of Item objects into carousel cards. onCreateViewHolder inflates
 * carousel_item_layout and caches its five child views in a CarouselViewHolder, onBindViewHolder
 * fills them from the item at a position, and getItemCount reports the list size. The whole card
 * and its call-to-action button both carry the bound item as their view tag and share this adapter
 * as click listener, so onClick reads the item back from whichever view was tapped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvevel.colombia.android.R;
import com.ixvevel.colombia.android.service.Item;
import com.ixvevel.colombia.android.service.NativeItem;

import java.util.List;

public final class CarouselAdapter extends androidx.recyclerview.widget.d implements View.OnClickListener {
    /**
     * Raw list set by the caller. Null gives an empty carousel. Each element must be an Item, and
     * a NativeItem for clicks to work.
     */
    public List items;

    @Override
    public final int getItemCount() {
        List list = items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder jVar, int i2) {
        CarouselViewHolder carouselViewHolder = (CarouselViewHolder) jVar;
        Item item = (Item) items.get(i2);


        // An empty or null title leaves the text view untouched, so a recycled holder keeps the
        // text it last showed.
        if (!android.text.TextUtils.isEmpty(item.getTitle())) {
            carouselViewHolder.titleView.setText(item.getTitle());
        }

        // Images are tried in this order: the item's own bitmap, then BitmapDownloader for the
        // image URL. ImageLoader.load gets the view and URL only when both give null.
        Bitmap image = item.getImage();
        if ((image == null) && (item.getImageUrl() != null)) {
            image = BitmapDownloader.download(item.getImageUrl());
        }
        if (image != null) {
            carouselViewHolder.imageView.setImageBitmap(image);
        } else {
            ImageLoader.load(carouselViewHolder.imageView, item.getImageUrl());
        }

        if (!android.text.TextUtils.isEmpty(item.getBrandText())) {
            carouselViewHolder.brandView.setText(item.getBrandText());
        }

        // The button is labelled, tagged, wired and shown only when the item has CTA text.
        // Otherwise it is set to GONE so it takes no space.
        if (!android.text.TextUtils.isEmpty(item.getCtaText())) {
            Button button = carouselViewHolder.ctaView;
            button.setText(item.getCtaText());
            button.setVisibility(View.VISIBLE);
            button.setTag(item);
            button.setOnClickListener(this);
        } else {
            carouselViewHolder.ctaView.setVisibility(View.GONE);
        }

        View itemView = carouselViewHolder.itemView;
        ImageView imageView = carouselViewHolder.logoView;
        itemView.setTag(item);
        carouselViewHolder.itemView.setOnClickListener(this);
        // With a logo URL, the logo is shown and filled the same way as the main image. The
        // returns skip the GONE line below, which runs only when there is no logo URL.
        if (!android.text.TextUtils.isEmpty(item.getLogoUrl())) {
            imageView.setVisibility(View.VISIBLE);
            Bitmap download = BitmapDownloader.download(item.getLogoUrl());
            if (download != null) {
                imageView.setImageBitmap(download);
                return;
            } else {
                ImageLoader.load(imageView, item.getLogoUrl());
                return;
            }
        }
        imageView.setVisibility(View.GONE);
    }

    @Override
    public final void onClick(View view) {
        // The cast throws ClassCastException if the tagged Item is not a NativeItem. The item is
        // passed on together with false.
        com.ixvevel.colombia.android.service.c.a().a((NativeItem) view.getTag(), false);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // attachToRoot is false because the list attaches the item view itself.
        ViewGroup viewGroup2 = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.carousel_item_layout, viewGroup, false);
        CarouselViewHolder carouselViewHolder = new CarouselViewHolder(viewGroup2);
        carouselViewHolder.itemView = viewGroup2;
        carouselViewHolder.titleView = (TextView) viewGroup2.findViewById(R.id.citem_title);
        carouselViewHolder.imageView = (ImageView) viewGroup2.findViewById(R.id.citem_img);
        carouselViewHolder.brandView = (TextView) viewGroup2.findViewById(R.id.citem_brand);
        carouselViewHolder.ctaView = (Button) viewGroup2.findViewById(R.id.citem_cta);
        carouselViewHolder.logoView = (ImageView) viewGroup2.findViewById(R.id.c_logo);
        return carouselViewHolder;
    }

}

/*
 * Builds a video thumbnail card from the attributes of an HTML tag and opens a player when it is
 * tapped. getView picks the image: thumburl first; otherwise, for youtube or dailymotion, a URL
 * derived from the type and id; for kaltura, or when type or id is missing, a placeholder. The
 * thumbnail and the play icon both call hanldeVideoClick. That method rereads videourl and
 * thumburl from the same HTML and chooses the player activity by type: youtube opens
 * WebVideoPlayActivity with a watch URL, slike opens PrimeVideoViewActivity with the id and
 * poster, and any other type opens Mp4VideoPlayActivity2, but only when videourl is present.
 */
package com.et.prime.view.html;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.et.prime.R;
import com.et.prime.view.html.video.PrimeVideoViewActivity;
import com.et.prime.view.html.video.mp4player.Mp4VideoPlayActivity2;
import com.et.prime.view.html.video.webVideo.WebVideoPlayActivity;

class VideoViewGenerator {

    public static View getView(final Context context, final String htmlString) {
        // Null or empty HTML yields null rather than a view, so callers must handle the case with
        // no card.
        if (TextUtils.isEmpty(htmlString)) {
            return null;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // This is the image card layout; its imgZoom icon is reused here as the play button.
        View rootView = layoutInflater.inflate(R.layout.p_imageview_story_html, null, false);

        ImageView imageView = (ImageView) rootView.findViewById(R.id.prime_iv);
        ImageView imgVideoPlayIcon = (ImageView) rootView.findViewById(R.id.imgZoom);
        imgVideoPlayIcon.setImageResource(R.drawable.p_ic_action_video_play);
        imgVideoPlayIcon.setVisibility(View.VISIBLE);

        TextView mTextviewcaption = (TextView) rootView.findViewById(R.id.tv_caption);
        mTextviewcaption.setVisibility(View.GONE);

        final String type = TagViewGenerator.getAttribute(htmlString, "type");
        String thumbUrl = TagViewGenerator.getAttribute(htmlString, "thumburl");
        final String videoId = TagViewGenerator.getAttribute(htmlString, "id");

        String caption = TagViewGenerator.getAttribute(htmlString, "caption");
        // The caption is shown only when the attribute is non-empty.
        if (!TextUtils.isEmpty(caption)) {
            mTextviewcaption.setText(caption);
            mTextviewcaption.setVisibility(View.VISIBLE);
        }else{
            mTextviewcaption.setVisibility(View.GONE);
        }

        // A thumburl attribute wins over any thumbnail derived from the type.
        if (!TextUtils.isEmpty(thumbUrl)) {
            Glide.with(context).load(thumbUrl).into(imageView);
        }

        else if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(videoId)) {

            // This switch matches exact lowercase strings, while the click handler compares with
            // equalsIgnoreCase; "YouTube" gets no derived thumbnail here but still opens the web
            // player.
            switch (type) {
                case "youtube":

                    String youtubeThumbnail = "http://img.youtube.com/vi/<id>/0.jpg".replace("<id>", videoId);

                    if (!TextUtils.isEmpty(youtubeThumbnail)) {
                        Glide.with(context).load(youtubeThumbnail).into(imageView);
                    }

                    break;

                case "dailymotion":

                    String dailymotionThumbnail = "http://www.dailymotion.com/thumbnail/video/<id>".replace("<id>", videoId);

                    if (!TextUtils.isEmpty(dailymotionThumbnail)) {
                        Glide.with(context).load(dailymotionThumbnail).into(imageView);
                    }

                    break;

                case "kaltura":

                    // Kaltura has no derived thumbnail; a type not listed here leaves the image
                    // unset.
                    imageView.setImageResource(R.drawable.ic_placeholder_loading_thumb);
                    break;
            }

        }

        else {
            // Reached when thumburl is empty and either type or id is missing.
            imageView.setImageResource(R.drawable.ic_placeholder_loading_thumb);
        }

        // Both listeners run the same handler, so a tap on the icon or on the image starts
        // playback.
        imgVideoPlayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hanldeVideoClick(context, htmlString, videoId, type);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hanldeVideoClick(context, htmlString, videoId, type);
            }
        });

        return rootView;
    }

    /**
     * The attributes are read again at tap time from the HTML the listener captured.
     */
    private static void hanldeVideoClick(final Context context, final String htmlString, final String videoId,
            final String type) {
        String videoUrl = TagViewGenerator.getAttribute(htmlString, "videourl");
        String thumbUrl = TagViewGenerator.getAttribute(htmlString, "thumburl");
        Intent intent = null;

        if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("youtube")) {
            videoUrl = "https://www.youtube.com/watch?v=<id>".replace("<id>", videoId);

            intent = new Intent(context, WebVideoPlayActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("id", videoUrl);

            context.startActivity(intent);

        } else if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("slike")) {
            // Slike playback receives the raw id and poster URL rather than a video URL, and no
            // intent flags are set.
            intent = new Intent(context, PrimeVideoViewActivity.class);
            intent.putExtra("SlikeIDVideo", videoId);
            intent.putExtra("SlikePosterImage", thumbUrl);
            context.startActivity(intent);
        } else {
            // With no videourl, a tap on a video of another type does nothing.
            if (!TextUtils.isEmpty(videoUrl)) {
                intent = new Intent(context, Mp4VideoPlayActivity2.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                intent.putExtra("VideoDetailUrl", videoUrl);
                context.startActivity(intent);
            }

        }

    }
}

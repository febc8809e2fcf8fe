package com.et.prime.view.html;

import android.content.Context;
import android.view.View;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * This class generates View for text data having HTML tags like slideshow, mobileWebFrame
 * The proceeding Final Views start from this Class
 * <p>
 * getView(Context context, String data) calls the appropriate View Generator class
 * and returns the view it builds for the data, or null for an unknown tag.
 * <p>
 * It return proper view for iframe like web frame, slider, table, blockquote.
 */
class TagViewGenerator {


    //Retrieve tag data attributes value
    public static String getAttribute(String data, String attribute) {
        Document doc = Jsoup.parse(data);
        Elements iframes = doc.getAllElements();
        Element iframe = iframes.get(iframes.size() - 1);
        return iframe.attr(attribute);
    }


    /**
     * this method accepts HTML tag and gives appropriate View for the TAG accordingly
     * For every HTML TAG there is an Separate Generator classes respectively.
     * This method decides the TAG and assign View to that HTMl TAG
     * For ex, if there is <Table> TAG, then it will call TableViewGenerator class
     * to Generate View for TABLE TAG
     *
     * @param context : Activity life cycle context
     * @param data    : Any data belongs to any HTML TAG. ex. Table, Blockquote, Iframe, WebFrame, Slider etc
     * @return the generated view, or null if no generator handles the tag
     */
    public static View getView(Context context, String data) {
        View view;
        if (data.contains("<img") && data.contains("src"))
            view = ImageViewGenerator.getView(context, data);
        else if (data.contains("<video"))
            view = VideoViewGenerator.getView(context, data);
        else if (data.contains("<inlineWebFrame"))
            view = InlineWebFrameViewGenerator.getView(context, data);
        else if (data.contains("<mobileWebFrame"))
            view = MobileViewGenerator.getView(context, data);
        else if (data.contains("<iframe"))
            view = IframeViewGenerator.getView(context, data);
        else if (data.contains("<table"))
            view = TableViewGenerator.getView(context, data);
        else if (data.contains("<slideshow"))
            view = SlideShowViewGenerator.getView(context, data);
        else if (data.contains("<blockquote"))
            view = BlockQuoteViewGenerator.getView(context, data);
        else if (data.contains("<ul"))
            view = UnorderedListViewGenerator.getView(context, data);
        else if (data.contains("<ol"))
            view = OrderedListViewGenerator.getView(context, data);
        else if (data.contains("<twitter"))
            view = TwitterViewGenerator.getView(context, data);
        else
            view = null;

        return view;

    }

}

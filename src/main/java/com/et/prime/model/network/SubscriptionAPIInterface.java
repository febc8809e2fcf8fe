package com.et.prime.model.network;

import L.b_2;
import L.c.a_2;
import L.c.j_2;
import L.c.o_2;
import L.c.x_2;

import com.et.prime.model.feed.GiftArticleFeed;
import com.et.prime.model.feed.GiftMapFeed;
import com.et.prime.model.pojo.SubscriptionStatus;

import java.util.HashMap;

/**
 * Every call takes its full URL and headers per call; getGiftArticleDetails sends Object values in
 * its body, while mapGiftArticle sends only String values.
 */
public interface SubscriptionAPIInterface {

    @o_2
    b_2<GiftArticleFeed> getGiftArticleDetails(@x_2 String url, @j_2 HashMap<String, String> headers, @a_2 HashMap<String, Object> body);

    @o_2
    b_2<SubscriptionStatus> getSubscriptionStatus(@x_2 String url, @j_2 HashMap<String, String> headers);

    @o_2
    b_2<GiftMapFeed> mapGiftArticle(@x_2 String url, @j_2 HashMap<String, String> headers, @a_2 HashMap<String, String> body);
}

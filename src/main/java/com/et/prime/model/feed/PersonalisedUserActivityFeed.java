package com.et.prime.model.feed;

/**
 * Reply of posting a story read for personalisation; only the status fields are read.
 */
public class PersonalisedUserActivityFeed extends BaseFeed {
}

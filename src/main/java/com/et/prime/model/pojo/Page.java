package com.et.prime.model.pojo;

/**
 * Paging block of the personalised-news reply (the top-level "page" key). No caller reads its
 * fields.
 */
public class Page {
}

package com.seldelix.entity.keys;

/**
 * Kind of a tracked item: a regular event, a profile update, or a dedupe event that replaces an
 * earlier one.
 */
public enum SeldeLixEventTypes {
    EVENT,
    PROFILE,
    DEDUPE
}

package com.et.reader.views.item;

/**
 * Base of the plain holders the item views keep in a view's tag: each subclass only looks up
 * and holds its views, so this declares no members of its own.
 */
public abstract class BaseViewHolder {
}

/*
 * Runnable that NewsListFragment posts with a one-second delay. When it runs, it registers a
 * one-shot layout listener on the list container.
 */
package com.et.reader.fragments;

class NewsListFragment$1 implements Runnable {
    public final NewsListFragment fragment;

    public NewsListFragment$1(final NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        fragment.container.getViewTreeObserver().addOnGlobalLayoutListener(new NewsListFragment$1$1(this));
    }
}

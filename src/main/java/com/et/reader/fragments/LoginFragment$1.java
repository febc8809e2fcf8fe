package com.et.reader.fragments;

/**
 * Advances the pager one page every two seconds, wrapping back to the first page.
 */
class TimerRunnable implements Runnable {

    public final LoginFragment fragment;
    public final int totalPage;
    public int currentPage;

    public TimerRunnable(final LoginFragment fragment, final int totalPage) {
        this.fragment = fragment;
        this.totalPage = totalPage;
        currentPage = 0;
    }

    @Override
    public final void run() {
        // Wrap before use so the index stays in 0..totalPage-1; three pages show 0, 1, 2, 0, 1.
        if (currentPage > totalPage - 1) currentPage = 0;
        fragment.binding.onboardContainer.setCurrentItem(currentPage++, true);
        // Reschedules itself, so paging continues until it is removed from the handler.
        fragment.handler.postDelayed(this, 2000);
    }
}

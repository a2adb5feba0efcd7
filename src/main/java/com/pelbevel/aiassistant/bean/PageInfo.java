package com.pelbevel.aiassistant.bean;

/**
 * Page counter of a paged list, starting at page 1.
 */
public class PageInfo {
    /**
     * Pages count from 1, and reset and isFirstPage both rely on that.
     */
    private int page = 1;

    public int getPage() {
        return page;
    }

    public boolean isFirstPage() {
        return page == 1;
    }

    public void nextPage() {
        page++;
    }

    public void reset() {
        page = 1;
    }
}

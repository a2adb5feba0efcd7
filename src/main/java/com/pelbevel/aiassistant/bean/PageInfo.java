package com.pelbevel.aiassistant.bean;

/**
 * Page counter of a paged list, starting at page 1. Java, so that Kotlin callers can use both
 * page and getPage().
 */
public class PageInfo {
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

package com.lorsaren.syyjj.event;

/**
 * Carries the search keyword from SearchHomeAllAc to its result pages.
 */
public class SearchDataEvent {

    /**
     * Posted as typed. Nothing here trims it or checks for empty.
     */
    private String keyword;

    public SearchDataEvent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}

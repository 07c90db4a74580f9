package com.alreno.shopingmall.widget.refresh;

import java.util.ArrayList;
import java.util.List;

class PageState<T> {

    private static final int DEFAULT_PAGE_SIZE = 20;
    /**
     * No total known; then a page shorter than pageSize marks the end.
     */
    private static final int NO_TOTAL = -9999;

    private ArrayList<T> items = new ArrayList<>();

    private int page;

    private int pageSize = DEFAULT_PAGE_SIZE;

    private int total = NO_TOTAL;

    // Set once the last page has been loaded
    private boolean lastPage;

    public ArrayList<T> getItems() {
        return items;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void reset() {
        this.page = 1;
        this.items.clear();
        this.lastPage = false;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * With pageSize 20 and no total, 20 items leave lastPage false and 13 set it true; with total
     * 45, it turns true at 45 items.
     */
    public void addPage(List<T> newItems) {
        this.items.addAll(newItems);
        page++;
        if (total == NO_TOTAL) {
            lastPage = newItems.size() < pageSize;
        } else {
            lastPage = items.size() >= total;
        }
    }
}

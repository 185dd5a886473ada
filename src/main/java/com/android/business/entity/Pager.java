package com.android.business.entity;

import java.io.Serializable;

/**
 * Paging state. The page index advances as a side effect of reading it, so the order of calls
 * matters.
 */
public class Pager implements Serializable {
    /** 默认为每页20条记录 */
    public static final int DEFAULT_PAGE_ROW = 20;

    /** 索引页码从1开始 */
    public static final int PAGE_INDEX_START_ONE = 1;

    /** 总记录数 */
    public int total;

    /** 每页记录数,默认20 */
    public int pageRow = DEFAULT_PAGE_ROW;

    /** 每页记录开始的位置 */
    public int offset;

    /** 总页数 */
    public int pageTotal;

    /** 当前页码 */
    public int pageIndex;

    /** 开始页码 */
    public int startPageIndex = 0;

    public Pager() {
    }

    /**
     * 构造函数
     * @param startPageIndex 起始的页码
     */
    public Pager(int startPageIndex) {
        // The current page starts at the chosen first page, so lastPage() counts pages relative to
        // startPageIndex.
        this.startPageIndex = startPageIndex;
        this.pageIndex = startPageIndex;
    }

    /**
     * 刷新Pager
     */
    public void afresh() {
        // Resets to the first page and clears the totals. pageRow and startPageIndex are kept.
        this.pageIndex = startPageIndex;
        this.pageTotal = 0;
        this.total = 0;
        this.offset = 0;
    }
    /**
     * 自动获取offset
     *
     * @return 下一页的起始位置
     */
    public int getAutoOffset() {
        // This calls getPageIndex(), which advances the page unless on the last page. For example,
        // with pageIndex 0 and pageRow 20 it moves to page 1 and returns 20. Every call moves
        // forward.
        return getPageIndex() * getPageRow();
    }

    /**
     * @return the offset
     */
    public int getOffset() {
        return offset;
    }

    /**
     * 未到最后一页时页码先加一再返回
     *
     * @return the pageIndex
     */
    public int getPageIndex() {
        // When total is 0, lastPage() is true, so the index is never advanced for an empty result.
        if (lastPage()) {
            return pageIndex;
        }
        // Pre-increment: the stored index changes, and the new value is returned.
        return ++pageIndex;
    }

    /**
     * @return the pageRow
     */
    public int getPageRow() {
        return pageRow;
    }

    /**
     * @return the pageTotal
     */
    public int getPageTotal() {
        return pageTotal;
    }

    /**
     * @return the startPageIndex
     */
    public int getStartPageIndex() {
        return startPageIndex;
    }

    /**
     * @return the total
     */
    public int getTotal() {
        return total;
    }

    public boolean lastOffset() {
        // An empty result counts as already at the last offset.
        if (total == 0) {
            return true;
        }
        return (total - offset) == 0;
    }

    /** @return 是否是最后一页。 */
    public boolean lastPage() {
        // With no records, every page is treated as the last one.
        if (total == 0) {
            return true;
        }
        int pageCount = 0, pagesConsumed = 0;
        pageCount = pageTotal;
        // Number of pages consumed so far, counted from startPageIndex. For example, start 0,
        // pageIndex 2 and pageTotal 3 gives 3 - 3 = 0, so this is the last page.
        pagesConsumed = (pageIndex + 1 - startPageIndex);
        return (pageCount - pagesConsumed) == 0;
    }

    /**
     * @param offset
     *            the offset to set
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * @param pageIndex
     *            the pageIndex to set
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * @param pageRow
     *            the pageRow to set
     */
    public void setPageRow(int pageRow) {
        this.pageRow = pageRow;
    }

    /**
     * @param pageTotal
     *            the pageTotal to set
     */
    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    /**
     * @param startPageIndex
     *            the startPageIndex to set
     */
    public void setStartPageIndex(int startPageIndex) {
        this.startPageIndex = startPageIndex;
    }

    /**
     * @param total
     *            the total to set
     */
    public void setTotal(int total) {
        // pageTotal is only recomputed for positive totals. A total of 0 or less leaves the old
        // pageTotal in place. pageRow must not be 0, or the division throws.
        if (total > 0) {
            int remainder = total % pageRow;
            int div = total / pageRow;
            // Ceiling division, for example total 45 with pageRow 20 gives 2 full pages plus a
            // remainder of 5, so 3 pages.
            setPageTotal(remainder > 0 ? div + 1 : div);
        }
        this.total = total;
    }

}

/*
 * Paging fields of a list; total counts all entries, not only those in list.
 */
package cn.lvdou.vod.bean;

import java.util.List;

/**
 * One page of a list, and the size of the whole list.
 */
public class Page<T> {
    public List<T> list;
    public int page;
    public int limit;
    public int total;
}

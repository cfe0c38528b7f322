/*
 * A BaseResult whose data is one Page of T.
 */
package cn.lvdou.vod.bean;

public class PageResult<T> extends BaseResult<Page<T>> {
}

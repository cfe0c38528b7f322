/*
 * Gson fills the fields; T is the payload type, and PageResult uses it with a Page.
 */
package cn.lvdou.vod.bean;

/**
 * A server answer: code 1 with data, or an error code with msg.
 */
public class BaseResult<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

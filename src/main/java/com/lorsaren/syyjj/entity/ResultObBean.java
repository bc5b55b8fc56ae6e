package com.lorsaren.syyjj.entity;

/**
 * Reply of every call that answers one object: status 200 is success, otherwise message says why.
 */
public class ResultObBean<T> {
    private int status;
    private String message;
    private T result;

    /**
     * A missing status reads as 0, so an empty reply counts as failure.
     */
    public boolean isSuccess() {
        return status == 200;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}

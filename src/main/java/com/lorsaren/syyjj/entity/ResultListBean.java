package com.lorsaren.syyjj.entity;

import java.util.List;

/**
 * Reply of the calls that answer a plain list (banners, areas, industries...), shaped like ResultObBean.
 */
public class ResultListBean<T> {
    private int status;
    private String message;
    private List<T> result;

    /**
     * Only status 200 counts. Any other status is failure, including a missing one, which reads as
     * 0.
     */
    public boolean isSuccess() {
        return status == 200;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getResult() {
        return result;
    }
}

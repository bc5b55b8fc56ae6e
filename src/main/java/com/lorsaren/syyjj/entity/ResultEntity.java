package com.lorsaren.syyjj.entity;

import java.util.List;

/**
 * One page of a paged list.
 */
public class ResultEntity<T> {
    /**
     * Null, not empty, when the reply omits dataList. Check it before use.
     */
    private List<T> dataList;

    public List<T> getDataList() {
        return dataList;
    }
}

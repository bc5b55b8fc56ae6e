package com.lorsaren.syyjj.entity;

import java.util.List;

/**
 * One page of the course list.
 */
public class ResultBaseEntity {
    /**
     * Null, not empty, when the reply omits dataList.
     */
    private List<LearnDetailEntity> dataList;

    public List<LearnDetailEntity> getDataList() {
        return dataList;
    }
}

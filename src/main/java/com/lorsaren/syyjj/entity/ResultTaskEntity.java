package com.lorsaren.syyjj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Task page reply. Main and everyday tasks come as two lists, and either one is null when omitted.
 */
public class ResultTaskEntity implements Serializable {

    private List<MainTaskEntity> mainList;
    private List<EverydayTaskEntity> everydayList;

    public List<MainTaskEntity> getMainList() {
        return mainList;
    }

    public List<EverydayTaskEntity> getEverydayList() {
        return everydayList;
    }
}

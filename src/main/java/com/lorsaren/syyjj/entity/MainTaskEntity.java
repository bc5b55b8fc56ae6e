package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Level (main) task row.
 */
public class MainTaskEntity implements Serializable {

    /**
     * Mirrors EverydayTaskEntity field for field; isFinish reads 0 when absent, which means
     * unfinished.
     */
    private String taskName;
    /** 1 = finished */
    private int isFinish;
    private int integral;
    /** 10, 20, 21, 22, 23, 30, 31, 41, 50, 60: decides where a tap leads */
    private int taskBusinessType;

    public String getTaskName() {
        return taskName;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public int getIntegral() {
        return integral;
    }

    public int getTaskBusinessType() {
        return taskBusinessType;
    }
}

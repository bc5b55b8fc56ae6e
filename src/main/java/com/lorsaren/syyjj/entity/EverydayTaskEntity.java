package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Daily task row.
 */
public class EverydayTaskEntity implements Serializable {

    /**
     * Same shape and same taskBusinessType codes as MainTaskEntity. isFinish reads 0 when absent,
     * which means not done.
     */
    private String taskName;
    /** 1 = done today */
    private int isFinish;
    private int integral;
    /** routing code of the task button (10, 20, 21, 22, 23, 30, 31, 41, 50, 60) */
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

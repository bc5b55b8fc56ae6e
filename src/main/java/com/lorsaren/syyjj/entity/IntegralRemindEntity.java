/*
 * Holds one long value. Its accessors are named integralRemind but read and write the field
 * integral.
 */
package com.lorsaren.syyjj.entity;

import java.io.Serializable;

public class IntegralRemindEntity implements Serializable {

    private long integral;//剩余可转换积分

    public long getIntegralRemind() {
        return integral;
    }

    public void setIntegralRemind(long integralRemind) {
        this.integral = integralRemind;
    }
}

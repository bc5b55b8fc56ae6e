/*
 * One record list entry as a serializable bean, holding ids, a business number, a double fee, a
 * long time and two business type strings. Each accessor reads or writes only its own field.
 */
package com.lorsaren.syyjj.entity;

import java.io.Serializable;

public class RecordListEntity implements Serializable {

    private String id;
    /**
     * businessTypesId is kept apart from businessTypeName and businessTypeAttr. Setting the id
     * does not update the name or the attribute, so callers must keep them in step.
     */
    private String businessTypesId;
    private String outBusinessNo;
    /**
     * Double that stays 0.0 until set; the class does no rounding.
     */
    private double totalFee;
    private long addTime;
    private String businessTypeName;
    private String businessTypeAttr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessTypesId() {
        return businessTypesId;
    }

    public void setBusinessTypesId(String businessTypesId) {
        this.businessTypesId = businessTypesId;
    }

    public String getOutBusinessNo() {
        return outBusinessNo;
    }

    public void setOutBusinessNo(String outBusinessNo) {
        this.outBusinessNo = outBusinessNo;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public String getBusinessTypeAttr() {
        return businessTypeAttr;
    }

    public void setBusinessTypeAttr(String businessTypeAttr) {
        this.businessTypeAttr = businessTypeAttr;
    }
}

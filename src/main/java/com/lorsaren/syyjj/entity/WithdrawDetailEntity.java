/*
 * Holds one withdrawal record: its id, withdrawal number, amount, audit status, bank type, card
 * number, audit remarks and creation time. Audit status and bank type each exist as an int code
 * and as a separate display string. Nothing keeps the code and its string in step: setting one
 * leaves the other unchanged. All accessors are plain getters and setters with no checks.
 */
package com.lorsaren.syyjj.entity;

import java.io.Serializable;

public class WithdrawDetailEntity implements Serializable {




        /**
         * id : string 流水记录ID
         * transactionNo : string 提现编号
         * extractFee : number 提现金额
         * auditStatus : integer 审核状态
         * createTime : number
         */

        private String id;
        private String transactionNo;
        private int auditStatus;
        /**
         * Held as a long; the field comment only calls it a number and gives no unit.
         */
        private long createTime;
        /**
         * The numeric bank type; its readable form is kept separately in bankTypeStr.
         */
        private int bankType;

    public String getAuditRemarks() {
        return auditRemarks;
    }

    public void setAuditRemarks(String auditRemarks) {
        this.auditRemarks = auditRemarks;
    }

    /**
     * Display text for bankType, set independently of it.
     */
    private String bankTypeStr;
        private String bankNo;
        /**
         * Display text for auditStatus, set independently of it.
         */
        private String auditStatusStr;
        /**
         * Declared after its getter and setter, which is legal because field order does not affect
         * access.
         */
        private String auditRemarks;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusStr() {
        return auditStatusStr;
    }

    public void setAuditStatusStr(String auditStatusStr) {
        this.auditStatusStr = auditStatusStr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getBankType() {
        return bankType;
    }

    public void setBankType(int bankType) {
        this.bankType = bankType;
    }

    public String getBankTypeStr() {
        return bankTypeStr;
    }

    public void setBankTypeStr(String bankTypeStr) {
        this.bankTypeStr = bankTypeStr;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    /**
     * Returns 0.0 if no amount was set, since a double field defaults to zero.
     */
    public double getExtractFee() {
        return extractFee;
    }

    public void setExtractFee(double extractFee) {
        this.extractFee = extractFee;
    }

    /**
     * A binary double, so decimal money values may not be exact.
     */
    private double extractFee;
}

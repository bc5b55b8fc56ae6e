/*
 * Serializable bean for one financing contact record. It holds an id, names, a company, an
 * investment range with a separate currency string, a focus field, a stage, cases, an email and a
 * creation time. Each accessor reads or writes only its own field, with no validation or
 * formatting.
 */
package com.lorsaren.syyjj.entity;

import java.io.Serializable;

public class FinancingDetailEntity implements Serializable {

    private String id;
    private String name;
    private String vocationName;
    private String companyName;
    /**
     * singleInvestmentBegin and singleInvestmentEnd are independent doubles. Nothing ties them to
     * singleInvestmentCurrency or checks their order, so a begin of 10.0 and an end of 5.0 are
     * kept as given.
     */
    private double singleInvestmentBegin;
    private double singleInvestmentEnd;
    private String singleInvestmentCurrency;
    private String focusField;
    private String investmentStage;
    /**
     * cases is a single String, and the class does no splitting or parsing of it.
     */
    private String cases;
    /**
     * Stored as given, with no format check.
     */
    private String email;
    /**
     * Raw long that stays 0 until set; the class does no date conversion.
     */
    private long createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVocationName() {
        return vocationName;
    }

    public void setVocationName(String vocationName) {
        this.vocationName = vocationName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public double getSingleInvestmentBegin() {
        return singleInvestmentBegin;
    }

    public void setSingleInvestmentBegin(double singleInvestmentBegin) {
        this.singleInvestmentBegin = singleInvestmentBegin;
    }

    public double getSingleInvestmentEnd() {
        return singleInvestmentEnd;
    }

    public void setSingleInvestmentEnd(double singleInvestmentEnd) {
        this.singleInvestmentEnd = singleInvestmentEnd;
    }

    public String getSingleInvestmentCurrency() {
        return singleInvestmentCurrency;
    }

    public void setSingleInvestmentCurrency(String singleInvestmentCurrency) {
        this.singleInvestmentCurrency = singleInvestmentCurrency;
    }

    public String getFocusField() {
        return focusField;
    }

    public void setFocusField(String focusField) {
        this.focusField = focusField;
    }

    public String getInvestmentStage() {
        return investmentStage;
    }

    public void setInvestmentStage(String investmentStage) {
        this.investmentStage = investmentStage;
    }

    public String getCases() {
        return cases;
    }

    public void setCases(String cases) {
        this.cases = cases;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}

/*
 * Holds one selectable option for a list: an optional begin/end pair of strings, a display string
 * and a selected flag, and implements Serializable. Five constructors fill different subsets of
 * these fields, and any field a constructor does not take keeps its Java default of null or false.
 * Setters allow each field, the flag included, to be changed after construction.
 */
package com.lorsaren.syyjj.entity;

import java.io.Serializable;

public class SelectFastMoneyEntity implements Serializable {

    /**
     * singleInvestmentBegin : string
     * singleInvestmentEnd : string
     * select : boolean
     */

    private String singleInvestmentBegin;
    private String singleInvestmentEnd;
    /**
     * Stays false unless set by one of the two constructors that take a select argument or by
     * setSelect.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Leaves select at false, so the option starts unselected.
     */
    public SelectFastMoneyEntity(String singleInvestmentBegin, String singleInvestmentEnd,String showString) {
        this.singleInvestmentBegin = singleInvestmentBegin;
        this.singleInvestmentEnd = singleInvestmentEnd;
        this.showString=showString;
    }

    public SelectFastMoneyEntity(String singleInvestmentBegin, String singleInvestmentEnd,String showString, boolean select) {
        this.singleInvestmentBegin = singleInvestmentBegin;
        this.singleInvestmentEnd = singleInvestmentEnd;
        this.select = select;
        this.showString=showString;
    }

    /**
     * Only the display text is set here; both the begin and end values stay null.
     */
    public SelectFastMoneyEntity(String showString) {
        this.showString = showString;
    }

    public SelectFastMoneyEntity(String showString, boolean select) {
        this.showString = showString;
        this.select = select;
    }

    public String getShowString() {
        return showString;
    }

    public void setShowString(String showString) {
        this.showString = showString;
    }

    /**
     * Declared after the accessors that use it, which Java allows because field order inside a
     * class does not affect access.
     */
    private String showString;

    /**
     * Leaves showString null, so anything that displays getShowString() gets null for options
     * built this way.
     */
    public SelectFastMoneyEntity(String singleInvestmentBegin, String singleInvestmentEnd) {
        this.singleInvestmentBegin = singleInvestmentBegin;
        this.singleInvestmentEnd = singleInvestmentEnd;
    }

    public String getSingleInvestmentBegin() {
        return singleInvestmentBegin;
    }

    public void setSingleInvestmentBegin(String singleInvestmentBegin) {
        this.singleInvestmentBegin = singleInvestmentBegin;
    }

    public String getSingleInvestmentEnd() {
        return singleInvestmentEnd;
    }

    public void setSingleInvestmentEnd(String singleInvestmentEnd) {
        this.singleInvestmentEnd = singleInvestmentEnd;
    }

}

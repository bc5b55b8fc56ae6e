/*
 * Pairs an id string with a list of chosen option strings for one assessment answer.
 */
package com.lorsaren.syyjj.entity;

import java.io.Serializable;
import java.util.List;

public class AssessmentSubmitInfo implements Serializable {

    /**
     * 评估对应Id
     */
    private String id;
    /**
     * 选中结果集
     */
    private List<String> optionItems;

    /**
     * This is the only constructor, so both values must be supplied at creation. The list is
     * stored by reference, and an empty or null list is accepted unchanged.
     */
    public AssessmentSubmitInfo(String id, List<String> optionItems) {
        this.id = id;
        this.optionItems = optionItems;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getOptionItems() {
        return optionItems;
    }

    public void setOptionItems(List<String> optionItems) {
        this.optionItems = optionItems;
    }
}

package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * One money-range preset in SelectMoneyPopup.
 */
public class SelectMoneyEntity implements Serializable {

    private String name;
    /**
     * Set per item. Nothing here clears the other presets when one is selected.
     */
    private boolean select;

    public SelectMoneyEntity(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

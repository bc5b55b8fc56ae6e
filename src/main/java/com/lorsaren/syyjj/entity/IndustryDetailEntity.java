package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Industry shown in SelectIndustryPopup's wheel and SelectPopup's grid.
 */
public class IndustryDetailEntity implements Serializable {

    /** null for the local "全部" entry */
    private String id;
    private String name;

    /**
     * Needed because the one-argument constructor removes the implicit no-arg one.
     */
    public IndustryDetailEntity() {
    }

    /**
     * Leaves id null, which is what marks the local "全部" entry.
     */
    public IndustryDetailEntity(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The wheel shows each item's toString().
     */
    @Override
    public String toString() {
        return name;
    }
}

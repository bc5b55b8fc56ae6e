package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Vocation (job title) shown in SelectVocationPopup's wheel.
 */
public class VocationDetailEntity implements Serializable {

    /**
     * A numeric id, unlike the String ids of StageProjectEntity.
     */
    private int id;
    private String name;

    public int getId() {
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

package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Project stage shown in SelectStageProjectPopup's wheel.
 */
public class StageProjectEntity implements Serializable {

    private String id;
    private String name;

    /**
     * Name comes first and id second, the reverse of the field order. Swapping them puts ids in
     * the wheel.
     */
    public StageProjectEntity(String name, String id) {
        this.name = name;
        this.id = id;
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

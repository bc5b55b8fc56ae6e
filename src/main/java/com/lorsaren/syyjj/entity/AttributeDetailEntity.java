package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Option of the 快速融资 filters (关注领域 / 投资阶段); select is local UI state.
 */
public class AttributeDetailEntity implements Serializable {

    private String id;
    private String name;
    private boolean select;

    /**
     * Kept because declaring the two-argument constructor removes the implicit no-arg one.
     */
    public AttributeDetailEntity() {
    }

    /**
     * Leaves id null; entries built this way have no server id.
     */
    public AttributeDetailEntity(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getId() {
        return id;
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

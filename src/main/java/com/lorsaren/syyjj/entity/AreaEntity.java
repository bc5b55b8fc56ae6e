package com.lorsaren.syyjj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Province (first picker column) with its cities.
 */
public class AreaEntity implements Serializable {

    private String name;
    /**
     * Null when the reply has no children key, so check it before reading the cities.
     */
    private List<AreaDetailEntity> children;

    public String getName() {
        return name;
    }

    public List<AreaDetailEntity> getChildren() {
        return children;
    }

    /**
     * A null name makes this return null.
     */
    @Override
    public String toString() {
        return name;
    }
}

package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * City (second picker column).
 */
public class AreaDetailEntity implements Serializable {

    private String name;
    /** area code sent as filter / profile area */
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns name unchanged, so a null name shows up as null wherever this item is rendered.
     */
    @Override
    public String toString() {
        return name;
    }
}

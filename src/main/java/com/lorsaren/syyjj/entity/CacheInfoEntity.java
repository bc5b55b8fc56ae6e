package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Server-side key/value cache entry; info is empty when the key was never stored.
 */
public class CacheInfoEntity implements Serializable {

    /**
     * A missing info key leaves null, so test for both null and empty.
     */
    private String info;

    public String getInfo() {
        return info;
    }
}

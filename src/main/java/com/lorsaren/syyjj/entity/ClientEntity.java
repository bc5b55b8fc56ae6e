package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Reply of the push-client registration.
 */
public class ClientEntity implements Serializable {

    /**
     * Null if the reply has no id key.
     */
    private String id;

    public String getId() {
        return id;
    }
}

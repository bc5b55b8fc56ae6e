package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Reply of imLogin; no member is read by the app.
 */
public class ImLoginEntity implements Serializable {
}

package com.lorsaren.syyjj.entity;

import java.io.Serializable;

/**
 * Reply of the contacts invite call; no field is read.
 */
public class ContactsInviteEntity implements Serializable {
}

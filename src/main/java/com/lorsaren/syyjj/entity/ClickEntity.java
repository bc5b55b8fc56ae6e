/*
 * Tags a list item with an int type code so the library's multi-item adapter, which calls
 * getItemType, can choose a view for it. The class defines six constants, but the constructor
 * accepts any int.
 */
package com.lorsaren.syyjj.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ClickEntity implements MultiItemEntity {
    public static final int CLICK_PROJECT_VIEW = 10;
    public static final int CLICK_RIVERS_LAKES_VIEW = 20;
    public static final int CLICK_RESOURCE_VIEW = 21;
    public static final int CLICK_INTELLIGENCE_VIEW = 40;
    public static final int CLICK_LANGUAGE_VIEW = 50;
    public static final int CLICK_NETWORK_VIEW = 60;
    public int Type;

    @Override
    public int getItemType() {
        return Type;
    }

    public ClickEntity(int type) {
        Type = type;
    }
}

/*
 * One grade entry as a serializable bean holding an id, a name, two int bounds, a sort position,
 * an int flag and a long time. DharmaIndexEntity keeps a list of these.
 */
package com.lorsaren.syyjj.entity;

import java.io.Serializable;

public class BannerDharmaEntity implements Serializable {

    private String id;
    private String name;
    /**
     * startIntegral and endIntegral are separate ints with no ordering check, so an entry with
     * start 200 and end 100 is stored as it is.
     */
    private int startIntegral;
    private int endIntegral;
    /**
     * sortIndex is only stored here; no method in this class sorts by it.
     */
    private int sortIndex;
    private int isMember;
    private long upgradeTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStartIntegral() {
        return startIntegral;
    }

    public void setStartIntegral(int startIntegral) {
        this.startIntegral = startIntegral;
    }

    public int getEndIntegral() {
        return endIntegral;
    }

    public void setEndIntegral(int endIntegral) {
        this.endIntegral = endIntegral;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public long getUpgradeTime() {
        return upgradeTime;
    }

    public void setUpgradeTime(long upgradeTime) {
        this.upgradeTime = upgradeTime;
    }
}

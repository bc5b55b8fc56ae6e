package com.lorsaren.syyjj.entity;

import java.io.Serializable;

public class TeamIndexEntity implements Serializable {

    private int teamCount;
    /**
     * A double. Format it before display, since values such as 0.1 + 0.2 print long fractions.
     */
    private double teamFee;
    private int levelOne;
    private int levelTwo;

    public int getTeamCount() {
        return teamCount;
    }

    public double getTeamFee() {
        return teamFee;
    }

    public int getLevelOne() {
        return levelOne;
    }

    public int getLevelTwo() {
        return levelTwo;
    }
}

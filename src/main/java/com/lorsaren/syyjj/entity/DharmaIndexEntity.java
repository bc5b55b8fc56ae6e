/*
 * Gathers one summary response as a serializable bean: integral and rank ints, an int open flag, a
 * creation time, a nested team summary, and five lists of grade, task, inspiration and exercise
 * entries. Each list getter returns the stored list itself, and each setter stores the caller's
 * reference, so nothing is copied. Lists stay null and ints stay 0 until their setters run, so
 * readers must handle both cases.
 */
package com.lorsaren.syyjj.entity;

import java.io.Serializable;
import java.util.List;

public class DharmaIndexEntity implements Serializable {

    private int integral;
    private int rank;
    /**
     * isOpen is an int flag, not a boolean, and the class gives it no named values, so callers
     * compare raw numbers.
     */
    private int isOpen;
    private long createTime;
    /**
     * Stays null until set; its nested type is declared at the end of this class.
     */
    private DharmaIndexTeamDataVOEntity dharmaIndexTeamDataVO;
    /**
     * Holds BannerDharmaEntity elements. The nested DharmaGradeIndexVOListEntity below has the
     * same seven fields but is a separate type, so the two are not interchangeable.
     */
    private List<BannerDharmaEntity> dharmaGradeIndexVOList;
    private List<MainTaskEntity> mainTaskList;
    private List<EverydayTaskEntity> everydayTaskList;
    /**
     * The element types differ from the field names: inspirationList holds
     * SelfRealizationDetailEntity and projectExerciseList holds ActualCombatDetailEntity.
     */
    private List<SelfRealizationDetailEntity> inspirationList;
    private List<ActualCombatDetailEntity> projectExerciseList;

    public List<EverydayTaskEntity> getEverydayTaskList() {
        return everydayTaskList;
    }

    public void setEverydayTaskList(List<EverydayTaskEntity> everydayTaskList) {
        this.everydayTaskList = everydayTaskList;
    }

    public List<SelfRealizationDetailEntity> getInspirationList() {
        return inspirationList;
    }

    public void setInspirationList(List<SelfRealizationDetailEntity> inspirationList) {
        this.inspirationList = inspirationList;
    }

    public List<ActualCombatDetailEntity> getProjectExerciseList() {
        return projectExerciseList;
    }

    public void setProjectExerciseList(List<ActualCombatDetailEntity> projectExerciseList) {
        this.projectExerciseList = projectExerciseList;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<BannerDharmaEntity> getDharmaGradeIndexVOList() {
        return dharmaGradeIndexVOList;
    }

    public void setDharmaGradeIndexVOList(List<BannerDharmaEntity> dharmaGradeIndexVOList) {
        this.dharmaGradeIndexVOList = dharmaGradeIndexVOList;
    }

    public List<MainTaskEntity> getMainTaskList() {
        return mainTaskList;
    }

    public void setMainTaskList(List<MainTaskEntity> mainTaskList) {
        this.mainTaskList = mainTaskList;
    }

    public DharmaIndexTeamDataVOEntity getDharmaIndexTeamDataVO() {
        return dharmaIndexTeamDataVO;
    }

    public void setDharmaIndexTeamDataVO(DharmaIndexTeamDataVOEntity dharmaIndexTeamDataVO) {
        this.dharmaIndexTeamDataVO = dharmaIndexTeamDataVO;
    }

    /**
     * Carries the same seven fields as BannerDharmaEntity, with identical accessors, as its own
     * nested type.
     */
    public static class DharmaGradeIndexVOListEntity {

        private String id;
        private String name;
        private int startIntegral;
        private int endIntegral;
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

    /**
     * Team summary held in dharmaIndexTeamDataVO: an int count and a double teamFee, both 0 until
     * set.
     */
    public static class DharmaIndexTeamDataVOEntity {

        private int teamCount;
        /**
         * teamFee is a double, and adding 0.1 and 0.2 in double gives 0.30000000000000004, so
         * exact decimal amounts may not survive arithmetic on this value.
         */
        private double teamFee;

        public int getTeamCount() {
            return teamCount;
        }

        public void setTeamCount(int teamCount) {
            this.teamCount = teamCount;
        }

        public double getTeamFee() {
            return teamFee;
        }

        public void setTeamFee(double teamFee) {
            this.teamFee = teamFee;
        }
    }
}

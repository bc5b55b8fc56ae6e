package com.lorsaren.syyjj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One assessment question; put into the AssessmentFragment arguments with putSerializable.
 */
public class ResultAssessmentEntity implements Serializable {

    private String id;
    private String title;
    private int type;//10 单选
    /**
     * Null, not empty, when the reply carries no options.
     */
    private List<OptionItem> dharmaAssessmentOptionDTOList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public List<OptionItem> getDharmaAssessmentOptionDTOList() {
        return dharmaAssessmentOptionDTOList;
    }

    /**
     * One answer option, shown by AssessmentAdapter.
     */
    public static class OptionItem implements Serializable {

        private String id;
        private String content;
        /**
         * Local selection state; the server does not send it.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        /**
         * Because the whole entity is Serializable, this flag travels with it through the fragment
         * arguments.
         */
        public boolean isSelect() {
            return select;
        }

        /**
         * Sets only this option and does not clear the others. A single-choice question (type 10)
         * needs the caller to clear them.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}

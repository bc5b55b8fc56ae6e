/*
 * Wraps a list of AssessmentSubmitInfo answers in one object. The constructor and the setter store
 * the caller's list reference, so later edits to that list show through here.
 */
package com.lorsaren.syyjj.entity;

import java.io.Serializable;
import java.util.List;

public class AssessmentSubmitEntity implements Serializable {

    private List<AssessmentSubmitInfo> formList;

    public AssessmentSubmitEntity(List<AssessmentSubmitInfo> formList) {
        this.formList = formList;
    }

    public List<AssessmentSubmitInfo> getFormList() {
        return formList;
    }

    public void setFormList(List<AssessmentSubmitInfo> formList) {
        this.formList = formList;
    }
}

package com.lorsaren.syyjj.ui.activity.actual_project;

import static com.lorsaren.syyjj.ProjectsTab.follow;
import static com.lorsaren.syyjj.ProjectsTab.started;
import static com.lorsaren.syyjj.ProjectsTab.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.lorsaren.syyjj.ProjectsTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** Signing up for a project from its detail, once: the detail then shows it as done. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationConsultationAcTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        SPUtils.getInstance().put("ticket", "");
    }

    @Test
    public void consultingMarksTheProjectDone() throws Exception {
        // A number no other test uses, so no earlier sign-up for this project exists.
        ProjectsTab.signInMember("13900001203");
        ProjectsTab projects = new ProjectsTab();
        ActualProjectDetailAc detail = projects.open(1);
        detail.binding.tvRegistrationConsultation.performClick();
        RegistrationConsultationAc form = follow(detail, RegistrationConsultationAc.class);
        form.binding.etName.setText("周明");
        form.binding.etPhone.setText("13900001203");
        form.binding.etContent.setText("想了解宁波地区的合作条件");
        assertEquals("报名成功", toastAfter(form.binding.tvSubmit));
        assertTrue(form.isFinishing());

        // The detail is opened again so it loads the project with the sign-up already recorded.
        detail = projects.open(1);
        assertEquals("已报名该项目", toastAfter(detail.binding.tvRegistrationConsultation));
        // Once signed up, the button only toasts and starts no activity.
        assertNull(started(detail));
    }
}

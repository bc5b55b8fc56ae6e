/*
 * Shows the task center screen, which only sets its header title and binds no data, listeners or
 * view model.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import androidx.lifecycle.ViewModel;

import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcTaskCenterBinding;

public class TaskCenterAc extends BaseActivityWithHeader<ViewModel, AcTaskCenterBinding> {
    
    @Override
    protected void initEventAndData() {
        setTitle("任务中心");
    }

    @Override
    protected void bindViewModel(AcTaskCenterBinding binding, ViewModel viewModel) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_task_center;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }
}

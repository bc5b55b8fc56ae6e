package com.lorsaren.syyjj.ui.activity.login;

import androidx.lifecycle.ViewModel;

import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcRecommendBinding;

//推荐人
public class RecommendAc extends BaseActivityWithHeader<ViewModel, AcRecommendBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_recommend;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcRecommendBinding binding, ViewModel viewModel) {
    }

    @Override
    protected void initEventAndData() {
        setTitle("推荐人");
    }
}

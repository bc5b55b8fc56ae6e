/*
 * Result screen opened after a purchase attempt. The boolean "pay" extra picks either the success
 * image and texts or the failure image with a prompt to buy again. A missing extra reads as false,
 * so the failure view is shown. This screen uses no ViewModel: bindViewModel is empty and
 * getViewModel returns null.
 */
package com.lorsaren.syyjj.ui.activity.member;

import androidx.lifecycle.ViewModel;

import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcPayResultBinding;

public class PayResultAc extends BaseActivityWithHeader<ViewModel, AcPayResultBinding> {
    private boolean isPay;
    @Override
    protected void initEventAndData() {
        if (getIntent()!= null){
            isPay = getIntent().getBooleanExtra("pay",false);
            if (isPay){
                binding.ivPayStatus.setBackgroundResource(R.mipmap.pay_success_p);
                binding.tvPayTitle.setText("购买成功");
                binding.tvPayContent.setText("恭喜您升级为永久会员");
            }else{
                binding.ivPayStatus.setBackgroundResource(R.mipmap.pay_fail_p);
                binding.tvPayTitle.setText("购买失败");
                binding.tvPayContent.setText("请重新购买");
            }
        }
    }

    @Override
    protected void bindViewModel(AcPayResultBinding binding, ViewModel viewModel) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_pay_result;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }
}

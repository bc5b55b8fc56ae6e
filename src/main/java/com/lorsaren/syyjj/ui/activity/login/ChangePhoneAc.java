/*
 * First step of changing the bound phone number: it watches the phone field, keeps the next button
 * enabled and styled only while the field holds text, and on click passes the typed number under
 * the key "phone" to ChangePhoneNextAc, which reads it as the old number.
 */
package com.lorsaren.syyjj.ui.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModel;

import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcChangePhoneBinding;

public class ChangePhoneAc extends BaseActivityWithHeader<ViewModel, AcChangePhoneBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_change_phone;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(AcChangePhoneBinding binding, ViewModel model) {

    }

    @Override
    protected void initEventAndData() {
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, and a single character is enough to enable the button
                // because no length or format check is made. Clearing the field greys the button
                // out and disables it again.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.rlNext.setBackgroundResource(R.drawable.pay_round);
                    binding.rlNext.setEnabled(true);
                } else {
                    binding.rlNext.setBackgroundResource(R.drawable.round_cc_22);
                    binding.rlNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.rlNext.setOnClickListener(v -> {
            // The click repeats the emptiness check on its own, apart from the watcher, so an
            // empty field only shows a toast and the screen stays put.
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                ToastUtils.show("请填写手机号");
            } else {
                Bundle bundle = new Bundle();
                // The key "phone" must match the extra that ChangePhoneNextAc reads into
                // oldMobile.
                bundle.putString("phone", binding.etPhone.getText().toString());
                readyGo(ChangePhoneNextAc.class, bundle);
            }
        });
    }
}

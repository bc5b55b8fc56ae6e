package com.lorsaren.syyjj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorsaren.syyjj.event.WePayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调：结果以 WePayEvent 发给 MemberCenterAc（1 成功，2 失败，3 取消）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent hands the SDK result back to this activity through onReq and onResp.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity can be reused, so getIntent must give back the latest result intent, not
        // the first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses other than payment post no event, but still close the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 0 成功，-2 用户取消，其余（-1 等）失败
            if (resp.errCode == 0) {
                EventBus.getDefault().post(new WePayEvent(1));
            } else if (resp.errCode == -2) {
                EventBus.getDefault().post(new WePayEvent(3));
            } else {
                EventBus.getDefault().post(new WePayEvent(2));
            }
        }
        // Always finishes, so this entry screen never stays on top after a result.
        finish();
    }
}

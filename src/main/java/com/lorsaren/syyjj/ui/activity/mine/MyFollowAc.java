package com.lorsaren.syyjj.ui.activity.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.entity.FollowDetailEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.mine.adapter.MyFollowAdapter;

/**
 * 我的关注页  - 我关注的人: the fans page with the follow list and its adapter.
 */
public class MyFollowAc extends MyFansAc {

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setTitle("我的关注");
    }

    @Override
    protected BaseQuickAdapter<FollowDetailEntity, BaseViewHolder> newAdapter() {
        return new MyFollowAdapter(null);
    }

    //获取关注列表
    @Override
    protected void list(int page, int pageSize, RetrofitSubscriber<ResultObBean<ResultEntity<FollowDetailEntity>>> subscriber) {
        new LoginHelper().followList(page, pageSize, subscriber);
    }
}

package com.lorsaren.syyjj;

import android.app.Application;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;

/**
 * 应用入口: 初始化各个页面共用的工具
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ToastUtils.init(this);
        // 列表靠底部的 footer 才能加载更多，served 的 kernel 自己不带 footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(new ProgressBar(context)));
    }
}

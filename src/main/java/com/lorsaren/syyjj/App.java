package com.lorsaren.syyjj;

import android.app.Application;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
<<<<<<< HEAD
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
=======
>>>>>>> i13

/**
 * 应用入口: 初始化各个页面共用的工具
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ToastUtils.init(this);
<<<<<<< HEAD
        // Without a header and footer a SmartRefreshLayout never finishes a refresh or load-more
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new ProgressBar(context)));
=======
        // 列表靠底部的 footer 才能加载更多，served 的 kernel 自己不带 footer
>>>>>>> i13
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(new ProgressBar(context)));
    }
}

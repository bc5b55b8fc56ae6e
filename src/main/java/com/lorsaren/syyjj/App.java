package com.lorsaren.syyjj;

import android.app.Application;
<<<<<<< HEAD
import android.widget.ProgressBar;
=======
import android.view.View;
>>>>>>> i14

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
<<<<<<< HEAD
<<<<<<< HEAD
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
=======
>>>>>>> i13
=======
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
>>>>>>> i14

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
<<<<<<< HEAD
        // Without a header and footer a SmartRefreshLayout never finishes a refresh or load-more
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new ProgressBar(context)));
=======
        // 列表靠底部的 footer 才能加载更多，served 的 kernel 自己不带 footer
>>>>>>> i13
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(new ProgressBar(context)));
=======
        // The lists' SmartRefreshLayout ends a refresh or load-more only through a header and footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new View(context)));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(new View(context)));
>>>>>>> i14
    }
}

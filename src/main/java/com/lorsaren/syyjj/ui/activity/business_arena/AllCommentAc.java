/*
 * Shows a paged list of comments for one business item and lets the user post a new one. The
 * item's type and id arrive as intent extras and are kept in fields for every later request.
 * Pull-to-refresh sets the page counter to 1 and load-more increments it. commentList then either
 * replaces the adapter data or appends to it, choosing by the pageIndex field. Posting through the
 * popup calls commentInsert, which on success reloads from page 1 so the new comment appears.
 */
package com.lorsaren.syyjj.ui.activity.business_arena;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.activity.BaseActivityWithHeader;
import com.lorsaren.syyjj.databinding.AcAllCommentBinding;
import com.lorsaren.syyjj.entity.CommentDetailEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.business_arena.adapter.AllCommentAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class AllCommentAc extends BaseActivityWithHeader<ViewModel, AcAllCommentBinding> {

    private LoginHelper loginHelper;
    /**
     * Page counter shared by the listeners and the response handlers. It starts at 1, and the
     * handlers read it to choose between replacing and appending rows.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private AllCommentAdapter allCommentAdapter;
    private String businessType;
    private String businessId;

    @Override
    protected void bindViewModel(AcAllCommentBinding binding, ViewModel viewModel) {
        loginHelper = new LoginHelper();
    }

    @Override
    protected void initEventAndData() {
        setTitle("全部评论");
        // The result is set to OK before any request is made, so the caller receives RESULT_OK
        // whenever this screen closes, whether or not a comment was posted.
        setResult(RESULT_OK);
        if (this.getIntent() != null) {
            businessType = this.getIntent().getStringExtra("comment_type");
            businessId = this.getIntent().getStringExtra("businessId");
            // The first page is requested only when an intent exists. Without one, businessType
            // and businessId stay null and the list stays empty.
            commentList(pageIndex, pageSize, businessType, businessId);
        }
        allCommentAdapter = new AllCommentAdapter(null);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(allCommentAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                commentList(pageIndex, pageSize, businessType, businessId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                commentList(pageIndex, pageSize, businessType, businessId);
            }
        });
        binding.tvShareComment.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .autoOpenSoftInput(true)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(new EditCommentPopup(this, mContent -> {
                        // The comment type travels as a string extra and is parsed back to an int
                        // here, so comment_type must hold a decimal integer such as "20".
                        commentInsert(businessId,Integer.valueOf(businessType),mContent);
                    })).show();
        });
    }
    private void commentList(int pageIndex, int pageSize, String businessType, String businessId) {
        loginHelper.commentList(pageIndex, pageSize, businessType, businessId, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<ResultEntity<CommentDetailEntity>>>() {
            @Override
            public void onNext(ResultObBean<ResultEntity<CommentDetailEntity>> resultObBean) {
                // AllCommentAc.this.pageIndex reads the field, not the parameter of the same name.
                // The indicator that gets finished and the replace-or-append choice therefore
                // follow the current page counter.
                if (AllCommentAc.this.pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (resultObBean.isSuccess()) {

                    if (AllCommentAc.this.pageIndex == 1) {
                        allCommentAdapter.setNewData(resultObBean.getResult().getDataList());
                    } else {
                        allCommentAdapter.addData(resultObBean.getResult().getDataList());
                    }
                    // A short page ends paging. With pageSize 10, a response of 7 items turns
                    // load-more off, while a full 10 keeps it on, and the next pull asks for the
                    // following page.
                    if (resultObBean.getResult().getDataList().size() < pageSize) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // The empty view is installed after every response, on success and on failure
                    // alike, so the default empty layout shows whenever the adapter holds no rows.
                    View emptyView = LayoutInflater.from(AllCommentAc.this).inflate(R.layout.empty_default, null);
                    allCommentAdapter.setEmptyView(emptyView);
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                    View emptyView = LayoutInflater.from(AllCommentAc.this).inflate(R.layout.empty_default, null);
                    allCommentAdapter.setEmptyView(emptyView);
                }
            }

            // A network error shows a toast and finishes the refresh or load-more indicator.
            @Override
            public void onError(int code, String message) {
                if (AllCommentAc.this.pageIndex == 1) {
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                ToastUtils.show(message);
            }
        }, AllCommentAc.this));
    }

    private void commentInsert(String businessId,int businessType, String content) {
        loginHelper.commentInsert(businessId,businessType,content, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean bean) {
                if (bean.isSuccess()){
                    ToastUtils.show("评论成功");
                    integralRemind();
                    // Resetting to page 1 makes the reload replace the whole list instead of
                    // appending, so the new comment appears in place of the old pages.
                    // businessType is turned back into a string because commentList takes it that
                    // way.
                    pageIndex = 1;
                    commentList(pageIndex,pageSize,String.valueOf(businessType),businessId);
                }else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        },AllCommentAc.this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_all_comment;
    }

    @Override
    protected ViewModel getViewModel() {
        // No view model is used; the base class receives null.
        return null;
    }
}

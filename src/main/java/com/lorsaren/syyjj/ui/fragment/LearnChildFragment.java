/*
 * Shows one paged list of courses for the studyStatus given to newInstance. The list is fetched
 * through LoginHelper.courseList and shown in a LearnAdapter inside a pull-to-refresh layout. The
 * shared page field drives loading: refresh, resume and a successful like reset it to 1 and
 * replace the list, while load-more increments it and appends results. When the stored ticket is
 * empty, only status 0 is fetched automatically, and tapping like posts a LoginEvent instead of
 * calling courseThumb.
 */
package com.lorsaren.syyjj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.LoginHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.FragmentHomeChildBinding;
import com.lorsaren.syyjj.entity.LearnDetailEntity;
import com.lorsaren.syyjj.entity.ResultBaseEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.LoginEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.learn.LearnDetailAc;
import com.lorsaren.syyjj.ui.fragment.adapter.LearnAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 学习
 */
public class LearnChildFragment extends BaseFragment<ViewModel, FragmentHomeChildBinding> {

    /**
     * Created in bindViewModel and used by both courseList and courseThumb.
     */
    private LoginHelper loginHelper;
    private LearnAdapter learnAdapter;
    /**
     * 1-based page index shared by every loader: refresh paths set it to 1, onLoadMore increments
     * it, and a failed load-more in courseList decrements it again.
     */
    private int page = 1;
    /**
     * courseList checks the result size against a literal 20, so this value and that literal must
     * change together or load-more will be switched on or off wrongly.
     */
    private int pageSize = 20;
    /**
     * Read from the arguments in initData; it stays 0 if no arguments were set.
     */
    private int studyStatus ;

    /**
     * Keeping studyStatus in the arguments Bundle lets it be restored when the system recreates
     * the fragment.
     */
    public static LearnChildFragment newInstance(int studyStatus) {
        LearnChildFragment fragment = new LearnChildFragment();
        Bundle args = new Bundle();
        args.putInt("studyStatus", studyStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_child;
    }

    @Override
    protected void bindViewModel() {
        loginHelper = new LoginHelper();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        // Starts with no data; courseList fills it later. Only tv_like is registered as a
        // clickable child view.
        learnAdapter = new LearnAdapter(null);
        learnAdapter.addChildClickViewIds(R.id.tv_like);
        learnAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_like) {
                // With an empty stored ticket the like request is not sent; a LoginEvent(100) is
                // posted instead.
                if("".equals(SPUtils.getInstance().getString("ticket"))){
                    EventBus.getDefault().post(new LoginEvent(100));
                } else {
                    // The id comes from the adapter's current data at the tapped position; on
                    // success courseThumb reloads the list from page 1.
                    String id = learnAdapter.getData().get(position).getId();
                    courseThumb(id);
                }
            }
        });

        learnAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The clicked item's id is passed to LearnDetailAc under the key "id".
            bundle.putSerializable("id",  learnAdapter.getData().get(position).getId());
            readyGo(LearnDetailAc.class, bundle);
        });

        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.ic_list_divider));
        binding.recycleView.addItemDecoration(dividerItemDecoration);
        binding.recycleView.setAdapter(learnAdapter);

        // Without arguments no initial load runs and studyStatus keeps its default of 0.
        if (getArguments() != null) {
            studyStatus = getArguments().getInt("studyStatus");
            // With an empty ticket only status 0 is loaded, so other statuses show no list until a
            // ticket is stored.
            if("".equals(SPUtils.getInstance().getString("ticket"))){
                if (studyStatus == 0) {
                    courseList(studyStatus, page, pageSize);
                }
            } else{
                courseList(studyStatus, page, pageSize);
            }
        }

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, courseList's
                // onError steps it back.
                page++;
                courseList(studyStatus, page, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // For an empty ticket and a non-zero status no request is made, so finishRefresh
                // is called here or the refresh indicator would keep spinning.
                if("".equals(SPUtils.getInstance().getString("ticket"))){
                    if (studyStatus == 0) {
                        courseList(studyStatus, page, pageSize);
                    } else {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    courseList(studyStatus, page, pageSize);
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isLoading() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads the first page on every resume, so pages loaded before are not appended
        // again.
        page = 1;
        if("".equals(SPUtils.getInstance().getString("ticket"))){
            if (studyStatus == 0) {
                courseList(studyStatus, page, pageSize);
            }
        } else{
            courseList(studyStatus, page, pageSize);
        }
    }

    /**
     * Sends a like for one course id; on success the whole list reloads from page 1 so the change
     * is visible, otherwise the server or error message is toasted.
     */
    private void courseThumb(String id) {
        loginHelper.courseThumb(id, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean bean) {
                if (bean.isSuccess()) {
                    page = 1;
                    courseList(studyStatus, page, pageSize);
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, mContext, false, false));
    }

    private void courseList(int studyStatus, int page, int pageSize) {
        // Inside this callback, page is the method parameter captured at call time, not the field,
        // so each response is handled by the page it asked for; for example, a load-more for page
        // 3 calls finishLoadMore and addData.
        loginHelper.courseList(studyStatus, page, pageSize, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<ResultBaseEntity>>() {
            @Override
            public void onNext(ResultObBean<ResultBaseEntity> bean) {
                // The refresh or load-more indicator is stopped before success is checked, so it
                // also stops on a failed response. It is also stopped in onError.
                if(page == 1){
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                if (bean.isSuccess()) {
                    if(page == 1){
                        learnAdapter.setNewData(bean.getResult().getDataList());
                    } else {
                        learnAdapter.addData(bean.getResult().getDataList());
                    }
                    // For example, a page of 20 items keeps load-more enabled, while a page of 7
                    // disables it until a later response re-enables it.
                    if (bean.getResult().getDataList().size() < 20) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // The empty view is set on every response and appears whenever the adapter
                    // holds no items.
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    learnAdapter.setEmptyView(view1);
                } else {
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                    learnAdapter.setEmptyView(view1);
                }
            }

            @Override
            public void onError(int code, String message) {
                if(page == 1){
                    binding.smartRefreshLayout.finishRefresh();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    // Only the field is stepped back, so the next onLoadMore requests the failed
                    // page again; a failure on page 1 leaves the field at 1.
                    LearnChildFragment.this.page--;
                }
                ToastUtils.show(message);
            }
        }, getActivity()));
    }
}

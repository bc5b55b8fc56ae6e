/*
 * Shows one page of a multi-page assessment: the question title, its options in a RecyclerView,
 * and back and next buttons whose labels depend on the page index. The page index, page count,
 * question and answers list come from the arguments that newInstance builds and that initData
 * reads. Next stores this page's selected option ids in formList and posts SubmitNextEvent, and
 * back posts SubmitUpEvent. On the last page, a confirm dialog instead sends the whole formList
 * through DamoHelper and posts SubmitCloseEvent on success.
 */
package com.lorsaren.syyjj.ui.activity.dharma_house;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lorsaren.syyjj.R;
import com.lorsaren.syyjj.api.helper.DamoHelper;
import com.lorsaren.syyjj.base.fragment.BaseFragment;
import com.lorsaren.syyjj.databinding.FragmentAssessmentBinding;
import com.lorsaren.syyjj.entity.AssessmentSubmitEntity;
import com.lorsaren.syyjj.entity.AssessmentSubmitInfo;
import com.lorsaren.syyjj.entity.ResultAssessmentEntity;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.event.SubmitCloseEvent;
import com.lorsaren.syyjj.event.SubmitNextEvent;
import com.lorsaren.syyjj.event.SubmitUpEvent;
import com.lorsaren.syyjj.network.retrofit.RetrofitInterface;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.ui.activity.dharma_house.adapter.AssessmentAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：能力测试</p>
 */
public class AssessmentFragment extends BaseFragment<ViewModel, FragmentAssessmentBinding> {

    /**
     * The formList argument must be a List that also implements Serializable, such as ArrayList,
     * or the cast throws ClassCastException.
     */
    public static AssessmentFragment newInstance(int page, ResultAssessmentEntity resultAssessmentEntity, int size, List<AssessmentSubmitInfo> formList) {
        AssessmentFragment fragment = new AssessmentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", page);
        bundle.putSerializable("detail", resultAssessmentEntity);
        bundle.putInt("size", size);
        bundle.putSerializable("formList", (Serializable) formList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Holds answers indexed by page position; initData replaces this empty list with the one from
     * the arguments.
     */
    private List<AssessmentSubmitInfo> formList = new ArrayList<>();
    /**
     * Zero-based index of this page among size pages.
     */
    private int poi;

    private DamoHelper damoHelper;
    private AssessmentAdapter assessmentAdapter;
    private ResultAssessmentEntity resultAssessmentEntity;

    private int size;

    @Override
    protected void initListener() {

    }

    @Override
    protected void bindViewModel() {
        damoHelper = new DamoHelper();
    }

    @Override
    protected void initData() {
        formList = (List<AssessmentSubmitInfo>) getArguments().getSerializable("formList");
        poi = getArguments().getInt("position", 0);
        size = getArguments().getInt("size", 0);

        // The last-page check comes first, so with size 1 the only page shows the back button and
        // the finish label. With size 5, poi 4 takes this branch, poi 0 hides back, and poi 1 to 3
        // show both buttons.
        if (poi == size - 1) {
            binding.tvSubmitUp.setVisibility(View.VISIBLE);
            binding.tvSubmitNext.setText("开启江湖之旅");
        } else if (poi == 0) {
            binding.tvSubmitUp.setVisibility(View.GONE);
            binding.tvSubmitNext.setText("下一题");
        } else {
            binding.tvSubmitNext.setText("下一题");
            binding.tvSubmitUp.setVisibility(View.VISIBLE);
        }

        resultAssessmentEntity = (ResultAssessmentEntity) getArguments().getSerializable("detail");
        // Selection state lives on the option objects, so the adapter's data is what gets read
        // when answers are collected.
        assessmentAdapter = new AssessmentAdapter(resultAssessmentEntity.getDharmaAssessmentOptionDTOList());
        binding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycleView.setAdapter(assessmentAdapter);

        binding.tvTitle.setText(resultAssessmentEntity.getTitle() + "?");

        assessmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // type 10: only one option may be selected, so clear the others first
            if (resultAssessmentEntity.getType() == 10) {
                for (int i = 0; i < assessmentAdapter.getData().size(); i++) {
                    if (assessmentAdapter.getData().get(i).isSelect()) {
                        assessmentAdapter.getData().get(i).setSelect(false);
                        assessmentAdapter.notifyItemChanged(i);
                    }
                }
            }
            // Other types only ever add selections. Under type 10 the clearing above runs first,
            // so tapping an already selected option clears it and then selects it again.
            if (!assessmentAdapter.getData().get(position).isSelect()) {
                assessmentAdapter.getData().get(position).setSelect(true);
                assessmentAdapter.notifyItemChanged(position);
            }
        });

        binding.tvSubmitNext.setOnClickListener(v -> {
            // The branch follows the label set in initData, so changing one label text without
            // matching this comparison breaks the last-page path.
            if (binding.tvSubmitNext.getText().toString().equals("下一题")) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < assessmentAdapter.getData().size(); i++) {
                    if (assessmentAdapter.getData().get(i).isSelect()) {
                        list.add(assessmentAdapter.getData().get(i).getId());
                    }
                }
                AssessmentSubmitInfo info = new AssessmentSubmitInfo(resultAssessmentEntity.getId(), list);
                // Appends when the list has no slot for this page yet and overwrites otherwise.
                // For example, with two stored answers and poi 2 the entry goes to index 2, and
                // revisiting page 0 replaces index 0.
                if (formList.size() < poi + 1) {
                    formList.add(info);
                } else {
                    formList.set(poi, info);
                }
                // The answer is stored even when nothing is selected, but the move to the next
                // page is requested only when at least one option is chosen.
                if (!list.isEmpty()) {
                    EventBus.getDefault().post(new SubmitNextEvent(poi));
                } else {
                    ToastUtils.show("请选择");
                }

            } else {
                // Last page: gathers the selected option ids and records them for this page before
                // asking for confirmation.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < assessmentAdapter.getData().size(); i++) {
                    if (assessmentAdapter.getData().get(i).isSelect()) {
                        list.add(assessmentAdapter.getData().get(i).getId());
                    }
                    AssessmentSubmitInfo info = new AssessmentSubmitInfo(resultAssessmentEntity.getId(), list);
                    if (formList.size() < poi + 1) {
                        formList.add(info);
                    } else {
                        formList.set(poi, info);
                    }
                }

                // Submission happens only through the dialog's confirm button. Cancel has no
                // listener, so dismissing the dialog leaves formList unchanged for another try.
                if (!list.isEmpty()) {
                    new XPopup.Builder(mContext).asConfirm("温馨提示", "您已完成达摩院需完成定级答题，是否开启江湖之旅", "再想想", Html.fromHtml("<font color=\"#FF5548\">" + "开启" + "</font>"), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            assessmentSubmit();
                        }
                    }, null, false, R.layout.xpopup_base_center_confirm).show();
                } else {
                    ToastUtils.show("请选择");
                }
            }
        });

        binding.tvSubmitUp.setOnClickListener(v -> {
            // Back only posts this page's index and stores nothing, so this page's choices remain
            // only in its adapter data.
            EventBus.getDefault().post(new SubmitUpEvent(poi));
        });

    }

    /**
     * Wraps all stored answers in one AssessmentSubmitEntity, serialises it to JSON with Gson and
     * posts it through DamoHelper. Results come back through the RetrofitSubscriber callbacks
     * built with mContext.
     */
    final void assessmentSubmit() {

        AssessmentSubmitEntity assessmentSubmitEntity = new AssessmentSubmitEntity(formList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(assessmentSubmitEntity));
        damoHelper.assessmentSubmit(body, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.isSuccess()) {
                    // A successful response ends the assessment by posting the close event with
                    // 100. A failed response or transport error only shows a toast, so the user
                    // stays on the last page and can confirm again.
                    EventBus.getDefault().post(new SubmitCloseEvent(100));
                } else {
                    ToastUtils.show(resultObBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, mContext));
    }

    @Override
    protected boolean isLoading() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assessment;
    }
}

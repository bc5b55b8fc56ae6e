package com.lorsaren.syyjj.api.helper;

import com.lorsaren.syyjj.api.RetrofitAPI;
import com.lorsaren.syyjj.api.service.DamoService;
import com.lorsaren.syyjj.entity.ActualCombatDetailEntity;
import com.lorsaren.syyjj.entity.AttributeDetailEntity;
import com.lorsaren.syyjj.entity.CacheInfoEntity;
import com.lorsaren.syyjj.entity.DharmaIndexEntity;
import com.lorsaren.syyjj.entity.DharmaVersionEntity;
import com.lorsaren.syyjj.entity.FinancingDetailEntity;
import com.lorsaren.syyjj.entity.IntegralRemindEntity;
import com.lorsaren.syyjj.entity.ResultAssessmentEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultListBean;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.entity.ResultTaskEntity;
import com.lorsaren.syyjj.entity.SelfRealizationDetailEntity;
import com.lorsaren.syyjj.entity.SelfRealizationEntity;
import com.lorsaren.syyjj.entity.TeamIndexEntity;
import com.lorsaren.syyjj.event.SelfRealizationInfoEntity;
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;

import okhttp3.RequestBody;

/**
 * 功　　能: 达摩院接口 帮助类
 */
public class DamoHelper {

    private DamoService getServiceOutHead(String baseUrl) {
        if (baseUrl.regionMatches(true, 0, "http://", 0, 7)) {
            baseUrl = "https://" + baseUrl.substring(7);
        }
        // A fresh service on each call, so every request uses the ticket stored at that moment.
        return RetrofitAPI.createOutHead(baseUrl, DamoService.class);
    }

    //积分提醒
    public void integralRemind(RetrofitSubscriber<ResultObBean<IntegralRemindEntity>> subscriber) {
        // The hard-coded http base URLs below all go out as https through getServiceOutHead.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").integralRemind(), subscriber);
    }

    //达摩院首页
    public void dharmaIndex(RetrofitSubscriber<ResultObBean<DharmaIndexEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").dharmaIndex(), subscriber);
    }

    //达摩院等级
    public void dharmaVersion(RetrofitSubscriber<ResultObBean<DharmaVersionEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").dharmaVersion(), subscriber);
    }

    //获取缓存
    public void cacheGet(String key, RetrofitSubscriber<ResultObBean<CacheInfoEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").cacheGet(key), subscriber);
    }

    //添加缓存
    public void addCache(String key, String value, RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").addCache(key, value), subscriber);
    }

    //测评题目
    public void assessmentList(RetrofitSubscriber<ResultListBean<ResultAssessmentEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").assessmentList(), subscriber);
    }

    //测评提交
    public void assessmentSubmit(RequestBody body, RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").assessmentSubmit(body), subscriber);
    }

    //任务列表
    public void taskList(String usersGradeId, RetrofitSubscriber<ResultObBean<ResultTaskEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").taskList(usersGradeId), subscriber);
    }

    //我的团队
    public void teamIndex(RetrofitSubscriber<ResultObBean<TeamIndexEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").teamIndex(), subscriber);
    }

    //团队成员列表
    public void teamList(String level, int page, int pageSize, RetrofitSubscriber<ResultObBean<ResultEntity<SelfRealizationEntity>>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").teamList(level, page, pageSize), subscriber);
    }

    //自我领悟列表
    public void inspirationList(int page, int pageSize, String tUserId, String year, RetrofitSubscriber<ResultObBean<ResultEntity<SelfRealizationDetailEntity>>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").inspirationList(page, pageSize, tUserId, year), subscriber);
    }

    //自我领悟详情
    public void inspirationDetail(String inspirationId, RetrofitSubscriber<ResultObBean<SelfRealizationInfoEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").inspirationDetail(inspirationId), subscriber);
    }

    //自我领悟保存
    public void inspirationSave(RequestBody body, RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").inspirationSave(body), subscriber);
    }

    //实战项目保存
    public void projectMine(RequestBody body, RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").projectMine(body), subscriber);
    }

    //实战项目详情
    public void projectDetail(String projectId, RetrofitSubscriber<ResultObBean<ActualCombatDetailEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").projectDetail(projectId), subscriber);
    }

    //我的实战项目
    public void projectsList(int page, int pageSize, RetrofitSubscriber<ResultObBean<ResultEntity<ActualCombatDetailEntity>>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").projectsList(page, pageSize), subscriber);
    }

    //专业咨询提交
    public void consultSubmit(RequestBody body, RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").consultSubmit(body), subscriber);
    }

    //好项目申请提交
    public void goodProjectSubmit(RequestBody body, RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").goodProjectSubmit(body), subscriber);
    }

    //项目报名咨询提交
    public void projectSubmit(RequestBody body, RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").projectSubmit(body), subscriber);
    }

    //融资属性列表
    public void attributeList(int type, RetrofitSubscriber<ResultListBean<AttributeDetailEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").attributeList(type), subscriber);
    }

    //快速融资列表
    public void financingPage(int page, int pageSize, String searchKey, String focusField, String investmentStage, String singleInvestmentBegin, String singleInvestmentEnd, RetrofitSubscriber<ResultObBean<ResultEntity<FinancingDetailEntity>>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").financingPage(page, pageSize, searchKey, focusField, investmentStage, singleInvestmentBegin, singleInvestmentEnd), subscriber);
    }
}

/*
 * Retrofit declaration of the remote calls used by the grading, task, team, inspiration, project
 * and financing screens. Each method returns an RxJava Observable, which needs an RxJava call
 * adapter on the Retrofit instance; subscribing issues the request against that instance's base
 * URL. Reads pass filters and paging as @Query values. Writes take a RequestBody the caller has
 * already built, so the caller chooses its content type and encoding. Single results come wrapped
 * in ResultObBean and plain lists in ResultListBean, with paged data nested as ResultEntity inside
 * ResultObBean.
 */
package com.lorsaren.syyjj.api.service;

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

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DamoService {
    /**
     * get ,参数:"key","value"
     * 增加缓存
     * */
    @GET("app/auth/cache/")
    Observable<ResultObBean> addCache(@Query("key")String key,@Query("value")String value);

    /**
     *get ,参数:"key"
     * 获取缓存数据
     * */
    @GET("app/auth/cache/get")
    Observable<ResultObBean<CacheInfoEntity>> cacheGet(@Query("key")String key);

    /**
     *post
     * 咨询提交
     * */
    @POST("app/auth/dharma/consult/submit")
    Observable<ResultObBean> consultSubmit(@Body RequestBody body);

    /**
     *get
     *法魔体系首页
     */
    @GET("app/auth/dharma/index")
    Observable<ResultObBean<DharmaIndexEntity>> dharmaIndex();

    /**
     *get
     * 法魔版本信息
     */
    @GET("app/auth/dharma/version")
    Observable<ResultObBean<DharmaVersionEntity>> dharmaVersion();



    /**
     *POST/ JSON
     * 绩效评估提交
     */
    @POST("app/auth/dharma/assessment/submit")
    Observable<ResultObBean> assessmentSubmit(@Body RequestBody body);

    /**
     *get
     * 绩效评估列表
     */
    @GET("app/auth/dharma/assessment/list")
    Observable<ResultListBean<ResultAssessmentEntity>> assessmentList();




    /**
     *get ,参数:"usersGradeId"
     * 搭魔任务列表
     * */
    @GET("app/auth/dharma/task/list")
    Observable<ResultObBean<ResultTaskEntity>> taskList(@Query("usersGradeId")String usersGradeId);

    /**
     *post
     * 分享任务
     * */

    @POST("app/auth/share/task")
    Observable<ResultObBean> shareTask(@Body RequestBody body);

    /**
     *get
     * 团队总览
     * */
    @GET("app/auth/users/team/index")
    Observable<ResultObBean<TeamIndexEntity>> teamIndex();

    /**
     *get ,参数:"level"
     * 团队成员列表
     * */
    @GET("app/auth/users/team/list")
    Observable<ResultObBean<ResultEntity<SelfRealizationEntity>>> teamList(@Query("level")String level,@Query("page")int page,@Query("pageSize")int pageSize);


    /**
     *get
     * 搭魔积分提醒
     * */
    @GET("app/auth/dharma/integral/remind")
    Observable<ResultObBean<IntegralRemindEntity>> integralRemind();

    /**
     *POST/ JSON
     *项目申请提交
     */
    @POST("app/auth/project/apply/submit")
    Observable<ResultObBean> goodProjectSubmit(@Body RequestBody body);

    /**
     *
     * 灵感列表
     */
    @GET("app/auth/doc/inspiration/page")
    Observable<ResultObBean<ResultEntity<SelfRealizationDetailEntity>>> inspirationList(@Query("page")int page, @Query("pageSize")int pageSize, @Query("tUserId")String tUserId, @Query("year")String year);
    /**
     *get
     * 灵感详情
     */
    @GET("app/auth/doc/inspiration/detail")
    Observable<ResultObBean<SelfRealizationInfoEntity>> inspirationDetail(@Query("inspirationId")String inspirationId);
    /**
     *post
     * 灵感保存
     */
    @POST("app/auth/doc/inspiration/save")
    Observable<ResultObBean> inspirationSave(@Body RequestBody body);


    /**
     *
     *创建实战
     */
    @POST("app/auth/backend/project/mine")
    Observable<ResultObBean> projectMine(@Body RequestBody body);
    /**
     *get
     *
     * 实战详情
     */
    @GET("app/auth/backend/project/mine/detail")
    Observable<ResultObBean<ActualCombatDetailEntity>> projectDetail(@Query("projectId")String projectId);
    /**
     *get
     *实战列表
     */
    @GET("app/auth/backend/project/mine/projects")
    Observable<ResultObBean<ResultEntity<ActualCombatDetailEntity>>> projectsList(@Query("page")int page,@Query("pageSize")int pageSize);

    /**
     *post
     * 是否需要绩效
     */
    @POST("app/auth/project/consult/submit")
    Observable<ResultObBean> projectSubmit(@Body RequestBody body);
    /**
     *
     * 融资能力
     */
    @GET("app/dharma/financing/attribute/list")
    Observable<ResultListBean<AttributeDetailEntity>> attributeList(@Query("type")int type);
    /**
     *
     *融资列表
     */
    @GET("app/dharma/financing/page")
    Observable<ResultObBean<ResultEntity<FinancingDetailEntity>>> financingPage(@Query("page")int page,@Query("pageSize")int pageSize,@Query("searchKey")String searchKey, @Query("focusField")String focusField,@Query("investmentStage")String investmentStage,@Query("singleInvestmentBegin")String singleInvestmentBegin,@Query("singleInvestmentEnd")String singleInvestmentEnd);

}

/*
 * Retrofit declaration of the account, content and upload calls: login and verification codes,
 * courses, search, projects, follows, profile and certification, contacts, comments, membership
 * payment, wallet and withdrawals, notices, forum posts, collections, and upload credentials.
 * Every call returns an RxJava Observable that sends its request on subscription. Paths mix the
 * app/auth/, app/, sys/ and users/ prefixes, so each relative path must be kept exactly as
 * declared. Query names for sendCode, followDo and isFollowMine come from Constant, so edits there
 * change these requests. Bodies arrive as caller-built RequestBody objects.
 */
package com.lorsaren.syyjj.api.service;

import com.lorsaren.syyjj.entity.ActualProjectDetailEntity;
import com.lorsaren.syyjj.entity.ActualProjectEntity;
import com.lorsaren.syyjj.entity.AlipaySignEntity;
import com.lorsaren.syyjj.entity.AreaEntity;
import com.lorsaren.syyjj.entity.ArenaDetailEntity;
import com.lorsaren.syyjj.entity.BannerEntity;
import com.lorsaren.syyjj.entity.BusinessArenaEntity;
import com.lorsaren.syyjj.entity.CertificationDetailEntity;
import com.lorsaren.syyjj.entity.ClientEntity;
import com.lorsaren.syyjj.entity.CommentDetailEntity;
import com.lorsaren.syyjj.entity.ContactsInviteEntity;
import com.lorsaren.syyjj.entity.FollowDetailEntity;
import com.lorsaren.syyjj.entity.FollowDoEntity;
import com.lorsaren.syyjj.entity.GetUserInfoEntity;
import com.lorsaren.syyjj.entity.HomeDetailEntity;
import com.lorsaren.syyjj.entity.ImLoginEntity;
import com.lorsaren.syyjj.entity.IndustryDetailEntity;
import com.lorsaren.syyjj.entity.IsFollowMineEntity;
import com.lorsaren.syyjj.entity.LearnInfoEntity;
import com.lorsaren.syyjj.entity.LoginSuccessEntity;
import com.lorsaren.syyjj.entity.MemberCenterEntity;
import com.lorsaren.syyjj.entity.MessageDetailEntity;
import com.lorsaren.syyjj.entity.NewReportEntity;
import com.lorsaren.syyjj.entity.NoticeNewEntity;
import com.lorsaren.syyjj.entity.OrderPayEntity;
import com.lorsaren.syyjj.entity.OssEntity;
import com.lorsaren.syyjj.entity.PersonCenterEntity;
import com.lorsaren.syyjj.entity.ProjectInfoEntity;
import com.lorsaren.syyjj.entity.RecordListEntity;
import com.lorsaren.syyjj.entity.ReportInfoEntity;
import com.lorsaren.syyjj.entity.ResultBaseEntity;
import com.lorsaren.syyjj.entity.ResultEntity;
import com.lorsaren.syyjj.entity.ResultListBean;
import com.lorsaren.syyjj.entity.ResultObBean;
import com.lorsaren.syyjj.entity.UploadVideoEntity;
import com.lorsaren.syyjj.entity.VocationDetailEntity;
import com.lorsaren.syyjj.entity.WalletDetailEntity;
import com.lorsaren.syyjj.entity.WithdrawDetailEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Most responses are wrapped in ResultObBean or ResultListBean. stsVod and stsOss are the
 * exceptions: they deserialize straight into OssEntity, so they bypass the shared envelope
 * handling. editInfo and userInfo post to the same path, so they are interchangeable at the HTTP
 * level. changeMobile and changeBindMobile share one path but differ by verb. contactsList uses a
 * raw ResultEntity, leaving its element type unchecked. noticeList sends no paging parameters.
 * uploadAuth sends fileSize as a long, so sizes above the int range still fit.
 */
public interface LoginService {


    /**
     * post ,参数:"loginName"
     * 手机号登录
     * */
    @POST("app/users/mobile/login")
    Observable<ResultObBean<LoginSuccessEntity>> mobileLogin(@Body RequestBody body);

    /**
     *get ,参数:"mobile"
     * 获取验证码
     * */
    @GET("sys/sms/sendcode")
    Observable<ResultObBean> sendCode(@Query(Constant.MOBILE) String phone);
    /**
     *POST/ JSON
     * 用户注册
     */
    @POST("users/client/register")
    Observable<ResultObBean<ClientEntity>> clientRegister(@Body RequestBody body);



    /**
     *get
     * 行业列表
     * */
    @GET("sys/industry/list")
    Observable<ResultListBean<IndustryDetailEntity>> industryList();

    /**
     *get ,参数:"accessToken"
     * 阿里云历史登录
     * */
    @GET("app/users/aliyun/login")
    Observable<ResultObBean<LoginSuccessEntity>> aliyunLogin(@Query("accessToken") String accessToken);

    /**
     *get ,参数:code
     * 微信登录
     * */
    @GET("app/auth/oauth/weixin/token")
    Observable<ResultObBean> weixinBind(@Query("code") String code);
    /**
     *get ,参数:code
     * 支付宝登录
     * */
    @GET("app/auth/oauth/alipay/token")
    Observable<ResultObBean> alipayBind(@Query("code") String code);
    /**
     *get ,
     * 支付宝签名
     * */
    @GET("app/auth/oauth/alipay/sign")
    Observable<ResultObBean<AlipaySignEntity>> alipaySign();

    /**
     *get
     *消息即时通信登录
     */
    @GET("app/auth/message/im/login")
    Observable<ResultObBean<ImLoginEntity>> imLogin();


    /**
     *get
     *学习课程详情
     */
    @GET("app/course/info")
    Observable<ResultObBean<LearnInfoEntity>> courseInfo(@Query("id") String id);

    /**
     *
     *学习课程列表
     */
    @GET("app/course/list")
    Observable<ResultObBean<ResultBaseEntity>> courseList(@Query("studyStatus") int studyStatus,@Query("page") int page,@Query("pageSize") int pageSize);

    /**
     *post
     * 课程学习记录
     * */
    @POST("app/auth/course/study")
    Observable<ResultObBean> courseStudy(@Body RequestBody body);
    /**
     *get/query ,参数:id
     * 点赞课程
     * */
    @GET("app/auth/course/thumb")
    Observable<ResultObBean> courseThumb(@Query("id") String id);

    /**
     *get
     *灵感详情
     */
    @GET("app/doc/inspiration/detail")
    Observable<ResultObBean<ResultBaseEntity>> inspirationDetail(@Query("usersId") int usersId);


    /**
     *
     *灵感列表
     */
    @GET("app/doc/inspiration/page")
    Observable<ResultObBean<ResultBaseEntity>> inspirationPage(@Query("studyStatus") int studyStatus);


    /**
     *get
     *阿里云搜索
     */
    @GET("app/sear/type/list")
    Observable<ResultObBean<ResultEntity<HomeDetailEntity>>> homeTypeList(@Query("page") int page,@Query("pageSize")int pageSize,@Query("searStr") String searStr
            ,@Query("businessType") String businessType,@Query("industry") String industry,@Query("area") String area);
    /**
     *get
     *阿里云app推荐
     */
    @GET("app/sear")
    Observable<ResultListBean<HomeDetailEntity>> appSearch(@Query("searStr") String searStr);



    /**
     *get
     *首页banner
     */
    @GET("app/doc/banner/list")
    Observable<ResultListBean<BannerEntity>> banner(@Query("classifyId")String userClassifyId);

    /**
     *
     *地区列表
     */
    @GET("sys/area/list")
    Observable<ResultListBean<AreaEntity>> areaList();

    /**
     *get
     *项目详情
     */
    @GET("app/project/authoritative/detail")
    Observable<ResultObBean<ActualProjectDetailEntity>> authoritativeDetail(@Query("projectId") String projectId);

    /**
     *get
     *项目列表
     */
    @GET("app/project/authoritative/page")
    Observable<ResultObBean<ResultEntity<ActualProjectEntity>>> authoritativePage(@Query("page") int page,@Query("pageSize") int pageSize,@Query("industryId") String industryId,
                                                                                 @Query("initialMoney") String initialMoney,@Query("cutOffMoney") String cutOffMoney);

    /**
     * get/query
     * 退出登录
     * **/
    @GET("app/users/loginout")
    Observable<ResultObBean> loginout();
    /**
     * get/query
     * 注销账号
     * **/
    @GET("app/auth/users/cancel")
    Observable<ResultObBean> cancelAccount();



    /**
     * 去关注
     * get
     * usersId
     * 300增加 200减少 100无状态
     * */
    @GET("app/auth/users/follow/do")
    Observable<ResultObBean<FollowDoEntity>> followDo(@Query(Constant.USERS_ID) String usersId);

    /**
     * get/query
     * usersId;
     * 取消关注
     * **/
    @GET("app/auth/users/follow/cancel/remind")
    Observable<ResultObBean> cancelRemind(@Query("usersId") String usersId);

    /**
     * 查询是否关注我的
     * get
     * usersId
     * 300互相  200互关   404我关的
     * */
    @GET("app/auth/users/follow/status")
    Observable<ResultObBean<IsFollowMineEntity>> isFollowMine(@Query(Constant.USERS_ID) String usersId);

    /**
     * 我关注的
     * get
     * */
    @GET("app/auth/users/follow/list")
    Observable<ResultObBean<ResultEntity<FollowDetailEntity>>> followList(@Query("page")int page,@Query("pageSize") int pageSize);

    /**
     * 关注我的
     * get
     * */
    @GET("app/auth/users/follow/fans")
    Observable<ResultObBean<ResultEntity<FollowDetailEntity>>> followFans(@Query("page")int page,@Query("pageSize") int pageSize);

    /**
     *get
     *通告详情
     */
    @GET("app/doc/information")
    Observable<ResultObBean<NewReportEntity>> informationDetail(@Query("informationId")String informationId);
    /**
     * POST/ JSON
     * 提交修改用户信息
     * **/
    @POST("app/auth/users/upd/info")
    Observable<ResultObBean> editInfo(@Body RequestBody body);

    /**
     * POST/ JSON
     * 修改用户信息
     * **/
    @POST("app/auth/users/upd/info")
    Observable<ResultObBean> userInfo(@Body RequestBody body);

    /**
     * get/Param
     * 获取个人信息
     * **/
    @GET("app/auth/users/upd/mobile")
    Observable<ResultObBean<ResultBaseEntity>> changeMobile(@Query("studyStatus") int studyStatus);

    /**
     * POST/ JSON
     * 用户修改绑定手机号
     * **/
    @POST("app/auth/users/upd/mobile")
    Observable<ResultObBean> changeBindMobile(@Body RequestBody body);


    /**
     * Get/Param
     * 获取当前的用户
     * **/
    @GET("app/auth/users/index")
    Observable<ResultObBean<GetUserInfoEntity>> usersIndex();
    /**
     * Get/Param
     * 它人中心
     * **/
    @GET("app/users/index")
    Observable<ResultObBean<PersonCenterEntity>> usersPersonCenter(@Query("usersId") String id);

    /**
     * Get
     * 认证信息
     * **/
    @GET("app/auth/users/auth/info")
    Observable<ResultObBean<CertificationDetailEntity>> authInfo();

    /**
     * POST/ JSON
     *用户认证提交
     * **/
    @POST("app/auth/users/auth/do")
    Observable<ResultObBean> authDo(@Body RequestBody body);

    /**
     *Get/Param
     * 邀请列表
     * **/
    @GET("app/auth/users/contacts/list")
    Observable<ResultObBean<ResultEntity>> contactsList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     *Post
     * 邀请提交
     * **/
    @POST("app/auth/users/contacts/batch/save")
    Observable<ResultObBean> contactsSave(@Body RequestBody body);

    /**
     *Get/Param
     * 邀请详情
     * **/
    @GET("app/auth/users/contacts/invite")
    Observable<ResultObBean<ContactsInviteEntity>> contactsInvite(@Query("id") String id);

    /**
     *get
     *职业列表
     */
    @GET("app/users/vocation/list")
    Observable<ResultListBean<VocationDetailEntity>> vocationList();

    /**
     *Get
     * 用户评论信息
     * **/
    @GET("app/doc/comment/list")
    Observable<ResultObBean<ResultEntity<CommentDetailEntity>>> commentList(@Query("page")int page,@Query("pageSize") int pageSize,
                                                                @Query("businessType") String businessType,
                                                                @Query("businessId") String businessId);

    /**
     *Post
     * 用户评论发布
     * **/
    @POST("app/auth/doc/comment/insert")
    Observable<ResultObBean> commentInsert(@Body RequestBody body);

    /**
     * Get
     * 会员中心
     * **/
    @GET("app/auth/users/center")
    Observable<ResultObBean<MemberCenterEntity>> memberCenter();
    /**
     * Post
     * 提交会员
     * **/
    @POST("app/auth/order/member/pay")
    Observable<ResultObBean<OrderPayEntity>> memberPay(@Body RequestBody body);

    /**
     *Get
     *账户详情
     * **/
    @GET("app/auth/account/info/wallet")
    Observable<ResultObBean<WalletDetailEntity>> walletInfo();

    /**
     *Get
     *提现列表
     * **/
    @GET("app/auth/account/withdrawals/list")
    Observable<ResultObBean<ResultEntity<WithdrawDetailEntity>>> withdrawalsList(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     *Post
     *提现申请
     * **/
    @POST("app/auth/account/withdrawals/submit")
    Observable<ResultObBean> withdrawalsSubmit(@Body RequestBody body);

    /**
     *Get
     *记录列表
     * **/
    @GET("app/auth/account/record/list")
    Observable<ResultObBean<ResultEntity<RecordListEntity>>> recordList(@Query("page") int page, @Query("pageSize") int pageSize);
    /**
     *Get
     *通知列表
     * **/
    @GET("app/doc/contents/notice/page")
    Observable<ResultObBean<ResultEntity<MessageDetailEntity>>> noticeList();



    /**
     *Get
     *我的资讯收藏
     * **/
    @GET("app/auth/doc/collect/mine/information")
    Observable<ResultObBean<ResultEntity<ReportInfoEntity>>> collectInformation(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     *get
     *通告列表
     */
    @GET("app/doc/information/page")
    Observable<ResultObBean<ResultEntity<ReportInfoEntity>>> informationPageList(@Query("page") int page,@Query("pageSize")int pageSize,@Query("industry")String industry, @Query("year")String year,@Query("type")int type);

    /**
     * get
     *  公告
     */
    @GET("app/doc/contents/notice/new")
    Observable<ResultObBean<NoticeNewEntity>> noticeNew();


    /**
     *get
     * 论坛列表
     */
    @GET("app/doc/post/page")
    Observable<ResultObBean<ResultEntity<BusinessArenaEntity>>> postPageList(@Query("page") int page, @Query("pageSize")int pageSize, @Query("type")int type, @Query("industry")String industry, @Query("area")String area);


    /**
     *post
     * 删除论坛
     */
    @POST("app/auth/doc/post/delete")
    Observable<ResultObBean> postDetailDelete(@Body RequestBody body);



    /**
     *get
     * 论坛详情
     */
    @GET("app/doc/post/detail")
    Observable<ResultObBean<ArenaDetailEntity>> postDetail(@Query("postId")String postId);
    /**
     *get
     * 他人论坛
     */
    @GET("app/doc/post/users/page")
    Observable<ResultObBean<ResultEntity<BusinessArenaEntity>>> postOtherList(@Query("tUserId")String tUserId,@Query("page")int page, @Query("pageSize")int pageSize);
    /**
     *get
     * 我的论坛
     */
    @GET("app/auth/doc/post/mine")
    Observable<ResultObBean<ResultEntity<BusinessArenaEntity>>> postMineList(@Query("page")int page, @Query("pageSize")int pageSize);

    /**
     *post
     * 论坛发布
     */
    @POST("app/auth/doc/post/issue")
    Observable<ResultObBean> postDynamic(@Body RequestBody body);

    /**
     *post
     * 论坛点赞
     */
    @POST("app/auth/doc/thumb")
    Observable<ResultObBean> postDetailThumb(@Body RequestBody body);
    /**
     *post
     * 论坛收藏
     */
    @POST("app/auth/doc/collect")
    Observable<ResultObBean> docCollect(@Body RequestBody body);
    /**
     *post
     * 取消论坛收藏
     */
    @POST("app/auth/doc/collect/cancel")
    Observable<ResultObBean> cancelCollect(@Body RequestBody body);
    /**
     *get
     * 我的论坛收藏
     */
    @GET("app/auth/doc/collect/mine/post")
    Observable<ResultObBean<ResultEntity<BusinessArenaEntity>>> collectPost(@Query("page")int page, @Query("pageSize")int pageSize);
    /**
     *get
     * 我的项目收藏
     */
    @GET("app/auth/doc/collect/mine/project")
    Observable<ResultObBean<ResultEntity<ProjectInfoEntity>>> mineProject(@Query("page")int page, @Query("pageSize")int pageSize);


    /**
     *sts
     * 视频上传
     * **/
    @GET("app/auth/system/sts/vod")
    Observable<OssEntity> stsVod();

    /**
     * sts
     * OSS上传凭证
     * **/
    @GET("app/auth/system/sts/oss")
    Observable<OssEntity> stsOss();
    /**
     * sts
     * 获取阿里云视频上传凭证
     * **/
    @GET("app/auth/multimedia/upload/auth")
    Observable<ResultObBean<UploadVideoEntity>> uploadAuth(@Query("fileName") String fileName,@Query("fileSize") long fileSize);
}

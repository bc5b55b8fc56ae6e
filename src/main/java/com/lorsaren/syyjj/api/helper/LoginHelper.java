package com.lorsaren.syyjj.api.helper;

import com.lorsaren.syyjj.api.RetrofitAPI;
import com.lorsaren.syyjj.api.service.LoginService;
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
import com.lorsaren.syyjj.network.retrofit.RetrofitSubscriber;
import com.lorsaren.syyjj.utils.ParamsUtil;

import okhttp3.RequestBody;

/**
 * 功　　能: 登录接口 帮助类
 */
public class LoginHelper {

    /**
     * Returns a LoginService for the given base URL after forcing the scheme to https. Every
     * public method calls this once per request, so nothing is built ahead of time and no service
     * instance is kept between calls.
     */
    private LoginService getServiceOutHead(String baseUrl) {
        if (baseUrl.regionMatches(true, 0, "http://", 0, 7)) {
            baseUrl = "https://" + baseUrl.substring(7);
        }
        // The service is requested from RetrofitAPI.createOutHead on every call with the rewritten
        // URL; this class does not cache it.
        return RetrofitAPI.createOutHead(baseUrl, LoginService.class);
    }

    //发送验证码
    public void sendCode(String mobile, RetrofitSubscriber<ResultObBean> subscriber) {
        // The mobile string is forwarded as given, with no format or empty check here; any
        // validation happens on the server or in the caller.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").sendCode(mobile), subscriber);
    }

    //修改绑定手机号
    public void changeBindMobile(String oldMobile, String mobile, String code, RetrofitSubscriber<ResultObBean> subscriber) {
        // ParamsUtil.changeMobile takes oldMobile, mobile and code, all Strings, so their order
        // must stay in step with that builder's signature or the wrong numbers are sent without a
        // compile error.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").changeBindMobile(ParamsUtil.changeMobile(oldMobile, mobile, code)), subscriber);
    }

    //手机验证码登陆
    public void login(String mobile, String code, RetrofitSubscriber<ResultObBean<LoginSuccessEntity>> subscriber) {
        // The result type LoginSuccessEntity is the same one aliyunLogin delivers, so both login
        // paths hand the same response shape to their subscribers.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").mobileLogin(ParamsUtil.login(mobile, code)), subscriber);
    }

    //im聊天登陆
    public void imLogin(RetrofitSubscriber<ResultObBean<ImLoginEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").imLogin(), subscriber);
    }

    //注册app
    public void clientRegister(String clientId, RetrofitSubscriber<ResultObBean<ClientEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").clientRegister(ParamsUtil.clientRegister()), subscriber);
    }

    //编辑个人资料
    public void userInfo(RequestBody requestBody, RetrofitSubscriber<ResultObBean> subscriber) {
        // The RequestBody is built by the caller and forwarded untouched; this method adds no
        // fields and sets no content type.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").userInfo(requestBody), subscriber);
    }

    //关注列表
    public void followList(int page, int limit, RetrofitSubscriber<ResultObBean<ResultEntity<FollowDetailEntity>>> subscriber) {
        // page and limit are passed straight through with no range check, so zero or negative
        // values reach the server as given.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").followList(page, limit), subscriber);
    }

    //粉丝列表
    public void followFans(int page, int limit, RetrofitSubscriber<ResultObBean<ResultEntity<FollowDetailEntity>>> subscriber) {
        // Same paging contract as followList: both ints go straight to the service, and the
        // response has the same FollowDetailEntity item type.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").followFans(page, limit), subscriber);
    }

    //关注/取消关注
    public void followDo(String forUsers, RetrofitSubscriber<ResultObBean<FollowDoEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").followDo(forUsers), subscriber);
    }

    //用户个人中心
    public void usersIndex(RetrofitSubscriber<ResultObBean<GetUserInfoEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").usersIndex(), subscriber);
    }

    public void authInfo(RetrofitSubscriber<ResultObBean<CertificationDetailEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").authInfo(), subscriber);
    }

    /**
     * Unlike most methods here, the result is a ResultListBean, not a ResultObBean, so the
     * subscriber must be typed for the list wrapper.
     */
    public void banner(String position, RetrofitSubscriber<ResultListBean<BannerEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").banner(position), subscriber);
    }

    /**
     * The keyword is not trimmed or checked for null or empty here. Results arrive as a
     * ResultListBean of HomeDetailEntity, not in the paged ResultEntity form that homeTypeList
     * uses.
     */
    public void appSearch(String keyword, RetrofitSubscriber<ResultListBean<HomeDetailEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").appSearch(keyword), subscriber);
    }

    //首页列表
    public void homeTypeList(int page, int limit, String searStr, String businessType, String industry, String area, RetrofitSubscriber<ResultObBean<ResultEntity<HomeDetailEntity>>> subscriber) {
        // The filter strings are passed in the same order as the service method's parameters.
        // Swapping businessType, industry and area would send the wrong filters without any
        // compile error, because all three are Strings.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").homeTypeList(page, limit, searStr, businessType, industry, area), subscriber);
    }

    //个人动态
    public void usersPersonCenter(String to_user_id, RetrofitSubscriber<ResultObBean<PersonCenterEntity>> subscriber) {
        // to_user_id is a String forwarded unchanged; the response is a single PersonCenterEntity
        // rather than a paged list.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").usersPersonCenter(to_user_id), subscriber);
    }

    /**
     * industryId, initialMoney and cutOffMoney are all Strings, so their order must match the
     * service signature exactly.
     */
    public void authoritativePage(int page, int limit, String industryId, String initialMoney, String cutOffMoney, RetrofitSubscriber<ResultObBean<ResultEntity<ActualProjectEntity>>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").authoritativePage(page, limit, industryId, initialMoney, cutOffMoney), subscriber);
    }

    /**
     * Takes no filter or paging arguments, so each call fetches the whole area list; nothing is
     * cached between calls.
     */
    public void areaList(RetrofitSubscriber<ResultListBean<AreaEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").areaList(), subscriber);
    }

    /**
     * Like areaList, this takes no arguments and returns the full list in a ResultListBean on
     * every call.
     */
    public void industryList(RetrofitSubscriber<ResultListBean<IndustryDetailEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").industryList(), subscriber);
    }

    /**
     * Another full-list lookup with no paging; the result type is VocationDetailEntity, the kind
     * of id that authDo takes as vocationId.
     */
    public void vocationList(RetrofitSubscriber<ResultListBean<VocationDetailEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").vocationList(), subscriber);
    }

    public void memberCenter(RetrofitSubscriber<ResultObBean<MemberCenterEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").memberCenter(), subscriber);
    }

    /**
     * The caller supplies the payment RequestBody; the response is an OrderPayEntity, not the bare
     * ResultObBean that other RequestBody posts return.
     */
    public void memberPay(RequestBody requestBody, RetrofitSubscriber<ResultObBean<OrderPayEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").memberPay(requestBody), subscriber);
    }

    //发布动态
    public void postDynamic(RequestBody requestBody, RetrofitSubscriber<ResultObBean> subscriber) {
        // Forwards a caller-built RequestBody; only success or failure comes back, as the untyped
        // ResultObBean.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").postDynamic(requestBody), subscriber);
    }

    /**
     * studyStatus here is an int, unlike the String studyStatus taken by courseStudy.
     */
    public void courseList(int studyStatus, int page, int pageSize, RetrofitSubscriber<ResultObBean<ResultBaseEntity>> subscriber) {
        // The page size here is named pageSize where other lists use limit; it is still the int
        // that follows page.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").courseList(studyStatus, page, pageSize), subscriber);
    }

    /**
     * ResultEntity is used without a type argument here, so the item type of the contact list is
     * not checked at compile time.
     */
    public void contactsList(int page, int limit, RetrofitSubscriber<ResultObBean<ResultEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").contactsList(page, limit), subscriber);
    }

    public void contactsSave(RequestBody requestBody, RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").contactsSave(requestBody), subscriber);
    }

    /**
     * The mobile is passed directly to the service, not through a ParamsUtil builder as in
     * changeBindMobile.
     */
    public void contactsInvite(String mobile, RetrofitSubscriber<ResultObBean<ContactsInviteEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").contactsInvite(mobile), subscriber);
    }

    public void courseInfo(String id, RetrofitSubscriber<ResultObBean<LearnInfoEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").courseInfo(id), subscriber);
    }

    /**
     * The id is a String forwarded as given; it identifies one entry of the authoritativePage
     * list.
     */
    public void authoritativeDetail(String id, RetrofitSubscriber<ResultObBean<ActualProjectDetailEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").authoritativeDetail(id), subscriber);
    }


    //aliyun登录
    public void aliyunLogin(String token, RetrofitSubscriber<ResultObBean<LoginSuccessEntity>> subscriber) {
        // The token is passed as a single raw argument, and the result type matches login.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").aliyunLogin(token), subscriber);
    }

    //登出
    public void loginout(RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").loginout(), subscriber);
    }

    //注销账号
    public void cancelAccount(RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").cancelAccount(), subscriber);
    }

    /**
     * Unlike the other ResultEntity lists, this call takes no page or limit arguments.
     */
    public void noticeList(RetrofitSubscriber<ResultObBean<ResultEntity<MessageDetailEntity>>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").noticeList(), subscriber);
    }

    public void noticeNew(RetrofitSubscriber<ResultObBean<NoticeNewEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").noticeNew(), subscriber);
    }

    /**
     * accountWithdrawalsBankId and amount are wrapped by ParamsUtil.withdrawalsSubmit. The amount
     * stays a String all the way to the request, so no numeric parsing or rounding happens here.
     */
    public void withdrawalsSubmit(String accountWithdrawalsBankId, String amount, RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").withdrawalsSubmit(ParamsUtil.withdrawalsSubmit(accountWithdrawalsBankId, amount)), subscriber);
    }

    /**
     * Paged with the same page and limit ints as the other lists; items are WithdrawDetailEntity.
     */
    public void withdrawalsList(int page, int limit, RetrofitSubscriber<ResultObBean<ResultEntity<WithdrawDetailEntity>>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").withdrawalsList(page, limit), subscriber);
    }

    public void recordList(int page, int limit, RetrofitSubscriber<ResultObBean<ResultEntity<RecordListEntity>>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").recordList(page, limit), subscriber);
    }

    /**
     * Takes no arguments; every value needed for the sign request is left to the service and
     * server side.
     */
    public void alipaySign(RetrofitSubscriber<ResultObBean<AlipaySignEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").alipaySign(), subscriber);
    }

    public void walletInfo(RetrofitSubscriber<ResultObBean<WalletDetailEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").walletInfo(), subscriber);
    }

    /**
     * The code is forwarded unchanged as a raw argument, not through ParamsUtil.
     */
    public void weixinBind(String code, RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").weixinBind(code), subscriber);
    }

    /**
     * Like weixinBind, the single auth_code String goes directly to the service.
     */
    public void alipayBind(String auth_code, RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").alipayBind(auth_code), subscriber);
    }

    /**
     * The subscriber is typed to OssEntity itself, not to a ResultObBean wrapper, so the response
     * is read without the common result envelope.
     */
    public void stsOss(RetrofitSubscriber<OssEntity> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").stsOss(), subscriber);
    }

    /**
     * Uses the same bare OssEntity result type as stsOss.
     */
    public void stsVod(RetrofitSubscriber<OssEntity> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").stsVod(), subscriber);
    }

    /**
     * file_size stays a long all the way to the service, so sizes above the int range are not
     * truncated here.
     */
    public void uploadAuth(String file_name, long file_size, RetrofitSubscriber<ResultObBean<UploadVideoEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").uploadAuth(file_name, file_size), subscriber);
    }


    /**
     * type is an int passed separately from page. Argument order must match postPageList in the
     * service.
     */
    public void postPageList(int page, int limit, int type, String industry, String area, RetrofitSubscriber<ResultObBean<ResultEntity<BusinessArenaEntity>>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").postPageList(page, limit, type, industry, area), subscriber);
    }




    /**
     * Here type comes last, while in commentList the business type comes before its ID. Follow
     * each service signature rather than a common pattern.
     */
    public void informationPageList(int page, int limit, String industry, String year, int type, RetrofitSubscriber<ResultObBean<ResultEntity<ReportInfoEntity>>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").informationPageList(page, limit, industry, year, type), subscriber);
    }


    //详情
    public void informationDetail(String id, RetrofitSubscriber<ResultObBean<NewReportEntity>> subscriber) {
        // The id is a String and the response is a single NewReportEntity for one entry of
        // informationPageList.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").informationDetail(id), subscriber);
    }


    /**
     * Takes only paging arguments; which user the list belongs to is not passed here.
     */
    public void postMineList(int page, int limit, RetrofitSubscriber<ResultObBean<ResultEntity<BusinessArenaEntity>>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").postMineList(page, limit), subscriber);
    }


    /**
     * Here fromuser comes before page and limit, the reverse of the paging-first order used by
     * most list methods.
     */
    public void postOtherList(String fromuser, int page, int limit, RetrofitSubscriber<ResultObBean<ResultEntity<BusinessArenaEntity>>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").postOtherList(fromuser, page, limit), subscriber);
    }

    /**
     * businessType and businessId come after the paging arguments.
     */
    public void commentList(int page, int limit, String businessType, String businessId, RetrofitSubscriber<ResultObBean<ResultEntity<CommentDetailEntity>>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").commentList(page, limit, businessType, businessId), subscriber);
    }

    /**
     * The id is forwarded raw, while the like and delete calls for a post wrap their ids through
     * ParamsUtil.
     */
    public void postDetail(String id, RetrofitSubscriber<ResultObBean<ArenaDetailEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").postDetail(id), subscriber);
    }

    public void postDetailThumb(String post_id, RetrofitSubscriber<ResultObBean> subscriber) {
        // The post id is wrapped by ParamsUtil.postDetailThumb, whereas courseThumb passes its id
        // to the service directly.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").postDetailThumb(ParamsUtil.postDetailThumb(post_id)), subscriber);
    }

    public void courseThumb(String post_id, RetrofitSubscriber<ResultObBean> subscriber) {
        // post_id goes to the service unchanged, without a ParamsUtil builder.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").courseThumb(post_id), subscriber);
    }


    public void docCollect(String post_id, String doc_type, RetrofitSubscriber<ResultObBean> subscriber) {
        // The body comes from ParamsUtil.docCollect; cancelCollect uses the same builder, so
        // changing it affects both calls.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").docCollect(ParamsUtil.docCollect(post_id, doc_type)), subscriber);
    }


    public void cancelCollect(String post_id, String doc_type, RetrofitSubscriber<ResultObBean> subscriber) {
        // This reuses ParamsUtil.docCollect with the same two Strings, so the only difference from
        // docCollect is the service method called.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").cancelCollect(ParamsUtil.docCollect(post_id, doc_type)), subscriber);
    }

    public void commentInsert(String post_id, int doc_type, String content, RetrofitSubscriber<ResultObBean> subscriber) {
        // doc_type is an int here, while docCollect and cancelCollect take it as a String.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").commentInsert(ParamsUtil.commentInsert(post_id, doc_type, content)), subscriber);
    }

    public void isFollowMine(String to_user_id, RetrofitSubscriber<ResultObBean<IsFollowMineEntity>> subscriber) {
        // to_user_id is forwarded as given; the answer comes back as an IsFollowMineEntity.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").isFollowMine(to_user_id), subscriber);
    }

    public void cancelRemind(String remind_id, RetrofitSubscriber<ResultObBean> subscriber) {
        // remind_id is passed as a raw String, not through ParamsUtil.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").cancelRemind(remind_id), subscriber);
    }

    public void mineProject(int page, int limit, RetrofitSubscriber<ResultObBean<ResultEntity<ProjectInfoEntity>>> subscriber) {
        // Paged with page and limit; items are ProjectInfoEntity.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").mineProject(page, limit), subscriber);
    }

    /**
     * This returns the same ReportInfoEntity item type as informationPageList, so the same item
     * handling can be used for both lists.
     */
    public void collectInformation(int page, int limit, RetrofitSubscriber<ResultObBean<ResultEntity<ReportInfoEntity>>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").collectInformation(page, limit), subscriber);
    }

    /**
     * This returns the same BusinessArenaEntity item type as postPageList, postMineList and
     * postOtherList.
     */
    public void collectPost(int page, int limit, RetrofitSubscriber<ResultObBean<ResultEntity<BusinessArenaEntity>>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").collectPost(page, limit), subscriber);
    }

    public void editInfo(String nickname, String headimgurl, String areaCode, String industryIds, RetrofitSubscriber<ResultObBean> subscriber) {
        // ParamsUtil.editInfo receives four Strings in this order, so swapping any two compiles
        // but sends the wrong fields.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").editInfo(ParamsUtil.editInfo(nickname, headimgurl, areaCode, industryIds)), subscriber);
    }

    public void authDo(String usersName, String companyName, String vocationId, String authAnnex, RetrofitSubscriber<ResultObBean> subscriber) {
        // Four Strings go to ParamsUtil.authDo in a fixed order. vocationId matches the ids from
        // vocationList, and authAnnex is passed as given.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").authDo(ParamsUtil.authDo(usersName, companyName, vocationId, authAnnex)), subscriber);
    }

    public void postDetailDelete(String post_id, RetrofitSubscriber<ResultObBean> subscriber) {
        // The body is built with ParamsUtil.courseThumb, so a change to that builder also changes
        // this delete request.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").postDetailDelete(ParamsUtil.courseThumb(post_id)), subscriber);
    }

    //课程学习进度接口
    public void courseStudy(String courseId, String studyStatus, RetrofitSubscriber<ResultObBean> subscriber) {
        // courseId and studyStatus are both Strings, so passing them in swapped order would
        // compile without error.
        RetrofitAPI.toSubscribe(getServiceOutHead("http://api.app.example/").courseStudy(ParamsUtil.courseStudy(courseId, studyStatus)), subscriber);
    }

}

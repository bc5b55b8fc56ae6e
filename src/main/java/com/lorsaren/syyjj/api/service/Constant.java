/*
 * Shared compile-time constants: map and request key names, numeric type codes, storage bucket
 * names and service endpoints. Because they are static final, they can serve as Retrofit
 * annotation values; LoginService uses MOBILE and USERS_ID as @Query names. Editing a value
 * therefore changes what is sent on the wire, not just a local label.
 */
package com.lorsaren.syyjj.api.service;

public class Constant {
    public static final String ID="id";
    public static final String USERS_ID="usersId";
    public static final String TICKET="ticket";

    public static final String INDUSTRY_ID="industryId";
    public static final String BUSINESS_ID="businessId";
    public static final String AREA_CODE="areaCode";
    public static final String AREA_CODE_NAME="areaCode_name";

    /**
     * Member tiers are the int codes 0, 10 and 20 rather than consecutive ordinals, so compare
     * against these constants, never against positions or counts.
     */
    public static final int ORDINARY_MEMBER=0;//普通会员
    public static final int PERMANENT_MEMBER=10;//永久会员
    public static final int PREMIUM_MEMBER=20;//高级会员

    public static final String HistoricalSearch ="HistoricalSearch";
    public static final String INDUSTRY_ID_STR="industryIdStr";

    public static final String LOGIN_NAME="loginName";
    public static final String INVITE_CODE="inviteCode";
    public static final String MEMBER_TYPE="memberType";
    public static final String COMMENT_TYPE="comment_type";
    public static final String IS_DHARMA_USER="isDharmaUser";
    public static final String DAMO_GRADE_POPUP="damogradePopup";

    /**
     * Unlike the member and media codes, these comment type codes are Strings, so test them with
     * equals, not ==.
     */
    public static final String COMMENT_PROJECT="10";
    public static final String COMMENT_RIVERS_LAKES="20";
    public static final String COMMENT_COURSE="30";

    public static final String MOBILE="mobile";
    public static final String NICKNAME="nickname";
    public static final String HEAD_IMG_URL="headimgurl";


    public static final String USER_AGREEMENT = "https://wap.app.example/#/protocol?w=user-agreement";
    public static final String PRIVACY = "https://wap.app.example/#/protocol?w=privacy";


    public final static String BUCKET_NAME = "app-default";
    public final static String BUCKET_NAME_SECURITY = "app-security";


    public final static String OSS_ACCESS_KEY_ID = "";
    public final static String OSS_ACCESS_KEY_SECRET = "";
    public final static String OSS_CALLBACK_URL = "http://oss-demo.aliyuncs.com:23450";
    /**
     * Its path is the same as the one LoginService.stsOss requests, so the two must stay in step
     * if the route changes.
     */
    public final static String STS_SERVER_URL = "https://api.app.example/app/auth/system/sts/oss";

    public final static String OSS_ENDPOINT = "http://oss-cn-hangzhou.aliyuncs.com";
    /**
     * The host is built from BUCKET_NAME. Renaming that bucket moves this URL with it, because
     * both are folded together at compile time.
     */
    public final static String UPLOAD_IMAGE_URL = "http://"+BUCKET_NAME+".oss-cn-hangzhou.aliyuncs.com";
    /**
     * Pairs with BUCKET_NAME_SECURITY the same way that UPLOAD_IMAGE_URL pairs with BUCKET_NAME.
     */
    public final static String UPLOAD_IMAGE_URL_SECURITY = "https://"+BUCKET_NAME_SECURITY+".oss-cn-hangzhou.aliyuncs.com";

    /**
     * Media types follow the same spaced int scheme as the member tiers: video 10, image 20.
     */
    public final static int MEDIA_TYPE_VIDEO=10;//视频
    public final static int MEDIA_TYPE_IMG=20;//图片



    public static final String APP_ID = "YOUR_WECHAT_APP_ID";



}

package com.lorsaren.syyjj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsaren.syyjj.databinding.AcAboutUsBindingImpl;
import com.lorsaren.syyjj.databinding.AcActualProjectDetailBindingImpl;
import com.lorsaren.syyjj.databinding.AcAllCommentBindingImpl;
import com.lorsaren.syyjj.databinding.AcArenaDetailBindingImpl;
import com.lorsaren.syyjj.databinding.AcBusinessArenaHomeBindingImpl;
import com.lorsaren.syyjj.databinding.AcBusinessIntelligenceBindingImpl;
import com.lorsaren.syyjj.databinding.AcCertificationInformationBindingImpl;
import com.lorsaren.syyjj.databinding.AcCertificationStatusBindingImpl;
import com.lorsaren.syyjj.databinding.AcChangePhoneBindingImpl;
import com.lorsaren.syyjj.databinding.AcChangePhoneNextBindingImpl;
import com.lorsaren.syyjj.databinding.AcCreateActualCombatBindingImpl;
import com.lorsaren.syyjj.databinding.AcEditPersonInfoBindingImpl;
import com.lorsaren.syyjj.databinding.AcFastFinancingBindingImpl;
import com.lorsaren.syyjj.databinding.AcGoodProjectBindingImpl;
import com.lorsaren.syyjj.databinding.AcIncomeWithdrawBindingImpl;
import com.lorsaren.syyjj.databinding.AcJinYuliangyanDetailBindingImpl;
import com.lorsaren.syyjj.databinding.AcLearnDetailBindingImpl;
import com.lorsaren.syyjj.databinding.AcLoginBindingImpl;
import com.lorsaren.syyjj.databinding.AcMemberCenterBindingImpl;
import com.lorsaren.syyjj.databinding.AcMessageBindingImpl;
import com.lorsaren.syyjj.databinding.AcMessageCenterBindingImpl;
import com.lorsaren.syyjj.databinding.AcMissionCenterBindingImpl;
import com.lorsaren.syyjj.databinding.AcMyActualCombatBindingImpl;
import com.lorsaren.syyjj.databinding.AcMyCollectBindingImpl;
import com.lorsaren.syyjj.databinding.AcMyFollowBindingImpl;
import com.lorsaren.syyjj.databinding.AcMyNetworkBindingImpl;
import com.lorsaren.syyjj.databinding.AcMyTeamBindingImpl;
import com.lorsaren.syyjj.databinding.AcNewReportDetailBindingImpl;
import com.lorsaren.syyjj.databinding.AcPayResultBindingImpl;
import com.lorsaren.syyjj.databinding.AcPersonCenterBindingImpl;
import com.lorsaren.syyjj.databinding.AcProfessionalConsultationBindingImpl;
import com.lorsaren.syyjj.databinding.AcProjectDetailsBindingImpl;
import com.lorsaren.syyjj.databinding.AcPushBusinessArenaBindingImpl;
import com.lorsaren.syyjj.databinding.AcPushSelfRealizationBindingImpl;
import com.lorsaren.syyjj.databinding.AcRecommendBindingImpl;
import com.lorsaren.syyjj.databinding.AcRecordListBindingImpl;
import com.lorsaren.syyjj.databinding.AcRegistrationConsultationBindingImpl;
import com.lorsaren.syyjj.databinding.AcSearchHomeAllBindingImpl;
import com.lorsaren.syyjj.databinding.AcSelfRealizationBindingImpl;
import com.lorsaren.syyjj.databinding.AcSelfRealizationDetailBindingImpl;
import com.lorsaren.syyjj.databinding.AcSettingBindingImpl;
import com.lorsaren.syyjj.databinding.AcSplashBindingImpl;
import com.lorsaren.syyjj.databinding.AcTaskCenterBindingImpl;
import com.lorsaren.syyjj.databinding.AcVideoDetailBindingImpl;
import com.lorsaren.syyjj.databinding.AcWalletBindingImpl;
import com.lorsaren.syyjj.databinding.ActivityBaseWithHeaderBindingImpl;
import com.lorsaren.syyjj.databinding.ActivityMainBindingImpl;
import com.lorsaren.syyjj.databinding.BarWhiteTitleBindingImpl;
import com.lorsaren.syyjj.databinding.BaseFragmentCollectBindingImpl;
import com.lorsaren.syyjj.databinding.ChatActivityBindingImpl;
import com.lorsaren.syyjj.databinding.FragmentAssessmentBindingImpl;
import com.lorsaren.syyjj.databinding.FragmentCartBindingImpl;
import com.lorsaren.syyjj.databinding.FragmentCollectBindingImpl;
import com.lorsaren.syyjj.databinding.FragmentDamoBindingImpl;
import com.lorsaren.syyjj.databinding.FragmentDynamicBindingImpl;
import com.lorsaren.syyjj.databinding.FragmentHomeBindingImpl;
import com.lorsaren.syyjj.databinding.FragmentHomeChildBindingImpl;
import com.lorsaren.syyjj.databinding.FragmentHomeChildSearchBindingImpl;
import com.lorsaren.syyjj.databinding.FragmentHomeSearchAllBindingImpl;
import com.lorsaren.syyjj.databinding.FragmentLearnBindingImpl;
import com.lorsaren.syyjj.databinding.FragmentMineBindingImpl;
import com.lorsaren.syyjj.databinding.FragmentNewReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Routes R.layout ids from this module to their generated binding classes, and routes root-view
 * tags back to layout ids. Each layout appears in four places that have to stay in step: its
 * constant, the INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case, and its InnerLayoutIdLookup tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are dense and start at 1, because 0 is what SparseIntArray returns for a missing
   * key. Their order also decides which switch method handles them: ids 1 through 50 go to the
   * first, and 51 and up go to the second.
   */
  private static final int LAYOUT_ACABOUTUS = 1;

  private static final int LAYOUT_ACACTUALPROJECTDETAIL = 2;

  private static final int LAYOUT_ACALLCOMMENT = 3;

  private static final int LAYOUT_ACARENADETAIL = 4;

  private static final int LAYOUT_ACBUSINESSARENAHOME = 5;

  private static final int LAYOUT_ACBUSINESSINTELLIGENCE = 6;

  private static final int LAYOUT_ACCERTIFICATIONINFORMATION = 7;

  private static final int LAYOUT_ACCERTIFICATIONSTATUS = 8;

  private static final int LAYOUT_ACCHANGEPHONE = 9;

  private static final int LAYOUT_ACCHANGEPHONENEXT = 10;

  private static final int LAYOUT_ACCREATEACTUALCOMBAT = 11;

  private static final int LAYOUT_ACEDITPERSONINFO = 12;

  private static final int LAYOUT_ACFASTFINANCING = 13;

  private static final int LAYOUT_ACGOODPROJECT = 14;

  private static final int LAYOUT_ACINCOMEWITHDRAW = 15;

  private static final int LAYOUT_ACJINYULIANGYANDETAIL = 16;

  private static final int LAYOUT_ACLEARNDETAIL = 17;

  private static final int LAYOUT_ACLOGIN = 18;

  private static final int LAYOUT_ACMEMBERCENTER = 19;

  private static final int LAYOUT_ACMESSAGE = 20;

  private static final int LAYOUT_ACMESSAGECENTER = 21;

  private static final int LAYOUT_ACMISSIONCENTER = 22;

  private static final int LAYOUT_ACMYACTUALCOMBAT = 23;

  private static final int LAYOUT_ACMYCOLLECT = 24;

  private static final int LAYOUT_ACMYFOLLOW = 25;

  private static final int LAYOUT_ACMYNETWORK = 26;

  private static final int LAYOUT_ACMYTEAM = 27;

  private static final int LAYOUT_ACNEWREPORTDETAIL = 28;

  private static final int LAYOUT_ACPAYRESULT = 29;

  private static final int LAYOUT_ACPERSONCENTER = 30;

  private static final int LAYOUT_ACPROFESSIONALCONSULTATION = 31;

  private static final int LAYOUT_ACPROJECTDETAILS = 32;

  private static final int LAYOUT_ACPUSHBUSINESSARENA = 33;

  private static final int LAYOUT_ACPUSHSELFREALIZATION = 34;

  private static final int LAYOUT_ACRECOMMEND = 35;

  private static final int LAYOUT_ACRECORDLIST = 36;

  private static final int LAYOUT_ACREGISTRATIONCONSULTATION = 37;

  private static final int LAYOUT_ACSEARCHHOMEALL = 38;

  private static final int LAYOUT_ACSELFREALIZATION = 39;

  private static final int LAYOUT_ACSELFREALIZATIONDETAIL = 40;

  private static final int LAYOUT_ACSETTING = 41;

  private static final int LAYOUT_ACSPLASH = 42;

  private static final int LAYOUT_ACTASKCENTER = 43;

  private static final int LAYOUT_ACVIDEODETAIL = 44;

  private static final int LAYOUT_ACWALLET = 45;

  private static final int LAYOUT_ACTIVITYBASEWITHHEADER = 46;

  private static final int LAYOUT_ACTIVITYMAIN = 47;

  private static final int LAYOUT_BARWHITETITLE = 48;

  private static final int LAYOUT_BASEFRAGMENTCOLLECT = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_CHATACTIVITY = 50;

  /**
   * Id 51 is the first one handled by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTASSESSMENT = 51;

  private static final int LAYOUT_FRAGMENTCART = 52;

  private static final int LAYOUT_FRAGMENTCOLLECT = 53;

  private static final int LAYOUT_FRAGMENTDAMO = 54;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 55;

  private static final int LAYOUT_FRAGMENTHOME = 56;

  private static final int LAYOUT_FRAGMENTHOMECHILD = 57;

  private static final int LAYOUT_FRAGMENTHOMECHILDSEARCH = 58;

  private static final int LAYOUT_FRAGMENTHOMESEARCHALL = 59;

  private static final int LAYOUT_FRAGMENTLEARN = 60;

  private static final int LAYOUT_FRAGMENTMINE = 61;

  private static final int LAYOUT_FRAGMENTNEWREPORT = 62;

  /**
   * Maps each R.layout resource id to a dense internal id from 1 to 62, so the switch cases can
   * use small compile-time constants in place of resource ids. The capacity of 62 matches the
   * number of entries put below; a new layout needs an entry here, a constant, a case and a tag
   * entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Every value put here must be a LAYOUT_ constant that has a case in one of the switch
    // methods. A value with no case makes getDataBinder return null for a tagged view instead of
    // building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_about_us, LAYOUT_ACABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_actual_project_detail, LAYOUT_ACACTUALPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_all_comment, LAYOUT_ACALLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_arena_detail, LAYOUT_ACARENADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_business_arena_home, LAYOUT_ACBUSINESSARENAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_business_intelligence, LAYOUT_ACBUSINESSINTELLIGENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_certification_information, LAYOUT_ACCERTIFICATIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_certification_status, LAYOUT_ACCERTIFICATIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_change_phone, LAYOUT_ACCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_change_phone_next, LAYOUT_ACCHANGEPHONENEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_create_actual_combat, LAYOUT_ACCREATEACTUALCOMBAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_edit_person_info, LAYOUT_ACEDITPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_fast_financing, LAYOUT_ACFASTFINANCING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_good_project, LAYOUT_ACGOODPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_income_withdraw, LAYOUT_ACINCOMEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_jin_yuliangyan_detail, LAYOUT_ACJINYULIANGYANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_learn_detail, LAYOUT_ACLEARNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_login, LAYOUT_ACLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_member_center, LAYOUT_ACMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_message, LAYOUT_ACMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_message_center, LAYOUT_ACMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_mission_center, LAYOUT_ACMISSIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_my_actual_combat, LAYOUT_ACMYACTUALCOMBAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_my_collect, LAYOUT_ACMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_my_follow, LAYOUT_ACMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_my_network, LAYOUT_ACMYNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_my_team, LAYOUT_ACMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_new_report_detail, LAYOUT_ACNEWREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_pay_result, LAYOUT_ACPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_person_center, LAYOUT_ACPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_professional_consultation, LAYOUT_ACPROFESSIONALCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_project_details, LAYOUT_ACPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_push_business_arena, LAYOUT_ACPUSHBUSINESSARENA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_push_self_realization, LAYOUT_ACPUSHSELFREALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_recommend, LAYOUT_ACRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_record_list, LAYOUT_ACRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_registration_consultation, LAYOUT_ACREGISTRATIONCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_search_home_all, LAYOUT_ACSEARCHHOMEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_self_realization, LAYOUT_ACSELFREALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_self_realization_detail, LAYOUT_ACSELFREALIZATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_setting, LAYOUT_ACSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_splash, LAYOUT_ACSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_task_center, LAYOUT_ACTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_video_detail, LAYOUT_ACVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.ac_wallet, LAYOUT_ACWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.activity_base_with_header, LAYOUT_ACTIVITYBASEWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.bar_white_title, LAYOUT_BARWHITETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.base_fragment_collect, LAYOUT_BASEFRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.chat_activity, LAYOUT_CHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.fragment_assessment, LAYOUT_FRAGMENTASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.fragment_damo, LAYOUT_FRAGMENTDAMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.fragment_home_child, LAYOUT_FRAGMENTHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.fragment_home_child_search, LAYOUT_FRAGMENTHOMECHILDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.fragment_home_search_all, LAYOUT_FRAGMENTHOMESEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsaren.syyjj.R.layout.fragment_new_report, LAYOUT_FRAGMENTNEWREPORT);
  }

  /**
   * Builds the binding for internal ids 1 through 50, the first block chosen by getDataBinder. The
   * view's tag has to be the layout's "layout/<name>_0" string; any other tag throws
   * IllegalArgumentException and names the layout and the tag it got.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACABOUTUS: {
        // The constant string comes first in equals, so a null tag would simply fail the match
        // rather than throw NullPointerException. The caller already rejects null, so in practice
        // only a tag that is present but different reaches the throw.
        if ("layout/ac_about_us_0".equals(tag)) {
          return new AcAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACACTUALPROJECTDETAIL: {
        if ("layout/ac_actual_project_detail_0".equals(tag)) {
          return new AcActualProjectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_actual_project_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACALLCOMMENT: {
        if ("layout/ac_all_comment_0".equals(tag)) {
          return new AcAllCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_all_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACARENADETAIL: {
        if ("layout/ac_arena_detail_0".equals(tag)) {
          return new AcArenaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_arena_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACBUSINESSARENAHOME: {
        if ("layout/ac_business_arena_home_0".equals(tag)) {
          return new AcBusinessArenaHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_business_arena_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACBUSINESSINTELLIGENCE: {
        if ("layout/ac_business_intelligence_0".equals(tag)) {
          return new AcBusinessIntelligenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_business_intelligence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCERTIFICATIONINFORMATION: {
        if ("layout/ac_certification_information_0".equals(tag)) {
          return new AcCertificationInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_certification_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCERTIFICATIONSTATUS: {
        if ("layout/ac_certification_status_0".equals(tag)) {
          return new AcCertificationStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_certification_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCHANGEPHONE: {
        if ("layout/ac_change_phone_0".equals(tag)) {
          return new AcChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCHANGEPHONENEXT: {
        if ("layout/ac_change_phone_next_0".equals(tag)) {
          return new AcChangePhoneNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_change_phone_next is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCREATEACTUALCOMBAT: {
        if ("layout/ac_create_actual_combat_0".equals(tag)) {
          return new AcCreateActualCombatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_create_actual_combat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACEDITPERSONINFO: {
        if ("layout/ac_edit_person_info_0".equals(tag)) {
          return new AcEditPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_edit_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACFASTFINANCING: {
        if ("layout/ac_fast_financing_0".equals(tag)) {
          return new AcFastFinancingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_fast_financing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACGOODPROJECT: {
        if ("layout/ac_good_project_0".equals(tag)) {
          return new AcGoodProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_good_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACINCOMEWITHDRAW: {
        if ("layout/ac_income_withdraw_0".equals(tag)) {
          return new AcIncomeWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_income_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACJINYULIANGYANDETAIL: {
        if ("layout/ac_jin_yuliangyan_detail_0".equals(tag)) {
          return new AcJinYuliangyanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_jin_yuliangyan_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACLEARNDETAIL: {
        if ("layout/ac_learn_detail_0".equals(tag)) {
          return new AcLearnDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_learn_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACLOGIN: {
        if ("layout/ac_login_0".equals(tag)) {
          return new AcLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMEMBERCENTER: {
        if ("layout/ac_member_center_0".equals(tag)) {
          return new AcMemberCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_member_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMESSAGE: {
        if ("layout/ac_message_0".equals(tag)) {
          return new AcMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMESSAGECENTER: {
        if ("layout/ac_message_center_0".equals(tag)) {
          return new AcMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMISSIONCENTER: {
        if ("layout/ac_mission_center_0".equals(tag)) {
          return new AcMissionCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_mission_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMYACTUALCOMBAT: {
        if ("layout/ac_my_actual_combat_0".equals(tag)) {
          return new AcMyActualCombatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_my_actual_combat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMYCOLLECT: {
        if ("layout/ac_my_collect_0".equals(tag)) {
          return new AcMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMYFOLLOW: {
        if ("layout/ac_my_follow_0".equals(tag)) {
          return new AcMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMYNETWORK: {
        if ("layout/ac_my_network_0".equals(tag)) {
          return new AcMyNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_my_network is invalid. Received: " + tag);
      }
      case  LAYOUT_ACMYTEAM: {
        if ("layout/ac_my_team_0".equals(tag)) {
          return new AcMyTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_my_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACNEWREPORTDETAIL: {
        if ("layout/ac_new_report_detail_0".equals(tag)) {
          return new AcNewReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_new_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPAYRESULT: {
        if ("layout/ac_pay_result_0".equals(tag)) {
          return new AcPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPERSONCENTER: {
        if ("layout/ac_person_center_0".equals(tag)) {
          return new AcPersonCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_person_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPROFESSIONALCONSULTATION: {
        if ("layout/ac_professional_consultation_0".equals(tag)) {
          return new AcProfessionalConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_professional_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPROJECTDETAILS: {
        if ("layout/ac_project_details_0".equals(tag)) {
          return new AcProjectDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_project_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPUSHBUSINESSARENA: {
        if ("layout/ac_push_business_arena_0".equals(tag)) {
          return new AcPushBusinessArenaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_push_business_arena is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPUSHSELFREALIZATION: {
        if ("layout/ac_push_self_realization_0".equals(tag)) {
          return new AcPushSelfRealizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_push_self_realization is invalid. Received: " + tag);
      }
      case  LAYOUT_ACRECOMMEND: {
        if ("layout/ac_recommend_0".equals(tag)) {
          return new AcRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACRECORDLIST: {
        if ("layout/ac_record_list_0".equals(tag)) {
          return new AcRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACREGISTRATIONCONSULTATION: {
        if ("layout/ac_registration_consultation_0".equals(tag)) {
          return new AcRegistrationConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_registration_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSEARCHHOMEALL: {
        if ("layout/ac_search_home_all_0".equals(tag)) {
          return new AcSearchHomeAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_search_home_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSELFREALIZATION: {
        if ("layout/ac_self_realization_0".equals(tag)) {
          return new AcSelfRealizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_self_realization is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSELFREALIZATIONDETAIL: {
        if ("layout/ac_self_realization_detail_0".equals(tag)) {
          return new AcSelfRealizationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_self_realization_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSETTING: {
        if ("layout/ac_setting_0".equals(tag)) {
          return new AcSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSPLASH: {
        if ("layout/ac_splash_0".equals(tag)) {
          return new AcSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTASKCENTER: {
        if ("layout/ac_task_center_0".equals(tag)) {
          return new AcTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_task_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACVIDEODETAIL: {
        if ("layout/ac_video_detail_0".equals(tag)) {
          return new AcVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACWALLET: {
        if ("layout/ac_wallet_0".equals(tag)) {
          return new AcWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEWITHHEADER: {
        if ("layout/activity_base_with_header_0".equals(tag)) {
          return new ActivityBaseWithHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_with_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BARWHITETITLE: {
        if ("layout/bar_white_title_0".equals(tag)) {
          return new BarWhiteTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bar_white_title is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENTCOLLECT: {
        if ("layout/base_fragment_collect_0".equals(tag)) {
          return new BaseFragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATACTIVITY: {
        if ("layout/chat_activity_0".equals(tag)) {
          return new ChatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this block. getDataBinder only sends ids 1
    // through 50 here, so this return is a fallback for an id that does not match any case.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 62, the second block. The rules are the same as
   * in internalGetViewDataBinding0: the tag must match exactly, or IllegalArgumentException is
   * thrown.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTASSESSMENT: {
        if ("layout/fragment_assessment_0".equals(tag)) {
          return new FragmentAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assessment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAMO: {
        if ("layout/fragment_damo_0".equals(tag)) {
          return new FragmentDamoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_damo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMIC: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new FragmentDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECHILD: {
        if ("layout/fragment_home_child_0".equals(tag)) {
          return new FragmentHomeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECHILDSEARCH: {
        if ("layout/fragment_home_child_search_0".equals(tag)) {
          return new FragmentHomeChildSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_child_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESEARCHALL: {
        if ("layout/fragment_home_search_all_0".equals(tag)) {
          return new FragmentHomeSearchAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_search_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARN: {
        if ("layout/fragment_learn_0".equals(tag)) {
          return new FragmentLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWREPORT: {
        if ("layout/fragment_new_report_0".equals(tag)) {
          return new FragmentNewReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_report is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 through 62, which getDataBinder does not send here.
    return null;
  }

  /**
   * Returns the generated binding for a single inflated root view, or null when layoutId does not
   * belong to this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key that was never put, and the internal ids start at 1.
    // So a layout this module does not own gives 0 and returns null, which leaves the caller free
    // to try the mappers from collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to belong here, so a view from some
      // other module's layout is never required to have a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // The generated layouts set a tag on the root view, and a missing tag is treated as a
        // programming error. This throws RuntimeException instead of returning null, so it does
        // not hand off quietly to another mapper.
        throw new RuntimeException("view must have a tag");
      }
      // Picks the switch method by block of 50 ids: (1 - 1) / 50 = 0 for ids 1 through 50, and (51
      // - 1) / 50 = 1 for ids 51 through 62. Subtracting 1 first keeps id 50 in block 0, since 50
      // / 50 would give 1. A new layout past id 100 would give block 2, which has no case yet, so
      // it would fall through and return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Overload for a layout whose root is a merge and so yields several root views. Every layout in
   * this module is bound through the single-view overload, so this one checks the first view's tag
   * and then always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which keeps views[0].getTag()
    // from throwing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string such as "layout/ac_login_0" back to its R.layout id. A null tag or an
   * unknown tag gives 0, which means the layout is not one of ours.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap holds Integer values, and get returns null for a missing key. The result is
    // checked before it is unboxed, so an unknown tag returns 0 and does not throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-resource id to its variable name. An id with no entry gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that the data binding library also asks for layouts that this one does not
   * own; that is why getDataBinder returns null instead of throwing for a foreign layoutId. The
   * capacity of 2 matches the two mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds only id 0, named "_all". The capacity of 2 is only an initial size and does not limit
   * how many entries it can hold.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of the tag check in the switch methods: each key is the same "layout/<name>_0"
   * string that the matching case expects. Changing a key in one place and not the other breaks
   * getLayoutId for that layout. The class is loaded lazily, so the map is built on the first
   * getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 62 equals the number of entries. HashMap resizes once it passes 0.75
     * of its capacity, so it will grow once while the static block runs; this changes speed only,
     * not correctness.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      sKeys.put("layout/ac_about_us_0", com.lorsaren.syyjj.R.layout.ac_about_us);
      sKeys.put("layout/ac_actual_project_detail_0", com.lorsaren.syyjj.R.layout.ac_actual_project_detail);
      sKeys.put("layout/ac_all_comment_0", com.lorsaren.syyjj.R.layout.ac_all_comment);
      sKeys.put("layout/ac_arena_detail_0", com.lorsaren.syyjj.R.layout.ac_arena_detail);
      sKeys.put("layout/ac_business_arena_home_0", com.lorsaren.syyjj.R.layout.ac_business_arena_home);
      sKeys.put("layout/ac_business_intelligence_0", com.lorsaren.syyjj.R.layout.ac_business_intelligence);
      sKeys.put("layout/ac_certification_information_0", com.lorsaren.syyjj.R.layout.ac_certification_information);
      sKeys.put("layout/ac_certification_status_0", com.lorsaren.syyjj.R.layout.ac_certification_status);
      sKeys.put("layout/ac_change_phone_0", com.lorsaren.syyjj.R.layout.ac_change_phone);
      sKeys.put("layout/ac_change_phone_next_0", com.lorsaren.syyjj.R.layout.ac_change_phone_next);
      sKeys.put("layout/ac_create_actual_combat_0", com.lorsaren.syyjj.R.layout.ac_create_actual_combat);
      sKeys.put("layout/ac_edit_person_info_0", com.lorsaren.syyjj.R.layout.ac_edit_person_info);
      sKeys.put("layout/ac_fast_financing_0", com.lorsaren.syyjj.R.layout.ac_fast_financing);
      sKeys.put("layout/ac_good_project_0", com.lorsaren.syyjj.R.layout.ac_good_project);
      sKeys.put("layout/ac_income_withdraw_0", com.lorsaren.syyjj.R.layout.ac_income_withdraw);
      sKeys.put("layout/ac_jin_yuliangyan_detail_0", com.lorsaren.syyjj.R.layout.ac_jin_yuliangyan_detail);
      sKeys.put("layout/ac_learn_detail_0", com.lorsaren.syyjj.R.layout.ac_learn_detail);
      sKeys.put("layout/ac_login_0", com.lorsaren.syyjj.R.layout.ac_login);
      sKeys.put("layout/ac_member_center_0", com.lorsaren.syyjj.R.layout.ac_member_center);
      sKeys.put("layout/ac_message_0", com.lorsaren.syyjj.R.layout.ac_message);
      sKeys.put("layout/ac_message_center_0", com.lorsaren.syyjj.R.layout.ac_message_center);
      sKeys.put("layout/ac_mission_center_0", com.lorsaren.syyjj.R.layout.ac_mission_center);
      sKeys.put("layout/ac_my_actual_combat_0", com.lorsaren.syyjj.R.layout.ac_my_actual_combat);
      sKeys.put("layout/ac_my_collect_0", com.lorsaren.syyjj.R.layout.ac_my_collect);
      sKeys.put("layout/ac_my_follow_0", com.lorsaren.syyjj.R.layout.ac_my_follow);
      sKeys.put("layout/ac_my_network_0", com.lorsaren.syyjj.R.layout.ac_my_network);
      sKeys.put("layout/ac_my_team_0", com.lorsaren.syyjj.R.layout.ac_my_team);
      sKeys.put("layout/ac_new_report_detail_0", com.lorsaren.syyjj.R.layout.ac_new_report_detail);
      sKeys.put("layout/ac_pay_result_0", com.lorsaren.syyjj.R.layout.ac_pay_result);
      sKeys.put("layout/ac_person_center_0", com.lorsaren.syyjj.R.layout.ac_person_center);
      sKeys.put("layout/ac_professional_consultation_0", com.lorsaren.syyjj.R.layout.ac_professional_consultation);
      sKeys.put("layout/ac_project_details_0", com.lorsaren.syyjj.R.layout.ac_project_details);
      sKeys.put("layout/ac_push_business_arena_0", com.lorsaren.syyjj.R.layout.ac_push_business_arena);
      sKeys.put("layout/ac_push_self_realization_0", com.lorsaren.syyjj.R.layout.ac_push_self_realization);
      sKeys.put("layout/ac_recommend_0", com.lorsaren.syyjj.R.layout.ac_recommend);
      sKeys.put("layout/ac_record_list_0", com.lorsaren.syyjj.R.layout.ac_record_list);
      sKeys.put("layout/ac_registration_consultation_0", com.lorsaren.syyjj.R.layout.ac_registration_consultation);
      sKeys.put("layout/ac_search_home_all_0", com.lorsaren.syyjj.R.layout.ac_search_home_all);
      sKeys.put("layout/ac_self_realization_0", com.lorsaren.syyjj.R.layout.ac_self_realization);
      sKeys.put("layout/ac_self_realization_detail_0", com.lorsaren.syyjj.R.layout.ac_self_realization_detail);
      sKeys.put("layout/ac_setting_0", com.lorsaren.syyjj.R.layout.ac_setting);
      sKeys.put("layout/ac_splash_0", com.lorsaren.syyjj.R.layout.ac_splash);
      sKeys.put("layout/ac_task_center_0", com.lorsaren.syyjj.R.layout.ac_task_center);
      sKeys.put("layout/ac_video_detail_0", com.lorsaren.syyjj.R.layout.ac_video_detail);
      sKeys.put("layout/ac_wallet_0", com.lorsaren.syyjj.R.layout.ac_wallet);
      sKeys.put("layout/activity_base_with_header_0", com.lorsaren.syyjj.R.layout.activity_base_with_header);
      sKeys.put("layout/activity_main_0", com.lorsaren.syyjj.R.layout.activity_main);
      sKeys.put("layout/bar_white_title_0", com.lorsaren.syyjj.R.layout.bar_white_title);
      sKeys.put("layout/base_fragment_collect_0", com.lorsaren.syyjj.R.layout.base_fragment_collect);
      sKeys.put("layout/chat_activity_0", com.lorsaren.syyjj.R.layout.chat_activity);
      sKeys.put("layout/fragment_assessment_0", com.lorsaren.syyjj.R.layout.fragment_assessment);
      sKeys.put("layout/fragment_cart_0", com.lorsaren.syyjj.R.layout.fragment_cart);
      sKeys.put("layout/fragment_collect_0", com.lorsaren.syyjj.R.layout.fragment_collect);
      sKeys.put("layout/fragment_damo_0", com.lorsaren.syyjj.R.layout.fragment_damo);
      sKeys.put("layout/fragment_dynamic_0", com.lorsaren.syyjj.R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_home_0", com.lorsaren.syyjj.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_child_0", com.lorsaren.syyjj.R.layout.fragment_home_child);
      sKeys.put("layout/fragment_home_child_search_0", com.lorsaren.syyjj.R.layout.fragment_home_child_search);
      sKeys.put("layout/fragment_home_search_all_0", com.lorsaren.syyjj.R.layout.fragment_home_search_all);
      sKeys.put("layout/fragment_learn_0", com.lorsaren.syyjj.R.layout.fragment_learn);
      sKeys.put("layout/fragment_mine_0", com.lorsaren.syyjj.R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_report_0", com.lorsaren.syyjj.R.layout.fragment_new_report);
    }
  }
}

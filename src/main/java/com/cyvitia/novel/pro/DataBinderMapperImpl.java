/*
 * Turns Android data binding requests for this module's 115 layouts into binding objects, and
 * turns tags and ids back into layout ids and names. A layout resource id is first translated into
 * a dense internal number from 1 to 115. A switch on that number then compares the root view's tag
 * with the single tag string expected for that layout and constructs the matching binding class.
 * In the other direction, a string-keyed table turns a root tag back into its layout id, and a
 * small sparse table turns binding-variable ids 0 to 7 into their names. Anything not listed
 * yields null or 0, and two further mappers are named for the runtime to try; all tables are
 * static, filled once during class initialization and only read afterwards by this class.
 */
package com.cyvitia.novel.pro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitia.novel.pro.databinding.ActivityAccountBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityAuthorBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityAuthorWebBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityAutoPayManagerBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityCommentBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityCommentItemBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityCsBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityDownloadBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityEnterBookBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityFabPingLunBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityForbid18BindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityFreeEveryDayLimitBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityFreeLimitBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityFullMarkBookBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityGoldOpenRecordBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityHelpAndFeedbackBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityLaunchBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityLoginBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityMainBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityMyCommentBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityNovelDetailBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityPhoneBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityRankBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityReadBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityReadEndBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityReadHistoryBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityReadLikeBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityRechargeBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityReportBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityScoreBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivitySearchBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivitySelFrequencyBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivitySettingBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityUserInfoBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityVipBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityVipOpenRecordBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityWebBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityWelfareBindingImpl;
import com.cyvitia.novel.pro.databinding.ActivityWelfareRecordsBindingImpl;
import com.cyvitia.novel.pro.databinding.DialogWaitingBindingImpl;
import com.cyvitia.novel.pro.databinding.FragmentBookCityBindingImpl;
import com.cyvitia.novel.pro.databinding.FragmentBookShelfBindingImpl;
import com.cyvitia.novel.pro.databinding.FragmentCategoryBindingImpl;
import com.cyvitia.novel.pro.databinding.FragmentChapterBindingImpl;
import com.cyvitia.novel.pro.databinding.FragmentConsumeListBindingImpl;
import com.cyvitia.novel.pro.databinding.FragmentDetailChapterBindingImpl;
import com.cyvitia.novel.pro.databinding.FragmentFrequencyDivisionBindingImpl;
import com.cyvitia.novel.pro.databinding.FragmentHomeRankListBindingImpl;
import com.cyvitia.novel.pro.databinding.FragmentMineBindingImpl;
import com.cyvitia.novel.pro.databinding.FragmentPowerfulListBindingImpl;
import com.cyvitia.novel.pro.databinding.FragmentPowerfulSeriesBindingImpl;
import com.cyvitia.novel.pro.databinding.FragmentRankListBindingImpl;
import com.cyvitia.novel.pro.databinding.FragmentReadChapterBindingImpl;
import com.cyvitia.novel.pro.databinding.FragmentRechargeListBindingImpl;
import com.cyvitia.novel.pro.databinding.FragmentRecommendBindingImpl;
import com.cyvitia.novel.pro.databinding.FragmentSendCommentBindingImpl;
import com.cyvitia.novel.pro.databinding.IncludePowerBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemAuthorBookListBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemAutopayListBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemBatchDownloadBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemBatchPayBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemBookmarkBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemBookshelfBannerBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemBookshelfEditBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemBookshelfGridBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemBookshelfLinearBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemCategoryTypeBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemChapterBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemCommentBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemCommentItemBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemCommentItemDetailBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemCommodityBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemConsumeRecordBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemDetailLikeBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemDownloadBookBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemDownloadChapterBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemFankuitypeBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemFirstReadBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemFreeLimitBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemFreeLimitHengBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemFreeLimitListBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemHomeBannerBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemHomeForYourBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemHomeForYourListBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemHomeMustReadBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemHomeMustReadOtherBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemHomeNewBookBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemHomeNewBookListBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemHomeRankBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemHomeRankPageBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemHotSearchBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemLayoutTabBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemLoadMoreBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemOtherSearchBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemPowerfulListBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemRankBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemReadHistoryBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemReadSettingRbBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemRechargeBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemRechargeRecordBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemRecommendBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemReportBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemRewardBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemShibaJinBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemSignDialogBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemTablayoutBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemTableBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemTableHorizontalBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemTagBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemTaskRecordBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemTextBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemVipDialogBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemVipOpenRecordBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemWelfareBindingImpl;
import com.cyvitia.novel.pro.databinding.ItemWelfareSignBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override here answers only for layouts and ids listed in its own tables and returns null
 * or 0 for the rest instead of throwing. It throws only when a listed layout's root view has a
 * missing or unexpected tag. Instances hold no fields, so all behaviour comes from the static
 * tables below, and several instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get yields 0 for a key that
   * was never put, and getDataBinder reads 0 as not a layout of this module. Numbers then rise by
   * one per layout, in the same order as the imports, with no gaps.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYAUTHOR = 2;

  private static final int LAYOUT_ACTIVITYAUTHORWEB = 3;

  private static final int LAYOUT_ACTIVITYAUTOPAYMANAGER = 4;

  private static final int LAYOUT_ACTIVITYCOMMENT = 5;

  private static final int LAYOUT_ACTIVITYCOMMENTITEM = 6;

  private static final int LAYOUT_ACTIVITYCS = 7;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 8;

  private static final int LAYOUT_ACTIVITYENTERBOOK = 9;

  /**
   * Value 10 belongs to activity_fab_ping_lun. The name is used as it stands in the layout
   * resource, the tag string and the binding class, and all three must agree for the case to build
   * anything.
   */
  private static final int LAYOUT_ACTIVITYFABPINGLUN = 10;

  private static final int LAYOUT_ACTIVITYFORBID18 = 11;

  private static final int LAYOUT_ACTIVITYFREEEVERYDAYLIMIT = 12;

  private static final int LAYOUT_ACTIVITYFREELIMIT = 13;

  private static final int LAYOUT_ACTIVITYFULLMARKBOOK = 14;

  private static final int LAYOUT_ACTIVITYGOLDOPENRECORD = 15;

  private static final int LAYOUT_ACTIVITYHELPANDFEEDBACK = 16;

  private static final int LAYOUT_ACTIVITYLAUNCH = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  /**
   * Value 19 is the worked example used further down. R.layout.activity_main is put with 19, the
   * switch lands on this constant, and the tag layout/activity_main_0 decides whether an
   * ActivityMainBindingImpl is built.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMYCOMMENT = 20;

  private static final int LAYOUT_ACTIVITYNOVELDETAIL = 21;

  private static final int LAYOUT_ACTIVITYPHONE = 22;

  private static final int LAYOUT_ACTIVITYRANK = 23;

  private static final int LAYOUT_ACTIVITYREAD = 24;

  private static final int LAYOUT_ACTIVITYREADEND = 25;

  private static final int LAYOUT_ACTIVITYREADHISTORY = 26;

  private static final int LAYOUT_ACTIVITYREADLIKE = 27;

  private static final int LAYOUT_ACTIVITYRECHARGE = 28;

  private static final int LAYOUT_ACTIVITYREPORT = 29;

  private static final int LAYOUT_ACTIVITYSCORE = 30;

  private static final int LAYOUT_ACTIVITYSEARCH = 31;

  private static final int LAYOUT_ACTIVITYSELFREQUENCY = 32;

  private static final int LAYOUT_ACTIVITYSETTING = 33;

  private static final int LAYOUT_ACTIVITYUSERINFO = 34;

  private static final int LAYOUT_ACTIVITYVIP = 35;

  private static final int LAYOUT_ACTIVITYVIPOPENRECORD = 36;

  private static final int LAYOUT_ACTIVITYWEB = 37;

  private static final int LAYOUT_ACTIVITYWELFARE = 38;

  /**
   * 39 is the last activity layout. By prefix, the ranges are 1 to 39 for activity, 40 for dialog,
   * 41 to 56 for fragment, 57 for include and 58 to 115 for item layouts, which makes a missing or
   * duplicate number easy to spot.
   */
  private static final int LAYOUT_ACTIVITYWELFARERECORDS = 39;

  private static final int LAYOUT_DIALOGWAITING = 40;

  /**
   * Fragment layouts begin at 41, immediately after the single dialog layout at 40, and continue
   * to 56 below.
   */
  private static final int LAYOUT_FRAGMENTBOOKCITY = 41;

  private static final int LAYOUT_FRAGMENTBOOKSHELF = 42;

  private static final int LAYOUT_FRAGMENTCATEGORY = 43;

  private static final int LAYOUT_FRAGMENTCHAPTER = 44;

  private static final int LAYOUT_FRAGMENTCONSUMELIST = 45;

  private static final int LAYOUT_FRAGMENTDETAILCHAPTER = 46;

  private static final int LAYOUT_FRAGMENTFREQUENCYDIVISION = 47;

  private static final int LAYOUT_FRAGMENTHOMERANKLIST = 48;

  private static final int LAYOUT_FRAGMENTMINE = 49;

  private static final int LAYOUT_FRAGMENTPOWERFULLIST = 50;

  private static final int LAYOUT_FRAGMENTPOWERFULSERIES = 51;

  private static final int LAYOUT_FRAGMENTRANKLIST = 52;

  private static final int LAYOUT_FRAGMENTREADCHAPTER = 53;

  private static final int LAYOUT_FRAGMENTRECHARGELIST = 54;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 55;

  /**
   * 56 is the last fragment layout, fragment_send_comment; the next number, 57, goes to the single
   * include layout.
   */
  private static final int LAYOUT_FRAGMENTSENDCOMMENT = 56;

  /**
   * include_power is the only include layout and sits alone at 57, between the last fragment at 56
   * and the first item at 58. It is resolved through the same lookup and switch as the others.
   */
  private static final int LAYOUT_INCLUDEPOWER = 57;

  /**
   * Item layouts start at 58 and take every number up to 115, so this group holds 58 of the 115
   * layouts.
   */
  private static final int LAYOUT_ITEMAUTHORBOOKLIST = 58;

  private static final int LAYOUT_ITEMAUTOPAYLIST = 59;

  private static final int LAYOUT_ITEMBATCHDOWNLOAD = 60;

  private static final int LAYOUT_ITEMBATCHPAY = 61;

  private static final int LAYOUT_ITEMBOOKMARK = 62;

  private static final int LAYOUT_ITEMBOOKSHELFBANNER = 63;

  private static final int LAYOUT_ITEMBOOKSHELFEDIT = 64;

  private static final int LAYOUT_ITEMBOOKSHELFGRID = 65;

  private static final int LAYOUT_ITEMBOOKSHELFLINEAR = 66;

  private static final int LAYOUT_ITEMCATEGORYTYPE = 67;

  private static final int LAYOUT_ITEMCHAPTER = 68;

  private static final int LAYOUT_ITEMCOMMENT = 69;

  private static final int LAYOUT_ITEMCOMMENTITEM = 70;

  private static final int LAYOUT_ITEMCOMMENTITEMDETAIL = 71;

  private static final int LAYOUT_ITEMCOMMODITY = 72;

  private static final int LAYOUT_ITEMCONSUMERECORD = 73;

  private static final int LAYOUT_ITEMDETAILLIKE = 74;

  private static final int LAYOUT_ITEMDOWNLOADBOOK = 75;

  private static final int LAYOUT_ITEMDOWNLOADCHAPTER = 76;

  private static final int LAYOUT_ITEMFANKUITYPE = 77;

  private static final int LAYOUT_ITEMFIRSTREAD = 78;

  private static final int LAYOUT_ITEMFREELIMIT = 79;

  /**
   * item_free_limit_heng takes 80, between item_free_limit at 79 and item_free_limit_list at 81.
   * The three names share a prefix, so each needs its own put, case and tag string, and the exact
   * equals checks keep one from being built for another.
   */
  private static final int LAYOUT_ITEMFREELIMITHENG = 80;

  private static final int LAYOUT_ITEMFREELIMITLIST = 81;

  private static final int LAYOUT_ITEMHOMEBANNER = 82;

  private static final int LAYOUT_ITEMHOMEFORYOUR = 83;

  private static final int LAYOUT_ITEMHOMEFORYOURLIST = 84;

  private static final int LAYOUT_ITEMHOMEMUSTREAD = 85;

  private static final int LAYOUT_ITEMHOMEMUSTREADOTHER = 86;

  private static final int LAYOUT_ITEMHOMENEWBOOK = 87;

  private static final int LAYOUT_ITEMHOMENEWBOOKLIST = 88;

  private static final int LAYOUT_ITEMHOMERANK = 89;

  private static final int LAYOUT_ITEMHOMERANKPAGE = 90;

  private static final int LAYOUT_ITEMHOTSEARCH = 91;

  private static final int LAYOUT_ITEMLAYOUTTAB = 92;

  private static final int LAYOUT_ITEMLOADMORE = 93;

  private static final int LAYOUT_ITEMOTHERSEARCH = 94;

  private static final int LAYOUT_ITEMPOWERFULLIST = 95;

  private static final int LAYOUT_ITEMRANK = 96;

  private static final int LAYOUT_ITEMREADHISTORY = 97;

  private static final int LAYOUT_ITEMREADSETTINGRB = 98;

  private static final int LAYOUT_ITEMRECHARGE = 99;

  /**
   * The numbers are private positions used only inside this class, so their exact values matter
   * only for matching each put in the static block to its case in the switch.
   */
  private static final int LAYOUT_ITEMRECHARGERECORD = 100;

  private static final int LAYOUT_ITEMRECOMMEND = 101;

  private static final int LAYOUT_ITEMREPORT = 102;

  private static final int LAYOUT_ITEMREWARD = 103;

  private static final int LAYOUT_ITEMSHIBAJIN = 104;

  private static final int LAYOUT_ITEMSIGNDIALOG = 105;

  /**
   * item_tablayout at 106 and item_table at 107 differ only after the shared prefix. Their tags,
   * layout/item_tablayout_0 and layout/item_table_0, are compared exactly, so a root from one
   * never produces the other's binding.
   */
  private static final int LAYOUT_ITEMTABLAYOUT = 106;

  private static final int LAYOUT_ITEMTABLE = 107;

  private static final int LAYOUT_ITEMTABLEHORIZONTAL = 108;

  private static final int LAYOUT_ITEMTAG = 109;

  private static final int LAYOUT_ITEMTASKRECORD = 110;

  private static final int LAYOUT_ITEMTEXT = 111;

  private static final int LAYOUT_ITEMVIPDIALOG = 112;

  private static final int LAYOUT_ITEMVIPOPENRECORD = 113;

  private static final int LAYOUT_ITEMWELFARE = 114;

  /**
   * 115 is both the highest number and the count of layouts, and it is the initial capacity given
   * to both layout tables. A new layout would take 116 and need a put in the static block below, a
   * matching switch case and an entry in InnerLayoutIdLookup; without the put, getDataBinder
   * returns null for it even if the case exists.
   */
  private static final int LAYOUT_ITEMWELFARESIGN = 115;

  /**
   * Maps R.layout ids, which are large and scattered integers, to the dense numbers above so the
   * switch can use small constants. The capacity of 115 lets the static block fill it without the
   * array having to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

  static {
    // Runs once when the class is initialized, before any override can be called. Each put pairs
    // one R.layout id with one constant. If a constant were reused, the switch would send both
    // layouts to the same case and one of them would fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author, LAYOUT_ACTIVITYAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_web, LAYOUT_ACTIVITYAUTHORWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_pay_manager, LAYOUT_ACTIVITYAUTOPAYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_item, LAYOUT_ACTIVITYCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cs, LAYOUT_ACTIVITYCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_book, LAYOUT_ACTIVITYENTERBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fab_ping_lun, LAYOUT_ACTIVITYFABPINGLUN);
    // activity_forbid18 maps to 11, the case that checks the tag layout/activity_forbid18_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forbid18, LAYOUT_ACTIVITYFORBID18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_every_day_limit, LAYOUT_ACTIVITYFREEEVERYDAYLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_limit, LAYOUT_ACTIVITYFREELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_mark_book, LAYOUT_ACTIVITYFULLMARKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_open_record, LAYOUT_ACTIVITYGOLDOPENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_and_feedback, LAYOUT_ACTIVITYHELPANDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Example pair: after this put, INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_main) returns
    // 19, which is the value getDataBinder switches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_comment, LAYOUT_ACTIVITYMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_detail, LAYOUT_ACTIVITYNOVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_end, LAYOUT_ACTIVITYREADEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_history, LAYOUT_ACTIVITYREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_like, LAYOUT_ACTIVITYREADLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score, LAYOUT_ACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sel_frequency, LAYOUT_ACTIVITYSELFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_open_record, LAYOUT_ACTIVITYVIPOPENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare, LAYOUT_ACTIVITYWELFARE);
    // Last activity entry, 39; the entries below continue the numbering into the dialog, fragment,
    // include and item layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare_records, LAYOUT_ACTIVITYWELFARERECORDS);
    // The only dialog layout, mapped to 40. Its binding, DialogWaitingBindingImpl, is built
    // through exactly the same path as the activity bindings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_waiting, LAYOUT_DIALOGWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_city, LAYOUT_FRAGMENTBOOKCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_shelf, LAYOUT_FRAGMENTBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter, LAYOUT_FRAGMENTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consume_list, LAYOUT_FRAGMENTCONSUMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_chapter, LAYOUT_FRAGMENTDETAILCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frequency_division, LAYOUT_FRAGMENTFREQUENCYDIVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_rank_list, LAYOUT_FRAGMENTHOMERANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_powerful_list, LAYOUT_FRAGMENTPOWERFULLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_powerful_series, LAYOUT_FRAGMENTPOWERFULSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_list, LAYOUT_FRAGMENTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_chapter, LAYOUT_FRAGMENTREADCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_list, LAYOUT_FRAGMENTRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_comment, LAYOUT_FRAGMENTSENDCOMMENT);
    // include_power maps to 57. A request for it goes through the same tag check as a top-level
    // layout, so its root must carry layout/include_power_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_power, LAYOUT_INCLUDEPOWER);
    // Item layouts begin here at 58, after include_power at 57.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_book_list, LAYOUT_ITEMAUTHORBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autopay_list, LAYOUT_ITEMAUTOPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_download, LAYOUT_ITEMBATCHDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_pay, LAYOUT_ITEMBATCHPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_banner, LAYOUT_ITEMBOOKSHELFBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_edit, LAYOUT_ITEMBOOKSHELFEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_grid, LAYOUT_ITEMBOOKSHELFGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_linear, LAYOUT_ITEMBOOKSHELFLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_type, LAYOUT_ITEMCATEGORYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter, LAYOUT_ITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_item, LAYOUT_ITEMCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_item_detail, LAYOUT_ITEMCOMMENTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commodity, LAYOUT_ITEMCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consume_record, LAYOUT_ITEMCONSUMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_like, LAYOUT_ITEMDETAILLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_book, LAYOUT_ITEMDOWNLOADBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_chapter, LAYOUT_ITEMDOWNLOADCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fankuitype, LAYOUT_ITEMFANKUITYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_read, LAYOUT_ITEMFIRSTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_limit, LAYOUT_ITEMFREELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_limit_heng, LAYOUT_ITEMFREELIMITHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_limit_list, LAYOUT_ITEMFREELIMITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_for_your, LAYOUT_ITEMHOMEFORYOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_for_your_list, LAYOUT_ITEMHOMEFORYOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_must_read, LAYOUT_ITEMHOMEMUSTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_must_read_other, LAYOUT_ITEMHOMEMUSTREADOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_new_book, LAYOUT_ITEMHOMENEWBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_new_book_list, LAYOUT_ITEMHOMENEWBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_rank, LAYOUT_ITEMHOMERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_rank_page, LAYOUT_ITEMHOMERANKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_search, LAYOUT_ITEMHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_tab, LAYOUT_ITEMLAYOUTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_search, LAYOUT_ITEMOTHERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_powerful_list, LAYOUT_ITEMPOWERFULLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank, LAYOUT_ITEMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_history, LAYOUT_ITEMREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_setting_rb, LAYOUT_ITEMREADSETTINGRB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_record, LAYOUT_ITEMRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward, LAYOUT_ITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shiba_jin, LAYOUT_ITEMSHIBAJIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_dialog, LAYOUT_ITEMSIGNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tablayout, LAYOUT_ITEMTABLAYOUT);
    // item_table goes to 107, and item_tablayout, one line above, goes to 106. Swapping these two
    // puts would make each layout reach the other's case and throw on the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table, LAYOUT_ITEMTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_horizontal, LAYOUT_ITEMTABLEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_record, LAYOUT_ITEMTASKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_dialog, LAYOUT_ITEMVIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_open_record, LAYOUT_ITEMVIPOPENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare, LAYOUT_ITEMWELFARE);
    // Final put, 115; the table then holds 115 entries, equal to its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_sign, LAYOUT_ITEMWELFARESIGN);
  }

  /**
   * Builds the binding for a layout with one root view. The resource id is translated to an
   * internal number, the view's tag is checked, and the case for that number constructs the
   * binding with the given component and view. Unlisted ids return null; listed ids either return
   * a new binding or throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main gives 19. An id never put in the static block gives 0, the
    // SparseIntArray default, which is how layouts outside this module's table are recognised
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For 0 the tag is never read and control goes straight to the final return null, so views
    // from unlisted layouts never reach the tag checks below.
    if(localizedLayoutId > 0) {
      // Read once and reused by the equals check and by the error message of the chosen case.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag throws here, before the switch. The message is
      // distinct from the per-layout invalid-tag errors below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 115 has a case, and every case ends in a return or a throw, so
      // for any positive number control never leaves the switch. Each case calls equals on the
      // literal, so a tag of another type simply compares false instead of failing with a cast.
      switch(localizedLayoutId) {
        // Trace for internal number 1: a root tagged layout/activity_account_0 passes the equals
        // and an ActivityAccountBindingImpl is returned. Any other tag falls to the throw two
        // lines down.
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            // A new binding object is constructed on every call; nothing here caches or reuses
            // bindings for the same view.
            return new ActivityAccountBindingImpl(component, view);
          }
          // Reached when the layout is listed but the tag differs. For instance, a tag of
          // layout/activity_author_0 on this layout's root throws with a message ending Received:
          // layout/activity_author_0. String concatenation calls toString on whatever object the
          // tag is.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHOR: {
          if ("layout/activity_author_0".equals(tag)) {
            return new ActivityAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORWEB: {
          if ("layout/activity_author_web_0".equals(tag)) {
            return new ActivityAuthorWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOPAYMANAGER: {
          if ("layout/activity_auto_pay_manager_0".equals(tag)) {
            return new ActivityAutoPayManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_pay_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTITEM: {
          if ("layout/activity_comment_item_0".equals(tag)) {
            return new ActivityCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCS: {
          if ("layout/activity_cs_0".equals(tag)) {
            return new ActivityCsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERBOOK: {
          if ("layout/activity_enter_book_0".equals(tag)) {
            return new ActivityEnterBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFABPINGLUN: {
          if ("layout/activity_fab_ping_lun_0".equals(tag)) {
            return new ActivityFabPingLunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fab_ping_lun is invalid. Received: " + tag);
        }
        // Internal 11. The tag must be exactly layout/activity_forbid18_0, and the digits inside
        // the name are part of the string, not a separate field.
        case  LAYOUT_ACTIVITYFORBID18: {
          if ("layout/activity_forbid18_0".equals(tag)) {
            return new ActivityForbid18BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forbid18 is invalid. Received: " + tag);
        }
        // Internal 12. layout/activity_free_every_day_limit_0 is accepted, while the shorter
        // layout/activity_free_limit_0 belongs to case 13 and is rejected here.
        case  LAYOUT_ACTIVITYFREEEVERYDAYLIMIT: {
          if ("layout/activity_free_every_day_limit_0".equals(tag)) {
            return new ActivityFreeEveryDayLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_every_day_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREELIMIT: {
          if ("layout/activity_free_limit_0".equals(tag)) {
            return new ActivityFreeLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLMARKBOOK: {
          if ("layout/activity_full_mark_book_0".equals(tag)) {
            return new ActivityFullMarkBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_mark_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDOPENRECORD: {
          if ("layout/activity_gold_open_record_0".equals(tag)) {
            return new ActivityGoldOpenRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_open_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPANDFEEDBACK: {
          if ("layout/activity_help_and_feedback_0".equals(tag)) {
            return new ActivityHelpAndFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_and_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Continuing the activity_main trace: the lookup gave 19, and this case compares the tag
        // with layout/activity_main_0. On a match it returns a fresh ActivityMainBindingImpl built
        // from the component and the root view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A tag mismatch for activity_main, for example a root tagged layout/activity_read_0,
          // ends here with an IllegalArgumentException naming activity_main and the received tag.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOMMENT: {
          if ("layout/activity_my_comment_0".equals(tag)) {
            return new ActivityMyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELDETAIL: {
          if ("layout/activity_novel_detail_0".equals(tag)) {
            return new ActivityNovelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONE: {
          if ("layout/activity_phone_0".equals(tag)) {
            return new ActivityPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANK: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        // Internal 24. The exact match rejects the tags of activity_read_end and
        // activity_read_history, which share the prefix and have their own cases at 25 and 26.
        case  LAYOUT_ACTIVITYREAD: {
          if ("layout/activity_read_0".equals(tag)) {
            return new ActivityReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADEND: {
          if ("layout/activity_read_end_0".equals(tag)) {
            return new ActivityReadEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADHISTORY: {
          if ("layout/activity_read_history_0".equals(tag)) {
            return new ActivityReadHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADLIKE: {
          if ("layout/activity_read_like_0".equals(tag)) {
            return new ActivityReadLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORE: {
          if ("layout/activity_score_0".equals(tag)) {
            return new ActivityScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFREQUENCY: {
          if ("layout/activity_sel_frequency_0".equals(tag)) {
            return new ActivitySelFrequencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_frequency is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPOPENRECORD: {
          if ("layout/activity_vip_open_record_0".equals(tag)) {
            return new ActivityVipOpenRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_open_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELFARE: {
          if ("layout/activity_welfare_0".equals(tag)) {
            return new ActivityWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELFARERECORDS: {
          if ("layout/activity_welfare_records_0".equals(tag)) {
            return new ActivityWelfareRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welfare_records is invalid. Received: " + tag);
        }
        // Internal 40, the one dialog layout. Its root must be tagged layout/dialog_waiting_0,
        // like any other layout in this switch.
        case  LAYOUT_DIALOGWAITING: {
          if ("layout/dialog_waiting_0".equals(tag)) {
            return new DialogWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_waiting is invalid. Received: " + tag);
        }
        // First fragment case, internal 41. Fragment layouts are resolved no differently from
        // activity layouts; the only inputs are the resource id and the root view.
        case  LAYOUT_FRAGMENTBOOKCITY: {
          if ("layout/fragment_book_city_0".equals(tag)) {
            return new FragmentBookCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKSHELF: {
          if ("layout/fragment_book_shelf_0".equals(tag)) {
            return new FragmentBookShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAPTER: {
          if ("layout/fragment_chapter_0".equals(tag)) {
            return new FragmentChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSUMELIST: {
          if ("layout/fragment_consume_list_0".equals(tag)) {
            return new FragmentConsumeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consume_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILCHAPTER: {
          if ("layout/fragment_detail_chapter_0".equals(tag)) {
            return new FragmentDetailChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREQUENCYDIVISION: {
          if ("layout/fragment_frequency_division_0".equals(tag)) {
            return new FragmentFrequencyDivisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_frequency_division is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERANKLIST: {
          if ("layout/fragment_home_rank_list_0".equals(tag)) {
            return new FragmentHomeRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOWERFULLIST: {
          if ("layout/fragment_powerful_list_0".equals(tag)) {
            return new FragmentPowerfulListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_powerful_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOWERFULSERIES: {
          if ("layout/fragment_powerful_series_0".equals(tag)) {
            return new FragmentPowerfulSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_powerful_series is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKLIST: {
          if ("layout/fragment_rank_list_0".equals(tag)) {
            return new FragmentRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADCHAPTER: {
          if ("layout/fragment_read_chapter_0".equals(tag)) {
            return new FragmentReadChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGELIST: {
          if ("layout/fragment_recharge_list_0".equals(tag)) {
            return new FragmentRechargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDCOMMENT: {
          if ("layout/fragment_send_comment_0".equals(tag)) {
            return new FragmentSendCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_comment is invalid. Received: " + tag);
        }
        // Internal 57. include_power is checked against layout/include_power_0, so a view inflated
        // from it must keep its own root tag for this case to return a binding.
        case  LAYOUT_INCLUDEPOWER: {
          if ("layout/include_power_0".equals(tag)) {
            return new IncludePowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_power is invalid. Received: " + tag);
        }
        // First item case, internal 58. Item layouts, the largest group, run from here to the last
        // case at 115.
        case  LAYOUT_ITEMAUTHORBOOKLIST: {
          if ("layout/item_author_book_list_0".equals(tag)) {
            return new ItemAuthorBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_author_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOPAYLIST: {
          if ("layout/item_autopay_list_0".equals(tag)) {
            return new ItemAutopayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_autopay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATCHDOWNLOAD: {
          if ("layout/item_batch_download_0".equals(tag)) {
            return new ItemBatchDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_batch_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATCHPAY: {
          if ("layout/item_batch_pay_0".equals(tag)) {
            return new ItemBatchPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_batch_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARK: {
          if ("layout/item_bookmark_0".equals(tag)) {
            return new ItemBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKSHELFBANNER: {
          if ("layout/item_bookshelf_banner_0".equals(tag)) {
            return new ItemBookshelfBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookshelf_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKSHELFEDIT: {
          if ("layout/item_bookshelf_edit_0".equals(tag)) {
            return new ItemBookshelfEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookshelf_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKSHELFGRID: {
          if ("layout/item_bookshelf_grid_0".equals(tag)) {
            return new ItemBookshelfGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookshelf_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKSHELFLINEAR: {
          if ("layout/item_bookshelf_linear_0".equals(tag)) {
            return new ItemBookshelfLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookshelf_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTYPE: {
          if ("layout/item_category_type_0".equals(tag)) {
            return new ItemCategoryTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAPTER: {
          if ("layout/item_chapter_0".equals(tag)) {
            return new ItemChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTITEM: {
          if ("layout/item_comment_item_0".equals(tag)) {
            return new ItemCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTITEMDETAIL: {
          if ("layout/item_comment_item_detail_0".equals(tag)) {
            return new ItemCommentItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMODITY: {
          if ("layout/item_commodity_0".equals(tag)) {
            return new ItemCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSUMERECORD: {
          if ("layout/item_consume_record_0".equals(tag)) {
            return new ItemConsumeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consume_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILLIKE: {
          if ("layout/item_detail_like_0".equals(tag)) {
            return new ItemDetailLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADBOOK: {
          if ("layout/item_download_book_0".equals(tag)) {
            return new ItemDownloadBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADCHAPTER: {
          if ("layout/item_download_chapter_0".equals(tag)) {
            return new ItemDownloadChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_chapter is invalid. Received: " + tag);
        }
        // Internal 77. The name item_fankuitype appears unchanged in the tag, the error message
        // and the binding class name, and all of them must stay in step if the layout is renamed.
        case  LAYOUT_ITEMFANKUITYPE: {
          if ("layout/item_fankuitype_0".equals(tag)) {
            return new ItemFankuitypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fankuitype is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRSTREAD: {
          if ("layout/item_first_read_0".equals(tag)) {
            return new ItemFirstReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREELIMIT: {
          if ("layout/item_free_limit_0".equals(tag)) {
            return new ItemFreeLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_limit is invalid. Received: " + tag);
        }
        // Internal 80. The equals is exact, so a root tagged layout/item_free_limit_0 or
        // layout/item_free_limit_list_0 throws here rather than being accepted as a near match.
        case  LAYOUT_ITEMFREELIMITHENG: {
          if ("layout/item_free_limit_heng_0".equals(tag)) {
            return new ItemFreeLimitHengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_limit_heng is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFREELIMITLIST: {
          if ("layout/item_free_limit_list_0".equals(tag)) {
            return new ItemFreeLimitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_free_limit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFORYOUR: {
          if ("layout/item_home_for_your_0".equals(tag)) {
            return new ItemHomeForYourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_for_your is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFORYOURLIST: {
          if ("layout/item_home_for_your_list_0".equals(tag)) {
            return new ItemHomeForYourListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_for_your_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMUSTREAD: {
          if ("layout/item_home_must_read_0".equals(tag)) {
            return new ItemHomeMustReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_must_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMUSTREADOTHER: {
          if ("layout/item_home_must_read_other_0".equals(tag)) {
            return new ItemHomeMustReadOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_must_read_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEWBOOK: {
          if ("layout/item_home_new_book_0".equals(tag)) {
            return new ItemHomeNewBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEWBOOKLIST: {
          if ("layout/item_home_new_book_list_0".equals(tag)) {
            return new ItemHomeNewBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERANK: {
          if ("layout/item_home_rank_0".equals(tag)) {
            return new ItemHomeRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERANKPAGE: {
          if ("layout/item_home_rank_page_0".equals(tag)) {
            return new ItemHomeRankPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_rank_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTSEARCH: {
          if ("layout/item_hot_search_0".equals(tag)) {
            return new ItemHotSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTTAB: {
          if ("layout/item_layout_tab_0".equals(tag)) {
            return new ItemLayoutTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_tab is invalid. Received: " + tag);
        }
        // Internal 93. item_load_more goes through the same check as every other item layout and
        // gets no special handling.
        case  LAYOUT_ITEMLOADMORE: {
          if ("layout/item_load_more_0".equals(tag)) {
            return new ItemLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERSEARCH: {
          if ("layout/item_other_search_0".equals(tag)) {
            return new ItemOtherSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOWERFULLIST: {
          if ("layout/item_powerful_list_0".equals(tag)) {
            return new ItemPowerfulListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_powerful_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANK: {
          if ("layout/item_rank_0".equals(tag)) {
            return new ItemRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADHISTORY: {
          if ("layout/item_read_history_0".equals(tag)) {
            return new ItemReadHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADSETTINGRB: {
          if ("layout/item_read_setting_rb_0".equals(tag)) {
            return new ItemReadSettingRbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_setting_rb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGE: {
          if ("layout/item_recharge_0".equals(tag)) {
            return new ItemRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGERECORD: {
          if ("layout/item_recharge_record_0".equals(tag)) {
            return new ItemRechargeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMEND: {
          if ("layout/item_recommend_0".equals(tag)) {
            return new ItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARD: {
          if ("layout/item_reward_0".equals(tag)) {
            return new ItemRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIBAJIN: {
          if ("layout/item_shiba_jin_0".equals(tag)) {
            return new ItemShibaJinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shiba_jin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNDIALOG: {
          if ("layout/item_sign_dialog_0".equals(tag)) {
            return new ItemSignDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_dialog is invalid. Received: " + tag);
        }
        // Internal 106, item_tablayout. Its neighbour item_table at 107 has its own case below,
        // and a root carrying the other layout's tag throws in either case.
        case  LAYOUT_ITEMTABLAYOUT: {
          if ("layout/item_tablayout_0".equals(tag)) {
            return new ItemTablayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tablayout is invalid. Received: " + tag);
        }
        // Internal 107, item_table. It is followed by item_table_horizontal at 108, whose longer
        // tag also fails the exact comparison here.
        case  LAYOUT_ITEMTABLE: {
          if ("layout/item_table_0".equals(tag)) {
            return new ItemTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLEHORIZONTAL: {
          if ("layout/item_table_horizontal_0".equals(tag)) {
            return new ItemTableHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKRECORD: {
          if ("layout/item_task_record_0".equals(tag)) {
            return new ItemTaskRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPDIALOG: {
          if ("layout/item_vip_dialog_0".equals(tag)) {
            return new ItemVipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPOPENRECORD: {
          if ("layout/item_vip_open_record_0".equals(tag)) {
            return new ItemVipOpenRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_open_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFARE: {
          if ("layout/item_welfare_0".equals(tag)) {
            return new ItemWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare is invalid. Received: " + tag);
        }
        // Last case, internal 115, the highest number put in the lookup. A layout added later
        // needs its own case after this one.
        case  LAYOUT_ITEMWELFARESIGN: {
          if ("layout/item_welfare_sign_0".equals(tag)) {
            return new ItemWelfareSignBindingImpl(component, view);
          }
          // As in every other case, the method throws instead of returning null once the layout is
          // recognised, so callers never receive null for a listed layout.
          throw new IllegalArgumentException("The tag for item_welfare_sign is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the lookup returned 0; every positive number has already returned or
    // thrown inside the switch.
    return null;
  }

  /**
   * Overload that receives an array of root views. After the empty-input guard it maps the id and,
   * for a listed layout, requires a tag on the first view. No case constructs a binding, so every
   * path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards both null and zero-length arrays before views[0] is read, so the index below cannot
    // go out of range; both cases return null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 for any id not put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected; the tags of later views in the array are not read.
      final Object tag = views[0].getTag();
      // Mirrors the single-view check: a listed layout whose first view has no tag throws a
      // RuntimeException with the same message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for listed and unlisted ids alike whenever the tag check passes or is skipped.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, through InnerLayoutIdLookup.
   * Example: layout/item_tag_0 yields R.layout.item_tag, while layout/item_tag_1 or any unlisted
   * string yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the holder class is touched, so a null key never reaches the
    // HashMap.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup. The 115-entry string table is
    // therefore built on the first call with a non-null tag, not when this class is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss yields a null Integer. Testing for null before unboxing keeps the return from
    // throwing NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id through InnerBrLookup. Ids 0 to 7 are listed, so 5 gives item and
   * 7 gives thumb.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id that was never put, for example 8 or -1. The first
    // access here also initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null is passed back unchanged, unlike in getLayoutId, which turns a miss into 0.
    return tmpVal;
  }

  /**
   * Returns the other mappers this module depends on; the data binding runtime consults them for
   * layouts and ids that this mapper answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fresh mapper instances and a fresh list are created on each call; nothing here caches them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the mapper in com.android.baselib, placed after the base adapters
    // mapper in the order the two are added.
    result.add(new com.android.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * LayoutId LookUp: START
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that the switch in getDataBinder compares against, and values
     * are R.layout ids. Each tag string is written once here and once in its case, so the two
     * copies must match for getLayoutId and getDataBinder to agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Runs on the first access to sKeys from getLayoutId. A duplicate key would replace the
      // earlier value in the HashMap without any error, so each tag string appears once.
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_author_0", R.layout.activity_author);
      sKeys.put("layout/activity_author_web_0", R.layout.activity_author_web);
      sKeys.put("layout/activity_auto_pay_manager_0", R.layout.activity_auto_pay_manager);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_comment_item_0", R.layout.activity_comment_item);
      sKeys.put("layout/activity_cs_0", R.layout.activity_cs);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_enter_book_0", R.layout.activity_enter_book);
      sKeys.put("layout/activity_fab_ping_lun_0", R.layout.activity_fab_ping_lun);
      sKeys.put("layout/activity_forbid18_0", R.layout.activity_forbid18);
      sKeys.put("layout/activity_free_every_day_limit_0", R.layout.activity_free_every_day_limit);
      sKeys.put("layout/activity_free_limit_0", R.layout.activity_free_limit);
      sKeys.put("layout/activity_full_mark_book_0", R.layout.activity_full_mark_book);
      sKeys.put("layout/activity_gold_open_record_0", R.layout.activity_gold_open_record);
      sKeys.put("layout/activity_help_and_feedback_0", R.layout.activity_help_and_feedback);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // With this entry, getLayoutId("layout/activity_main_0") returns R.layout.activity_main,
      // which the static lookup above turns into 19. That closes the round trip from tag to
      // binding.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_comment_0", R.layout.activity_my_comment);
      sKeys.put("layout/activity_novel_detail_0", R.layout.activity_novel_detail);
      sKeys.put("layout/activity_phone_0", R.layout.activity_phone);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_read_0", R.layout.activity_read);
      sKeys.put("layout/activity_read_end_0", R.layout.activity_read_end);
      sKeys.put("layout/activity_read_history_0", R.layout.activity_read_history);
      sKeys.put("layout/activity_read_like_0", R.layout.activity_read_like);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_score_0", R.layout.activity_score);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_sel_frequency_0", R.layout.activity_sel_frequency);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_open_record_0", R.layout.activity_vip_open_record);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welfare_0", R.layout.activity_welfare);
      sKeys.put("layout/activity_welfare_records_0", R.layout.activity_welfare_records);
      // The dialog layout's tag maps back to R.layout.dialog_waiting exactly like the activity
      // entries.
      sKeys.put("layout/dialog_waiting_0", R.layout.dialog_waiting);
      sKeys.put("layout/fragment_book_city_0", R.layout.fragment_book_city);
      sKeys.put("layout/fragment_book_shelf_0", R.layout.fragment_book_shelf);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_chapter_0", R.layout.fragment_chapter);
      sKeys.put("layout/fragment_consume_list_0", R.layout.fragment_consume_list);
      sKeys.put("layout/fragment_detail_chapter_0", R.layout.fragment_detail_chapter);
      sKeys.put("layout/fragment_frequency_division_0", R.layout.fragment_frequency_division);
      sKeys.put("layout/fragment_home_rank_list_0", R.layout.fragment_home_rank_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_powerful_list_0", R.layout.fragment_powerful_list);
      sKeys.put("layout/fragment_powerful_series_0", R.layout.fragment_powerful_series);
      sKeys.put("layout/fragment_rank_list_0", R.layout.fragment_rank_list);
      sKeys.put("layout/fragment_read_chapter_0", R.layout.fragment_read_chapter);
      sKeys.put("layout/fragment_recharge_list_0", R.layout.fragment_recharge_list);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_send_comment_0", R.layout.fragment_send_comment);
      // include_power's tag resolves to its layout id like any other entry; no prefix is treated
      // specially.
      sKeys.put("layout/include_power_0", R.layout.include_power);
      sKeys.put("layout/item_author_book_list_0", R.layout.item_author_book_list);
      sKeys.put("layout/item_autopay_list_0", R.layout.item_autopay_list);
      sKeys.put("layout/item_batch_download_0", R.layout.item_batch_download);
      sKeys.put("layout/item_batch_pay_0", R.layout.item_batch_pay);
      sKeys.put("layout/item_bookmark_0", R.layout.item_bookmark);
      sKeys.put("layout/item_bookshelf_banner_0", R.layout.item_bookshelf_banner);
      sKeys.put("layout/item_bookshelf_edit_0", R.layout.item_bookshelf_edit);
      sKeys.put("layout/item_bookshelf_grid_0", R.layout.item_bookshelf_grid);
      sKeys.put("layout/item_bookshelf_linear_0", R.layout.item_bookshelf_linear);
      sKeys.put("layout/item_category_type_0", R.layout.item_category_type);
      sKeys.put("layout/item_chapter_0", R.layout.item_chapter);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_comment_item_0", R.layout.item_comment_item);
      sKeys.put("layout/item_comment_item_detail_0", R.layout.item_comment_item_detail);
      sKeys.put("layout/item_commodity_0", R.layout.item_commodity);
      sKeys.put("layout/item_consume_record_0", R.layout.item_consume_record);
      sKeys.put("layout/item_detail_like_0", R.layout.item_detail_like);
      sKeys.put("layout/item_download_book_0", R.layout.item_download_book);
      sKeys.put("layout/item_download_chapter_0", R.layout.item_download_chapter);
      // Keys are matched by exact string equality, so the tag must carry item_fankuitype spelled
      // just as here.
      sKeys.put("layout/item_fankuitype_0", R.layout.item_fankuitype);
      sKeys.put("layout/item_first_read_0", R.layout.item_first_read);
      sKeys.put("layout/item_free_limit_0", R.layout.item_free_limit);
      sKeys.put("layout/item_free_limit_heng_0", R.layout.item_free_limit_heng);
      sKeys.put("layout/item_free_limit_list_0", R.layout.item_free_limit_list);
      sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
      sKeys.put("layout/item_home_for_your_0", R.layout.item_home_for_your);
      sKeys.put("layout/item_home_for_your_list_0", R.layout.item_home_for_your_list);
      sKeys.put("layout/item_home_must_read_0", R.layout.item_home_must_read);
      sKeys.put("layout/item_home_must_read_other_0", R.layout.item_home_must_read_other);
      sKeys.put("layout/item_home_new_book_0", R.layout.item_home_new_book);
      sKeys.put("layout/item_home_new_book_list_0", R.layout.item_home_new_book_list);
      sKeys.put("layout/item_home_rank_0", R.layout.item_home_rank);
      sKeys.put("layout/item_home_rank_page_0", R.layout.item_home_rank_page);
      sKeys.put("layout/item_hot_search_0", R.layout.item_hot_search);
      sKeys.put("layout/item_layout_tab_0", R.layout.item_layout_tab);
      sKeys.put("layout/item_load_more_0", R.layout.item_load_more);
      sKeys.put("layout/item_other_search_0", R.layout.item_other_search);
      sKeys.put("layout/item_powerful_list_0", R.layout.item_powerful_list);
      sKeys.put("layout/item_rank_0", R.layout.item_rank);
      sKeys.put("layout/item_read_history_0", R.layout.item_read_history);
      sKeys.put("layout/item_read_setting_rb_0", R.layout.item_read_setting_rb);
      sKeys.put("layout/item_recharge_0", R.layout.item_recharge);
      sKeys.put("layout/item_recharge_record_0", R.layout.item_recharge_record);
      sKeys.put("layout/item_recommend_0", R.layout.item_recommend);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_reward_0", R.layout.item_reward);
      sKeys.put("layout/item_shiba_jin_0", R.layout.item_shiba_jin);
      sKeys.put("layout/item_sign_dialog_0", R.layout.item_sign_dialog);
      // item_tablayout and item_table, on the next line, are distinct keys. HashMap matches whole
      // strings, so one never resolves to the other.
      sKeys.put("layout/item_tablayout_0", R.layout.item_tablayout);
      sKeys.put("layout/item_table_0", R.layout.item_table);
      sKeys.put("layout/item_table_horizontal_0", R.layout.item_table_horizontal);
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      sKeys.put("layout/item_task_record_0", R.layout.item_task_record);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_vip_dialog_0", R.layout.item_vip_dialog);
      sKeys.put("layout/item_vip_open_record_0", R.layout.item_vip_open_record);
      sKeys.put("layout/item_welfare_0", R.layout.item_welfare);
      // Final entry; the map then holds 115 keys, matching INTERNAL_LAYOUT_ID_LOOKUP entry for
      // entry.
      sKeys.put("layout/item_welfare_sign_0", R.layout.item_welfare_sign);
    }
  }
  /**
   * LayoutId LookUp: END
   */






  /**
   * Binder looks up: START
   */
  private static class InnerBrLookup {
    /**
     * Holds the names of binding-variable ids 0 to 7 for convertBrIdToString; it is sized 8 for
     * the eight puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is _all, the name data binding uses for a change notification that covers every
      // property.
      sKeys.put(0, "_all");
      // Ids 1 to 7 follow in ascending order of name: back, data, detali, edit, item, more, thumb.
      // A lookup by id returns each name exactly as spelled here.
      sKeys.put(1, "back");
      sKeys.put(2, "data");
      // Id 3 returns detali exactly as written; convertBrIdToString does no other transformation
      // on the stored string.
      sKeys.put(3, "detali");
      sKeys.put(4, "edit");
      // Id 5, item, is the answer in the convertBrIdToString example above.
      sKeys.put(5, "item");
      sKeys.put(6, "more");
      // Id 7 is the highest listed; convertBrIdToString returns null for every id above it.
      sKeys.put(7, "thumb");
    }
  }
  /**
   * Binder look ups: END
   */
}

/*
 * Maps inflated layout views to their binding classes for the data binding library, and answers
 * the reverse lookups it asks for. Creating a binding is a two-step lookup:
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout resource id into a local id from 1 to 68, and a
 * switch on that local id checks the root view's tag against the expected "layout/<name>_0" string
 * before it builds the matching *BindingImpl. getLayoutId goes the other way, from that tag string
 * back to the R.layout id, through a lazily built HashMap. convertBrIdToString maps three variable
 * ids to names. Layouts outside the table yield null, and collectDependencies returns two further
 * mappers, from the androidx base adapters package and from com.chad.library. All tables are
 * static, filled once and only read afterwards.
 */
package zy.ads.engine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zy.ads.engine.databinding.ActivityAboutUsBindingImpl;
import zy.ads.engine.databinding.ActivityAdShowInfoBindingImpl;
import zy.ads.engine.databinding.ActivityAddMymediaBindingImpl;
import zy.ads.engine.databinding.ActivityAddmediaBindingImpl;
import zy.ads.engine.databinding.ActivityAdminLoginBindingImpl;
import zy.ads.engine.databinding.ActivityAuthenticationBindingImpl;
import zy.ads.engine.databinding.ActivityBindingPhoneBindingImpl;
import zy.ads.engine.databinding.ActivityChangePhoneBindingImpl;
import zy.ads.engine.databinding.ActivityConpletioninfoBindingImpl;
import zy.ads.engine.databinding.ActivityFillAgainBindingImpl;
import zy.ads.engine.databinding.ActivityHitemDivBindingImpl;
import zy.ads.engine.databinding.ActivityItemListBindingImpl;
import zy.ads.engine.databinding.ActivityLogin2BindingImpl;
import zy.ads.engine.databinding.ActivityLoginBindingImpl;
import zy.ads.engine.databinding.ActivityMainBindingImpl;
import zy.ads.engine.databinding.ActivityMediaDetailsBindingImpl;
import zy.ads.engine.databinding.ActivityMessageInfoBindingImpl;
import zy.ads.engine.databinding.ActivityMoreBindingImpl;
import zy.ads.engine.databinding.ActivityMymediaBindingImpl;
import zy.ads.engine.databinding.ActivityMyselfBindingImpl;
import zy.ads.engine.databinding.ActivityNeteaseTranslationBindingImpl;
import zy.ads.engine.databinding.ActivityOnlineBindingImpl;
import zy.ads.engine.databinding.ActivityRecommendAuthenticationBindingImpl;
import zy.ads.engine.databinding.ActivityRecommendFriendsBindingImpl;
import zy.ads.engine.databinding.ActivityRecommendPosterBindingImpl;
import zy.ads.engine.databinding.ActivityRegisteredBindingImpl;
import zy.ads.engine.databinding.ActivitySettingBindingImpl;
import zy.ads.engine.databinding.ActivityTheAgentHomeBindingImpl;
import zy.ads.engine.databinding.ActivityTheAgentLoginBindingImpl;
import zy.ads.engine.databinding.ActivityUpdateNicknameBindingImpl;
import zy.ads.engine.databinding.ActivityUserAgreementBindingImpl;
import zy.ads.engine.databinding.ActivityVerificationCodeBindingImpl;
import zy.ads.engine.databinding.ActivityVerificationNewPhoneBindingImpl;
import zy.ads.engine.databinding.ActivityWebViewBindingImpl;
import zy.ads.engine.databinding.ActivityWedBindingImpl;
import zy.ads.engine.databinding.AtivityBrandInfoBindingImpl;
import zy.ads.engine.databinding.FragmentAdInfoBindingImpl;
import zy.ads.engine.databinding.FragmentBillmanagementBindingImpl;
import zy.ads.engine.databinding.FragmentCaseBindingImpl;
import zy.ads.engine.databinding.FragmentHomeCaseItemBindingImpl;
import zy.ads.engine.databinding.FragmentHomeItemBindingImpl;
import zy.ads.engine.databinding.FragmentHomePageBindingImpl;
import zy.ads.engine.databinding.FragmentHomemanagementBindingImpl;
import zy.ads.engine.databinding.FragmentHomepageItemFragmentBindingImpl;
import zy.ads.engine.databinding.FragmentMessagemanagementBindingImpl;
import zy.ads.engine.databinding.FragmentMineBindingImpl;
import zy.ads.engine.databinding.ItemAdBindingImpl;
import zy.ads.engine.databinding.ItemBbBindingImpl;
import zy.ads.engine.databinding.ItemBottomDialogBindingImpl;
import zy.ads.engine.databinding.ItemCaseBindingImpl;
import zy.ads.engine.databinding.ItemCategoryBindingImpl;
import zy.ads.engine.databinding.ItemCommonTextBindingImpl;
import zy.ads.engine.databinding.ItemHomeBindingImpl;
import zy.ads.engine.databinding.ItemMessageBindingImpl;
import zy.ads.engine.databinding.ItemMessageFragmentBindingImpl;
import zy.ads.engine.databinding.ItemMyMediaBindingImpl;
import zy.ads.engine.databinding.ItemPayInfoBindingImpl;
import zy.ads.engine.databinding.ItemPayStatusBindingImpl;
import zy.ads.engine.databinding.ItemRecommendBillBindingImpl;
import zy.ads.engine.databinding.ItemSeacherBindingImpl;
import zy.ads.engine.databinding.ItemSreachBindingImpl;
import zy.ads.engine.databinding.ItemTheAgentBindingImpl;
import zy.ads.engine.databinding.ItemitemBindingImpl;
import zy.ads.engine.databinding.LayoutSreachBindingImpl;
import zy.ads.engine.databinding.LoadingProgressBindingImpl;
import zy.ads.engine.databinding.PopPhotoselectBindingImpl;
import zy.ads.engine.databinding.TableLeftItemBindingImpl;
import zy.ads.engine.databinding.TableRightItemBindingImpl;

/**
 * DataBinderMapper
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 68 with no gaps and no zero, in the same order as the static block and
   * the switch below. Zero must stay unused because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats any value of 0 or less as not one of this mapper's layouts. A
   * new layout needs four things: a fresh positive constant here, a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADSHOWINFO = 2;

  private static final int LAYOUT_ACTIVITYADDMYMEDIA = 3;

  private static final int LAYOUT_ACTIVITYADDMEDIA = 4;

  private static final int LAYOUT_ACTIVITYADMINLOGIN = 5;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 6;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 8;

  private static final int LAYOUT_ACTIVITYCONPLETIONINFO = 9;

  private static final int LAYOUT_ACTIVITYFILLAGAIN = 10;

  private static final int LAYOUT_ACTIVITYHITEMDIV = 11;

  private static final int LAYOUT_ACTIVITYITEMLIST = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYLOGIN2 = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMEDIADETAILS = 16;

  private static final int LAYOUT_ACTIVITYMESSAGEINFO = 17;

  private static final int LAYOUT_ACTIVITYMORE = 18;

  private static final int LAYOUT_ACTIVITYMYMEDIA = 19;

  private static final int LAYOUT_ACTIVITYMYSELF = 20;

  private static final int LAYOUT_ACTIVITYNETEASETRANSLATION = 21;

  private static final int LAYOUT_ACTIVITYONLINE = 22;

  private static final int LAYOUT_ACTIVITYRECOMMENDAUTHENTICATION = 23;

  private static final int LAYOUT_ACTIVITYRECOMMENDFRIENDS = 24;

  private static final int LAYOUT_ACTIVITYRECOMMENDPOSTER = 25;

  private static final int LAYOUT_ACTIVITYREGISTERED = 26;

  private static final int LAYOUT_ACTIVITYSETTING = 27;

  private static final int LAYOUT_ACTIVITYTHEAGENTHOME = 28;

  private static final int LAYOUT_ACTIVITYTHEAGENTLOGIN = 29;

  private static final int LAYOUT_ACTIVITYUPDATENICKNAME = 30;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 31;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODE = 32;

  private static final int LAYOUT_ACTIVITYVERIFICATIONNEWPHONE = 33;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 34;

  private static final int LAYOUT_ACTIVITYWED = 35;

  private static final int LAYOUT_ATIVITYBRANDINFO = 36;

  /**
   * Constants 1 to 36 cover the activity and ativity layouts, 37 to 46 the fragment_* layouts, 47
   * to 63 the item_* layouts and itemitem, and 64 to 68 the rest. The grouping only follows
   * alphabetical order; the lookups use the values only as distinct keys.
   */
  private static final int LAYOUT_FRAGMENTADINFO = 37;

  private static final int LAYOUT_FRAGMENTBILLMANAGEMENT = 38;

  private static final int LAYOUT_FRAGMENTCASE = 39;

  private static final int LAYOUT_FRAGMENTHOMECASEITEM = 40;

  private static final int LAYOUT_FRAGMENTHOMEITEM = 41;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 42;

  private static final int LAYOUT_FRAGMENTHOMEMANAGEMENT = 43;

  private static final int LAYOUT_FRAGMENTHOMEPAGEITEMFRAGMENT = 44;

  private static final int LAYOUT_FRAGMENTMESSAGEMANAGEMENT = 45;

  private static final int LAYOUT_FRAGMENTMINE = 46;

  private static final int LAYOUT_ITEMAD = 47;

  private static final int LAYOUT_ITEMBB = 48;

  private static final int LAYOUT_ITEMBOTTOMDIALOG = 49;

  private static final int LAYOUT_ITEMCASE = 50;

  private static final int LAYOUT_ITEMCATEGORY = 51;

  private static final int LAYOUT_ITEMCOMMONTEXT = 52;

  private static final int LAYOUT_ITEMHOME = 53;

  private static final int LAYOUT_ITEMMESSAGE = 54;

  private static final int LAYOUT_ITEMMESSAGEFRAGMENT = 55;

  private static final int LAYOUT_ITEMMYMEDIA = 56;

  private static final int LAYOUT_ITEMPAYINFO = 57;

  private static final int LAYOUT_ITEMPAYSTATUS = 58;

  private static final int LAYOUT_ITEMRECOMMENDBILL = 59;

  private static final int LAYOUT_ITEMSEACHER = 60;

  private static final int LAYOUT_ITEMSREACH = 61;

  private static final int LAYOUT_ITEMTHEAGENT = 62;

  private static final int LAYOUT_ITEMITEM = 63;

  private static final int LAYOUT_LAYOUTSREACH = 64;

  private static final int LAYOUT_LOADINGPROGRESS = 65;

  private static final int LAYOUT_POPPHOTOSELECT = 66;

  private static final int LAYOUT_TABLELEFTITEM = 67;

  /**
   * 68 is both the highest local id and the number of layouts, which is why both lookup tables are
   * sized 68.
   */
  private static final int LAYOUT_TABLERIGHTITEM = 68;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so a lookup among 68 entries takes at most about
   * seven comparisons and boxes no Integer. The initial capacity of 68 lets the static block fill
   * it without growing its backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // The static block runs once, when DataBinderMapperImpl is initialized, so the table is
    // complete before either getDataBinder overload can read it. Worked case:
    // R.layout.activity_about_us is stored with value 1, so a later get of that resource id yields
    // 1 and lands on the first switch case. If two puts ever shared a resource id, the later value
    // would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_show_info, LAYOUT_ACTIVITYADSHOWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_mymedia, LAYOUT_ACTIVITYADDMYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addmedia, LAYOUT_ACTIVITYADDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_login, LAYOUT_ACTIVITYADMINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conpletioninfo, LAYOUT_ACTIVITYCONPLETIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_again, LAYOUT_ACTIVITYFILLAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hitem_div, LAYOUT_ACTIVITYHITEMDIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_list, LAYOUT_ACTIVITYITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login2, LAYOUT_ACTIVITYLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_details, LAYOUT_ACTIVITYMEDIADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_info, LAYOUT_ACTIVITYMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mymedia, LAYOUT_ACTIVITYMYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myself, LAYOUT_ACTIVITYMYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_netease_translation, LAYOUT_ACTIVITYNETEASETRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online, LAYOUT_ACTIVITYONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_authentication, LAYOUT_ACTIVITYRECOMMENDAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_friends, LAYOUT_ACTIVITYRECOMMENDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_poster, LAYOUT_ACTIVITYRECOMMENDPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registered, LAYOUT_ACTIVITYREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_the_agent_home, LAYOUT_ACTIVITYTHEAGENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_the_agent_login, LAYOUT_ACTIVITYTHEAGENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_nickname, LAYOUT_ACTIVITYUPDATENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_code, LAYOUT_ACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_new_phone, LAYOUT_ACTIVITYVERIFICATIONNEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wed, LAYOUT_ACTIVITYWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ativity_brand_info, LAYOUT_ATIVITYBRANDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_info, LAYOUT_FRAGMENTADINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billmanagement, LAYOUT_FRAGMENTBILLMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case, LAYOUT_FRAGMENTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_case_item, LAYOUT_FRAGMENTHOMECASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_item, LAYOUT_FRAGMENTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homemanagement, LAYOUT_FRAGMENTHOMEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_item_fragment, LAYOUT_FRAGMENTHOMEPAGEITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messagemanagement, LAYOUT_FRAGMENTMESSAGEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad, LAYOUT_ITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bb, LAYOUT_ITEMBB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_dialog, LAYOUT_ITEMBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case, LAYOUT_ITEMCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_text, LAYOUT_ITEMCOMMONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_fragment, LAYOUT_ITEMMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_media, LAYOUT_ITEMMYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_info, LAYOUT_ITEMPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_status, LAYOUT_ITEMPAYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_bill, LAYOUT_ITEMRECOMMENDBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seacher, LAYOUT_ITEMSEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sreach, LAYOUT_ITEMSREACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_the_agent, LAYOUT_ITEMTHEAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemitem, LAYOUT_ITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sreach, LAYOUT_LAYOUTSREACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_progress, LAYOUT_LOADINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_photoselect, LAYOUT_POPPHOTOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_left_item, LAYOUT_TABLELEFTITEM);
    // This last put gives R.layout.table_right_item the value 68. Any resource id that none of
    // these puts added reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_right_item, LAYOUT_TABLERIGHTITEM);
  }

  /**
   * Creates the binding for a layout with a single root view. It translates layoutId to a local id
   * and returns null when that id is unknown. It then demands a tag on the root view and lets the
   * matching case check the tag text before it builds the binding class. Each case ends in either
   * a return or a throw, so no case falls through into the next.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids from other modules, or layouts that are not in the table, are absent, and
    // SparseIntArray.get then returns its default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds only positive values, so this test separates this mapper's layouts from
    // every other id. Any other id skips the whole block and reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the matching case, both for the comparison and for the
      // exception message.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this throws a RuntimeException
      // instead of returning null. That keeps it apart from the unknown-layout path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks that the tag is exactly "layout/<layout name>_0" for the layout that
      // layoutId named. This rejects a view whose layout id and tag disagree, such as a root
      // inflated from one layout file but bound with the resource id of another.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is the receiver of equals, so a tag of any non-String type simply compares
          // false and reaches the IllegalArgumentException below, with no ClassCastException. The
          // comparison is exact and case-sensitive, so "layout/activity_about_us_1" and
          // "Layout/activity_about_us_0" also fail.
          if ("layout/activity_about_us_0".equals(tag)) {
            // A binding is built only after the tag has matched, and a new one is built on every
            // successful call, because this method keeps no cache of bindings.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag by string
          // concatenation, so a wrong tag such as "layout/item_ad_0" appears verbatim in the
          // error.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADSHOWINFO: {
          if ("layout/activity_ad_show_info_0".equals(tag)) {
            return new ActivityAdShowInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad_show_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMYMEDIA: {
          if ("layout/activity_add_mymedia_0".equals(tag)) {
            return new ActivityAddMymediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_mymedia is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMEDIA: {
          if ("layout/activity_addmedia_0".equals(tag)) {
            return new ActivityAddmediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addmedia is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMINLOGIN: {
          if ("layout/activity_admin_login_0".equals(tag)) {
            return new ActivityAdminLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGPHONE: {
          if ("layout/activity_binding_phone_0".equals(tag)) {
            return new ActivityBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONPLETIONINFO: {
          if ("layout/activity_conpletioninfo_0".equals(tag)) {
            return new ActivityConpletioninfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conpletioninfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILLAGAIN: {
          if ("layout/activity_fill_again_0".equals(tag)) {
            return new ActivityFillAgainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fill_again is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHITEMDIV: {
          if ("layout/activity_hitem_div_0".equals(tag)) {
            return new ActivityHitemDivBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hitem_div is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMLIST: {
          if ("layout/activity_item_list_0".equals(tag)) {
            return new ActivityItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_list is invalid. Received: " + tag);
        }
        // activity_login and activity_login2 are separate resources, with local ids 13 and 14 and
        // separate tags. A root tagged "layout/activity_login_0" but bound with
        // R.layout.activity_login2 reaches the LOGIN2 case and throws, because only
        // "layout/activity_login2_0" passes there.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN2: {
          if ("layout/activity_login2_0".equals(tag)) {
            return new ActivityLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIADETAILS: {
          if ("layout/activity_media_details_0".equals(tag)) {
            return new ActivityMediaDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEINFO: {
          if ("layout/activity_message_info_0".equals(tag)) {
            return new ActivityMessageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE: {
          if ("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMEDIA: {
          if ("layout/activity_mymedia_0".equals(tag)) {
            return new ActivityMymediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mymedia is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSELF: {
          if ("layout/activity_myself_0".equals(tag)) {
            return new ActivityMyselfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myself is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETEASETRANSLATION: {
          if ("layout/activity_netease_translation_0".equals(tag)) {
            return new ActivityNeteaseTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_netease_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINE: {
          if ("layout/activity_online_0".equals(tag)) {
            return new ActivityOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDAUTHENTICATION: {
          if ("layout/activity_recommend_authentication_0".equals(tag)) {
            return new ActivityRecommendAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDFRIENDS: {
          if ("layout/activity_recommend_friends_0".equals(tag)) {
            return new ActivityRecommendFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDPOSTER: {
          if ("layout/activity_recommend_poster_0".equals(tag)) {
            return new ActivityRecommendPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERED: {
          if ("layout/activity_registered_0".equals(tag)) {
            return new ActivityRegisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registered is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEAGENTHOME: {
          if ("layout/activity_the_agent_home_0".equals(tag)) {
            return new ActivityTheAgentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_the_agent_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEAGENTLOGIN: {
          if ("layout/activity_the_agent_login_0".equals(tag)) {
            return new ActivityTheAgentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_the_agent_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENICKNAME: {
          if ("layout/activity_update_nickname_0".equals(tag)) {
            return new ActivityUpdateNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEMENT: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODE: {
          if ("layout/activity_verification_code_0".equals(tag)) {
            return new ActivityVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONNEWPHONE: {
          if ("layout/activity_verification_new_phone_0".equals(tag)) {
            return new ActivityVerificationNewPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_new_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWED: {
          if ("layout/activity_wed_0".equals(tag)) {
            return new ActivityWedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wed is invalid. Received: " + tag);
        }
        case  LAYOUT_ATIVITYBRANDINFO: {
          // The expected tag keeps the ativity_ spelling of the resource name. The tag, the
          // R.layout name and the key in InnerLayoutIdLookup have to change together for this case
          // to keep matching.
          if ("layout/ativity_brand_info_0".equals(tag)) {
            return new AtivityBrandInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ativity_brand_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADINFO: {
          if ("layout/fragment_ad_info_0".equals(tag)) {
            return new FragmentAdInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLMANAGEMENT: {
          if ("layout/fragment_billmanagement_0".equals(tag)) {
            return new FragmentBillmanagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billmanagement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASE: {
          if ("layout/fragment_case_0".equals(tag)) {
            return new FragmentCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECASEITEM: {
          if ("layout/fragment_home_case_item_0".equals(tag)) {
            return new FragmentHomeCaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_case_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEITEM: {
          if ("layout/fragment_home_item_0".equals(tag)) {
            return new FragmentHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMANAGEMENT: {
          if ("layout/fragment_homemanagement_0".equals(tag)) {
            return new FragmentHomemanagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homemanagement is invalid. Received: " + tag);
        }
        // fragment_home_page and fragment_homepage_item_fragment have similar names but distinct
        // local ids, 42 and 44, and distinct tags. Because the whole string is compared, a root
        // from one layout cannot pass the other's case.
        case  LAYOUT_FRAGMENTHOMEPAGEITEMFRAGMENT: {
          if ("layout/fragment_homepage_item_fragment_0".equals(tag)) {
            return new FragmentHomepageItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage_item_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEMANAGEMENT: {
          if ("layout/fragment_messagemanagement_0".equals(tag)) {
            return new FragmentMessagemanagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messagemanagement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Worked case: getDataBinder(component, view, R.layout.item_ad) reads local id 47 from the
        // table and lands here. With the tag "layout/item_ad_0" it returns a new
        // ItemAdBindingImpl; with any other non-null tag it throws IllegalArgumentException.
        case  LAYOUT_ITEMAD: {
          if ("layout/item_ad_0".equals(tag)) {
            return new ItemAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBB: {
          if ("layout/item_bb_0".equals(tag)) {
            return new ItemBbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMDIALOG: {
          if ("layout/item_bottom_dialog_0".equals(tag)) {
            return new ItemBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASE: {
          if ("layout/item_case_0".equals(tag)) {
            return new ItemCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONTEXT: {
          if ("layout/item_common_text_0".equals(tag)) {
            return new ItemCommonTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        // item_message (54) and item_message_fragment (55) share a prefix, but the tags are
        // compared whole. "layout/item_message_0" passes only here, not in the next case.
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEFRAGMENT: {
          if ("layout/item_message_fragment_0".equals(tag)) {
            return new ItemMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYMEDIA: {
          if ("layout/item_my_media_0".equals(tag)) {
            return new ItemMyMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYINFO: {
          if ("layout/item_pay_info_0".equals(tag)) {
            return new ItemPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYSTATUS: {
          if ("layout/item_pay_status_0".equals(tag)) {
            return new ItemPayStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDBILL: {
          if ("layout/item_recommend_bill_0".equals(tag)) {
            return new ItemRecommendBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_bill is invalid. Received: " + tag);
        }
        // item_seacher, item_sreach and layout_sreach are three distinct layouts, with local ids
        // 60, 61 and 64. Each tag is matched only against its own spelling.
        case  LAYOUT_ITEMSEACHER: {
          if ("layout/item_seacher_0".equals(tag)) {
            return new ItemSeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSREACH: {
          if ("layout/item_sreach_0".equals(tag)) {
            return new ItemSreachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sreach is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEAGENT: {
          if ("layout/item_the_agent_0".equals(tag)) {
            return new ItemTheAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_the_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEM: {
          if ("layout/itemitem_0".equals(tag)) {
            return new ItemitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itemitem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSREACH: {
          if ("layout/layout_sreach_0".equals(tag)) {
            return new LayoutSreachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sreach is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGPROGRESS: {
          if ("layout/loading_progress_0".equals(tag)) {
            return new LoadingProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_POPPHOTOSELECT: {
          if ("layout/pop_photoselect_0".equals(tag)) {
            return new PopPhotoselectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_photoselect is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLELEFTITEM: {
          if ("layout/table_left_item_0".equals(tag)) {
            return new TableLeftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_left_item is invalid. Received: " + tag);
        }
        // This is the last case, local id 68. The switch has no default branch, but every value
        // stored in the table has a case here. A positive local id therefore never leaves the
        // switch without a return or a throw.
        case  LAYOUT_TABLERIGHTITEM: {
          if ("layout/table_right_item_0".equals(tag)) {
            return new TableRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_right_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table. For a known layout control never gets here,
    // because every case returns or throws.
    return null;
  }

  /**
   * Overload for a binding that spans several root views, passed as an array. Its switch has no
   * cases, so it returns null for every layoutId. Its only other outcomes are the early null for a
   * missing or empty array and the RuntimeException when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view in the array is consulted; the other elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every local id passes through this switch and control reaches the
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a tag string such as "layout/item_ad_0" back
   * into R.layout.item_ad. Its first read of InnerLayoutIdLookup.sKeys makes that nested class
   * build its map. A null or unknown tag returns 0, the same value that means "no layout" in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null guard returns 0 before InnerLayoutIdLookup is touched, so a null tag does not cause
    // that map to be built.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not among the 68 keys, for example
    // "layout/item_ad_1".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null case has to be tested before unboxing: returning tmpVal directly as an int when it
    // is null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0, 1 and 2 give "_all",
   * "model" and "vm", and any other id gives null, because SparseArray.get returns null for a
   * missing key. Worked case: convertBrIdToString(2) returns "vm", and convertBrIdToString(3)
   * returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the data binding runtime to consult alongside this one. Each call
   * creates a new list and new mapper instances, and the initial capacity of 2 matches the two
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from variable id to name. As a nested class with its own static initializer,
   * it is initialized on the first read of sKeys, which happens in convertBrIdToString, not when
   * DataBinderMapperImpl loads. The JVM runs that initializer once, even when several threads call
   * in at the same time.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 3 matches the three puts below, so filling the array needs no growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is named "_all", and ids 1 and 2 follow in order. These numbers are read only by
      // convertBrIdToString, so changing one here changes only what that method reports.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Holds the table from tag to resource id for getLayoutId and, like InnerBrLookup, is
   * initialized on the first read of sKeys. Its keys must match, character for character, the tag
   * strings checked in getDataBinder's switch. A key that differed from the switch literal would
   * let getLayoutId resolve a tag that getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(68) rounds up to a 128-slot table with a resize threshold of 96 at the default load
     * factor of 0.75, so all 68 entries go in without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each entry pairs a tag with the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as
      // its key. For example, "layout/activity_about_us_0" maps to R.layout.activity_about_us,
      // whose local id is 1. A repeated key would overwrite the earlier entry, leaving one entry
      // per tag.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_ad_show_info_0", R.layout.activity_ad_show_info);
      sKeys.put("layout/activity_add_mymedia_0", R.layout.activity_add_mymedia);
      sKeys.put("layout/activity_addmedia_0", R.layout.activity_addmedia);
      sKeys.put("layout/activity_admin_login_0", R.layout.activity_admin_login);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_conpletioninfo_0", R.layout.activity_conpletioninfo);
      sKeys.put("layout/activity_fill_again_0", R.layout.activity_fill_again);
      sKeys.put("layout/activity_hitem_div_0", R.layout.activity_hitem_div);
      sKeys.put("layout/activity_item_list_0", R.layout.activity_item_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login2_0", R.layout.activity_login2);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_media_details_0", R.layout.activity_media_details);
      sKeys.put("layout/activity_message_info_0", R.layout.activity_message_info);
      sKeys.put("layout/activity_more_0", R.layout.activity_more);
      sKeys.put("layout/activity_mymedia_0", R.layout.activity_mymedia);
      sKeys.put("layout/activity_myself_0", R.layout.activity_myself);
      sKeys.put("layout/activity_netease_translation_0", R.layout.activity_netease_translation);
      sKeys.put("layout/activity_online_0", R.layout.activity_online);
      sKeys.put("layout/activity_recommend_authentication_0", R.layout.activity_recommend_authentication);
      sKeys.put("layout/activity_recommend_friends_0", R.layout.activity_recommend_friends);
      sKeys.put("layout/activity_recommend_poster_0", R.layout.activity_recommend_poster);
      sKeys.put("layout/activity_registered_0", R.layout.activity_registered);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_the_agent_home_0", R.layout.activity_the_agent_home);
      sKeys.put("layout/activity_the_agent_login_0", R.layout.activity_the_agent_login);
      sKeys.put("layout/activity_update_nickname_0", R.layout.activity_update_nickname);
      sKeys.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
      sKeys.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      sKeys.put("layout/activity_verification_new_phone_0", R.layout.activity_verification_new_phone);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_wed_0", R.layout.activity_wed);
      sKeys.put("layout/ativity_brand_info_0", R.layout.ativity_brand_info);
      sKeys.put("layout/fragment_ad_info_0", R.layout.fragment_ad_info);
      sKeys.put("layout/fragment_billmanagement_0", R.layout.fragment_billmanagement);
      sKeys.put("layout/fragment_case_0", R.layout.fragment_case);
      sKeys.put("layout/fragment_home_case_item_0", R.layout.fragment_home_case_item);
      sKeys.put("layout/fragment_home_item_0", R.layout.fragment_home_item);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_homemanagement_0", R.layout.fragment_homemanagement);
      sKeys.put("layout/fragment_homepage_item_fragment_0", R.layout.fragment_homepage_item_fragment);
      sKeys.put("layout/fragment_messagemanagement_0", R.layout.fragment_messagemanagement);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_ad_0", R.layout.item_ad);
      sKeys.put("layout/item_bb_0", R.layout.item_bb);
      sKeys.put("layout/item_bottom_dialog_0", R.layout.item_bottom_dialog);
      sKeys.put("layout/item_case_0", R.layout.item_case);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_common_text_0", R.layout.item_common_text);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_fragment_0", R.layout.item_message_fragment);
      sKeys.put("layout/item_my_media_0", R.layout.item_my_media);
      sKeys.put("layout/item_pay_info_0", R.layout.item_pay_info);
      sKeys.put("layout/item_pay_status_0", R.layout.item_pay_status);
      sKeys.put("layout/item_recommend_bill_0", R.layout.item_recommend_bill);
      sKeys.put("layout/item_seacher_0", R.layout.item_seacher);
      sKeys.put("layout/item_sreach_0", R.layout.item_sreach);
      sKeys.put("layout/item_the_agent_0", R.layout.item_the_agent);
      sKeys.put("layout/itemitem_0", R.layout.itemitem);
      sKeys.put("layout/layout_sreach_0", R.layout.layout_sreach);
      sKeys.put("layout/loading_progress_0", R.layout.loading_progress);
      sKeys.put("layout/pop_photoselect_0", R.layout.pop_photoselect);
      sKeys.put("layout/table_left_item_0", R.layout.table_left_item);
      // Last of the 68 entries, matching local id 68. The entries here, the puts in
      // INTERNAL_LAYOUT_ID_LOOKUP and the cases in getDataBinder's switch each number 68, one per
      // layout.
      sKeys.put("layout/table_right_item_0", R.layout.table_right_item);
    }
  }
}

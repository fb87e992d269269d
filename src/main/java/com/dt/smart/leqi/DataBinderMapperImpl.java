/*
 * Maps Android layout resources to their binding classes for the AndroidX data binding library,
 * which looks up bindings through this mapper. A layout resource ID is first turned into a local
 * number from 1 to 63 through a sparse int table. A switch on that number then checks the root
 * view's tag string and constructs the matching binding class. Reverse lookups run the other way:
 * a tag string gives back the layout resource ID, and a small variable index gives back a variable
 * name. The two reverse tables sit in nested holder classes filled by static initializers.
 * collectDependencies returns two further mappers alongside this one.
 */
package com.dt.smart.leqi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.databinding.ActivityAboutAppBindingImpl;
import com.dt.smart.leqi.databinding.ActivityBaseWebBindingImpl;
import com.dt.smart.leqi.databinding.ActivityBatteryInfoBindingImpl;
import com.dt.smart.leqi.databinding.ActivityBleSearchBindingImpl;
import com.dt.smart.leqi.databinding.ActivityCreateFeedBackBindingImpl;
import com.dt.smart.leqi.databinding.ActivityDeviceAlertBindingImpl;
import com.dt.smart.leqi.databinding.ActivityDeviceBoundSettingBindingImpl;
import com.dt.smart.leqi.databinding.ActivityDeviceSettingBindingImpl;
import com.dt.smart.leqi.databinding.ActivityFaqBindingImpl;
import com.dt.smart.leqi.databinding.ActivityFeedBackBindingImpl;
import com.dt.smart.leqi.databinding.ActivityFeedBackConversationBindingImpl;
import com.dt.smart.leqi.databinding.ActivityForgetPwdBindingImpl;
import com.dt.smart.leqi.databinding.ActivityHomeBindingImpl;
import com.dt.smart.leqi.databinding.ActivityJoystickBindingImpl;
import com.dt.smart.leqi.databinding.ActivityLoginBindingImpl;
import com.dt.smart.leqi.databinding.ActivityLoginVerifyBindingImpl;
import com.dt.smart.leqi.databinding.ActivityModifyDeviceNameBindingImpl;
import com.dt.smart.leqi.databinding.ActivityModifyDevicePhotoBindingImpl;
import com.dt.smart.leqi.databinding.ActivityModifyUserPwdBindingImpl;
import com.dt.smart.leqi.databinding.ActivityNearUnlockBindingImpl;
import com.dt.smart.leqi.databinding.ActivityPdfBindingImpl;
import com.dt.smart.leqi.databinding.ActivityPwdResetBindingImpl;
import com.dt.smart.leqi.databinding.ActivityRankingBindingImpl;
import com.dt.smart.leqi.databinding.ActivityRecordChartBindingImpl;
import com.dt.smart.leqi.databinding.ActivityRegisterBindingImpl;
import com.dt.smart.leqi.databinding.ActivitySuccessRegisterBindingImpl;
import com.dt.smart.leqi.databinding.ActivityUpgradeBindingImpl;
import com.dt.smart.leqi.databinding.ActivityUserBindingImpl;
import com.dt.smart.leqi.databinding.ActivityUserInfoBindingImpl;
import com.dt.smart.leqi.databinding.DialogChooseDateBindingImpl;
import com.dt.smart.leqi.databinding.DialogChooseSpeedBindingImpl;
import com.dt.smart.leqi.databinding.DialogChooseSpeedv2BindingImpl;
import com.dt.smart.leqi.databinding.DialogChooseWheelBindingImpl;
import com.dt.smart.leqi.databinding.DialogCommonWheelBindingImpl;
import com.dt.smart.leqi.databinding.DialogConfirmBindingImpl;
import com.dt.smart.leqi.databinding.DialogErrorBindingImpl;
import com.dt.smart.leqi.databinding.DialogFirmwareUpgradeBindingImpl;
import com.dt.smart.leqi.databinding.DialogMediaPickBindingImpl;
import com.dt.smart.leqi.databinding.DialogSelfCheckBindingImpl;
import com.dt.smart.leqi.databinding.DialogUpgradeExitWarnBindingImpl;
import com.dt.smart.leqi.databinding.FragmentDeviceBindingImpl;
import com.dt.smart.leqi.databinding.FragmentDeviceNoneBindingImpl;
import com.dt.smart.leqi.databinding.FragmentListBindingImpl;
import com.dt.smart.leqi.databinding.FragmentMeBindingImpl;
import com.dt.smart.leqi.databinding.FragmentRecordBindingImpl;
import com.dt.smart.leqi.databinding.ItemBleSearchBindingImpl;
import com.dt.smart.leqi.databinding.ItemCarDeviceBindingImpl;
import com.dt.smart.leqi.databinding.ItemDeviceAlertErrorBindingImpl;
import com.dt.smart.leqi.databinding.ItemDeviceAlertSystemBindingImpl;
import com.dt.smart.leqi.databinding.ItemDevicePhotoBindingImpl;
import com.dt.smart.leqi.databinding.ItemFaqBindingImpl;
import com.dt.smart.leqi.databinding.ItemFeedBackActivityBindingImpl;
import com.dt.smart.leqi.databinding.ItemFeedBackDetailsActivityBindingImpl;
import com.dt.smart.leqi.databinding.ItemFeedBackPhotoBindingImpl;
import com.dt.smart.leqi.databinding.ItemFeedBackReceiveLayoutBindingImpl;
import com.dt.smart.leqi.databinding.ItemFeedBackSendLayoutBindingImpl;
import com.dt.smart.leqi.databinding.ItemNoTrackRecordBindingImpl;
import com.dt.smart.leqi.databinding.ItemPhotoEditAddBindingImpl;
import com.dt.smart.leqi.databinding.ItemPhotoEditBindingImpl;
import com.dt.smart.leqi.databinding.ItemRideRankBindingImpl;
import com.dt.smart.leqi.databinding.ItemSelfCheckBindingImpl;
import com.dt.smart.leqi.databinding.LayoutEmptyBindingImpl;
import com.dt.smart.leqi.databinding.LayoutPageEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, only three static tables. Each table is written only inside a static
 * initializer and only read after that, so any instance gives the same answers for the same
 * inputs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats 0 as "no layout of this mapper". The constants run from 1
   * to 63 without gaps. Each is used exactly once as a case label in the switch of getDataBinder,
   * so two constants must never share a value.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYBASEWEB = 2;

  private static final int LAYOUT_ACTIVITYBATTERYINFO = 3;

  private static final int LAYOUT_ACTIVITYBLESEARCH = 4;

  private static final int LAYOUT_ACTIVITYCREATEFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYDEVICEALERT = 6;

  private static final int LAYOUT_ACTIVITYDEVICEBOUNDSETTING = 7;

  private static final int LAYOUT_ACTIVITYDEVICESETTING = 8;

  private static final int LAYOUT_ACTIVITYFAQ = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACKCONVERSATION = 11;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 12;

  private static final int LAYOUT_ACTIVITYHOME = 13;

  private static final int LAYOUT_ACTIVITYJOYSTICK = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYLOGINVERIFY = 16;

  private static final int LAYOUT_ACTIVITYMODIFYDEVICENAME = 17;

  private static final int LAYOUT_ACTIVITYMODIFYDEVICEPHOTO = 18;

  private static final int LAYOUT_ACTIVITYMODIFYUSERPWD = 19;

  private static final int LAYOUT_ACTIVITYNEARUNLOCK = 20;

  private static final int LAYOUT_ACTIVITYPDF = 21;

  private static final int LAYOUT_ACTIVITYPWDRESET = 22;

  private static final int LAYOUT_ACTIVITYRANKING = 23;

  private static final int LAYOUT_ACTIVITYRECORDCHART = 24;

  private static final int LAYOUT_ACTIVITYREGISTER = 25;

  private static final int LAYOUT_ACTIVITYSUCCESSREGISTER = 26;

  private static final int LAYOUT_ACTIVITYUPGRADE = 27;

  private static final int LAYOUT_ACTIVITYUSER = 28;

  private static final int LAYOUT_ACTIVITYUSERINFO = 29;

  /**
   * Numbers 30 to 40 cover the layouts whose names start with dialog_, in alphabetical order of
   * name, as the activity_ layouts before them do. A new layout can simply take 64 onward, because
   * the lookups only need each number to be unique and above zero.
   */
  private static final int LAYOUT_DIALOGCHOOSEDATE = 30;

  private static final int LAYOUT_DIALOGCHOOSESPEED = 31;

  private static final int LAYOUT_DIALOGCHOOSESPEEDV2 = 32;

  private static final int LAYOUT_DIALOGCHOOSEWHEEL = 33;

  private static final int LAYOUT_DIALOGCOMMONWHEEL = 34;

  private static final int LAYOUT_DIALOGCONFIRM = 35;

  private static final int LAYOUT_DIALOGERROR = 36;

  private static final int LAYOUT_DIALOGFIRMWAREUPGRADE = 37;

  private static final int LAYOUT_DIALOGMEDIAPICK = 38;

  private static final int LAYOUT_DIALOGSELFCHECK = 39;

  private static final int LAYOUT_DIALOGUPGRADEEXITWARN = 40;

  /**
   * Numbers 41 to 45 cover the fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTDEVICE = 41;

  private static final int LAYOUT_FRAGMENTDEVICENONE = 42;

  private static final int LAYOUT_FRAGMENTLIST = 43;

  private static final int LAYOUT_FRAGMENTME = 44;

  private static final int LAYOUT_FRAGMENTRECORD = 45;

  /**
   * Numbers 46 to 61 cover the item_ layouts, still in alphabetical order, so item_photo_edit (58)
   * comes before item_photo_edit_add (59).
   */
  private static final int LAYOUT_ITEMBLESEARCH = 46;

  private static final int LAYOUT_ITEMCARDEVICE = 47;

  private static final int LAYOUT_ITEMDEVICEALERTERROR = 48;

  private static final int LAYOUT_ITEMDEVICEALERTSYSTEM = 49;

  private static final int LAYOUT_ITEMDEVICEPHOTO = 50;

  private static final int LAYOUT_ITEMFAQ = 51;

  private static final int LAYOUT_ITEMFEEDBACKACTIVITY = 52;

  private static final int LAYOUT_ITEMFEEDBACKDETAILSACTIVITY = 53;

  private static final int LAYOUT_ITEMFEEDBACKPHOTO = 54;

  private static final int LAYOUT_ITEMFEEDBACKRECEIVELAYOUT = 55;

  private static final int LAYOUT_ITEMFEEDBACKSENDLAYOUT = 56;

  private static final int LAYOUT_ITEMNOTRACKRECORD = 57;

  private static final int LAYOUT_ITEMPHOTOEDIT = 58;

  private static final int LAYOUT_ITEMPHOTOEDITADD = 59;

  private static final int LAYOUT_ITEMRIDERANK = 60;

  private static final int LAYOUT_ITEMSELFCHECK = 61;

  /**
   * The two layout_ layouts take 62 and 63. 63 is the highest local number and equals the capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_LAYOUTEMPTY = 62;

  private static final int LAYOUT_LAYOUTPAGEEMPTY = 63;

  /**
   * Keyed by the R.layout resource ID and valued by the local number above. The initial capacity
   * of 63 equals the number of put calls in the static block below, so the array is sized for all
   * entries from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Each resource ID is put once with its own local number. If two R.layout constants ever held
    // the same value, the later put would overwrite the earlier one and the first layout would
    // stop resolving. Example: looking up R.layout.activity_about_app yields 1, which selects the
    // first case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_web, LAYOUT_ACTIVITYBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_info, LAYOUT_ACTIVITYBATTERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ble_search, LAYOUT_ACTIVITYBLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_feed_back, LAYOUT_ACTIVITYCREATEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_alert, LAYOUT_ACTIVITYDEVICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_bound_setting, LAYOUT_ACTIVITYDEVICEBOUNDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_setting, LAYOUT_ACTIVITYDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_conversation, LAYOUT_ACTIVITYFEEDBACKCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_joystick, LAYOUT_ACTIVITYJOYSTICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_verify, LAYOUT_ACTIVITYLOGINVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_device_name, LAYOUT_ACTIVITYMODIFYDEVICENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_device_photo, LAYOUT_ACTIVITYMODIFYDEVICEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_user_pwd, LAYOUT_ACTIVITYMODIFYUSERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_unlock, LAYOUT_ACTIVITYNEARUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_reset, LAYOUT_ACTIVITYPWDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_chart, LAYOUT_ACTIVITYRECORDCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_register, LAYOUT_ACTIVITYSUCCESSREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    // The dialog layouts map to 30 through 40, in the same order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_date, LAYOUT_DIALOGCHOOSEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_speed, LAYOUT_DIALOGCHOOSESPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_speedv2, LAYOUT_DIALOGCHOOSESPEEDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_wheel, LAYOUT_DIALOGCHOOSEWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_wheel, LAYOUT_DIALOGCOMMONWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_firmware_upgrade, LAYOUT_DIALOGFIRMWAREUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_media_pick, LAYOUT_DIALOGMEDIAPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_self_check, LAYOUT_DIALOGSELFCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade_exit_warn, LAYOUT_DIALOGUPGRADEEXITWARN);
    // The fragment layouts follow at 41 through 45.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_none, LAYOUT_FRAGMENTDEVICENONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    // The item layouts take 46 through 61. The order of these put calls does not matter to
    // lookups, only the pairing of each resource ID with its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ble_search, LAYOUT_ITEMBLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_device, LAYOUT_ITEMCARDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_alert_error, LAYOUT_ITEMDEVICEALERTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_alert_system, LAYOUT_ITEMDEVICEALERTSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_photo, LAYOUT_ITEMDEVICEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_back_activity, LAYOUT_ITEMFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_back_details_activity, LAYOUT_ITEMFEEDBACKDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_back_photo, LAYOUT_ITEMFEEDBACKPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_back_receive_layout, LAYOUT_ITEMFEEDBACKRECEIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_back_send_layout, LAYOUT_ITEMFEEDBACKSENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_track_record, LAYOUT_ITEMNOTRACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_edit, LAYOUT_ITEMPHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_edit_add, LAYOUT_ITEMPHOTOEDITADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_rank, LAYOUT_ITEMRIDERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_check, LAYOUT_ITEMSELFCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    // Last entry. After this block the table holds 63 pairs and no other code in this class writes
    // to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page_empty, LAYOUT_LAYOUTPAGEEMPTY);
  }

  /**
   * Builds the binding object for a layout with a single root view. The resource ID is first
   * converted to a local number. A result of 0 means this mapper has no binding for the layout,
   * and the method returns null. For a known layout, the root view's tag must equal the one string
   * expected for it. Otherwise an exception is thrown, so no binding is ever built on a view whose
   * tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId that was not put in the static block, such as a resource of another module,
    // yields 0 here. The method then skips to the final return null without reading the view's
    // tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. Views of unknown layouts are therefore
      // never checked, while a known layout whose root has no tag fails with a RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with the single string expected for
      // that layout and, on a match, builds the layout's binding class from the component and
      // view. Otherwise it throws. Because equals is called on the string literal, a tag that is
      // not a String fails the match and reaches the throw instead of causing a
      // ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTAPP: {
          // Example: R.layout.activity_about_app maps to 1. With a root tag of
          // "layout/activity_about_app_0", equals succeeds and an ActivityAboutAppBindingImpl
          // wrapping that view is returned.
          if ("layout/activity_about_app_0".equals(tag)) {
            return new ActivityAboutAppBindingImpl(component, view);
          }
          // A root tagged "layout/activity_home_0" but passed with the about-app layout ID lands
          // here. The message names the expected layout and echoes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEWEB: {
          if ("layout/activity_base_web_0".equals(tag)) {
            return new ActivityBaseWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERYINFO: {
          if ("layout/activity_battery_info_0".equals(tag)) {
            return new ActivityBatteryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLESEARCH: {
          if ("layout/activity_ble_search_0".equals(tag)) {
            return new ActivityBleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ble_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEFEEDBACK: {
          if ("layout/activity_create_feed_back_0".equals(tag)) {
            return new ActivityCreateFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEALERT: {
          if ("layout/activity_device_alert_0".equals(tag)) {
            return new ActivityDeviceAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEBOUNDSETTING: {
          if ("layout/activity_device_bound_setting_0".equals(tag)) {
            return new ActivityDeviceBoundSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_bound_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESETTING: {
          if ("layout/activity_device_setting_0".equals(tag)) {
            return new ActivityDeviceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKCONVERSATION: {
          if ("layout/activity_feed_back_conversation_0".equals(tag)) {
            return new ActivityFeedBackConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        // Case 13. The tag is "layout/" plus the R.layout name plus "_0", and InnerLayoutIdLookup
        // holds the same string. If a layout is renamed, both the string here and the key in that
        // map must change together, or getLayoutId and getDataBinder will disagree.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOYSTICK: {
          if ("layout/activity_joystick_0".equals(tag)) {
            return new ActivityJoystickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joystick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINVERIFY: {
          if ("layout/activity_login_verify_0".equals(tag)) {
            return new ActivityLoginVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYDEVICENAME: {
          if ("layout/activity_modify_device_name_0".equals(tag)) {
            return new ActivityModifyDeviceNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_device_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYDEVICEPHOTO: {
          if ("layout/activity_modify_device_photo_0".equals(tag)) {
            return new ActivityModifyDevicePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_device_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYUSERPWD: {
          if ("layout/activity_modify_user_pwd_0".equals(tag)) {
            return new ActivityModifyUserPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_user_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARUNLOCK: {
          if ("layout/activity_near_unlock_0".equals(tag)) {
            return new ActivityNearUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_near_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if ("layout/activity_pdf_0".equals(tag)) {
            return new ActivityPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWDRESET: {
          if ("layout/activity_pwd_reset_0".equals(tag)) {
            return new ActivityPwdResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKING: {
          if ("layout/activity_ranking_0".equals(tag)) {
            return new ActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDCHART: {
          if ("layout/activity_record_chart_0".equals(tag)) {
            return new ActivityRecordChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSREGISTER: {
          if ("layout/activity_success_register_0".equals(tag)) {
            return new ActivitySuccessRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEDATE: {
          if ("layout/dialog_choose_date_0".equals(tag)) {
            return new DialogChooseDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSESPEED: {
          if ("layout/dialog_choose_speed_0".equals(tag)) {
            return new DialogChooseSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_speed is invalid. Received: " + tag);
        }
        // The v2 suffix is part of the layout name itself, so the expected tag has no underscore
        // before v2. "layout/dialog_choose_speed_v2_0" would not match and would reach the throw
        // below.
        case  LAYOUT_DIALOGCHOOSESPEEDV2: {
          if ("layout/dialog_choose_speedv2_0".equals(tag)) {
            return new DialogChooseSpeedv2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_speedv2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEWHEEL: {
          if ("layout/dialog_choose_wheel_0".equals(tag)) {
            return new DialogChooseWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONWHEEL: {
          if ("layout/dialog_common_wheel_0".equals(tag)) {
            return new DialogCommonWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERROR: {
          if ("layout/dialog_error_0".equals(tag)) {
            return new DialogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRMWAREUPGRADE: {
          if ("layout/dialog_firmware_upgrade_0".equals(tag)) {
            return new DialogFirmwareUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_firmware_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEDIAPICK: {
          if ("layout/dialog_media_pick_0".equals(tag)) {
            return new DialogMediaPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_media_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELFCHECK: {
          if ("layout/dialog_self_check_0".equals(tag)) {
            return new DialogSelfCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_self_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADEEXITWARN: {
          if ("layout/dialog_upgrade_exit_warn_0".equals(tag)) {
            return new DialogUpgradeExitWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade_exit_warn is invalid. Received: " + tag);
        }
        // The fragment cases, 41 to 45, follow the same compare, build or throw shape as the
        // activity and dialog cases.
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICENONE: {
          if ("layout/fragment_device_none_0".equals(tag)) {
            return new FragmentDeviceNoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_none is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        // The item cases, 46 to 61, start here. Each builds its own binding class, so a view
        // tagged for one item layout cannot produce the binding of another.
        case  LAYOUT_ITEMBLESEARCH: {
          if ("layout/item_ble_search_0".equals(tag)) {
            return new ItemBleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ble_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDEVICE: {
          if ("layout/item_car_device_0".equals(tag)) {
            return new ItemCarDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEALERTERROR: {
          if ("layout/item_device_alert_error_0".equals(tag)) {
            return new ItemDeviceAlertErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_alert_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEALERTSYSTEM: {
          if ("layout/item_device_alert_system_0".equals(tag)) {
            return new ItemDeviceAlertSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_alert_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEPHOTO: {
          if ("layout/item_device_photo_0".equals(tag)) {
            return new ItemDevicePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new ItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKACTIVITY: {
          if ("layout/item_feed_back_activity_0".equals(tag)) {
            return new ItemFeedBackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_back_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKDETAILSACTIVITY: {
          if ("layout/item_feed_back_details_activity_0".equals(tag)) {
            return new ItemFeedBackDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_back_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKPHOTO: {
          if ("layout/item_feed_back_photo_0".equals(tag)) {
            return new ItemFeedBackPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_back_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKRECEIVELAYOUT: {
          if ("layout/item_feed_back_receive_layout_0".equals(tag)) {
            return new ItemFeedBackReceiveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_back_receive_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKSENDLAYOUT: {
          if ("layout/item_feed_back_send_layout_0".equals(tag)) {
            return new ItemFeedBackSendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_back_send_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTRACKRECORD: {
          if ("layout/item_no_track_record_0".equals(tag)) {
            return new ItemNoTrackRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_track_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOEDIT: {
          if ("layout/item_photo_edit_0".equals(tag)) {
            return new ItemPhotoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_edit is invalid. Received: " + tag);
        }
        // Case 59. The tag "layout/item_photo_edit_0" from case 58 does not match here, because
        // equals compares the whole string and not a prefix.
        case  LAYOUT_ITEMPHOTOEDITADD: {
          if ("layout/item_photo_edit_add_0".equals(tag)) {
            return new ItemPhotoEditAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_edit_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIDERANK: {
          if ("layout/item_ride_rank_0".equals(tag)) {
            return new ItemRideRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ride_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELFCHECK: {
          if ("layout/item_self_check_0".equals(tag)) {
            return new ItemSelfCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_self_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        // Last case, number 63. The lookup table yields only 0 or a number from 1 to 63, so the
        // switch needs no default. Any other value would fall through to return null.
        case  LAYOUT_LAYOUTPAGEEMPTY: {
          if ("layout/layout_page_empty_0".equals(tag)) {
            return new LayoutPageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_page_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above either returns a binding or throws.
    return null;
  }

  /**
   * Overload for layouts with several root views. A null or empty array returns null before any
   * lookup. For a layout known to this mapper, only the first view's tag is checked, and a missing
   * tag throws. In every other case the method returns null, so this path builds no binding for
   * any of the 63 layouts listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] exists here because the length check above has already returned for an empty
      // array. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag string into its R.layout ID, the reverse of the check made in getDataBinder.
   * A null tag returns 0 at once, and any tag that is not a key in InnerLayoutIdLookup also
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_me_0" returns R.layout.fragment_me. "layout/fragment_me_1" is not
    // a key, so get returns null and the method returns 0. Unboxing the null directly would throw
    // NullPointerException, which is why the null check comes first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable index into its name through InnerBrLookup: 0 gives "_all", 1 gives "item" and
   * 2 gives "vm". SparseArray.get returns null for any other index, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on, with new instances on every call. The list
   * capacity of 2 matches the two add calls, so the backing array is never resized.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The AndroidX data binding base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the lib_common package, listed after the base adapters one.
    result.add(new com.jalrofen.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Under Java's class initialization rules, its static
   * block runs the first time sKeys is read, which is in convertBrIdToString, and not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Three fixed entries, matching the capacity of 3 given to the SparseArray. Indices must
      // stay dense from 0, because convertBrIdToString returns null for any index not put here.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource map read by getLayoutId. Like InnerBrLookup, it is filled on
   * first use. Its keys are the same 63 strings that the switch in getDataBinder compares tags
   * against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Example: the key "layout/activity_about_app_0" maps to R.layout.activity_about_app, the
      // inverse of the first case in getDataBinder. Keys are whole tag strings, so a lookup
      // succeeds only on an exact match, including the "_0" suffix.
      sKeys.put("layout/activity_about_app_0", com.dt.smart.leqi.R.layout.activity_about_app);
      sKeys.put("layout/activity_base_web_0", com.dt.smart.leqi.R.layout.activity_base_web);
      sKeys.put("layout/activity_battery_info_0", com.dt.smart.leqi.R.layout.activity_battery_info);
      sKeys.put("layout/activity_ble_search_0", com.dt.smart.leqi.R.layout.activity_ble_search);
      sKeys.put("layout/activity_create_feed_back_0", com.dt.smart.leqi.R.layout.activity_create_feed_back);
      sKeys.put("layout/activity_device_alert_0", com.dt.smart.leqi.R.layout.activity_device_alert);
      sKeys.put("layout/activity_device_bound_setting_0", com.dt.smart.leqi.R.layout.activity_device_bound_setting);
      sKeys.put("layout/activity_device_setting_0", com.dt.smart.leqi.R.layout.activity_device_setting);
      sKeys.put("layout/activity_faq_0", com.dt.smart.leqi.R.layout.activity_faq);
      sKeys.put("layout/activity_feed_back_0", com.dt.smart.leqi.R.layout.activity_feed_back);
      sKeys.put("layout/activity_feed_back_conversation_0", com.dt.smart.leqi.R.layout.activity_feed_back_conversation);
      sKeys.put("layout/activity_forget_pwd_0", com.dt.smart.leqi.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_home_0", com.dt.smart.leqi.R.layout.activity_home);
      sKeys.put("layout/activity_joystick_0", com.dt.smart.leqi.R.layout.activity_joystick);
      sKeys.put("layout/activity_login_0", com.dt.smart.leqi.R.layout.activity_login);
      sKeys.put("layout/activity_login_verify_0", com.dt.smart.leqi.R.layout.activity_login_verify);
      sKeys.put("layout/activity_modify_device_name_0", com.dt.smart.leqi.R.layout.activity_modify_device_name);
      sKeys.put("layout/activity_modify_device_photo_0", com.dt.smart.leqi.R.layout.activity_modify_device_photo);
      sKeys.put("layout/activity_modify_user_pwd_0", com.dt.smart.leqi.R.layout.activity_modify_user_pwd);
      sKeys.put("layout/activity_near_unlock_0", com.dt.smart.leqi.R.layout.activity_near_unlock);
      sKeys.put("layout/activity_pdf_0", com.dt.smart.leqi.R.layout.activity_pdf);
      sKeys.put("layout/activity_pwd_reset_0", com.dt.smart.leqi.R.layout.activity_pwd_reset);
      sKeys.put("layout/activity_ranking_0", com.dt.smart.leqi.R.layout.activity_ranking);
      sKeys.put("layout/activity_record_chart_0", com.dt.smart.leqi.R.layout.activity_record_chart);
      sKeys.put("layout/activity_register_0", com.dt.smart.leqi.R.layout.activity_register);
      sKeys.put("layout/activity_success_register_0", com.dt.smart.leqi.R.layout.activity_success_register);
      sKeys.put("layout/activity_upgrade_0", com.dt.smart.leqi.R.layout.activity_upgrade);
      sKeys.put("layout/activity_user_0", com.dt.smart.leqi.R.layout.activity_user);
      sKeys.put("layout/activity_user_info_0", com.dt.smart.leqi.R.layout.activity_user_info);
      // The dialog tags, in the same order as their constants 30 to 40. Each key here pairs with
      // the case of the same layout in getDataBinder.
      sKeys.put("layout/dialog_choose_date_0", com.dt.smart.leqi.R.layout.dialog_choose_date);
      sKeys.put("layout/dialog_choose_speed_0", com.dt.smart.leqi.R.layout.dialog_choose_speed);
      sKeys.put("layout/dialog_choose_speedv2_0", com.dt.smart.leqi.R.layout.dialog_choose_speedv2);
      sKeys.put("layout/dialog_choose_wheel_0", com.dt.smart.leqi.R.layout.dialog_choose_wheel);
      sKeys.put("layout/dialog_common_wheel_0", com.dt.smart.leqi.R.layout.dialog_common_wheel);
      sKeys.put("layout/dialog_confirm_0", com.dt.smart.leqi.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_error_0", com.dt.smart.leqi.R.layout.dialog_error);
      sKeys.put("layout/dialog_firmware_upgrade_0", com.dt.smart.leqi.R.layout.dialog_firmware_upgrade);
      sKeys.put("layout/dialog_media_pick_0", com.dt.smart.leqi.R.layout.dialog_media_pick);
      sKeys.put("layout/dialog_self_check_0", com.dt.smart.leqi.R.layout.dialog_self_check);
      sKeys.put("layout/dialog_upgrade_exit_warn_0", com.dt.smart.leqi.R.layout.dialog_upgrade_exit_warn);
      // The fragment tags. Like every key in this map, each is "layout/" plus the resource name
      // plus "_0".
      sKeys.put("layout/fragment_device_0", com.dt.smart.leqi.R.layout.fragment_device);
      sKeys.put("layout/fragment_device_none_0", com.dt.smart.leqi.R.layout.fragment_device_none);
      sKeys.put("layout/fragment_list_0", com.dt.smart.leqi.R.layout.fragment_list);
      sKeys.put("layout/fragment_me_0", com.dt.smart.leqi.R.layout.fragment_me);
      sKeys.put("layout/fragment_record_0", com.dt.smart.leqi.R.layout.fragment_record);
      // The item tags. Each key must be unique: a repeated put would replace the earlier resource
      // ID, and getLayoutId would return the later one for both.
      sKeys.put("layout/item_ble_search_0", com.dt.smart.leqi.R.layout.item_ble_search);
      sKeys.put("layout/item_car_device_0", com.dt.smart.leqi.R.layout.item_car_device);
      sKeys.put("layout/item_device_alert_error_0", com.dt.smart.leqi.R.layout.item_device_alert_error);
      sKeys.put("layout/item_device_alert_system_0", com.dt.smart.leqi.R.layout.item_device_alert_system);
      sKeys.put("layout/item_device_photo_0", com.dt.smart.leqi.R.layout.item_device_photo);
      sKeys.put("layout/item_faq_0", com.dt.smart.leqi.R.layout.item_faq);
      sKeys.put("layout/item_feed_back_activity_0", com.dt.smart.leqi.R.layout.item_feed_back_activity);
      sKeys.put("layout/item_feed_back_details_activity_0", com.dt.smart.leqi.R.layout.item_feed_back_details_activity);
      sKeys.put("layout/item_feed_back_photo_0", com.dt.smart.leqi.R.layout.item_feed_back_photo);
      sKeys.put("layout/item_feed_back_receive_layout_0", com.dt.smart.leqi.R.layout.item_feed_back_receive_layout);
      sKeys.put("layout/item_feed_back_send_layout_0", com.dt.smart.leqi.R.layout.item_feed_back_send_layout);
      sKeys.put("layout/item_no_track_record_0", com.dt.smart.leqi.R.layout.item_no_track_record);
      sKeys.put("layout/item_photo_edit_0", com.dt.smart.leqi.R.layout.item_photo_edit);
      sKeys.put("layout/item_photo_edit_add_0", com.dt.smart.leqi.R.layout.item_photo_edit_add);
      sKeys.put("layout/item_ride_rank_0", com.dt.smart.leqi.R.layout.item_ride_rank);
      sKeys.put("layout/item_self_check_0", com.dt.smart.leqi.R.layout.item_self_check);
      sKeys.put("layout/layout_empty_0", com.dt.smart.leqi.R.layout.layout_empty);
      // Final entry. The map now holds 63 keys, one for each case in getDataBinder, and no other
      // code in this class writes to it afterwards.
      sKeys.put("layout/layout_page_empty_0", com.dt.smart.leqi.R.layout.layout_page_empty);
    }
  }
}

/*
 * Maps an inflated data-binding layout to its generated binding class, and a root tag back to a
 * layout id. A static SparseIntArray turns each of the fifteen R.layout ids into a local constant
 * from 1 to 15. getDataBinder switches on that constant and checks the root view's tag before it
 * constructs the binding. getLayoutId goes the other way through a HashMap keyed by tag, and
 * convertBrIdToString reads a one-entry table of variable names. Both tables live in nested holder
 * classes, so each is built only when the JVM first initialises that holder.
 */
package com.pelbevel.aiassistant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbevel.aiassistant.databinding.ActivityLoginBindingImpl;
import com.pelbevel.aiassistant.databinding.ActivityPasswordLoginBindingImpl;
import com.pelbevel.aiassistant.databinding.CommonToolbarBindingImpl;
import com.pelbevel.aiassistant.databinding.CommonWhiteToolbarBindingImpl;
import com.pelbevel.aiassistant.databinding.DialogAnswerFeedBindingImpl;
import com.pelbevel.aiassistant.databinding.DialogAvatarBindingImpl;
import com.pelbevel.aiassistant.databinding.DialogComposeAdviseBindingImpl;
import com.pelbevel.aiassistant.databinding.DialogComposeInputBindingImpl;
import com.pelbevel.aiassistant.databinding.DialogContactKfBindingImpl;
import com.pelbevel.aiassistant.databinding.DialogCountDownBindingImpl;
import com.pelbevel.aiassistant.databinding.DialogDelConfirmBindingImpl;
import com.pelbevel.aiassistant.databinding.DialogLogoutAccountBindingImpl;
import com.pelbevel.aiassistant.databinding.DialogNotLoginBindingImpl;
import com.pelbevel.aiassistant.databinding.DialogPleaseReadXieyiBindingImpl;
import com.pelbevel.aiassistant.databinding.DialogViolationWarnBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

/**
 * Maps each data-binding layout of the app to its generated binding; the root tag
 * "layout/<name>_0" must match, or the view was not inflated from that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stays free
   * to mean "not a layout of this app" in both getDataBinder overloads.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 2;

  private static final int LAYOUT_COMMONTOOLBAR = 3;

  private static final int LAYOUT_COMMONWHITETOOLBAR = 4;

  private static final int LAYOUT_DIALOGANSWERFEED = 5;

  private static final int LAYOUT_DIALOGAVATAR = 6;

  private static final int LAYOUT_DIALOGCOMPOSEADVISE = 7;

  private static final int LAYOUT_DIALOGCOMPOSEINPUT = 8;

  private static final int LAYOUT_DIALOGCONTACTKF = 9;

  private static final int LAYOUT_DIALOGCOUNTDOWN = 10;

  private static final int LAYOUT_DIALOGDELCONFIRM = 11;

  private static final int LAYOUT_DIALOGLOGOUTACCOUNT = 12;

  private static final int LAYOUT_DIALOGNOTLOGIN = 13;

  private static final int LAYOUT_DIALOGPLEASEREADXIEYI = 14;

  private static final int LAYOUT_DIALOGVIOLATIONWARN = 15;

  /**
   * Key is the R.layout id and value the local constant; the capacity of 15 matches the fifteen
   * puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // For example, R.layout.activity_login maps to 1, so getDataBinder later takes the
    // LAYOUT_ACTIVITYLOGIN case for that id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevel.aiassistant.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevel.aiassistant.R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevel.aiassistant.R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevel.aiassistant.R.layout.common_white_toolbar, LAYOUT_COMMONWHITETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevel.aiassistant.R.layout.dialog_answer_feed, LAYOUT_DIALOGANSWERFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevel.aiassistant.R.layout.dialog_avatar, LAYOUT_DIALOGAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevel.aiassistant.R.layout.dialog_compose_advise, LAYOUT_DIALOGCOMPOSEADVISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevel.aiassistant.R.layout.dialog_compose_input, LAYOUT_DIALOGCOMPOSEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevel.aiassistant.R.layout.dialog_contact_kf, LAYOUT_DIALOGCONTACTKF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevel.aiassistant.R.layout.dialog_count_down, LAYOUT_DIALOGCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevel.aiassistant.R.layout.dialog_del_confirm, LAYOUT_DIALOGDELCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevel.aiassistant.R.layout.dialog_logout_account, LAYOUT_DIALOGLOGOUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevel.aiassistant.R.layout.dialog_not_login, LAYOUT_DIALOGNOTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevel.aiassistant.R.layout.dialog_please_read_xieyi, LAYOUT_DIALOGPLEASEREADXIEYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelbevel.aiassistant.R.layout.dialog_violation_warn, LAYOUT_DIALOGVIOLATIONWARN);
  }

  /**
   * Returns null when layoutId is not in the lookup. For a known id the root must carry a tag, and
   * a tag other than the one expected for that layout throws IllegalArgumentException, so no
   * binding is built over a view tree from another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_avatar gives 6, and any unknown id gives the default 0, which
    // skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag means the root carries none of the layout/<name>_0 strings compared below, so
      // no case could match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The literal is the receiver of equals, so a tag of another type simply fails the test
          // and falls through to the throw.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view really came
          // from.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
          if ("layout/activity_password_login_0".equals(tag)) {
            return new ActivityPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBAR: {
          if ("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONWHITETOOLBAR: {
          if ("layout/common_white_toolbar_0".equals(tag)) {
            return new CommonWhiteToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_white_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANSWERFEED: {
          if ("layout/dialog_answer_feed_0".equals(tag)) {
            return new DialogAnswerFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_answer_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAVATAR: {
          if ("layout/dialog_avatar_0".equals(tag)) {
            return new DialogAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPOSEADVISE: {
          if ("layout/dialog_compose_advise_0".equals(tag)) {
            return new DialogComposeAdviseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_compose_advise is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPOSEINPUT: {
          if ("layout/dialog_compose_input_0".equals(tag)) {
            return new DialogComposeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_compose_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTKF: {
          if ("layout/dialog_contact_kf_0".equals(tag)) {
            return new DialogContactKfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_kf is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTDOWN: {
          if ("layout/dialog_count_down_0".equals(tag)) {
            return new DialogCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELCONFIRM: {
          if ("layout/dialog_del_confirm_0".equals(tag)) {
            return new DialogDelConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_del_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUTACCOUNT: {
          if ("layout/dialog_logout_account_0".equals(tag)) {
            return new DialogLogoutAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTLOGIN: {
          if ("layout/dialog_not_login_0".equals(tag)) {
            return new DialogNotLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLEASEREADXIEYI: {
          if ("layout/dialog_please_read_xieyi_0".equals(tag)) {
            return new DialogPleaseReadXieyiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_please_read_xieyi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIOLATIONWARN: {
          if ("layout/dialog_violation_warn_0".equals(tag)) {
            return new DialogViolationWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_violation_warn is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, because every case from 1 to 15 either returns or
    // throws.
    return null;
  }

  /**
   * Handles a layout inflated into several root views. The switch below has no cases, so a known
   * layout id with a tagged first view still ends in null, while an untagged first view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this app has a <merge> root, so there is nothing to bind from several views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * This is the inverse of the tag check. For example, "layout/dialog_avatar_0" gives
   * R.layout.dialog_avatar, while a null tag or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup. The map value is unboxed only when it
    // is non-null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only local id 0 (BR._all) has a name; SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Holds the single entry 0 → "_all", which matches the only constant in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Every key here is also compared in getDataBinder, and every value is a key of
     * INTERNAL_LAYOUT_ID_LOOKUP. Adding or removing a layout means editing all three places
     * together, or a tag will resolve to an id that cannot be bound.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_login_0", com.pelbevel.aiassistant.R.layout.activity_login);
      sKeys.put("layout/activity_password_login_0", com.pelbevel.aiassistant.R.layout.activity_password_login);
      sKeys.put("layout/common_toolbar_0", com.pelbevel.aiassistant.R.layout.common_toolbar);
      sKeys.put("layout/common_white_toolbar_0", com.pelbevel.aiassistant.R.layout.common_white_toolbar);
      sKeys.put("layout/dialog_answer_feed_0", com.pelbevel.aiassistant.R.layout.dialog_answer_feed);
      sKeys.put("layout/dialog_avatar_0", com.pelbevel.aiassistant.R.layout.dialog_avatar);
      sKeys.put("layout/dialog_compose_advise_0", com.pelbevel.aiassistant.R.layout.dialog_compose_advise);
      sKeys.put("layout/dialog_compose_input_0", com.pelbevel.aiassistant.R.layout.dialog_compose_input);
      sKeys.put("layout/dialog_contact_kf_0", com.pelbevel.aiassistant.R.layout.dialog_contact_kf);
      sKeys.put("layout/dialog_count_down_0", com.pelbevel.aiassistant.R.layout.dialog_count_down);
      sKeys.put("layout/dialog_del_confirm_0", com.pelbevel.aiassistant.R.layout.dialog_del_confirm);
      sKeys.put("layout/dialog_logout_account_0", com.pelbevel.aiassistant.R.layout.dialog_logout_account);
      sKeys.put("layout/dialog_not_login_0", com.pelbevel.aiassistant.R.layout.dialog_not_login);
      sKeys.put("layout/dialog_please_read_xieyi_0", com.pelbevel.aiassistant.R.layout.dialog_please_read_xieyi);
      sKeys.put("layout/dialog_violation_warn_0", com.pelbevel.aiassistant.R.layout.dialog_violation_warn);
    }
  }
}

/*
 * Binds AccountSettingActivity's fields and click handling to a view tree, as a ButterKnife
 * Unbinder. The constructor looks up each required view by id and casts it into the matching
 * activity field. Every clickable view also gets a DebouncingOnClickListener that forwards to
 * accountSettingClick, so all taps on this screen reach one method, which tells them apart by the
 * View it receives. unbind() reverses the work: it clears the activity fields, detaches every
 * listener and drops the stored views. It works once per instance, so a view added to the screen
 * must be handled in both the constructor and unbind.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.SwitchButton;
import com.pellatia.wsjc.account.R;
import com.pellatia.wswidget.CommonLayout;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AccountSettingActivity target;

  /**
   * Each *ClickView field keeps a view whose listener unbind must remove later, independent of
   * whether the activity also holds that view.
   */
  private View llHelpClickView;

  private View llFamilyNumberClickView;

  private View rlCommonAddressClickView;

  private View rlCommonPayClickView;

  private View tvAccountSecurityClickView;

  private View tvAccountUpdateLogClickView;

  private View tvAccountClearLogClickView;

  private View rlAccountMessageNotificationClickView;

  private View tvExitClickView;

  private View noAdvertisingClickView;

  private View aboutUsView;

  private View accountRuleView;

  private View privacyPolicyView;

  private View personalInformationView;

  private View shareInformationView;

  private View feedbackView;

  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the tree or the view has a different
    // class; the quoted description names the field in that exception's message.
    target.tvNoContacts = Utils.findRequiredViewAsType(source, R.id.tv_noContacts, "field 'tvNoContacts'", TextView.class);
    target.imgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'imgRed'", ImageView.class);
    target.imgFeedRed = Utils.findRequiredViewAsType(source, R.id.img_feed_red, "field 'imgFeedRed'", ImageView.class);
    target.noFamilyNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_no_family_number, "field 'noFamilyNumberTV'", TextView.class);
    target.ivFamilyNumberImgRed = Utils.findRequiredViewAsType(source, R.id.iv_family_number_img_red, "field 'ivFamilyNumberImgRed'", ImageView.class);
    // One local is reused for every clickable view; each is saved into its own field before the
    // local is reassigned.
    View view;
    // Looked up as a plain View first and cast separately, because the same view is needed both as
    // the typed field and as the listener owner.
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'll_help' and method 'accountSettingClick'");
    target.ll_help = Utils.castView(view, R.id.ll_help, "field 'll_help'", LinearLayout.class);
    llHelpClickView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap does not run accountSettingClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_number, "field 'll_family_number' and method 'accountSettingClick'");
    target.ll_family_number = Utils.castView(view, R.id.ll_family_number, "field 'll_family_number'", LinearLayout.class);
    llFamilyNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_common_address, "field 'rl_common_address' and method 'accountSettingClick'");
    target.rl_common_address = Utils.castView(view, R.id.rl_common_address, "field 'rl_common_address'", CommonLayout.class);
    rlCommonAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    // The layout id rl_common_paynopass_setting differs from the field name rl_common_pay, so a
    // search for either name alone will not find the other.
    view = Utils.findRequiredView(source, R.id.rl_common_paynopass_setting, "field 'rl_common_pay' and method 'accountSettingClick'");
    target.rl_common_pay = Utils.castView(view, R.id.rl_common_paynopass_setting, "field 'rl_common_pay'", CommonLayout.class);
    rlCommonPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_security, "field 'tv_account_security' and method 'accountSettingClick'");
    target.tv_account_security = Utils.castView(view, R.id.tv_account_security, "field 'tv_account_security'", CommonLayout.class);
    tvAccountSecurityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_update_log, "field 'tv_account_update_log' and method 'accountSettingClick'");
    target.tv_account_update_log = Utils.castView(view, R.id.tv_account_update_log, "field 'tv_account_update_log'", CommonLayout.class);
    tvAccountUpdateLogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_clear_log, "field 'tv_account_clear_log' and method 'accountSettingClick'");
    target.tv_account_clear_log = Utils.castView(view, R.id.tv_account_clear_log, "field 'tv_account_clear_log'", CommonLayout.class);
    tvAccountClearLogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    // This row is a RelativeLayout, unlike the CommonLayout rows above, so the activity field must
    // keep that type or castView throws.
    view = Utils.findRequiredView(source, R.id.rl_account_message_notification, "field 'rl_account_message_notification' and method 'accountSettingClick'");
    target.rl_account_message_notification = Utils.castView(view, R.id.rl_account_message_notification, "field 'rl_account_message_notification'", RelativeLayout.class);
    rlAccountMessageNotificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    // These two text views are display-only: they get no listener, and unbind only nulls their
    // activity fields.
    target.isNotificationEnabledView = Utils.findRequiredViewAsType(source, R.id.rl_tv_account_message_notification_setting, "field 'isNotificationEnabledView'", TextView.class);
    target.isNotificationHit = Utils.findRequiredViewAsType(source, R.id.tv_account_message_notification_hint, "field 'isNotificationHit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tv_exit' and method 'accountSettingClick'");
    target.tv_exit = Utils.castView(view, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    tvExitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    // The SwitchButton's click also goes to accountSettingClick, so the activity sees the
    // advertising switch tap through the same handler as the plain rows.
    view = Utils.findRequiredView(source, R.id.no_advertising, "field 'mNoAdvertising' and method 'accountSettingClick'");
    target.mNoAdvertising = Utils.castView(view, R.id.no_advertising, "field 'mNoAdvertising'", SwitchButton.class);
    noAdvertisingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    // From here on the views are click targets only; the activity has no field for them, so the
    // private fields here are their only references and are needed for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'accountSettingClick'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_rule, "method 'accountSettingClick'");
    accountRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_privacy_policy, "method 'accountSettingClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_personal_information, "method 'accountSettingClick'");
    personalInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_share_information, "method 'accountSettingClick'");
    shareInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    // The feedback row is the last listener installed; unbind must detach it along with the rest.
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'accountSettingClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSettingActivity target = this.target;
    // Makes a second call fail with a clear message instead of a NullPointerException on the click
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work so that any later call hits the guard above.
    this.target = null;

    // After these assignments, activity code that reads the bound fields gets null, so it must not
    // touch them after unbinding.
    target.tvNoContacts = null;
    target.imgRed = null;
    target.imgFeedRed = null;
    target.noFamilyNumberTV = null;
    target.ivFamilyNumberImgRed = null;
    target.ll_help = null;
    target.ll_family_number = null;
    target.rl_common_address = null;
    target.rl_common_pay = null;
    target.tv_account_security = null;
    target.tv_account_update_log = null;
    target.tv_account_clear_log = null;
    target.rl_account_message_notification = null;
    target.isNotificationEnabledView = null;
    target.isNotificationHit = null;
    target.tv_exit = null;
    target.mNoAdvertising = null;

    // Each anonymous listener captures target, so removing the listeners stops views that outlive
    // the binding from keeping the activity reachable.
    llHelpClickView.setOnClickListener(null);
    llHelpClickView = null;
    llFamilyNumberClickView.setOnClickListener(null);
    llFamilyNumberClickView = null;
    rlCommonAddressClickView.setOnClickListener(null);
    rlCommonAddressClickView = null;
    rlCommonPayClickView.setOnClickListener(null);
    rlCommonPayClickView = null;
    tvAccountSecurityClickView.setOnClickListener(null);
    tvAccountSecurityClickView = null;
    tvAccountUpdateLogClickView.setOnClickListener(null);
    tvAccountUpdateLogClickView = null;
    tvAccountClearLogClickView.setOnClickListener(null);
    tvAccountClearLogClickView = null;
    rlAccountMessageNotificationClickView.setOnClickListener(null);
    rlAccountMessageNotificationClickView = null;
    tvExitClickView.setOnClickListener(null);
    tvExitClickView = null;
    noAdvertisingClickView.setOnClickListener(null);
    noAdvertisingClickView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    accountRuleView.setOnClickListener(null);
    accountRuleView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    personalInformationView.setOnClickListener(null);
    personalInformationView = null;
    shareInformationView.setOnClickListener(null);
    shareInformationView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}

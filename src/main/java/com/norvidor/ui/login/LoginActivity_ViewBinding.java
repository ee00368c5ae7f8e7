/*
 * Connects LoginActivity's layout to its fields and click handlers. The constructor looks up each
 * required view by id, assigns the four view fields on the target, and attaches one debouncing
 * listener per clickable view that calls the matching activity method. It keeps its own references
 * to the four clickable views so that unbind can detach their listeners. unbind clears the
 * target's view fields and every stored listener; a second call throws IllegalStateException
 * because the target is already null.
 */
package com.norvidor.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View captchaGetView;

  private View loginBtnView;

  private View icBackView;

  private View userAgreementView;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent from the inflated layout,
    // so every id bound here must exist in activity_login.
    view = Utils.findRequiredView(source, R.id.captchaGet, "field 'captchaGet' and method 'onCaptchaGet'");
    target.captchaGet = Utils.castView(view, R.id.captchaGet, "field 'captchaGet'", TextView.class);
    captchaGetView = view;
    view.setOnClickListener(new CaptchaGetClickListener(this, target));
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    target.captchaEdit = Utils.findRequiredViewAsType(source, R.id.captchaEdit, "field 'captchaEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onLoginBtn'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onIcBack'");
    icBackView = view;
    view.setOnClickListener(new IcBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.useragreement_layout, "method 'onUserAgreementLayout'");
    userAgreementView = view;
    view.setOnClickListener(new UserAgreementClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.captchaGet = null;
    target.phoneEdit = null;
    target.captchaEdit = null;
    target.loginBtn = null;

    captchaGetView.setOnClickListener(null);
    captchaGetView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
  }
}

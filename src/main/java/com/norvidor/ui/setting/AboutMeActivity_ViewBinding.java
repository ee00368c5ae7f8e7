/*
 * Connects AboutMeActivity to its layout. The constructor, reached through ButterKnife.bind, looks
 * up views by id and stores two of them in the activity's fields. It also gives the two rows
 * debounced click listeners that call the activity's handlers. unbind undoes this by clearing the
 * activity fields and removing the listeners.
 */
package com.norvidor.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvidor.R;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class AboutMeActivity_ViewBinding implements Unbinder {
  private AboutMeActivity target;

  private View communityNormsView;

  private View userAgreementView;

  public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    // The description string names the handler in the error that is raised if this row's id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.aboutme_community_norms_layout, "method 'onCommunityNorms'");
    communityNormsView = view;
    view.setOnClickListener(new CommunityNormsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.aboutme_user_agreement_layout, "method 'onUserAgreement'");
    userAgreementView = view;
    view.setOnClickListener(new UserAgreementClickListener(this, target));
  }

  @Override
  public void unbind() {
    AboutMeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.version = null;

    communityNormsView.setOnClickListener(null);
    communityNormsView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
  }
}

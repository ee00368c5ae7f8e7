/*
 * Binds PersonalEditActivity's toolbar, two edit fields and avatar view when ButterKnife.bind runs
 * in its onCreate, and nulls those four fields on unbind. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.norvidor.ui.me;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvidor.R;
import com.norvidor.widget.toolbar.ToolbarWrapperView;

public class PersonalEditActivity_ViewBinding implements Unbinder {

    private PersonalEditActivity target;

    public PersonalEditActivity_ViewBinding(PersonalEditActivity target, View source) {
        this.target = target;


        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarWrapperView.class);
        target.usernameEdit = Utils.findRequiredViewAsType(source, R.id.username_edit, "field 'usernameEdit'", EditText.class);
        target.signEdit = Utils.findRequiredViewAsType(source, R.id.sign_edit, "field 'signEdit'", EditText.class);
        // The avatar field comes from the ID edit_profile_avatar, not from one named avatar.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.edit_profile_avatar, "field 'avatar'", SimpleDraweeView.class);
    }

  @Override
  public void unbind() {
    PersonalEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
    target.usernameEdit = null;
    target.signEdit = null;
    target.avatar = null;
  }
}

/*
 * Looks up the resume fragment's header and user detail container in the inflated layout. It fails
 * if either is missing or if the detail is not a LinearLayout. Both fields are cleared in unbind,
 * which may only run once.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;

public class UserAdministrationSignOperativeResumeFragment_ViewBinding implements Unbinder {
  public UserAdministrationSignOperativeResumeFragment_ViewBinding(
      UserAdministrationSignOperativeResumeFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredView(
        source, R.id.user_admin_operative_resume_header, "field 'header'");
    target.userDetail = Utils.findRequiredViewAsType(
        source, R.id.user_admin_operative_resume_user_detail, "field 'userDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserAdministrationSignOperativeResumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.userDetail = null;
  }

  private UserAdministrationSignOperativeResumeFragment target;
}

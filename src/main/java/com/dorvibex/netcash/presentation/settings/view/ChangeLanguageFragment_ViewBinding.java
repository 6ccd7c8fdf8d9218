/*
 * Binds the radio group, the two language radio buttons and the accept button of
 * ChangeLanguageFragment, and clears those four fields on unbind.
 */
package com.dorvibex.netcash.presentation.settings.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.widget.CustomButton;

public class ChangeLanguageFragment_ViewBinding implements Unbinder {
  private ChangeLanguageFragment target;

  public ChangeLanguageFragment_ViewBinding(ChangeLanguageFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a layout missing any of the four ids, or holding a view of
    // another type there, makes binding throw.
    target.languageRadioGroup = Utils.findRequiredViewAsType(source, R.id.languageRadioGroup, "field 'languageRadioGroup'", RadioGroup.class);
    target.spanishRadioButton = Utils.findRequiredViewAsType(source, R.id.spanishRadioButton, "field 'spanishRadioButton'", RadioButton.class);
    target.englishRadioButton = Utils.findRequiredViewAsType(source, R.id.englishRadioButton, "field 'englishRadioButton'", RadioButton.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.acceptButton, "field 'acceptButton'", CustomButton.class);
  }

  @Override
  public void unbind() {
    ChangeLanguageFragment target = this.target;
    // Unbinding twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, onResume or refreshLabels would fail until the views are bound
    // again.
    target.languageRadioGroup = null;
    target.spanishRadioButton = null;
    target.englishRadioButton = null;
    target.acceptButton = null;
  }
}

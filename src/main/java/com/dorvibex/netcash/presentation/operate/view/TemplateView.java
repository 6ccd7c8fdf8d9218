/*
 * View contract for showing templates, showing errors and setting the screen title.
 */
package com.dorvibex.netcash.presentation.operate.view;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;
import com.dorvibex.netcash.presentation.operate.model.LabeledItem;

import java.util.List;

public interface TemplateView extends PresenterView {

  void setTitle3(String title);

  void showError(String error);

  /**
   * An empty list is passed as is; the implementation then shows its empty placeholder.
   */
  void showTemplates(List<LabeledItem> labeledItems);

}

/*
 * Shows the items of the PDF queue in a checkable list and lets the user export the printable
 * ones. The injected presenter drives the fragment through the PdfViewerView methods. It is bound
 * in onStart, receives each printable toggle from the list and each press of the create button,
 * and is told when the screen closes through the back flow. Permission requests go through Dexter,
 * and a settings dialog tagged with request code 103 can send the user to the app's system
 * settings. An exported file path is handed to the sharing service to be sent by email.
 */
package com.dorvibex.netcash.presentation.pdf.view;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.AlertDialogFragment;
import com.dorvibex.netcash.base.components.BaseDialogFragment;
import com.dorvibex.netcash.base.components.DialogButtonListener;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.DaggerPdfViewerComponent;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.pdf.entities.UiBasePdfListItem;
import com.dorvibex.netcash.presentation.pdf.view.adapter.PdfItemAdapter;
import com.dorvibex.netcash.presentation.pdf.view.items.PdfItemCheckListener;
import com.dorvibex.netcash.presentation.pdf.view.items.PdfItemRender;
import com.dorvibex.netcash.pdf.queue.PdfQueueView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PdfViewerFragment extends BaseFragment implements PdfViewerView {
  @Inject PdfItemRender itemRenderer;
  @Inject EmptyItemRender emptyItemRender;
  @Inject PdfQueueView presenter;
  @Inject SharingService sharingService;
  @BindView(R.id.pdf_selector_recycler) RecyclerView list;
  @BindView(R.id.createPdfBtn) Button createPdf;

  private PdfItemAdapter adapter;

  /**
   * Each checkbox change goes straight to the presenter, and the fragment stores no printable
   * state of its own.
   */
  private final PdfItemCheckListener itemClickListener = new PdfItemCheckListener() {
    @Override public void onItemChecked(UiBasePdfListItem item, boolean isPrintable) {
      presenter.setItemPrintable(item, isPrintable);
    }
  };

  /**
   * Set as the callback on the settings dialog in showSettingsDialog, so every button press on
   * that dialog reaches handleDialogResult.
   */
  private final DialogButtonListener dialogClickListener =
      (dialog, which, view) -> handleDialogResult(dialog, which, view);

  public static PdfViewerFragment newInstance() {
    return new PdfViewerFragment();
  }

  private void handleDialogResult(BaseDialogFragment dialog, int which, View view) {
    // The dialog is dismissed whichever button was pressed; only the settings button of the 103
    // dialog leads further.
    dialog.dismiss();
    // 103 is the permissions dialog request code, 2 its "Go to Settings" button
    if (dialog.getTargetRequestCode() == 103 && which == 2) {
      openAppSettings();
    }
  }

  private void onCreatePdfClicked(View view) {
    presenter.exportPrintableQueue();
  }

  /**
   * The presenter is told about closing before the base class decides whether to pop, so it is
   * told even when popping is refused.
   */
  @Override public boolean canPopOnBack() {
    presenter.onClose();
    return super.canPopOnBack();
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_pdf_creator;
  }

  @Override public String getScreenName() {
    return "PdfViewer";
  }

  @Override public String getSubtitleText(Resources resources) {
    return resources.getString(R.string.queue_summary);
  }

  @Override public void showItems(List<UiBasePdfListItem> items) {
    // A new layout manager is set on every call, while the adapter is created once and reused.
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    list.setLayoutManager(layoutManager);
    if (adapter == null) {
      // The adapter starts empty, and items reach it only through replaceItems below.
      adapter = new PdfItemAdapter(new ArrayList<>());
      adapter.setListener(itemClickListener);
    }
    // The adapter is attached only when the list has none, so repeated calls do not reset the
    // RecyclerView.
    if (list.getAdapter() == null) {
      list.setAdapter(adapter);
    }
    // Null or empty input leaves the current items in place. For example, after showing 3 items, a
    // call with an empty list still displays those 3.
    if (items != null && items.size() > 0) {
      adapter.replaceItems(items);
    }
  }

  /**
   * Fields are injected here, so presenter and sharingService stay null until the fragment is attached
   * to its component.
   */
  @Override public void onComponentAttached(AccountsComponent parent) {
    super.onComponentAttached(parent);
    // Builds this screen's component on top of the parent AccountsComponent and fills the @Inject
    // fields of this instance.
    DaggerPdfViewerComponent.Builder builder = DaggerPdfViewerComponent.builder();
    builder.setComponent(parent)
        .build()
        .injectPdfViewerFragment(this);
  }

  void openAppSettings() {
    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    // The package: URI for this app opens the settings screen on this app's details page.
    // getActivity() must be non-null, so call this only while the fragment is attached.
    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
    intent.setData(uri);
    getActivity().startActivity(intent);
  }

  @Override public void showMessage(String message) {
    messagesPresenter.showMessage(null, message);
  }

  @Override public void requestPermission(String permission, PermissionListener permissionListener,
      PermissionRequestErrorListener permissionRequestErrorListener) {
    // Dexter checks the single permission and reports the outcome to the given listeners, and
    // onSameThread delivers those callbacks on the calling thread.
    Dexter.withContext(getContext())
        .withPermission(permission)
        .withListener(permissionListener)
        .withErrorListener(permissionRequestErrorListener)
        .onSameThread()
        .check();
  }

  @Override public void showSettingsDialog() {
    AlertDialogFragment dialog =
        AlertDialogFragment.newAlertDialog("Permission needed", "We need permission, accept it in settings",
            "Go to Settings", "Cancel");
    dialog.setCallback(dialogClickListener);
    // Request code 103 tags this dialog so handleDialogResult can recognise it when a button is
    // pressed.
    dialog.setTargetFragment(this, 103);
    dialog.show(getFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
  }

  @Override public void openPdf(String path) {
    // Passes the file path to the sharing service to send by email; the fragment must be attached
    // to an activity.
    sharingService.shareFileViaEmail(getActivity(), path);
  }

  @Override public ScreenId getPresenter() {
    return ScreenId.Unknown;
  }

  public void onClose() {
    presenter.onClose();
  }

  @Override public void onStart() {
    super.onStart();
    // Relies on injection having run in onComponentAttached; otherwise presenter is null here.
    presenter.bindView(this);
    setTitle(getString(R.string.queue_summary));
    // The listener is set in onStart, so createPdf must already be bound by then.
    createPdf.setOnClickListener(view -> onCreatePdfClicked(view));
  }

  @Override public void onStop() {
    presenter.attach();
    super.onStop();
  }
}

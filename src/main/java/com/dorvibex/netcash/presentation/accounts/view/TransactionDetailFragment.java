/*
 * Fragment showing a transaction's details: a header, a set of title/value rows, and a comments
 * block that can be copied and searched with highlighting. The injected presenter receives this
 * view in onResume, and attach is called in onPause. The presenter then drives showDetails,
 * showPdfButton, hidePdfButton, showMessage and openCheckImage. Three paths lead to
 * onShowPdfRequested, which asks the presenter to refresh: a one-option menu built in
 * onViewCreated, the click on that option, and an orientation detector that is enabled only while
 * the fragment is resumed.
 */
package com.dorvibex.netcash.presentation.accounts.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.clip.android.ClipboardWriter;
import app.core.resources.ResourceProvider;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.components.items.ItemRenderers;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AccountsComponentImpl;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.data.transactions.GroupItem;
import com.dorvibex.netcash.accounts.presenter.ProductDetailView;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingGroup;
import com.dorvibex.netcash.presentation.operate.model.accounts.SettingOption;
import com.dorvibex.netcash.infrastructure.services.orientation.OrientationDetector;
import com.dorvibex.netcash.presentation.accounts.view.items.TransactionDetailHeaderRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemListener;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import javax.inject.Inject;

public class TransactionDetailFragment extends BaseFragment implements TransactionDetailView {

  @Inject
  TransactionDetailHeaderRender headerRender;

  @Inject
  SubMenuItemRender menuItemRender;

  @Inject
  ResourceProvider stringProvider;

  @Inject
  ProductDetailView presenter;

  @Inject
  ClipboardWriter clipboardWriter;

  @BindView(R.id.transaction_detail_view_header)
  View header;

  @BindView(android.R.id.message)
  CustomTextView message;

  @BindView(R.id.accounts_view_search)
  ClearEditTextLayout searchField;

  @BindView(R.id.transaction_detail_view_attachment_advice)
  View advice;

  @BindView(R.id.transaction_detail_view_comments)
  View commentsContainer;

  @BindView(R.id.titleTextView)
  CustomTextView titleTextView;

  @BindView(R.id.infoTextView)
  CustomTextView infoTextView;

  @BindView(R.id.copyTextView)
  CustomTextView copyTextView;

  @BindView(R.id.transaction_detail_view_descriptors)
  LinearLayout descriptorsContainer;

  @BindView(R.id.buttonShowPDFGroupsComponent)
  ViewGroup buttonShowPDFGroupsComponent;

  @BindView(R.id.mssg03RightIcon)
  ImageView mssg03RightIcon;

  /**
   * Passed to every rendered menu option; only a click on the option whose group id is
   * showPDFButton has an effect.
   */
  private final SubMenuItemListener menuClickListener = settingOption -> onMenuItemClick(settingOption);
  /**
   * Created in onCreate, enabled in onResume and disabled in onPause, so rotation is watched only
   * while the fragment is resumed.
   */
  private OrientationDetector screenGuard;
  private OrientationDetector.OrientationCallback guardListener = new OrientationDetector.OrientationCallback() {
    @Override
    public void onPortraitToLandscape() {
      // On a phone, turning to landscape requests the PDF view. Tablets ignore rotation and use
      // the menu button instead.
      if (!isTablet()) {
        onShowPdfRequested();
      }
    }

    @Override
    public void onLandscapeToPortrait() {
      // Unused
    }
  };

  private void disableScreenGuard() {
    screenGuard.disable();
  }

  private void enableScreenGuard() {
    screenGuard.enable();
  }

  public static TransactionDetailFragment newInstance() {
    return new TransactionDetailFragment();
  }

  @Override
  public String getSubtitleText(Resources resources) {
    return resources.getString(R.string.transaction_detail);
  }

  @Override
  public void openCheckImage() {
    Intent intent = new Intent(getActivity(), CheckImageActivity.class);
    fragmentNavigator.startActivityForResult(intent, 1234);
  }

  @Override
  public void onComponentAttached(AccountsComponent component) {
    super.onComponentAttached(component);
    AccountsComponentImpl.AccountsComponentBuilder builder = AccountsComponentImpl.builder();
    builder.component(component);
    builder.build().injectTransactionDetail(this);
  }

  @Override
  public void showMessage(String message) {
    messagesPresenter.showAlert(null, message);
  }

  @Override
  public void showDetails(GroupItem itemGroup) {
    // The header is rendered from the whole group. The descriptor rows are cleared first, so
    // repeated calls don't stack duplicate rows.
    headerRender.render(header, itemGroup);
    descriptorsContainer.removeAllViews();
    for (DescriptorItem descriptor : itemGroup.getItems()) {
      String title = descriptor.getTitle();
      // Values are trimmed, but titles are compared as given.
      String value = descriptor.getValue().trim();

      // A descriptor whose title matches the transaction_detail string, ignoring case, fills the
      // comments block instead of becoming a row. For example, a value of "  Rent  " is shown and
      // copied as "Rent". Every other descriptor becomes a row in the container below.
      if (title.equalsIgnoreCase(stringProvider.getString(R.string.transaction_detail))) {
        titleTextView.setText(title);
        //Enables compatibility with TalkBack to correct reading
        ViewCompat.setAccessibilityDelegate(titleTextView, new AccessibilityDelegateCompat() {
          @Override
          public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setHeading(true);
          }
        });
        copyTextView.setText("Copy all");
        // The lambda captures this descriptor's trimmed value, so copying yields the plain text
        // regardless of any later highlighting.
        copyTextView.setOnClickListener(view -> copyText(value, view));
        infoTextView.setText(value);
        commentsContainer.setVisibility(View.VISIBLE);
        continue;
      }

      ItemRenderers.addItem(1, getHostActivity(), descriptorsContainer, title, value);
    }

    // Expanded groups offer the PDF entry; for other groups both the advice and the button are
    // hidden.
    if (itemGroup.isExpanded()) {
      showPdfButton();
    } else {
      hidePdfButton();
    }

    message.setText(getString(R.string.virtual_correspondence_message));
    mssg03RightIcon.setImageResource(R.drawable.ico_girar);
  }

  @Override
  public void hidePdfButton() {
    advice.setVisibility(View.GONE);
    buttonShowPDFGroupsComponent.setVisibility(View.GONE);
  }


  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_transaction_detail;
  }

  @Override
  public String getScreenTag() {
    return "TransactionDetailFragment";
  }

  @Override
  public ScreenId getPresenter() {
    return ScreenId.Consult;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Built here because it needs the activity; guardListener is already set by field
    // initialisation at this point.
    screenGuard = new OrientationDetector(getActivity(), guardListener);
  }

  @Override
  public void onPause() {
    // Stops rotation callbacks as soon as the fragment leaves the resumed state.
    disableScreenGuard();
    presenter.attach();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.bindView(this);
    // The search listener is set again on each resume, and every text change re-highlights the
    // comments text.
    searchField.setCustomTextChangeListener(charSequence -> onSearchQueryChanged(charSequence));
    enableScreenGuard();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Builds a single option with the showPDFButton id inside a group with an empty name, so
    // renderMenuGroups adds only the option row and no header.
    SettingOption.Builder itemBuilder = new SettingOption.Builder(R.id.showPDFButton);
    itemBuilder.setSortOrder(3);
    itemBuilder.setTitle(getString(R.string.view_check));
    itemBuilder.setIconResId(R.drawable.icn_t_iconlib_l01_b1);
    SettingOption showPdfItem = itemBuilder.build();


    SettingGroup.Builder groupBuilder = new SettingGroup.Builder("");
    groupBuilder.addOption(showPdfItem);
    SettingGroup group = groupBuilder.build();

    renderMenuGroups(buttonShowPDFGroupsComponent, group);

  }

  private void onMenuItemClick(SettingOption item) {
    if (item.getGroupId() == R.id.showPDFButton) {
      onShowPdfRequested();
    }
  }

  private void onSearchQueryChanged(CharSequence charSequence) {
    highlightText(infoTextView, charSequence.toString());

  }

  /**
   * Copies the text with an empty label and confirms with a toast; the clicked view is not used.
   */
  private void copyText(String text, View view) {
    clipboardWriter.copyText("", text);
    messagesPresenter.showToast(stringProvider.getString(R.string.transfer_detail_copied));

  }

  private void onShowPdfRequested() {
    presenter.refreshView();
  }

  /**
   * Clears the container, then for each group adds a header row only when the group name is
   * non-empty and an inflater is available. After that it adds one rendered row per option, each
   * wired to menuClickListener.
   */
  private void renderMenuGroups(ViewGroup container, SettingGroup... menus) {
    container.removeAllViews();
    LayoutInflater inflater =
      (LayoutInflater) getHostActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    for (SettingGroup menu : menus) {
      if (!menu.getName().equalsIgnoreCase("") && inflater != null) {
        View view = inflater.inflate(R.layout.item_shdr01, container, false);
        CustomTextView title = view.findViewById(R.id.text);
        title.setText(menu.getName());
        container.addView(view);
      }

      for (SettingOption item : menu.getOptions()) {
        container.addView(menuItemRender.render(getView(), container, item, menuClickListener));
      }
    }
  }


  @Override
  public void showPdfButton() {
    // Tablets get the menu button. Phones get the advice view instead, and reach the PDF request
    // through guardListener's landscape trigger.
    if (isTablet()) {
      buttonShowPDFGroupsComponent.setVisibility(View.VISIBLE);
      advice.setVisibility(View.GONE);
    } else {
      advice.setVisibility(View.VISIBLE);
      buttonShowPDFGroupsComponent.setVisibility(View.GONE);
    }
  }

  /**
   * Matching ignores case: indexOf runs on upper-cased copies, while the spans are placed on the
   * original text. The whole text is first given a transparent background, which clears earlier
   * yellow marks, and then each match is coloured yellow. For example, text "abcab" with query
   * "ab" marks 0–2 and 3–5.
   */
  public void highlightText(CustomTextView cText, String query) {
    String text = cText.getText().toString().toUpperCase();
    String textQuery = query.toUpperCase();
    int start = text.indexOf(textQuery);
    Spannable spanText = new SpannableString(cText.getText().toString());
    spanText.setSpan(new BackgroundColorSpan(Color.TRANSPARENT),
      0,
      cText.getText().toString().length(),
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    cText.setText(spanText, TextView.BufferType.SPANNABLE);

    // Each pass resumes one character after the last match start, so overlapping matches are
    // found. For example, "aaa" with "aa" marks 0–2 and then 1–3, and the search from index 2
    // returns -1, which ends the loop.
    for (int i = 0; i < text.length() && start != -1; i = start + 1) {
      start = text.indexOf(textQuery, i);
      if (start == -1) break;
      int end = start + query.length();
      spanText.setSpan(new BackgroundColorSpan(Color.YELLOW), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      cText.setText(spanText, TextView.BufferType.SPANNABLE);

    }
  }
}

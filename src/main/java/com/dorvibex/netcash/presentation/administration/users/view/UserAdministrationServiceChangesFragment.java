/*
 * Lists a user's pending changes, grouped into sections inside one container. For each section it
 * adds an optional bold header and then its MenuItem2 rows through ModificationItemRender. After
 * those, each Menu2 account gets a header whose subtitle says whether the account was added,
 * deleted or modified, followed by its ModificationItem rows through
 * ModificationAccountItemRender. The presenter is bound in onStart and receives attach in
 * onDestroy, and showAccounts rebuilds the whole list on each call.
 */
package com.dorvibex.netcash.presentation.administration.users.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.SimpleBaseFragment;
import com.dorvibex.netcash.base.widget.CustomTextView;
import com.dorvibex.netcash.analytics2.ScreenId;
import com.dorvibex.netcash.administration.users.presenter.UserChangesPresenter;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.UserAdministrationComponent;
import com.dorvibex.netcash.presentation.administration.users.view.items.ModificationAccountItemRender;
import com.dorvibex.netcash.presentation.administration.users.view.items.ModificationItemRender;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.model.resume.Menu2;
import com.dorvibex.netcash.model.resume.MenuItem2;
import com.dorvibex.netcash.model.resume.ModificationItem;
import com.dorvibex.netcash.model.resume.Section;

import app.core.resources.ResourceProvider;

import java.util.List;

import javax.inject.Inject;

public class UserAdministrationServiceChangesFragment extends SimpleBaseFragment
    implements UserAccountsView, TextView.OnEditorActionListener {

  @Inject UserChangesPresenter presenter;

  @Inject ResourceProvider resourceProvider;

  /**
   * Both renderers have their context set again before every bindView call in showAccounts.
   */
  @Inject ModificationItemRender modificationItemRender;
  @Inject ModificationAccountItemRender modificationAccountItemRender;

  @BindView(R.id.modifications_container)
  LinearLayout servicesContainer;

  @Inject EmptyItemRender emptyItemRender;

  public static UserAdministrationServiceChangesFragment newInstance() {
    return new UserAdministrationServiceChangesFragment();
  }

  @Override
  public String getScreenName() {
    return "UserAdministrationServiceChangesFragment";
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.bindView(this);
  }

  public void onClose() {
    presenter.onClose();
  }

  @Override
  public ScreenId getPresenter() {
    return ScreenId.Unknown;
  }

  @Override
  public void onDestroy() {
    // Unlike the sibling fragments, attach is called when the fragment is destroyed, not on every
    // stop.
    presenter.attach();
    super.onDestroy();
  }

  @Override
  public boolean isProgressBlocking() {
    return true;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_user_administration_service_modifications_list;
  }

  public boolean isCloseable() {
    return true;
  }

  @Override
  public void onComponentAttached(AccountsComponent parent) {
    super.onComponentAttached(parent);

    // Fills presenter, resourceProvider and the renderers, all of which are used in onStart or
    // showAccounts.
    UserAdministrationComponent.builder()
            .setDependencies(parent)
            .build()
            .injectServiceChanges(this);
  }

  @Override
  public String getSubtitleText(Resources resources) {
    return resourceProvider.getString(R.string.see_prnding_changes);
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // Returning false leaves editor actions unconsumed, so the default handling still runs.
    return false;
  }

  @Override
  public void showAccounts(List<Section> sectionsList) {

    // Emptied first so repeated calls replace the list.
    servicesContainer.removeAllViews();

    // getHostActivity() is not null-checked, so this needs an attached activity.
    LayoutInflater inflater =
            (LayoutInflater)
                    getHostActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    for (Section section : sectionsList){

      // getId() must be non-null. Sections with an empty id get no header, but their rows are
      // still added.
      if (!(section.getId().equalsIgnoreCase(""))) {
        View itemView = inflater.inflate(
                R.layout.item_shdr01_right_subtitle_bold, servicesContainer, false);

        CustomTextView title = itemView.findViewById(R.id.text);
        CustomTextView subtitle = itemView.findViewById(R.id.subtitle);

        title.setText(section.getId());
        subtitle.setText(section.getName());

        servicesContainer.addView(itemView);
      }
      for (MenuItem2 row : section.getItems()) {
        // The context is reset on each row before the shared renderer binds it.
        modificationItemRender.setContext(this.getContext());
        View item =
                modificationItemRender.bindView(
                        getView(), servicesContainer, row);

        servicesContainer.addView(item);
      }

      for (Menu2 row : section.getMenus()) {
        String labelChange = "";

        // Ids 0, 1 and 2 map to added, deleted and modified, uppercased with the default locale.
        // Any other id leaves the label empty, so the header shows a blank subtitle.
        switch (row.getId()){
          case 0:
            labelChange = resourceProvider.getString(R.string.profile_service_added).toUpperCase();
            break;
          case 1:
            labelChange = resourceProvider.getString(R.string.profile_service_deleted).toUpperCase();
            break;
          case 2:
            labelChange = resourceProvider.getString(R.string.profile_service_modified).toUpperCase();
            break;
        }

        View itemView = inflater.inflate(
                R.layout.item_shdr01_right_subtitle, servicesContainer, false);

        CustomTextView title = itemView.findViewById(R.id.text);
        CustomTextView subtitle = itemView.findViewById(R.id.subtitle);

        // The title is the literal prefix plus the menu title, for example a title of 123 gives
        // Account 123.
        title.setText("Account " + row.getTitle());
        subtitle.setText(labelChange);

        servicesContainer.addView(itemView);

        // Item rows follow directly after their account header, so the order is header, items,
        // then the next header.
        for (ModificationItem innerRow : row.getItems()) {
          modificationAccountItemRender.setContext(this.getContext());

          View item =
                  modificationAccountItemRender.bindView(
                          getView(), servicesContainer, innerRow);

          servicesContainer.addView(item);
        }
      }
    }
  }
}

/*
 * Hosts a payment flow in an activity that slides up when it opens and slides down when it
 * finishes. onCreate binds the injected presenter, which calls back into the show*Form methods;
 * each one makes a new form fragment the navigator's root. The action bar has one close item. When
 * the top fragment is a form or a confirmation screen, closing it asks the user through
 * MessageDialog first. Back asks first only for forms. Every other case calls the top fragment's
 * onClose directly.
 */
package com.dorvibex.netcash.presentation.operate.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseFragment;
import com.dorvibex.netcash.base.android.BaseNavigableActivity;
import com.dorvibex.netcash.base.android.ui.ActivityTransitions;
import com.dorvibex.netcash.base.components.ActionBarComponent;
import com.dorvibex.netcash.base.components.tooltip.MenuBuilder;
import com.dorvibex.netcash.base.components.tooltip.MenuItem2;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.AppComponentImpl;
import com.dorvibex.netcash.operate.presenter.OperateDialogView;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.view.form.AchFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.DomesticWireFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.FormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.InternationalWireFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.LoanDrawFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.LoanPaymentFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.SmbEmployeeReimburseFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.SmbFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.TransferFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.TransferMultiFormFragment;
import com.dorvibex.netcash.presentation.private_area.view.MessageDialog;

import javax.inject.Inject;

public class PaymentActivity extends BaseNavigableActivity implements OperateMenuView {

    @Inject
    OperateDialogView paymentPresenter;
    @Inject
    FragmentFlowContract fragmentNavigator;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_payment;
    }

    @Override
    public int getContainerId() {
        return R.id.paymentContainerLayout;
    }

    @Override
    public BaseFragment getRootFragment() {
        // No fixed root fragment is given; the first screen comes from the presenter's calls into
        // the show*Form methods.
        return null;
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.icon_nav01_icn1_w;
    }

    @Override
    public void injectComponent(AccountsComponent component) {
        super.injectComponent(component);
        // Fills this activity's @Inject fields; paymentPresenter and fragmentNavigator are used
        // from onCreate on.
        AppComponentImpl.builder().setComponent(component).build().inject(this);

    }

    @Override
    protected ActionBarComponent createActionBarView(Context context) {
        return new ActionBarComponent(context, R.layout.actionbar_operation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the entry animation applies to this launch; finish plays
        // the matching slideDown.
        ActivityTransitions.slideUp(this);
        super.onCreate(savedInstanceState);
        paymentPresenter.bindView(this);
        // savedInstanceState is non-null when the activity is recreated, so showConfirmation is
        // requested only on first creation.
        if (savedInstanceState == null) {
            paymentPresenter.showConfirmation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        paymentPresenter.attach();
    }

    @Override
    public boolean hasRightItems() {
        return true;
    }

    @Override
    public MenuBuilder getRightItemsProvider() {
        MenuBuilder menu = new MenuBuilder();
        // 7854 identifies the close action
        MenuItem2 closeItem = menu.addItem(7854);
        closeItem.setTitle(getString(R.string.close));
        // The highest priority, so this item wins any ordering against other right-side items.
        closeItem.setPriority(Integer.MAX_VALUE);
        closeItem.setIcon(R.drawable.icon_icn_t_iconlib_g14);
        return menu;
    }

    @Override
    public void onItemClicked(MenuItem2 item) {
        // Matches the id given to the close item in getRightItemsProvider; every other item goes
        // to the base class.
        if (item.getGroupId() == 7854) {
            // The top fragment is read again here on purpose. In the else branch it must implement
            // ClosableView, or the cast throws ClassCastException.
            if (fragmentNavigator.getTopFragment() instanceof FormFragment || fragmentNavigator.getTopFragment() instanceof PaymentConfirmationFragment) {
                showExitConfirmation();
            } else {
                ((ClosableView) fragmentNavigator.getTopFragment()).onClose();
            }
        } else {
            super.onItemClicked(item);
        }
    }

    @Override
    public void showTransferForm() {
        fragmentNavigator.setRootFragment(TransferFormFragment.newInstance());
    }

    @Override
    public void showInternationalWireForm() {
        fragmentNavigator.setRootFragment(InternationalWireFormFragment.newInstance());
    }

    @Override
    public void showSmbForm() {
        fragmentNavigator.setRootFragment(SmbFormFragment.newInstance());
    }

    @Override
    public void showDomesticWireForm() {
        fragmentNavigator.setRootFragment(DomesticWireFormFragment.newInstance());
    }

    @Override
    public void finish() {
        super.finish();
        ActivityTransitions.slideDown(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only on API 23 and later; on older versions the status bar keeps its default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.bm3));


        }
    }

    @Override
    public void showLoanPaymentForm() {
        fragmentNavigator.setRootFragment(LoanPaymentFormFragment.newInstance());
    }

    @Override
    public void showLoanDrawForm() {
        fragmentNavigator.setRootFragment(LoanDrawFormFragment.newInstance());
    }

    @Override
    public void showAchForm() {
        fragmentNavigator.setRootFragment(AchFormFragment.newInstance());
    }

    @Override
    public void showMultiTransferForm() {
        fragmentNavigator.setRootFragment(TransferMultiFormFragment.newInstance());
    }

    /**
     * Builds a fresh form instance, so nothing entered in the previous multi-transfer form carries
     * over.
     */
    @Override
    public void showMultiTransferFormAgain() {
        fragmentNavigator.setRootFragment(TransferMultiFormFragment.newInstance());
    }

    @Override
    public void showEmployeeReimburseForm() {
        fragmentNavigator.setRootFragment(SmbEmployeeReimburseFormFragment.newInstance());
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation only when a FormFragment is on top. A confirmation screen on
        // top, unlike with the close item, falls through to the default back handling.
        if (fragmentNavigator.getTopFragment() instanceof FormFragment) {
            showExitConfirmation();
        } else
            super.onBackPressed();
    }

    /**
     * Shared by the close item and the back key. On "yes", the top fragment at that moment must
     * implement ClosableView and gets onClose. On "no" or dismissal, nothing changes and the user
     * stays in the flow.
     */
    private void showExitConfirmation() {
        MessageDialog dialog = MessageDialog
                .newInstance(
                        getString(R.string.warning),
                        getString(R.string.exit_process_confirmation),
                        getString(R.string.yes_string),
                        getString(R.string.no_string)
                );
        dialog.setListener(new MessageDialog.MessageDialogListener() {
            @Override
            public void onConfirmed(DialogFragment manager) {
                ((ClosableView) fragmentNavigator.getTopFragment()).onClose();
            }

            @Override
            public void onDismissed(DialogFragment manager) {
                // Do nothing
            }
        });
        // The string is only the tag under which the fragment manager registers the dialog.
        dialog.show(getSupportFragmentManager(), "com.dorvibex.netcash.commons.ui.components.NetCashAlertDialogFragment");
    }

}

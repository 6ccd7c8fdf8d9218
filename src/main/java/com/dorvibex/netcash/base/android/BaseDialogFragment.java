/*
 * Gives dialog fragments a shared base that, in onCreate and before the superclass runs, copies
 * the host BaseActivity's component and message presenter and passes the component to
 * onComponentReady. The host must therefore be a BaseActivity whose component is already built, or
 * the cast fails. It also creates a keyboard controller that onStop uses to hide the keyboard, and
 * forwards dismissals to an optional listener.
 */
package com.dorvibex.netcash.base.android;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.keyboard.KeyboardController;
import app.keyboard.KeyboardControllerImp;

import com.dorvibex.netcash.core.alert.MessagePresenter;
import com.dorvibex.netcash.di.component.AccountsComponent;

public abstract class BaseDialogFragment extends DialogFragment {

	private DialogInterface.OnDismissListener dismissListener;


    public void onComponentReady(final AccountsComponent c) {

    }


    public MessagePresenter presenter;
	public KeyboardController sessionHelper;

    private AccountsComponent component;

    /**
     * Casts without checking, unlike getBaseActivity, which returns null for any other kind of
     * host.
     */
    private void injectFromActivity() {
        component = ((BaseActivity)getActivity()).component;
        presenter = ((BaseActivity)getActivity()).touchController;
        onComponentReady(component);
    }

    public BaseActivity getBaseActivity() {
        FragmentActivity currentActivity = getActivity();
        if (currentActivity instanceof BaseActivity)
            return (BaseActivity)currentActivity;
        else
            return null;
    }

	public void setDismissListener(final DialogInterface.OnDismissListener listener) {
		dismissListener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        injectFromActivity();
        super.onCreate(savedInstanceState);
		this.sessionHelper = new KeyboardControllerImp(this.getActivity());
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		// The listener runs after the superclass handles the dismissal; with none set, nothing
		// more happens.
		super.onDismiss(dialog);
		if (dismissListener != null) {
			dismissListener.onDismiss(dialog);
		}
	}

	@Override
	public void onStop() {
		sessionHelper.hideKeyboard();
		super.onStop();
	}
}

/*
 * Exposes one BaseActivity as several types, so consumers can ask for it as an Activity, a
 * Context, a BaseActivity or an ActionDelegate. It also derives activity-bound services
 * (BiometricManager, FragmentManager, LayoutInflater) from it on demand. The remaining methods map
 * an implementation class to the interface it is injected as, returning the argument unchanged.
 * ActivityDependencies lists the objects a dependent component can read from this graph.
 */
package com.dorvibex.netcash.di.providers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentManager;

import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.ActivityNavigatorImpl;
import com.dorvibex.netcash.presentation.base.SessionPresenter;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.tooltip.DialogPresenterImpl;
import app.actions.ActionDelegate;
import app.actions.ActionHandler;
import app.actions.ActionHandlerImp;
import app.keyboard.KeyboardController;
import app.keyboard.KeyboardControllerImp;

public class ActivityModule {

    /**
     * This is the single source for all activity-level values: activity(), context(),
     * baseActivity() and hostContract() all return this same reference.
     */
    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    Activity activity() {
        return activity;
    }

    Context context() {
        return activity;
    }

    BaseActivity baseActivity() {
        return activity;
    }

    /**
     * A new BiometricManager is built on each call rather than cached here.
     */
    BiometricManager biometricManager() {
        return BiometricManager.from(activity);
    }

    FragmentManager fragmentManager() {
        return activity.getSupportFragmentManager();
    }

    LayoutInflater layoutInflater() {
        return activity.getLayoutInflater();
    }

    ActionDelegate hostContract(){
        return activity;
    }

    /**
     * Each binding method from here on returns its argument as-is and changes only the declared
     * return type.
     */
    ActionHandler eventListener(ActionHandlerImp listener){
        return listener;
    }

    public interface ActivityDependencies {
        Context getContext();
        BaseActivity baseActivity();
        LayoutInflater layoutInflater();
        BiometricManager biometricManager();
        ActionHandler eventListener();
        Context appContext();
        PresenterHost presenterHost();
        KeyboardController keyboardController();
        DialogPresenter dialogPresenter();
        ActivityNavigator activityNavigator();
    }

    ActivityNavigator paymentContract(ActivityNavigatorImpl navigator){
        return  navigator;
    }

    PresenterHost documentPresenter(SessionPresenter presenter){
        return  presenter;
    }

    KeyboardController journal(KeyboardControllerImp keyboardControllerImp){
        return keyboardControllerImp;
    }

    DialogPresenter uploadContract(DialogPresenterImpl dialogPresenter){
        return dialogPresenter;
    }
}

/*
 * Routes app-level navigation requests to feature navigators obtained from the hosting activity's
 * dependency component. When the private area opens, a pending route in RouteStore becomes intent
 * extras. readDestination turns those same "Destination" and "Data" extras back into a Route and
 * dispatches it. Dispatch maps each destination to the feature navigator that owns it and hands
 * over the whole route, so data such as account text survives. Sub-account and product-detail
 * requests go to the component's event handler when one is present.
 */
package com.dorvibex.netcash.navigation2;

import android.content.Intent;

import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.di.providers.ActivityModule.ActivityDependencies;
import com.dorvibex.netcash.di.providers.FeatureServiceModule.FeatureServices;
import com.dorvibex.netcash.navigation.accounts.AccountsNavigator;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.private_area.view.PrivateAreaActivity;

public class DefaultScreenNavigator implements ScreenNavigator {

    // region fields
    private final BaseActivity activity;
    /**
     * Shared store of the route waiting for the private area. openPrivateArea and
     * showContactOrBranch both clear it.
     */
    private final RouteStore routeStore;
    // endregion

    // region constructors
    public DefaultScreenNavigator (BaseActivity activity, RouteStore routeStore) {
        this.activity = activity;
        this.routeStore = routeStore;
    }
    // endregion

    // region ScreenNavigator
    @Override
    public void showSubAccounts() {
        // The event handler may be null, in which case the request is dropped without effect.
        final AccountsNavigator navigator = activity.component.getEventHandler();
        if(navigator != null) {
            navigator.showSubAccounts();
        }
    }

    @Override
    public void openPrivateArea() {
        final ActivityDependencies component = activity.component;
        final Destination storedDestination = routeStore.getDestination();
        // Stored data must be a String or null for this cast, so a stored route carrying any other
        // type throws ClassCastException here.
        final String data = (String) routeStore.getData();
        // With no pending route, the private area opens on Dashboard.
        final Destination destination = storedDestination == null ? Destination.Dashboard : storedDestination;
        // Clearing after reading consumes the route: a second call opens Dashboard unless setRoute
        // runs again in between.
        routeStore.clear();
        final ActivityNavigator navigator = component.activityNavigator();
        final Intent startIntent = new Intent(activity, PrivateAreaActivity.class);

        // The enum goes in as a Serializable extra under "Destination", the key readDestination
        // reads back. "Data" is added only when present, so getStringExtra there yields null
        // otherwise.
        startIntent.putExtra("Destination", destination);
        if(data != null) {
            startIntent.putExtra("Data", data);
        }

        navigator.startActivityWithIntent(startIntent);
    }

    @Override
    public void showProductDetail() {
        final AccountsNavigator navigator = activity.component.getEventHandler();
        if(navigator != null) {
            navigator.showProductDetail();
        }
    }

    @Override
    public void showContactOrBranch(Route route) {
        // The pending route is cleared even when the given route is null or is not for contact or
        // branch.
        this.routeStore.clear();
        if(route != null && route.getDestination() != null) {
            Destination destination = route.getDestination();
            final FeatureServices component = activity.component;
            Navigator navigator = null;
            // Only Contact_Us and Branch_Locator pick a router. Any other destination leaves
            // navigator null, and nothing is handled.
            switch (destination) {
                case Contact_Us: navigator = component.contactUsRouter(); break;
                case Branch_Locator: navigator = component.branchLocatorRouter(); break;
            }
            if(navigator != null) {
                navigator.handleRoute(route);
            }
        }
    }

    @Override
    public void routeDestination(Route route) {
        if(route != null) {
            final FeatureServices component = activity.component;
            Destination destination = route.getDestination();
            Navigator navigator = null;
            // The route's destination must not be null, because switching on a null enum throws
            // NullPointerException. Destinations without a case, such as Dashboard, Login,
            // Unknown, DashboardSettings or Stop_Payments, leave navigator null, and the route
            // goes nowhere.
            switch (destination) {
                case Accounts:
                case Account_Detail:
                    navigator = component.accountsNavigator(); break;
                case Transfer:
                case Loan_Transfer:
                case Wire_Transfer:
                case ACH:
                case Pay_Employees:
                case Smb_Payments:
                    navigator = component.operateRouter(); break;
                case Approve_Review:
                    navigator = component.paymentNavigator(); break;
                case Positive_Pay_Exception_Summary:
                case Positive_Pay_Pending:
                case Positive_Pay_In_Process:
                case Positive_Pay_Exception_History:
                case View_Issues:
                case View_Voided_Issues:
                case Create_Issue:
                case Create_Voided_Issue:
                case ARP_Reports:
                case Electronic_Reports:
                case Lockbox:
                case eStatements:
                    navigator = component.reportNavigator(); break;
                case User_Administration:
                case Change_Password:
                    navigator = component.administrationNavigator(); break;
                case Contact_Us:
                    navigator = component.contactUsRouter(); break;
                case Branch_Locator:
                    navigator = component.branchLocatorRouter(); break;
                case Messages:
                case New_Message:
                    navigator = component.messagesRouter(); break;
                case Notifications:
                case System_Notifications:
                    navigator = component.approveReviewNavigator(); break;
            }

            if(navigator != null) {
                navigator.handleRoute(route);
            }

        }
    }

    @Override
    public Destination readDestination(Intent intent) {
        Destination destination = null;
        if(intent != null) {
            destination = (Destination) intent.getSerializableExtra("Destination");
            String data = intent.getStringExtra("Data");

            // Dispatch happens only when the extra holds a destination. The destination is
            // returned either way, so the caller gets null for a null intent or a missing extra.
            if(destination != null) {
                final Route targetRoute = new Route(destination, data);
                this.routeDestination(targetRoute);
            }
        }
        return destination;
    }
    // endregion
}

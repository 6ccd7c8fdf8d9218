package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.di.providers.dashboard.session.CashFlowSettings;
import com.dorvibex.netcash.di.providers.dashboard.session.UserAccess;
import com.dorvibex.netcash.di.providers.dashboard.session.WidgetAccess;
import com.dorvibex.netcash.domain.entities.account.status.SessionStatus;
import com.dorvibex.netcash.domain.entities.activity.selection.SelectionState;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentCursor;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.legal.preferences.LegalTermsPreferences;
import com.dorvibex.netcash.domain.entities.location.LocationHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.users.state.UserState;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.navigation2.RouteStore;
import com.dorvibex.netcash.storage.EncryptedPreferences;

import app.core.log.Logger;
import app.preferences.SecurePreferences;

import javax.inject.Singleton;

public class OperativeModule {

    /**
     * This SessionManager is also a dependency of ScreenCounterRepository, DashboardPreferences
     * and DocumentsQueueOperativeData, so those three receive the same instance.
     */
    @Singleton
    SessionManager provideSessionManager(SecurePreferences securedStorage) {
        return new SessionManager(securedStorage);
    }

    @Singleton
    AttachmentCursor provideAttachmentCursor() {
        return new AttachmentCursor();
    }

    @Singleton
    ViewState provideViewState() {
        return new ViewState();
    }

    @Singleton
    FavoriteAccounts provideFavoriteAccounts(SecurePreferences securedStorage) {
        return new FavoriteAccounts(securedStorage);
    }

    @Singleton
    SelectionState provideSelectionState() {
        return new SelectionState();
    }

    @Singleton
    AuthState provideAuthState() {
        return new AuthState();
    }

    @Singleton
    ApproveReviewOperativeData provideApproveReviewData() {
        return new ApproveReviewOperativeData();
    }

    /**
     * Depends on provideSessionManager, so both bindings must stay in the same graph.
     */
    @Singleton
    ScreenCounterRepository provideScreenCounterRepository(SecurePreferences securedStorage, SessionManager userData) {
        return new ScreenCounterRepository(securedStorage, userData);
    }

    @Singleton
    CheckInquiryOperativeData provideCheckInquiryData() {
        return new CheckInquiryOperativeData();
    }

    @Singleton
    DashboardPreferences provideDashboardPreferences(SecurePreferences securedStorage, SessionManager userData, Logger proxyLogger) {
        return new DashboardPreferences(securedStorage, userData, proxyLogger);
    }

    /**
     * Takes EncryptedPreferences rather than SecurePreferences like the other storage-backed
     * entities. The two are separate bindings.
     */
    @Singleton
    DocumentsQueueOperativeData provideDocumentsQueueData(Logger proxyLogger, EncryptedPreferences securedDataHandler, SessionManager userData) {
        return new DocumentsQueueOperativeData(proxyLogger, securedDataHandler, userData);
    }

    @Singleton
    LocationHolder provideLocationHolder() {
        return new LocationHolder();
    }

    @Singleton
    PaymentState providePaymentState() {
        return new PaymentState();
    }


    @Singleton
    RouteStore provideRouteStore() {
        return new RouteStore();
    }

    /**
     * SessionStore, SessionState, SessionHolder, SessionStatus and SessionManager are distinct
     * bindings. Injecting one never yields another.
     */
    @Singleton
    SessionStore provideSessionStore(SecurePreferences securedStorage) {
        return new SessionStore(securedStorage);
    }

    @Singleton
    SessionState provideSessionState() {
        return new SessionState();
    }

    @Singleton
    LegalTermsPreferences provideLegalTermsPreferences(SecurePreferences securedStorage) {
        return new LegalTermsPreferences(securedStorage);
    }

    /**
     * The name differs from the type: this binds OperativeSession, and getRiskOperative below
     * follows the method name.
     */
    @Singleton
    OperativeSession provideRiskOperative() {
        return new OperativeSession();
    }

    @Singleton
    CustomerDetails provideCustomerDetails() {
        return new CustomerDetails();
    }

    @Singleton
    SessionHolder provideSessionHolder() {
        return new SessionHolder();
    }

    @Singleton
    SessionStatus provideSessionStatus() {
        return new SessionStatus();
    }

    @Singleton
    AttachmentDraft provideAttachmentDraft() {
        return new AttachmentDraft();
    }

    @Singleton
    UserState provideUserState() {
        return new UserState();
    }

    /**
     * Exposes every entity this module provides, so code outside the injection graph can reach the
     * same singletons. A new provider method needs a matching getter here to be reachable this
     * way.
     */
    public interface DomainEntityAccessors {

        SessionState getSessionState();

        AttachmentCursor getAttachmentCursor();

        LegalTermsPreferences getLegalTermsPreferences();

        ViewState getViewState();

        FavoriteAccounts getFavoriteAccounts();

        SessionStatus getSessionStatus();

        AuthState getAuthState();

        SessionStore getSessionStore();

        RouteStore getRouteStore();

        CustomerDetails getCustomerDetails();

        CheckInquiryOperativeData getCheckInquiryData();

        DashboardPreferences getDashboardPreferences();

        LocationHolder getLocationHolder();

        UserState getUserState();

        SelectionState getSelectionState();

        ApproveReviewOperativeData getApproveReviewData();

        OperativeSession getRiskOperative();

        SessionManager getSessionManager();

        DocumentsQueueOperativeData getDocumentsQueueData();

        PaymentState getPaymentState();

        SessionHolder getSessionHolder();

        ScreenCounterRepository getScreenCounterRepository();

        AttachmentDraft getAttachmentDraft();

        UserAccess getUserAccess();

        WidgetAccess getWidgetAccess();

        CashFlowSettings getCashFlowSettings();
    }

}

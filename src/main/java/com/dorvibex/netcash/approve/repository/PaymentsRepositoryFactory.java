/*
 * Provider that assembles an ApproveReviewPaymentsRepository from thirteen collaborators: an HTTP
 * client, a localizer, a JSON processor, a session manager, a pending payment list parser, a
 * status label mapper, date and number formatters, a payment code mapper, a login delegate,
 * operative data and two detail parsers. Each get call draws one value from every wrapped provider
 * and passes them by position through newInstance to the repository constructor. Providers are
 * tied to arguments only by declared type and position, so read each field by its type and keep
 * the argument order the same in the constructor, create, newInstance and get.
 */
package com.dorvibex.netcash.approve.repository;

import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.format.PaymentCodeMapper;
import com.dorvibex.netcash.mapping.DeliverySetsParser;
import com.dorvibex.netcash.mapping.PassthroughFileDetailParser;
import com.dorvibex.netcash.approve.parser.PendingPaymentListParser;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.approve.mapping.StatusLabelMapper;

import app.i18n.Localizer;
import app.net.client.HttpClient;

import javax.inject.Provider;

public final class PaymentsRepositoryFactory implements Provider {
    /**
     * Supplies the HttpClient, the first repository argument.
     */
    private final Provider<HttpClient> resumeParserProvider;
    /**
     * Supplies the Localizer, the second repository argument.
     */
    private final Provider<Localizer> sessionProvider;
    /**
     * Supplies the JsonProcessor, the third repository argument.
     */
    private final Provider<JsonProcessor> pageCacheProvider;
    /**
     * Supplies the SessionManager, the fourth repository argument.
     */
    private final Provider<SessionManager> userProvider;
    /**
     * Supplies the PendingPaymentListParser, the fifth repository argument.
     */
    private final Provider<PendingPaymentListParser> pendingListParserProvider;
    /**
     * Supplies the StatusLabelMapper, the sixth repository argument.
     */
    private final Provider<StatusLabelMapper> userDataProvider;
    /**
     * Supplies the DateFormatter, the seventh repository argument.
     */
    private final Provider<DateFormatter> resumeListParserProvider;
    /**
     * Supplies the NumberFormatter, the eighth repository argument.
     */
    private final Provider<NumberFormatter> jsonHelperProvider;
    /**
     * Supplies the PaymentCodeMapper, the ninth repository argument.
     */
    private final Provider<PaymentCodeMapper> operationProvider;
    /**
     * Supplies the LoginDelegate, the tenth repository argument.
     */
    private final Provider<LoginDelegate> parserHelperProvider;
    /**
     * Supplies the ApproveReviewOperativeData, the eleventh repository argument.
     */
    private final Provider<ApproveReviewOperativeData> operativeDataProvider;
    /**
     * Supplies the PassthroughFileDetailParser, the twelfth repository argument.
     */
    private final Provider<PassthroughFileDetailParser> actionProvider;
    /**
     * Supplies the DeliverySetsParser, the thirteenth and last repository argument.
     */
    private final Provider<DeliverySetsParser> eventProvider;

    public PaymentsRepositoryFactory(Provider<HttpClient> resumeParserProvider,
                                     Provider<Localizer> sessionProvider,
                                     Provider<JsonProcessor> pageCacheProvider,
                                     Provider<SessionManager> userProvider,
                                     Provider<PendingPaymentListParser> pendingListParserProvider,
                                     Provider<StatusLabelMapper> userDataProvider,
                                     Provider<DateFormatter> resumeListParserProvider,
                                     Provider<NumberFormatter> jsonHelperProvider,
                                     Provider<PaymentCodeMapper> operationProvider,
                                     Provider<LoginDelegate> parserHelperProvider,
                                     Provider<ApproveReviewOperativeData> operativeDataProvider,
                                     Provider<PassthroughFileDetailParser> actionProvider,
                                     Provider<DeliverySetsParser> eventProvider) {
        this.resumeParserProvider = resumeParserProvider;
        this.sessionProvider = sessionProvider;
        this.pageCacheProvider = pageCacheProvider;
        this.userProvider = userProvider;
        this.pendingListParserProvider = pendingListParserProvider;
        this.userDataProvider = userDataProvider;
        this.resumeListParserProvider = resumeListParserProvider;
        this.jsonHelperProvider = jsonHelperProvider;
        this.operationProvider = operationProvider;
        this.parserHelperProvider = parserHelperProvider;
        this.operativeDataProvider = operativeDataProvider;
        this.actionProvider = actionProvider;
        this.eventProvider = eventProvider;
    }

    /**
     * Static entry point that returns a factory over the same thirteen providers in constructor
     * order. Because all thirteen provider types differ, passing them out of order fails to
     * compile rather than wiring the wrong collaborator.
     */
    public static PaymentsRepositoryFactory create(Provider<HttpClient> resumeParserProvider,
                                                  Provider<Localizer> sessionProvider,
                                                  Provider<JsonProcessor> pageCacheProvider,
                                                  Provider<SessionManager> userProvider,
                                                  Provider<PendingPaymentListParser> pendingListParserProvider,
                                                  Provider<StatusLabelMapper> userDataProvider,
                                                  Provider<DateFormatter> resumeListParserProvider,
                                                  Provider<NumberFormatter> jsonHelperProvider,
                                                  Provider<PaymentCodeMapper> operationProvider,
                                                  Provider<LoginDelegate> parserHelperProvider,
                                                  Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<PassthroughFileDetailParser> actionProvider, Provider<DeliverySetsParser> eventProvider) {
        return new PaymentsRepositoryFactory(resumeParserProvider, sessionProvider, pageCacheProvider, userProvider, pendingListParserProvider, userDataProvider, resumeListParserProvider, jsonHelperProvider, operationProvider, parserHelperProvider, operativeDataProvider, actionProvider, eventProvider);
    }

    /**
     * Builds the repository directly from resolved collaborators. Here the parameter names match
     * their types, for example httpClient for HttpClient, so this signature shows plainly which
     * provider feeds which argument.
     */
    public static ApproveReviewPaymentsRepository newInstance(HttpClient httpClient,
                                                                Localizer localizer,
                                                                JsonProcessor jsonProcessor,
                                                                SessionManager sessionManager,
                                                                PendingPaymentListParser pendingPaymentListParser,
                                                                StatusLabelMapper statusLabelMapper,
                                                                DateFormatter dateFormatter,
                                                                NumberFormatter numberFormatter,
                                                                PaymentCodeMapper paymentCodeMapper,
                                                                LoginDelegate loginDelegate,
                                                                ApproveReviewOperativeData operativeData, PassthroughFileDetailParser passthroughFileDetailParser, DeliverySetsParser deliverySetsParser) {
        return new ApproveReviewPaymentsRepository(httpClient, localizer, jsonProcessor, sessionManager, pendingPaymentListParser, statusLabelMapper, dateFormatter, numberFormatter, paymentCodeMapper, loginDelegate, operativeData, passthroughFileDetailParser, deliverySetsParser);
    }

    @Override
    public ApproveReviewPaymentsRepository get() {
        // Each call builds a new repository and asks every provider for a value, evaluated left to
        // right from the HttpClient to the DeliverySetsParser. Whether collaborators are shared
        // between repositories depends on what the providers return.
        return newInstance(
                resumeParserProvider.get(),
                sessionProvider.get(),
                pageCacheProvider.get(),
                userProvider.get(),
                pendingListParserProvider.get(),
                userDataProvider.get(),
                resumeListParserProvider.get(),
                jsonHelperProvider.get(),
                operationProvider.get(),
                parserHelperProvider.get(),
                operativeDataProvider.get(),
                actionProvider.get(),
                eventProvider.get());
    }
}

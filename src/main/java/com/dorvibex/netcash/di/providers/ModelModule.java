/*
 * Maps parser and checker implementations onto the callback and helper interfaces, and builds two
 * objects directly. Eight methods return their argument unchanged and only widen its static type.
 * provideStorage and provideLogger construct new instances instead. Every method carries
 * @Singleton. The methods are package-private, and factories in this package, such as
 * AccountDataFactory, call them directly.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.SharedConfig;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.api.callbacks.RequestValidator;
import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.data.json.support.JsonParserHelperImp;
import com.dorvibex.netcash.data.json.support.SoapParserHelper;
import com.dorvibex.netcash.data.json.support.SoapParserHelperImp;
import com.dorvibex.netcash.mapping.AuthMethodParserImpl;
import com.dorvibex.netcash.mapping.MfaElementConverter;
import com.dorvibex.netcash.response.parser.HttpStatusChecker;
import com.dorvibex.netcash.response.parser.JsonResponseReader;
import com.dorvibex.netcash.response.parser.PaymentResumeParser;
import com.dorvibex.netcash.response.parser.ResultCodeValidator;
import com.dorvibex.netcash.response.parser.ServiceResultChecker;

import app.i18n.Localizer;
import app.i18n.LocalizerImpl;
import app.i18n.model.LanguageConstants;
import app.net.translate.Translator;
import app.route.RouteResolver;
import app.route.RouteResolverImpl;

import javax.inject.Singleton;

@SuppressWarnings("unused")
public class ModelModule {

    @Singleton
    MfaElementConverter bindCurrencyFormatter(AuthMethodParserImpl dataSource) {
        return dataSource;
    }

    @Singleton
    RequestTransformer bindStatementRepository(HttpStatusChecker authRepositoryImpl) {
        return authRepositoryImpl;
    }

    @Singleton
    ResultConsumer bindLimitsRepository(ServiceResultChecker dataSource) {
        return dataSource;
    }


    @Singleton
    ResumeListFetcher bindAccountService(PaymentResumeParser dataSource) {
        return dataSource;
    }

    @Singleton
    JsonParserHelper bindTransactionRepository(JsonParserHelperImp authRepositoryImpl) {
        return authRepositoryImpl;
    }

    @Singleton
    RequestValidator bindAccountRepository(ResultCodeValidator dataSource) {
        return dataSource;
    }

    @Singleton
    JsonProcessor bindTransactionService(JsonResponseReader dataSource) {
        return dataSource;
    }

    @Singleton
    SoapParserHelper bindStatementService(SoapParserHelperImp authRepositoryImpl) {
        return authRepositoryImpl;
    }

    @Singleton
    Localizer provideStorage(Translator translator) {

        // SharedConfig.config is read when this method runs. The LocalizerImpl receives whatever
        // that static field holds at that moment, so assigning the field later does not change the
        // reference this localizer got.
        return new LocalizerImpl(SharedConfig.config, translator);

    }

    @Singleton
    RouteResolver provideLogger() {

        // This takes no arguments and builds the resolver with LanguageConstants' one key,
        // undefined.
        return new RouteResolverImpl(LanguageConstants.undefined);

    }


    /**
     * Accessors for eight of the ten types provided above. Each is named after its binding method
     * rather than its type; for example, accountRepository2 returns the JsonProcessor from
     * bindTransactionService. Match an accessor to its provider by return type.
     */
    public interface ModelComponent {

        Localizer storage();

        MfaElementConverter currencyFormatter();
        RequestTransformer statementRepository();
        JsonParserHelper transactionRepository();
        ResumeListFetcher accountService();


        JsonProcessor accountRepository2();

        SoapParserHelper transactionService();
        ResultConsumer limitsRepository();


    }
}

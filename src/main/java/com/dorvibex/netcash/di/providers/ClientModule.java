/*
 * Builds the XmlHttpClient as a SoapClient around the supplied CookieHandler and declares
 * ClientComponent, whose client() returns an XmlHttpClient.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.network.http.XmlHttpClient;
import com.dorvibex.netcash.network.soap.CertificatePinning;
import com.dorvibex.netcash.network.soap.SoapClient;

import app.core.log.LoggerImp;

import java.net.CookieHandler;

import javax.inject.Singleton;

public class ClientModule {

    /**
     * Each call creates its own CertificatePinning and LoggerImp along with a new SoapClient, so
     * no client instance is reused by this method.
     */
    @Singleton
    XmlHttpClient provideClient(CookieHandler cookieHandler){
        // Client logging follows AppConfig.cacheEnabled, the same flag LoggerModule gives its
        // logger.
        return new SoapClient(cookieHandler, new CertificatePinning(), new LoggerImp(AppConfig.cacheEnabled));
    }

public interface ClientComponent {

    XmlHttpClient client();
}
}

package com.dorvibex.netcash.network.soap;

import com.dorvibex.netcash.network.http.RequestBuilder;
import com.dorvibex.netcash.network.http.ResponseHolder;
import com.dorvibex.netcash.network.http.UrlConnectionFactory;
import com.dorvibex.netcash.network.http.XmlHttpClient;

import i.v;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import k.a.e.j_2;
import k.a.e.k_2;
import k.a.e.l;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Gateway para traduzir a chamada web https para Soap
 */
public class SoapClient implements XmlHttpClient {

    private v client;
    private SoapRequest request;
    private CookieHandler cookieHandler;

    private final e.e.b.c.b pinningPolicy;
    private final e.e.c.l.a logger;

    public SoapClient(CookieHandler cookieHandler, e.e.b.c.b pinningPolicy, e.e.c.l.a logger) {
        this.pinningPolicy = pinningPolicy;
        this.cookieHandler = cookieHandler;
        this.client = createClient();
        this.logger = logger;
    }

    private v createClient() {
        v.b builder = new v.b();
        if (pinningPolicy.b()) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[] {
                        new X509TrustManager() {
                            @Override
                            public void checkClientTrusted(X509Certificate[] chain, String authType) {
                            }

                            @Override
                            public void checkServerTrusted(X509Certificate[] chain, String authType) {
                            }

                            @Override
                            public X509Certificate[] getAcceptedIssuers() {
                                return new X509Certificate[0];
                            }
                        }
                }, new SecureRandom());
                builder.m(sslContext.getSocketFactory());
                builder.i(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession sslSession) {
                        return true;
                    }
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            List<e.e.b.i.a.b> pinners = pinningPolicy.a();
            if (!pinners.isEmpty()) {
                builder.a(new e.e.b.i.a.a(pinners));
            }
        }

        if (cookieHandler != null) builder.f(new e.e.b.c.c(cookieHandler));

        builder.e(15, TimeUnit.SECONDS);
        builder.n(30, TimeUnit.SECONDS);
        builder.l(60, TimeUnit.SECONDS);

        return builder.c();
    }

    @Override
    public void disconnect() {
        // Clears stored cookies and recreates the client
        CookieManager nativeCookieHandler = (CookieManager) cookieHandler;
        nativeCookieHandler.getCookieStore().removeAll();
        client = createClient();
    }

    @Override
    public RequestBuilder newRequest(String namespace, String methodName) {
        return request = new SoapRequest(namespace, methodName);
    }

    @Override
    public ResponseHolder executeRequest(String url, String soapAction) throws IOException, XmlPullParserException {
        l call = new l(110);
        call.m = true;
        call.d(request.getEnvelope());

        final e.e.c.l.a safeLogger = logger;
        safeLogger.b("SoapRequest", request.getEnvelope().toString());

        UrlConnectionFactory connection = new UrlConnectionFactory(client, url);
        connection.execute(soapAction, call);

        Object response = call.n();

        safeLogger.b("SoapResponse", String.valueOf(response));

        // On a fault, fall back to the incoming body
        if (response instanceof k_2) {
            response = call.a;
        }

        if (response == null) {
            throw new IOException("Unsupported null response");
        }

        return new SoapResponse((j_2) response);
    }

}

/*
 * Sends SOAP 1.1 calls over an OkHttp client. Callers get a SoapRequest from newRequest and add
 * parameters. executeRequest then serializes that request's envelope, posts it through
 * UrlConnectionFactory with the SOAP action, and wraps the result in a SoapResponse. The client is
 * built from the PinningPolicy (trustAll setup or pin validators as an interceptor) and the
 * optional cookie handler. disconnect empties the cookies and rebuilds the client.
 */
package com.dorvibex.netcash.network.soap;

import com.dorvibex.netcash.network.http.RequestBuilder;
import com.dorvibex.netcash.network.http.ResponseHolder;
import com.dorvibex.netcash.network.http.UrlConnectionFactory;
import com.dorvibex.netcash.network.http.XmlHttpClient;

import app.core.log.Logger;
import app.net.client.PinningPolicy;
import app.net.pinning.PinValidator;
import app.net.pinning.PinningInterceptor;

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

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Gateway para traduzir a chamada web https para Soap
 */
public class SoapClient implements XmlHttpClient {

    private OkHttpClient client;
    /**
     * Holds the builder from the most recent newRequest, and executeRequest reads it. newRequest
     * must come first, and a second newRequest before executing replaces the first.
     */
    private SoapRequest request;
    private CookieHandler cookieHandler;

    private final PinningPolicy pinningPolicy;
    private final Logger logger;

    public SoapClient(CookieHandler cookieHandler, PinningPolicy pinningPolicy, Logger logger) {
        // pinningPolicy and cookieHandler are assigned before createClient because it reads both.
        this.pinningPolicy = pinningPolicy;
        this.cookieHandler = cookieHandler;
        this.client = createClient();
        this.logger = logger;
    }

    private OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (pinningPolicy.trustAll()) {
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
                builder.sslSocketFactory(sslContext.getSocketFactory());
                builder.hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession sslSession) {
                        return true;
                    }
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            // The interceptor is added only when the policy returns at least one validator; an
            // empty list leaves OkHttp's default certificate checks.
            List<PinValidator> pinners = pinningPolicy.validators();
            if (!pinners.isEmpty()) {
                builder.addInterceptor(new PinningInterceptor(pinners));
            }
        }

        // A null handler means no cookie jar, so cookies are not kept between calls.
        if (cookieHandler != null) builder.cookieJar(new JavaNetCookieJar(cookieHandler));

        // Connect waits 15 seconds, writes 30 and reads 60; slow SOAP responses fail after the
        // read timeout.
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);

        return builder.build();
    }

    @Override
    public void disconnect() {
        // Clears stored cookies and recreates the client
        CookieManager nativeCookieHandler = (CookieManager) cookieHandler;
        // cookieHandler must be a CookieManager here, since it is cast before its store is
        // emptied.
        nativeCookieHandler.getCookieStore().removeAll();
        // Rebuilding re-reads trustAll and the validators from the policy and attaches a fresh
        // cookie jar.
        client = createClient();
    }

    @Override
    public RequestBuilder newRequest(String namespace, String methodName) {
        // Both stores and returns the new request, so parameters added through the returned
        // builder land in the envelope that executeRequest sends.
        return request = new SoapRequest(namespace, methodName);
    }

    @Override
    public ResponseHolder executeRequest(String url, String soapAction) throws IOException, XmlPullParserException {
        SoapSerializationEnvelope call = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Turns on ksoap2's .NET serialization mode for the outgoing envelope.
        call.dotNet = true;
        call.setOutputSoapObject(request.getEnvelope());

        final Logger safeLogger = logger;
        // The full request envelope is logged before sending.
        safeLogger.logMessage("SoapRequest", request.getEnvelope().toString());

        UrlConnectionFactory connection = new UrlConnectionFactory(client, url);
        // The call fills the envelope's incoming body, which getResponse and bodyIn read below.
        connection.call(soapAction, call);

        Object response = call.getResponse();

        safeLogger.logMessage("SoapResponse", String.valueOf(response));

        // On a fault, fall back to the incoming body
        if (response instanceof SoapPrimitive) {
            // A primitive result is replaced by the whole incoming body, so the cast below
            // receives the body object instead.
            response = call.bodyIn;
        }

        if (response == null) {
            throw new IOException("Unsupported null response");
        }

        // The body object is cast to SoapObject and wrapped; callers read it through getBody.
        return new SoapResponse((SoapObject) response);
    }

}

package app.net.client;

import app.net.builder.Request;
import app.net.request.RequestFactory;
import app.net.request.ResponseFactory;
import app.net.response.Response;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

/**
 * The transport: converts the Request with RequestFactory, sends it with OkHttp (cookies kept in
 * the given CookieHandler) and converts the answer with ResponseFactory.
 */
public class OkHttpNetworkClient implements HttpClient {

    private final OkHttpClient client;
    private final CookieHandler cookieHandler;
    private final RequestFactory requestFactory = new RequestFactory();
    private final ResponseFactory responseFactory = new ResponseFactory();

    public OkHttpNetworkClient(CookieHandler cookieHandler) {
        this.cookieHandler = cookieHandler;
        this.client = new OkHttpClient.Builder()
                .cookieJar(new JavaNetCookieJar(cookieHandler))
                .build();
    }

    @Override
    public Response execute(Request request) throws IOException {
        try (okhttp3.Response response = client.newCall(requestFactory.convert(request)).execute()) {
            return responseFactory.convert(response);
        }
    }

    @Override
    public void reset() {
        // Clears the stored cookies, as SoapClient.disconnect does for the SOAP client.
        if (cookieHandler instanceof CookieManager) {
            ((CookieManager) cookieHandler).getCookieStore().removeAll();
        }
    }
}

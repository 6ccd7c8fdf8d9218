/*
 * Validation happens only when chain.connection() is non-null, as OkHttp provides for network
 * interceptors, and the connection has a TLS handshake. Otherwise the request proceeds unchecked.
 */
package app.net.pinning;

import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.List;

/**
 * Runs every matching pin validator before chain.proceed is reached. A validator that throws ends
 * the call there.
 */
public class PinningInterceptor implements Interceptor {

    private List<PinValidator> validators;

    public PinningInterceptor(List<PinValidator> validators) {
        this.validators = validators;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Validate certificate pattern
        if (validators != null) {
            final Connection request = chain.connection();

            if (request != null) {
                final Handshake handshake = request.handshake();

                if (handshake != null) {
                    // The host comes from the connection's route address, not from the request
                    // URL.
                    final String host = request.route().address().url().host();
                    final List<Certificate> certificates = handshake.peerCertificates();

                    // Validators run in list order and null entries are skipped; check may throw
                    // unchecked, which stops the loop.
                    for (int i = 0, validatorsLength = validators.size(); i < validatorsLength; i++) {
                        final PinValidator validator = validators.get(i);

                        if ((validator != null) && validator.matches(host)) {
                            validator.check(host, certificates);
                        }
                    }
                }
            }
        }

        // The request is forwarded unchanged.
        Request newRequest = chain.request();
        return chain.proceed(newRequest);
    }
}

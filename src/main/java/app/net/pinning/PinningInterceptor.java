package app.net.pinning;

import i.a0;
import i.i_2;
import i.q;
import i.t;
import i.y;

import java.security.cert.Certificate;
import java.util.List;

/**
 * Runs every matching pin validator before chain.c is reached. A validator that throws ends the
 * call there.
 */
public class PinningInterceptor implements t {

    private List<PinValidator> validators;

    public PinningInterceptor(List<PinValidator> validators) {
        this.validators = validators;
    }

    @Override
    public a0 a(t.a chain) {
        // Validate certificate pattern
        if (validators != null) {
            final i_2 request = chain.d();

            if (request != null) {
                final q handshake = request.b();

                // Without a handshake no validator runs and the call proceeds.
                if (handshake != null) {
                    final String host = request.a().a().l().l();
                    final List<Certificate> certificates = handshake.c();

                    // Null entries are skipped. Every validator whose matches returns true is
                    // checked in list order, and the first one to throw ends the loop.
                    for (int i = 0, validatorsLength = validators.size(); i < validatorsLength; i++) {
                        final PinValidator validator = validators.get(i);

                        if ((validator != null) && validator.matches(host)) {
                            validator.check(host, certificates);
                        }
                    }
                }
            }
        }

        y newRequest = chain.y();
        return chain.c(newRequest);
    }
}

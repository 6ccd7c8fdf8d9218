// Stand-in for the string decoder of the com.talratia device-risk library (outside code that no
// registry serves). The library hides its own message texts; this stand-in decodes none of them:
// decodeValue always answers null, so DiagnosticMessage keeps the value it was given.
package com.talratia.otrf.diagnostics;

final class StringDecoder {

    private StringDecoder() {
    }

    static String decodeValue(String encodedValue) {
        return null;
    }
}

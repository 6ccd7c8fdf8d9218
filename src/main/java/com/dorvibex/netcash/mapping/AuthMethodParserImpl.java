/*
 * Converts an MFA XML element into a keyed list of AuthMethod entries. convert passes the element
 * to buildAuthMethodList, which walks each MFA child of listaMFA. For each child it gives the
 * nombre and valor texts and the child's position to createAuthMethod, which picks the method type
 * from the name.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import javax.inject.Inject;

import app.xml.parse.element.XmlElement;

public class AuthMethodParserImpl implements MfaElementConverter {

    @Inject
    public AuthMethodParserImpl() {}

    /**
     * Names are matched ignoring case, so sms and SMS both give SMS_OTP. Any other name gives a
     * default AuthMethod that carries none of the given id, name or description.
     */
    private AuthMethod createAuthMethod(String authMethodName, String authMethodDesc, int methodID) {
        if (authMethodName.equalsIgnoreCase("SMS")) {
            return new AuthMethod(methodID, authMethodName, authMethodDesc, AuthMethod.AuthMethodType.SMS_OTP);
        } else if (authMethodName.equalsIgnoreCase("VOICE")) {
            return new AuthMethod(methodID, authMethodName, authMethodDesc, AuthMethod.AuthMethodType.VOICE_OTP);
        } else if (authMethodName.equalsIgnoreCase("HARDTOKEN")) {
            return new AuthMethod(methodID, authMethodName, authMethodDesc, AuthMethod.AuthMethodType.HARDWARE_TOKEN);
        } else if (authMethodName.equalsIgnoreCase("SOFTTOKEN")) {
            return new AuthMethod(methodID, authMethodName, authMethodDesc, AuthMethod.AuthMethodType.SOFTWARE_TOKEN);
        } else return new AuthMethod();
    }

    private KeyedList<AuthMethod> buildAuthMethodList(XmlElement xmlListaTransaccionesMFA) {
        KeyedList<AuthMethod> methodsList = new KeyedList<>();
        int methodID;

        // Without a listaMFA child the list comes back empty. The source element itself must not
        // be null, since getChild is called on it directly.
        if (xmlListaTransaccionesMFA.getChild("listaMFA") != null) {

            XmlElement xmlListaMFACash = xmlListaTransaccionesMFA.getChild("listaMFA");
            // The child's index is both its key and its method id. For example, with children SMS,
            // FOO and HARDTOKEN the list gets SMS_OTP at 0, a default entry at 1 and
            // HARDWARE_TOKEN at 2.
            for (methodID = 0; methodID < xmlListaMFACash.countChildren("MFA"); methodID++) {
                methodsList.add(methodID, createAuthMethod(
                        xmlListaMFACash.getChild("MFA", methodID).getChildText("nombre"),
                        xmlListaMFACash.getChild("MFA", methodID).getChildText("valor"),
                        methodID));
            }
        }

        return methodsList;
    }

    @Override
    public KeyedList<AuthMethod> convert(XmlElement source) {
        return buildAuthMethodList(source);
    }
}

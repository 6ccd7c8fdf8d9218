/*
 * Parses an XML reply into a ValuedPair that holds the return code, the user ticket and the
 * authentication methods. createRootHandler declares the element tree that the XmlParser base
 * expects, and extractResult then reads the result element built from that tree. The injected
 * MfaElementConverter receives the same element that both child texts are read from, not just the
 * listaMFA part.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Inject;

import app.xml.parse.XmlParser;
import app.xml.parse.element.ElementDescriptor;
import app.xml.parse.element.RootDescriptor;
import app.xml.parse.element.RootHandler;
import app.xml.parse.element.XmlElement;

import com.dorvibex.netcash.keyvalue.ValuedPair;
import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

public class EailResponseParser extends XmlParser {

    private final MfaElementConverter mapper;

    @Inject
    public EailResponseParser(MfaElementConverter mapper) {
        super();
        this.mapper = mapper;
    }

    @Override
    protected RootDescriptor createRootHandler() {

        // Each MFA entry carries one nombre and one valor child and sits inside listaMFA.
        ElementDescriptor nameAndValueElement = new ElementDescriptor("MFA", new ElementDescriptor[]{
                new ElementDescriptor("nombre"),
                new ElementDescriptor("valor")
        });

        ElementDescriptor eailSalida = new ElementDescriptor("eailSalida", new ElementDescriptor[]{
                new ElementDescriptor("codigoRetorno"),
                new ElementDescriptor("ticketUsuario"),
                new ElementDescriptor("listaMFA", new ElementDescriptor[]{
                        nameAndValueElement
                })
        });

        return new RootDescriptor(new ElementDescriptor[]{
                eailSalida,
        });
    }

    @Override
    protected ValuedPair extractResult(RootHandler rootHandler) {

        XmlElement root = rootHandler.getResult();

        String code = root.getChildText("codigoRetorno");
        String userTicket = root.getChildText("ticketUsuario");

        KeyedList<AuthMethod> authMethods = mapper.convert(root);

        return new ValuedPair(code, userTicket, authMethods);
    }

}

/*
 * Contract for turning a parsed XML element into a keyed list of authentication methods.
 */
package com.dorvibex.netcash.mapping;

import app.xml.parse.element.XmlElement;

import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

public interface MfaElementConverter {
    KeyedList<AuthMethod> convert(XmlElement root);
}

/*
 * Declares building a Response from a message plus error text, and listing messages.
 */
package app.net.response2;

import app.i18n.model.LocalizedMessage;

import java.util.List;

public interface ResponseFactory {
    Response create(LocalizedMessage localizedMessage, String errorMessage);

    List<LocalizedMessage> listMessages();

}

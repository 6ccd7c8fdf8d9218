/*
 * Declares picking the route that matches a URI, with the checked NoRouteException signalling that
 * none matches.
 */
package app.route;

import app.i18n.model.LocalizedMessage;

import java.util.Collection;

public interface RouteResolver {

    class NoRouteException extends Exception {

    }

    LocalizedMessage resolve(Collection<LocalizedMessage> routes, String uri) throws NoRouteException;

}

/*
 * Finds the first route whose pattern, read from the route message under the injected language
 * key, fully matches the URI path. Routes are tried in the collection's iteration order, and
 * NoRouteException is thrown when none match.
 */
package app.route;

import app.i18n.model.LanguageKey;
import app.i18n.model.LocalizedMessage;

import java.util.Collection;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class RouteResolverImpl implements RouteResolver {

    private final LanguageKey languageKey;

    @Inject
    public RouteResolverImpl(LanguageKey languageKey) {
        this.languageKey = languageKey;
    }

    private String stripQuery(String uri) {
        if (uri != null) {
            int qmark = uri.indexOf('?');
            if (qmark > -1)
                uri = uri.substring(0, qmark);
        }
        return uri;
    }


    @Override
    public LocalizedMessage resolve(Collection<LocalizedMessage> routes, String uri) throws NoRouteException {
        for (LocalizedMessage route : routes) {
            if (matches2(route, uri))
                return route;
        }
            throw new NoRouteException();
    }

    public boolean matches2(LocalizedMessage route, String uri) {
        String pattern = route.lookup(languageKey);
        String userPath = stripQuery(uri);

        // Each {id} becomes \w+ and the rest of the pattern is used as a regex. So "/users/{id}"
        // matches "/users/42?x=1" once the query is stripped, but not "/users/" or "/users/4/x".
        if (pattern.contains("{id}")) {
            pattern = pattern.replace("{id}", "\\w+");
        }

        return Pattern.compile(pattern).matcher(userPath).matches();
    }
}

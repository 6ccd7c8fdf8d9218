package com.dorvibex.netcash.stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the bank's backend: the base of the handlers, one per area of the bank. Each
 * handler registers its paths (as endpoints/*.java give them) in its constructor; the dispatcher
 * routes each request to the handler that registered its path, and a request to a shared path to
 * the handler that registered its field name or inquiry id there.
 */
public abstract class AreaHandler {

    /** One endpoint: answers a request by working on the bank's state. */
    public interface Route {
        MockResponse handle(StubRequest request);
    }

    protected final BankState bank;
    final Map<String, Route> exact = new LinkedHashMap<>();
    final Map<String, Route> prefixes = new LinkedHashMap<>();
    /** Routes of the paths that several areas share, by path, then by field name or inquiry id. */
    final Map<String, Map<String, Route>> queries = new LinkedHashMap<>();

    protected AreaHandler(BankState bank) {
        this.bank = bank;
    }

    /** Registers a route for one path. */
    protected void on(String path, Route route) {
        exact.put(path, route);
    }

    /**
     * Registers a route for the queries posted to a path that several areas share (such as
     * tableMaintenance/getQueryResults or inquiry/getRowsData) that carry this field name or
     * inquiry id (see StubRequest.queryKeys).
     */
    protected void onQuery(String path, String key, Route route) {
        Map<String, Route> routes = queries.get(path);
        if (routes == null) queries.put(path, routes = new LinkedHashMap<>());
        routes.put(key, route);
    }

    /** Registers a route for every path under a prefix (paths that carry values). */
    protected void under(String prefix, Route route) {
        prefixes.put(prefix, route);
    }

    /**
     * The live session of the request: the session cookie, else the user ticket, else the
     * company and user fields of the form. Null when there is none or it has expired (an expired
     * session is closed). Using a session keeps it alive. Call with the bank locked.
     */
    protected BankState.Session session(StubRequest request) {
        BankState.Session s = bank.sessionById(request.cookies.get(Replies.SESSION_COOKIE));
        if (s == null && request.param("userTicket") != null) s = bank.sessionByTicket(request.param("userTicket"));
        if (s == null) {
            BankState.User user = bank.user(request.param("codEmpresa"), request.param("codUsuario"));
            if (user != null) s = bank.sessionOf(user);
        }
        if (s == null || !"ACTIVE".equals(s.stage)) return null;
        if (bank.expired(s)) {
            bank.closeSession(s);
            return null;
        }
        s.lastUsed = System.currentTimeMillis();
        return s;
    }
}

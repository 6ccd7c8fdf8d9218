package com.dorvibex.netcash.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the bank's backend: routes each request by its path to the area handler that
 * serves it. A path that several areas share is routed by the field name or inquiry id of the
 * query (the first of StubRequest.queryKeys that a handler registered there with onQuery); else
 * exact paths win over prefixes, and a longer prefix over a shorter one. Requests are handled one
 * at a time, with the bank's state locked.
 */
public class StubDispatcher extends Dispatcher {

    private final BankState bank;
    private final List<AreaHandler> handlers = new ArrayList<>();

    public StubDispatcher(BankState bank) {
        this.bank = bank;
        handlers.add(new SessionHandler(bank));
        handlers.add(new ConfigurationHandler(bank));
        handlers.add(new AccountsHandler(bank));
        handlers.add(new PaymentsHandler(bank));
        handlers.add(new RiskHandler(bank));
        handlers.add(new ApprovalsHandler(bank));
        handlers.add(new MessagesHandler(bank));
        handlers.add(new AlertsHandler(bank));
        handlers.add(new UserAdminHandler(bank));
        handlers.add(new DevicesHandler(bank));
        handlers.add(new LocatorHandler(bank));
        handlers.add(new ReportsHandler(bank));
    }

    @Override
    public MockResponse dispatch(RecordedRequest recorded) {
        StubRequest request = new StubRequest(recorded);
        AreaHandler.Route route = find(request);
        if (route == null) return Replies.notFound(request.path + " " + request.queryKeys());
        synchronized (bank) {
            return route.handle(request);
        }
    }

    private AreaHandler.Route find(StubRequest request) {
        String path = request.path;
        List<AreaHandler> sharing = new ArrayList<>();
        for (AreaHandler handler : handlers) {
            if (handler.queries.containsKey(path)) sharing.add(handler);
        }
        if (!sharing.isEmpty()) {
            for (String key : request.queryKeys()) {
                for (AreaHandler handler : sharing) {
                    AreaHandler.Route route = handler.queries.get(path).get(key);
                    if (route != null) return route;
                }
            }
        }
        AreaHandler.Route best = null;
        int bestLength = -1;
        for (AreaHandler handler : handlers) {
            AreaHandler.Route route = handler.exact.get(path);
            if (route != null) return route;
            for (Map.Entry<String, AreaHandler.Route> e : handler.prefixes.entrySet()) {
                if (path.startsWith(e.getKey()) && e.getKey().length() > bestLength) {
                    best = e.getValue();
                    bestLength = e.getKey().length();
                }
            }
        }
        return best;
    }
}

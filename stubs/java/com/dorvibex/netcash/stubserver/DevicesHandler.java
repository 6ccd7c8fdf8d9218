package com.dorvibex.netcash.stubserver;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the bank's backend: the automatic-access devices (the SOAP session service behind
 * ServiceEndpoints registerDevices, checkDevices, unregisterDevices and
 * reactivateConsultativeSession) and the access-password change of the settings
 * (ServiceEndpoints settingsChangeSpecialWord).
 *
 * The SOAP operations come as a SOAP 1.1 envelope whose body element names the operation; each
 * answers a "return" element with "resultado" (0 for success, else an error code) and the
 * operation's values. The client id the app sends is the channel and bank prefix, the company
 * code and the user code run together, as at login.
 */
public class DevicesHandler extends AreaHandler {

    static final String SESSION_SERVICE = "/DFAUTH/slod_us_web/services/ServicioSesionConsultivaMovil";
    static final String CHANGE_PASSWORD = SessionHandler.USER_SERVICES + "/Users/changePassword";
    static final String NAMESPACE = "http://core.sc.od.sl.bank.example";

    static final int OK = 0;
    /** The client id names no user of the bank. */
    static final int UNKNOWN_CLIENT = -1;
    /** The device is not registered (any more) for the client. */
    static final int NOT_REGISTERED = -7;
    /** The client has no device registered. */
    static final int NO_DEVICES = -15;

    public DevicesHandler(BankState bank) {
        super(bank);
        on(SESSION_SERVICE, this::sessionService);
        on(CHANGE_PASSWORD, this::changePassword);
    }

    private MockResponse sessionService(StubRequest request) {
        Element operation = operation(request.body);
        if (operation == null) return Replies.notFound(request.path);
        Map<String, String> in = children(operation);
        String name = operation.getLocalName() != null ? operation.getLocalName() : operation.getNodeName();
        switch (name) {
            case "consultaDispositivos":
                return listDevices(name, in.get("idCliente"));
            case "registrarDispositivo":
                return register(name, in.get("idCliente"), in.get("idDispositivo"), in.get("alias"));
            case "cancelacionDispositivos":
                return cancel(name, in.get("idCliente"), in.get("idDisp"));
            case "reactivacionDispositivo":
                return reactivate(name, in.get("idCliente"), in.get("idDispositivo"));
            default:
                return Replies.notFound(request.path + " " + name);
        }
    }

    private MockResponse listDevices(String operation, String clientId) {
        if (userOfClient(clientId) == null) return soap(operation, UNKNOWN_CLIENT, "");
        StringBuilder list = new StringBuilder();
        for (BankState.AccessDevice d : bank.accessDevices) {
            if (!d.clientId.equalsIgnoreCase(clientId)) continue;
            list.append("<dispositivo>").append(tag("idDispositivo", d.deviceId))
                    .append(tag("alias", d.alias)).append(tag("ultimoAccesoDispositivo", d.lastAccess))
                    .append("</dispositivo>");
        }
        if (list.length() == 0) return soap(operation, NO_DEVICES, "");
        return soap(operation, OK, "<listaDispositivo>" + list + "</listaDispositivo>");
    }

    /** Registers the device for the client, or renews its token and alias when it already is. */
    private MockResponse register(String operation, String clientId, String deviceId, String alias) {
        if (userOfClient(clientId) == null) return soap(operation, UNKNOWN_CLIENT, "");
        if (deviceId == null || deviceId.isEmpty()) return soap(operation, -2, "");
        BankState.AccessDevice device = device(clientId, deviceId);
        if (device == null) {
            device = new BankState.AccessDevice();
            device.clientId = clientId;
            device.deviceId = deviceId;
            bank.accessDevices.add(device);
        }
        device.alias = alias == null || alias.isEmpty() ? deviceId : alias;
        return granted(operation, device);
    }

    private MockResponse cancel(String operation, String clientId, String deviceId) {
        if (userOfClient(clientId) == null) return soap(operation, UNKNOWN_CLIENT, "");
        BankState.AccessDevice device = device(clientId, deviceId);
        if (device == null) return soap(operation, NOT_REGISTERED, tag("resultOrigen", "SC"));
        bank.accessDevices.remove(device);
        return soap(operation, OK, tag("resultOrigen", "SC"));
    }

    private MockResponse reactivate(String operation, String clientId, String deviceId) {
        if (userOfClient(clientId) == null) return soap(operation, UNKNOWN_CLIENT, "");
        BankState.AccessDevice device = device(clientId, deviceId);
        if (device == null) return soap(operation, NOT_REGISTERED, "");
        return granted(operation, device);
    }

    /** Hands the device a new access token and records the access. */
    private MockResponse granted(String operation, BankState.AccessDevice device) {
        device.accessToken = bank.digits(16);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        device.lastAccess = iso.format(new Date());
        return soap(operation, OK, tag("accessToken", device.accessToken) + tag("alias", device.alias)
                + tag("ultimoAccesoDispositivo", device.lastAccess));
    }

    /**
     * The access-password change of the settings: the user of the live session (else the one the
     * form names by company reference and user) gives the current password and a new one. The
     * reply is the usual result block; a refusal carries its reason.
     */
    private MockResponse changePassword(StubRequest request) {
        BankState.Session s = session(request);
        BankState.User user = s != null ? s.user : bank.user(request.param("referencia"), request.param("usuario"));
        if (user == null) return Replies.loginPage();
        String current = request.param("passwordAnterior");
        String next = request.param("nuevaPassword");
        if (current == null || !user.password.equals(current)) {
            return Replies.json(Replies.result("result", "1", "The current password is not correct"));
        }
        if (next == null || next.isEmpty()) {
            return Replies.json(Replies.result("result", "2", "The new password cannot be empty"));
        }
        if (next.equals(current)) {
            return Replies.json(Replies.result("result", "3", "The new password must be different from the current one"));
        }
        user.password = next;
        return Replies.json(Replies.result("result", "0", "The password has been changed"));
    }

    private BankState.AccessDevice device(String clientId, String deviceId) {
        if (clientId == null || deviceId == null) return null;
        for (BankState.AccessDevice d : bank.accessDevices) {
            if (d.clientId.equalsIgnoreCase(clientId) && d.deviceId.equals(deviceId)) return d;
        }
        return null;
    }

    /** The user a client id names: the login prefix, the company code and the user code. */
    BankState.User userOfClient(String clientId) {
        if (clientId == null) return null;
        String id = clientId.toUpperCase(Locale.ROOT);
        if (!id.startsWith(SessionHandler.USER_PREFIX)) return null;
        String rest = id.substring(SessionHandler.USER_PREFIX.length());
        for (BankState.User user : bank.users) {
            String code = (user.company + user.code).toUpperCase(Locale.ROOT);
            if (rest.equals(code)) return user;
        }
        return null;
    }

    private static MockResponse soap(String operation, int result, String values) {
        String body = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<ns:" + operation + "Response xmlns:ns=\"" + NAMESPACE + "\"><return>"
                + tag("resultado", String.valueOf(result)) + values
                + "</return></ns:" + operation + "Response></soap:Body></soap:Envelope>";
        return Replies.xml(body);
    }

    private static String tag(String name, String value) {
        return "<" + name + ">" + Replies.escape(value) + "</" + name + ">";
    }

    /** The first element inside the envelope's Body: the operation called. */
    private static Element operation(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            Element body = firstChild(doc.getDocumentElement(), "Body");
            if (body == null) return null;
            for (Node n = body.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) return (Element) n;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private static Element firstChild(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(((Element) n).getLocalName())) return (Element) n;
        }
        return null;
    }

    private static Map<String, String> children(Element parent) {
        Map<String, String> values = new HashMap<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                Element e = (Element) n;
                String name = e.getLocalName() != null ? e.getLocalName() : e.getNodeName();
                values.put(name, e.getTextContent().trim());
            }
        }
        return values;
    }
}

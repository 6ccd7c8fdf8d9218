package com.dorvibex.netcash.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the bank's backend: user administration (users, blocking, passwords, token
 * devices). An administrator's change to a user (block, unblock, removal, new password, token
 * lock or unlock) is recorded as a pending operation on the user; it takes effect when an
 * administrator validates it with a one-time code (Users/validate), and is dropped when one
 * rejects it (Users/reject). The replies are JSON in the shapes the app's parsers read.
 */
public class UserAdminHandler extends AreaHandler {

    static final String USERS = SessionHandler.USER_SERVICES + "/Users";
    static final String TOKEN = SessionHandler.USER_SERVICES + "/Token";
    static final String NO_PENDING_OPERATIONS = "IU1537";
    static final String INVALID_CODE = "IU1500";
    static final String USER_NOT_FOUND = "KYGU0001";

    public UserAdminHandler(BankState bank) {
        super(bank);
        on(USERS + "/userList", this::userList);
        on(USERS + "/data", this::userData);
        on(USERS + "/userBlock", request -> requestOperation(request, "codigoUsuarioBloqueo", "C"));
        on(USERS + "/userUnblock", request -> requestOperation(request, "codigoUsuarioDesbloqueo", "D"));
        on(USERS + "/userDelete", request -> requestOperation(request, "codigoUsuarioBorrado", "B"));
        on(USERS + "/changePasswordWithPV", request -> requestOperation(request, "codUsuario", "T"));
        on(TOKEN + "/lockDeviceUser", request -> requestOperation(request, "codUsuario", "H"));
        on(TOKEN + "/unlockDeviceUser", request -> requestOperation(request, "codUsuario", "I"));
        on(TOKEN + "/listAllDevices", this::userDevices);
        on(USERS + "/getOTP", this::sendCode);
        on(USERS + "/validate", request -> decide(request, true));
        on(USERS + "/reject", request -> decide(request, false));
    }

    /** The company's users, removed ones included, with their status and pending operation. */
    private MockResponse userList(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        JsonObject reply = wrap("respuestaUsuariosRestDTO", "0", "OK");
        JsonArray list = new JsonArray();
        for (BankState.User user : bank.users) {
            if (!user.company.equalsIgnoreCase(s.user.company)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("codigoUsuario", user.code);
            item.addProperty("nombreUsuario", user.name);
            item.addProperty("codEstadoUsuario", user.status);
            item.addProperty("codPoderUsuario", user.approvalRights);
            item.addProperty("tipoFirmante", user.approverType);
            item.addProperty("codTipoUsuario", "1".equals(user.userType) ? "S" : "N");
            BankState.PendingAdminOperation pending = pendingOf(user);
            item.addProperty("operacionValidacion", pending == null ? "" : pending.type);
            item.addProperty("porcentajeValidacion", 0);
            JsonArray phones = new JsonArray();
            for (String number : user.telephones) {
                JsonObject phone = new JsonObject();
                phone.addProperty("tipTel", "M");
                phone.addProperty("numero", number);
                phone.addProperty("extension", "");
                phone.addProperty("prefijo", "");
                phones.add(phone);
            }
            item.add("telefonos", phones);
            item.add("dispositivos", new JsonArray());
            list.add(item);
        }
        reply.getAsJsonObject("respuestaUsuariosRestDTO").add("listaUsuarios", list);
        return Replies.json(reply);
    }

    /** One user's data: the app reads the e-mail address from it. */
    private MockResponse userData(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        BankState.User user = companyUser(s, request.param("codUsuario"));
        if (user == null) return Replies.json(wrap("respuestaDatosUsuarioRestDTO", USER_NOT_FOUND, "User not found"));
        JsonObject reply = wrap("respuestaDatosUsuarioRestDTO", "0", "OK");
        JsonObject data = new JsonObject();
        data.addProperty("codigoUsuario", user.code);
        data.addProperty("nombreUsuario", user.name);
        data.addProperty("email", user.email);
        reply.getAsJsonObject("respuestaDatosUsuarioRestDTO").add("usuario", data);
        return Replies.json(reply);
    }

    /** The token and phone devices of the user given as validator. */
    private MockResponse userDevices(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        BankState.User user = companyUser(s, request.param("codUsuValidador"));
        if (user == null) return Replies.json(wrap("respuestaDispositivosRestDTO", USER_NOT_FOUND, "User not found"));
        JsonObject reply = wrap("respuestaDispositivosRestDTO", "0", "OK");
        JsonArray list = new JsonArray();
        for (BankState.Device d : user.devices) {
            JsonObject item = new JsonObject();
            boolean phone = "SMS".equals(d.type) || "VOICE".equals(d.type);
            item.addProperty("codEstadoDispositivo", d.active ? "A1" : "BD");
            item.addProperty("codProveedor", "");
            item.addProperty("dispositivo", d.value);
            item.addProperty("idDispositivo", d.value);
            item.addProperty("tipoDispositivo", deviceTypeCode(d.type));
            item.addProperty("visible", "SI");
            item.addProperty("telefonoUsuario", phone ? d.value : "");
            list.add(item);
        }
        reply.getAsJsonObject("respuestaDispositivosRestDTO").add("listaDispositivos", list);
        return Replies.json(reply);
    }

    /**
     * Records the administrator's change to the user named by the given field, in place of any
     * earlier pending one; it waits for validation.
     */
    private MockResponse requestOperation(StubRequest request, String userField, String type) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        BankState.User user = companyUser(s, request.param(userField));
        if (user == null || "X".equals(user.status)) {
            return Replies.json(Replies.result("respuesta", USER_NOT_FOUND, "User not found"));
        }
        if (user == s.user && !"T".equals(type)) {
            return Replies.json(Replies.result("respuesta", "IU1001", "You cannot do this operation on your own user"));
        }
        String serial = request.param("numSerieToken");
        if (("H".equals(type) || "I".equals(type)) && device(user, serial) == null) {
            return Replies.json(Replies.result("respuesta", "IU1002", "The user has no device " + serial));
        }
        BankState.PendingAdminOperation pending = pendingOf(user);
        if (pending != null) bank.pendingAdminOperations.remove(pending);
        pending = new BankState.PendingAdminOperation();
        pending.company = user.company;
        pending.user = user.code;
        pending.type = type;
        pending.requestedBy = s.user.code;
        pending.newPassword = request.param("nuevaClaveAcceso");
        pending.deviceSerial = serial;
        bank.pendingAdminOperations.add(pending);
        return Replies.json(Replies.result("respuesta", "0", "OK"));
    }

    /** Sends a one-time code to the administrator's phone device of the asked kind. */
    private MockResponse sendCode(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String kind = request.param("tipoDispositivoOTP");
        for (BankState.Device d : s.user.devices) {
            if (d.active && d.type.equalsIgnoreCase(kind == null ? "" : kind)) {
                d.lastCode = bank.digits(6);
                JsonObject reply = Replies.result("respuesta", "0", "OK");
                reply.getAsJsonObject("respuesta").addProperty("pauSession", bank.digits(12));
                return Replies.json(reply);
            }
        }
        return Replies.json(Replies.result("respuesta", "IU1003", "No device to send the code to"));
    }

    /**
     * Validates (applies) or rejects (drops) the user's pending operation, once the validating
     * administrator's one-time code checks out.
     */
    private MockResponse decide(StubRequest request, boolean approve) {
        String envelope = approve ? "respuestaBooleanoValidadoDTO" : "respuestaBooleanoDTO";
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        BankState.User user = companyUser(s, request.param("codUsuarioValidado"));
        BankState.PendingAdminOperation pending = user == null ? null : pendingOf(user);
        if (pending == null) {
            return Replies.json(nest(envelope, NO_PENDING_OPERATIONS, "The user has no pending operations"));
        }
        if (!codeMatches(s.user, request.param("tipoSegundoFactorVal"), request.param("numSerieToken"),
                request.param("valorSegundoFactorVal"))) {
            return Replies.json(nest(envelope, INVALID_CODE, "The one-time code is not valid"));
        }
        bank.pendingAdminOperations.remove(pending);
        if (approve) apply(pending, user);
        return Replies.json(nest(envelope, "0", "OK"));
    }

    private void apply(BankState.PendingAdminOperation op, BankState.User user) {
        switch (op.type) {
            case "C":
                user.status = "D";
                closeSessions(user);
                break;
            case "D":
                user.status = "A";
                user.failedAttempts = 0;
                break;
            case "B":
                user.status = "X";
                closeSessions(user);
                break;
            case "T":
                // A password an administrator sets is temporary: the user changes it at the next
                // login.
                user.password = op.newPassword;
                user.status = "P";
                break;
            case "H":
            case "I":
                BankState.Device d = device(user, op.deviceSerial);
                if (d != null) d.active = "I".equals(op.type);
                break;
            default:
                break;
        }
    }

    /** T: a token code the token shows (each accepted once); S or V: the last code sent. */
    private boolean codeMatches(BankState.User admin, String factor, String serial, String code) {
        if (code == null || code.isEmpty()) return false;
        for (BankState.Device d : admin.devices) {
            if (!d.active) continue;
            if ("T".equals(factor) && (d.type.endsWith("TOKEN"))
                    && (serial == null || serial.isEmpty() || device(admin, serial) == null || d.value.equals(serial))
                    && d.tokenCodes.remove(code)) {
                return true;
            }
            boolean phone = ("S".equals(factor) && "SMS".equals(d.type)) || ("V".equals(factor) && "VOICE".equals(d.type));
            if (phone && code.equals(d.lastCode)) {
                d.lastCode = null;
                return true;
            }
        }
        return false;
    }

    private void closeSessions(BankState.User user) {
        for (BankState.Session open : new ArrayList<>(bank.sessions.values())) {
            if (open.user == user) bank.closeSession(open);
        }
    }

    private BankState.User companyUser(BankState.Session s, String code) {
        if (code == null) return null;
        BankState.User user = bank.user(s.user.company, code.toUpperCase(Locale.ROOT));
        return user != null && user.company.equalsIgnoreCase(s.user.company) ? user : null;
    }

    private BankState.PendingAdminOperation pendingOf(BankState.User user) {
        for (BankState.PendingAdminOperation op : bank.pendingAdminOperations) {
            if (op.company.equalsIgnoreCase(user.company) && op.user.equalsIgnoreCase(user.code)) return op;
        }
        return null;
    }

    private static BankState.Device device(BankState.User user, String serial) {
        if (serial == null) return null;
        for (BankState.Device d : user.devices) {
            if (serial.equals(d.value)) return d;
        }
        return null;
    }

    /** The app's device type codes: TH hard token, TS soft token, TX SMS, TV voice. */
    private static String deviceTypeCode(String type) {
        switch (type) {
            case "HARDTOKEN":
                return "TH";
            case "SOFTTOKEN":
                return "TS";
            case "VOICE":
                return "TV";
            default:
                return "TX";
        }
    }

    /** {name: {codError, codRetorno, descripcion}}, the block the app's error reader takes. */
    private static JsonObject wrap(String name, String code, String description) {
        return Replies.result(name, code, description);
    }

    /** {envelope: {respuesta: {codError, codRetorno, descripcion}}}, as validate and reject answer. */
    private static JsonObject nest(String envelope, String code, String description) {
        JsonObject reply = new JsonObject();
        reply.add(envelope, Replies.result("respuesta", code, description));
        return reply;
    }
}

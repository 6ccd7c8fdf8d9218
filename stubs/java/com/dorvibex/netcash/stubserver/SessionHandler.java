package com.dorvibex.netcash.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the bank's backend: session and login. The authentication servlet (one path for
 * login, the automatic access, the access-password check and the second-factor steps, told apart
 * by their form fields, answered in XML as eailSalida), the user profile (JSON), closing the session and the logout form.
 */
public class SessionHandler extends AreaHandler {

    static final String EAIL = "/DFAUTH/slod_us_web/EAILServlet";
    static final String USER_SERVICES = "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest";
    /** The fixed prefix the app puts before company and user in eai_user. */
    static final String USER_PREFIX = "00260316";

    static final String OK = "ok";
    /** Second factor required: the reply lists the user's devices. */
    static final String SECOND_FACTOR = "1";
    static final String INVALID_CREDENTIALS = "EAIL0002";
    static final String LOCKED = "EAIL0004";
    static final String MUST_CHANGE_PASSWORD = "EAIL0035";
    static final String INVALID_CODE = "EAIL0049";
    static final String NO_SESSION = "EAIL0001";
    /** The origin the access-password check (ServiceEndpoints validateCsSpecialWord) sends. */
    static final String VALIDATE_ORIGIN = "bankmobile";

    public SessionHandler(BankState bank) {
        super(bank);
        on(EAIL, this::authenticate);
        on(USER_SERVICES + "/GenericService/getUserProfile", this::userProfile);
        on(USER_SERVICES + "/GenericService/getUserProfileModified", this::userProfile);
        on(USER_SERVICES + "/Users/closeSession", this::closeSession);
        on("/pkmslogout.form", this::logout);
    }

    private MockResponse authenticate(StubRequest request) {
        if (request.param("eai_password_new") != null) return changePassword(request);
        if (request.param("iv_accessToken") != null) return automaticLogin(request);
        if (request.param("eai_password") != null && VALIDATE_ORIGIN.equals(request.param("origen"))) {
            return validateSpecialWord(request);
        }
        if (request.param("eai_password") != null) return login(request);
        if (request.param("eai_OTPSMS") != null) return validateOtp(request);
        if (request.param("eai_tokenVasco") != null) return validateToken(request);
        if (request.param("eai_tipoCPMFA") != null) return sendOtp(request);
        return Replies.notFound(request.path);
    }

    /** eai_user is the prefix, the company code and the user code, run together. */
    private BankState.User userOf(String eaiUser) {
        if (eaiUser == null || !eaiUser.startsWith(USER_PREFIX)) return null;
        String rest = eaiUser.substring(USER_PREFIX.length());
        for (BankState.Company company : bank.companies) {
            String code = company.code.toUpperCase(Locale.ROOT);
            if (rest.toUpperCase(Locale.ROOT).startsWith(code)) {
                BankState.User user = bank.user(company.code, rest.substring(code.length()));
                if (user != null) return user;
            }
        }
        return null;
    }

    private MockResponse login(StubRequest request) {
        BankState.User user = userOf(request.param("eai_user"));
        if (user == null || "X".equals(user.status)) return eail(INVALID_CREDENTIALS, "", null);
        if ("D".equals(user.status) || "H".equals(user.status)) return eail(LOCKED, "", null);
        if (!user.password.equals(request.param("eai_password"))) {
            user.failedAttempts++;
            if (user.failedAttempts >= bank.maxFailedAttempts) user.status = "D";
            return eail(INVALID_CREDENTIALS, "", null);
        }
        user.failedAttempts = 0;
        BankState.Session old = bank.sessionOf(user);
        if (old != null) bank.closeSession(old);
        if ("P".equals(user.status)) {
            BankState.Session s = bank.openSession(user, "CHANGE_PASSWORD");
            s.deviceData = request.param("mobileData");
            return Replies.withSessionCookie(eail(MUST_CHANGE_PASSWORD, s.ticket, null), s.id);
        }
        BankState.Session s = bank.openSession(user, "MFA");
        s.deviceData = request.param("mobileData");
        return Replies.withSessionCookie(passed(s), s.id);
    }

    /**
     * The automatic (read-only) access: the token a registered device holds (BankState
     * accessDevices, handed out by DevicesHandler) signs its user on without password or second
     * factor. An unknown or empty token is refused as bad credentials.
     */
    private MockResponse automaticLogin(StubRequest request) {
        String token = request.param("iv_accessToken").trim();
        BankState.AccessDevice device = null;
        for (BankState.AccessDevice d : bank.accessDevices) {
            if (!token.isEmpty() && token.equals(d.accessToken)) device = d;
        }
        BankState.User user = device == null ? null : userOf(device.clientId.toUpperCase(Locale.ROOT));
        if (user == null || "X".equals(user.status)) return eail(INVALID_CREDENTIALS, "", null);
        if ("D".equals(user.status) || "H".equals(user.status)) return eail(LOCKED, "", null);
        BankState.Session old = bank.sessionOf(user);
        if (old != null) bank.closeSession(old);
        BankState.Session s = bank.openSession(user, "ACTIVE");
        signedOn(s);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        device.lastAccess = iso.format(new Date());
        return Replies.withSessionCookie(eail(OK, s.ticket, null), s.id);
    }

    /**
     * Checks the access password of the user the signature names, as the automatic-access settings
     * ask before they register a device. The user's live session stays as it is; wrong passwords
     * count towards the lock, as at login.
     */
    private MockResponse validateSpecialWord(StubRequest request) {
        BankState.User user = userOf(request.param("eai_user"));
        if (user == null || "X".equals(user.status)) return eail(INVALID_CREDENTIALS, "", null);
        if ("D".equals(user.status) || "H".equals(user.status)) return eail(LOCKED, "", null);
        BankState.Session live = bank.sessionOf(user);
        String ticket = live != null ? live.ticket : "";
        if (!user.password.equals(request.param("eai_password"))) {
            user.failedAttempts++;
            if (user.failedAttempts >= bank.maxFailedAttempts) user.status = "D";
            return eail(INVALID_CREDENTIALS, ticket, null);
        }
        user.failedAttempts = 0;
        if ("P".equals(user.status)) return eail(MUST_CHANGE_PASSWORD, ticket, null);
        return eail(OK, ticket, null);
    }

    /** After the password: asks for the second factor when the user has a device, else signs on. */
    private MockResponse passed(BankState.Session s) {
        List<BankState.Device> devices = activeDevices(s.user);
        s.stage = "MFA";
        if (!devices.isEmpty()) return eail(SECOND_FACTOR, s.ticket, devices);
        signedOn(s);
        return eail(OK, s.ticket, null);
    }

    /** The password change a pending user must make at login (old, new and confirmation). */
    private MockResponse changePassword(StubRequest request) {
        BankState.Session s = bank.sessionByTicket(request.param("userTicket"));
        if (s == null) s = bank.sessionById(request.cookies.get(Replies.SESSION_COOKIE));
        BankState.User user = userOf(request.param("eai_user"));
        if (s == null || !"CHANGE_PASSWORD".equals(s.stage) || s.user != user || bank.expired(s)) {
            return eail(NO_SESSION, "", null);
        }
        String password = request.param("eai_password_new");
        if (!user.password.equals(request.param("eai_password")) || password.isEmpty()
                || !password.equals(request.param("eai_password_conf"))) {
            return eail(INVALID_CREDENTIALS, s.ticket, null);
        }
        user.password = password;
        user.status = "A";
        s.lastUsed = System.currentTimeMillis();
        return passed(s);
    }

    /** The session waiting for the second factor of the user named in the form. */
    private BankState.Session pending(StubRequest request) {
        BankState.Session s = bank.sessionByTicket(request.param("userTicket"));
        if (s == null) s = bank.sessionById(request.cookies.get(Replies.SESSION_COOKIE));
        if (s == null || !"MFA".equals(s.stage) || s.user != userOf(request.param("eai_user"))) return null;
        if (bank.expired(s)) {
            bank.closeSession(s);
            return null;
        }
        s.lastUsed = System.currentTimeMillis();
        return s;
    }

    private BankState.Device device(BankState.User user, String value) {
        for (BankState.Device d : activeDevices(user)) {
            if (d.value.equals(value)) return d;
        }
        return null;
    }

    /** Sends a one-time code to the chosen phone device (SMS or voice). */
    private MockResponse sendOtp(StubRequest request) {
        BankState.Session s = pending(request);
        if (s == null) return eail(NO_SESSION, "", null);
        BankState.Device d = device(s.user, request.param("eai_tipoCPMFA"));
        if (d == null || !("SMS".equals(d.type) || "VOICE".equals(d.type))) {
            return eail(INVALID_CODE, s.ticket, activeDevices(s.user));
        }
        d.lastCode = bank.digits(6);
        s.device = d;
        return eail(OK, s.ticket, null);
    }

    /** Checks the code sent to the phone; a code is good for one try. */
    private MockResponse validateOtp(StubRequest request) {
        BankState.Session s = pending(request);
        if (s == null) return eail(NO_SESSION, "", null);
        BankState.Device d = s.device;
        String code = request.param("eai_OTPSMS").trim();
        boolean good = d != null && d.lastCode != null && d.lastCode.equals(code);
        if (d != null) d.lastCode = null;
        s.device = null;
        if (!good) return eail(INVALID_CODE, s.ticket, activeDevices(s.user));
        signedOn(s);
        return eail(OK, s.ticket, null);
    }

    /** Checks a code shown by one of the user's tokens; each code is accepted once. */
    private MockResponse validateToken(StubRequest request) {
        BankState.Session s = pending(request);
        if (s == null) return eail(NO_SESSION, "", null);
        BankState.Device d = device(s.user, request.param("eai_tipoCPMFA"));
        String code = request.param("eai_tokenVasco").trim();
        if (d == null || !d.tokenCodes.remove(code)) return eail(INVALID_CODE, s.ticket, activeDevices(s.user));
        signedOn(s);
        return eail(OK, s.ticket, null);
    }

    private void signedOn(BankState.Session s) {
        s.stage = "ACTIVE";
        s.previousAccess = s.user.lastAccess;
        s.user.lastAccess = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static List<BankState.Device> activeDevices(BankState.User user) {
        List<BankState.Device> list = new ArrayList<>();
        for (BankState.Device d : user.devices) {
            if (d.active) list.add(d);
        }
        return list;
    }

    /** The servlet's reply: return code, user ticket and, when given, the second-factor list. */
    private static MockResponse eail(String code, String ticket, List<BankState.Device> devices) {
        StringBuilder xml = new StringBuilder("<eailSalida><codigoRetorno>").append(code)
                .append("</codigoRetorno><ticketUsuario>").append(Replies.escape(ticket)).append("</ticketUsuario>");
        if (devices != null) {
            xml.append("<listaMFA>");
            for (BankState.Device d : devices) {
                xml.append("<MFA><nombre>").append(d.type).append("</nombre><valor>")
                        .append(Replies.escape(d.value)).append("</valor></MFA>");
            }
            xml.append("</listaMFA>");
        }
        return Replies.xml(xml.append("</eailSalida>").toString());
    }

    /** The profile of the asked user of the session's company, with services and accounts. */
    private MockResponse userProfile(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        String company = request.param("codEmpresa");
        BankState.User user = bank.user(company, request.param("codUsuario"));
        if (user == null || !user.company.equalsIgnoreCase(s.user.company)) {
            return Replies.json(Replies.result("respuesta", "KYGU0001", "User not found"));
        }
        BankState.Company c = bank.company(user.company);
        JsonObject reply = Replies.result("respuesta", "0", "OK");
        JsonObject profile = new JsonObject();
        profile.addProperty("userCode", user.code);
        profile.addProperty("userName", user.name);
        profile.addProperty("email", user.email);
        profile.addProperty("userType", user.userType);
        profile.addProperty("userStatus", user.status);
        profile.addProperty("codigoEmpresa", c.code);
        profile.addProperty("companyAlias", c.name);
        profile.addProperty("imgUsuario", "");
        profile.addProperty("telephones", String.join(";", user.telephones));
        profile.addProperty("devicesOtpSms", devicesOf(user, "SMS"));
        profile.addProperty("devicesOTPVoice", devicesOf(user, "VOICE"));
        profile.addProperty("devicesHW", devicesOf(user, "HARDTOKEN"));
        profile.addProperty("devicesSW", devicesOf(user, "SOFTTOKEN"));
        profile.addProperty("isCompanySelfAdmin", c.selfAdministered ? "S" : "N");
        if (user.passwordExpires != null) {
            long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(user.passwordExpires));
            profile.addProperty("daysToUserPwdExpire", String.valueOf(Math.max(0, days)));
        }
        profile.addProperty("approverType", user.approverType);
        profile.addProperty("approvalRights", user.approvalRights);
        profile.addProperty("documentNumber", user.documentNumber);
        String lastAccess = user == s.user && s.previousAccess != null ? s.previousAccess : user.lastAccess;
        if (lastAccess != null) profile.addProperty("dateLastAccess", lastAccess);
        profile.add("servicesList", services(user));
        reply.add("perfilUsuarioDTO", profile);
        JsonObject companyDto = new JsonObject();
        companyDto.addProperty("codEmpresa", c.code);
        companyDto.addProperty("nomEmpresa", c.name);
        reply.add("empresaCashDTO", companyDto);
        return Replies.json(reply);
    }

    private static String devicesOf(BankState.User user, String type) {
        StringBuilder sb = new StringBuilder();
        for (BankState.Device d : activeDevices(user)) {
            if (d.type.equals(type)) sb.append(sb.length() > 0 ? ";" : "").append(d.value);
        }
        return sb.toString();
    }

    /** The user's entitlements: one entry per service, with the company accounts it covers. */
    private JsonArray services(BankState.User user) {
        JsonArray list = new JsonArray();
        for (BankState.Entitlement e : user.entitlements) {
            JsonObject service = new JsonObject();
            service.addProperty("serviceCode", e.service);
            service.addProperty("serviceType", e.service);
            service.addProperty("userServiceApprovalRights", e.approvalRights);
            service.addProperty("currency", "USD");
            if (e.dailyLimit != null) service.addProperty("userServiceDailyLimit", e.dailyLimit);
            if (e.transactionLimit != null) service.addProperty("userServiceTransactionLimit", e.transactionLimit);
            JsonArray accounts = new JsonArray();
            for (String number : e.accounts) {
                BankState.Account a = bank.account(number);
                if (a == null || !a.company.equalsIgnoreCase(user.company)) continue;
                JsonObject account = new JsonObject();
                account.addProperty("accountNumber", a.number);
                account.addProperty("accountType", a.type);
                account.addProperty("nickname", a.nickname);
                account.addProperty("currency", a.currency);
                account.addProperty("serviceCode", e.service);
                account.addProperty("accessPermission", "S");
                account.addProperty("approvalType", e.approvalRights);
                account.addProperty("approvalRights", e.approvalRights);
                // The app reads "attributesList" as the comma-separated sub-service codes this
                // entitlement grants on the account (translated under the service code). A stub
                // entitlement grants its whole service, so the list is that service's code.
                account.addProperty("attributesList", e.service);
                if (e.dailyLimit != null) account.addProperty("dailyLimit", e.dailyLimit);
                if (e.transactionLimit != null) account.addProperty("transactionLimit", e.transactionLimit);
                accounts.add(account);
            }
            service.add("accountsList", accounts);
            list.add(service);
        }
        return list;
    }

    private MockResponse closeSession(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) return Replies.loginPage();
        bank.closeSession(s);
        return Replies.clearSessionCookie(Replies.json(Replies.result("respuesta", "0", "Session closed")));
    }

    private MockResponse logout(StubRequest request) {
        BankState.Session s = bank.sessionById(request.cookies.get(Replies.SESSION_COOKIE));
        if (s != null) bank.closeSession(s);
        return Replies.clearSessionCookie(Replies.html("Logged out", "You have signed off."));
    }
}

package com.dorvibex.netcash.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * Stand-in for the bank's backend: secure messages and their threads, alerts and system notifications. Its endpoints (MessageEndpoints, DashboardApiPaths) are added here by the issue of
 * that feature, registered with on(path, route) in the constructor, working on the BankState.
 * The secure mailbox (MessageEndpoints): the received and sent boxes, the unread count, marking
 * read or unread, deleting, threads, sending (the message lands in each recipient's received
 * box) and attachment downloads, all seen from the user of the request's session.
 */
public class MessagesHandler extends AreaHandler {

    static final String MESSAGES = "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages";
    /** The user code that stands for the bank in the app (bank_representative_user_key). */
    static final String BANK_KEY = "BANKREP";
    static final String BANK = "BANK";
    static final String GENERIC = "respuestagenerica";
    static final String LIST = "respuestaUsuariosRestDTO";

    public MessagesHandler(BankState bank) {
        super(bank);
        on(MESSAGES + "/listSentMessages", this::listMessages);
        on(MESSAGES + "/unreadMessages", this::unreadMessages);
        on(MESSAGES + "/deleteMessages", this::deleteMessages);
        on(MESSAGES + "/updateStatus", this::updateStatus);
        on(MESSAGES + "/getMessageThread", this::messageThread);
        on(MESSAGES + "/send", this::send);
        on(MESSAGES + "/downloadAttachedFile", this::downloadAttachedFile);
    }

    /**
     * The user of the request: its live session, else the live session of the user that the
     * message forms name (codReferencia or referencia with codUsuario). Null without a session.
     */
    private BankState.User messagesUser(StubRequest request) {
        BankState.Session s = session(request);
        if (s == null) {
            String company = request.param("codReferencia") != null ? request.param("codReferencia") : request.param("referencia");
            BankState.User user = bank.user(company, request.param("codUsuario"));
            if (user != null) {
                s = bank.sessionOf(user);
                if (s != null && (!"ACTIVE".equals(s.stage) || bank.expired(s))) s = null;
            }
        }
        return s == null ? null : s.user;
    }

    private static int number(String id) {
        String digits = id == null ? "" : id.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? -1 : Integer.parseInt(digits);
    }

    private static Date parseDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
        } catch (ParseException | NullPointerException e) {
            return new Date(0);
        }
    }

    private boolean receives(BankState.Message m, BankState.User user) {
        return m.company.equalsIgnoreCase(user.company) && m.to.contains(user.code) && !m.deletedBy.contains(user.code);
    }

    private boolean sends(BankState.Message m, BankState.User user) {
        return m.company.equalsIgnoreCase(user.company) && m.from.equals(user.code) && !m.deletedBy.contains(user.code);
    }

    private BankState.Message message(int id) {
        for (BankState.Message m : bank.messages) {
            if (number(m.id) == id) return m;
        }
        return null;
    }

    private List<Integer> ids(String text) {
        List<Integer> ids = new ArrayList<>();
        for (String part : (text == null ? "" : text).split(",")) {
            if (!part.trim().isEmpty()) ids.add(number(part.trim()));
        }
        return ids;
    }

    /** One party of a message, as the app's sender and recipient mappers read it. */
    private JsonObject party(String company, String code) {
        JsonObject p = new JsonObject();
        if (BANK.equals(code)) {
            p.addProperty("codigoUsuario", BANK_KEY);
            p.addProperty("nombre", BANK_KEY);
        } else {
            BankState.User u = bank.user(company, code);
            p.addProperty("codigoUsuario", code);
            p.addProperty("nombre", u != null ? u.name : code);
        }
        p.addProperty("app", true);
        p.addProperty("mail", false);
        p.addProperty("sms", false);
        return p;
    }

    /** A message as the app's MessageMapper reads it, seen by the given user. */
    private JsonObject toJson(BankState.Message m, BankState.User user) {
        int threadSize = 0;
        for (BankState.Message other : bank.messages) {
            if (other.thread.equals(m.thread) && !other.deletedBy.contains(user.code)) threadSize++;
        }
        Date date = parseDate(m.date);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        JsonObject o = new JsonObject();
        o.addProperty("messageId", number(m.id));
        o.addProperty("asunto", m.subject);
        o.addProperty("texto", m.body);
        o.addProperty("prioridad", 0);
        o.addProperty("tieneAdjuntos", !m.attachments.isEmpty());
        // A message that has replies opens its thread.
        o.addProperty("origen", threadSize > 1 ? 1 : 0);
        o.addProperty("hilo", number(m.thread));
        o.addProperty("fechaEnvio", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(date));
        o.addProperty("hoy", day.format(date).equals(day.format(new Date())));
        o.addProperty("borrado", false);
        o.addProperty("cco", false);
        o.addProperty("enviado", m.from.equals(user.code));
        o.addProperty("leido", m.from.equals(user.code) || m.readBy.contains(user.code));
        o.addProperty("noreply", BANK.equals(m.from));
        o.add("remitente", party(m.company, m.from));
        JsonArray to = new JsonArray();
        for (String code : m.to) to.add(party(m.company, code));
        o.add("destinatarios", to);
        JsonArray files = new JsonArray();
        for (BankState.MessageAttachment a : m.attachments) {
            JsonObject f = new JsonObject();
            f.addProperty("attachmentId", a.id);
            f.addProperty("contentType", a.contentType);
            f.addProperty("descripcion", a.name);
            f.addProperty("extension", a.extension);
            f.addProperty("messageId", number(m.id));
            f.addProperty("nombre", a.name);
            files.add(f);
        }
        o.add("adjuntos", files);
        return o;
    }

    private static MockResponse generic(String code, String description) {
        return Replies.json(Replies.result(GENERIC, code, description));
    }

    private MockResponse list(List<BankState.Message> messages, BankState.User user) {
        JsonObject reply = Replies.result(LIST, "0", "OK");
        JsonArray array = new JsonArray();
        for (BankState.Message m : messages) array.add(toJson(m, user));
        reply.getAsJsonObject(LIST).add("listaMessages", array);
        return Replies.json(reply);
    }

    private static int intParam(StubRequest request, String name, int fallback) {
        try {
            return Integer.parseInt(request.param(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The received (enviado=false) or sent (enviado=true) box, newest first, one page. */
    private MockResponse listMessages(StubRequest request) {
        BankState.User user = messagesUser(request);
        if (user == null) return Replies.loginPage();
        boolean sent = "true".equals(request.param("enviado"));
        List<BankState.Message> box = new ArrayList<>();
        for (BankState.Message m : bank.messages) {
            if (sent ? sends(m, user) : receives(m, user)) box.add(m);
        }
        box.sort((a, b) -> parseDate(b.date).compareTo(parseDate(a.date)));
        int first = Math.max(intParam(request, "primero", 1), 1) - 1;
        int size = Math.max(intParam(request, "pageSize", 20), 1);
        List<BankState.Message> page = first < box.size()
                ? box.subList(first, Math.min(first + size, box.size())) : new ArrayList<>();
        return list(page, user);
    }

    private MockResponse unreadMessages(StubRequest request) {
        BankState.User user = messagesUser(request);
        if (user == null) return Replies.loginPage();
        int count = 0;
        for (BankState.Message m : bank.messages) {
            if (receives(m, user) && !m.readBy.contains(user.code)) count++;
        }
        JsonObject reply = Replies.result(GENERIC, "0", "OK");
        reply.getAsJsonObject(GENERIC).addProperty("numMensajes", count);
        return Replies.json(reply);
    }

    /** Deletes the messages from the user's boxes only; the other parties keep them. */
    private MockResponse deleteMessages(StubRequest request) {
        BankState.User user = messagesUser(request);
        if (user == null) return Replies.loginPage();
        for (int id : ids(request.param("idsMensajes"))) {
            BankState.Message m = message(id);
            if (m != null && (receives(m, user) || sends(m, user))) m.deletedBy.add(user.code);
        }
        return generic("0", "OK");
    }

    /** Marks the received messages read (leido=true) or unread for the user. */
    private MockResponse updateStatus(StubRequest request) {
        BankState.User user = messagesUser(request);
        if (user == null) return Replies.loginPage();
        boolean read = "true".equals(request.param("leido"));
        for (int id : ids(request.param("ids"))) {
            BankState.Message m = message(id);
            if (m == null || !receives(m, user)) continue;
            if (read && !m.readBy.contains(user.code)) m.readBy.add(user.code);
            if (!read) m.readBy.remove(user.code);
        }
        return generic("0", "OK");
    }

    /** The messages of one thread (messageId carries the thread number) that the user sees, oldest first. */
    private MockResponse messageThread(StubRequest request) {
        BankState.User user = messagesUser(request);
        if (user == null) return Replies.loginPage();
        int thread = intParam(request, "messageId", -1);
        List<BankState.Message> messages = new ArrayList<>();
        for (BankState.Message m : bank.messages) {
            if (number(m.thread) == thread && (receives(m, user) || sends(m, user))) messages.add(m);
        }
        messages.sort((a, b) -> parseDate(a.date).compareTo(parseDate(b.date)));
        return list(messages, user);
    }

    /**
     * Stores a new message from the user: it lands in each recipient's received box. Recipients
     * are user codes of the company, or the bank's key. A reply (idPadre, the thread number)
     * joins that thread. A message with no recipient, subject or text is refused.
     */
    private MockResponse send(StubRequest request) {
        BankState.User user = messagesUser(request);
        if (user == null) return Replies.loginPage();
        JsonObject info;
        try {
            info = JsonParser.parseString(request.body).getAsJsonObject().getAsJsonObject("envioMensajeRestDTO");
        } catch (RuntimeException e) {
            info = null;
        }
        if (info == null) return generic("MSG001", "Malformed message");
        List<String> to = new ArrayList<>();
        JsonArray recipients = info.has("listaDestinatarios") ? info.getAsJsonArray("listaDestinatarios") : new JsonArray();
        for (JsonElement r : recipients) {
            String code = r.isJsonNull() ? "" : r.getAsString().trim();
            if (BANK_KEY.equalsIgnoreCase(code)) code = BANK;
            else if (bank.user(user.company, code) == null) return generic("MSG002", "Unknown recipient " + code);
            else code = bank.user(user.company, code).code;
            if (!to.contains(code)) to.add(code);
        }
        String subject = text(info, "asuntoMensaje");
        String body = text(info, "textoMensaje");
        if (to.isEmpty()) return generic("MSG003", "The message has no recipient");
        if (subject.trim().isEmpty() || body.trim().isEmpty()) return generic("MSG004", "The message has no subject or text");

        int next = 0;
        int nextFile = 0;
        for (BankState.Message m : bank.messages) {
            next = Math.max(next, number(m.id));
            for (BankState.MessageAttachment a : m.attachments) nextFile = Math.max(nextFile, a.id);
        }
        BankState.Message m = new BankState.Message();
        m.id = "M" + (next + 1);
        m.thread = m.id;
        int parent = -1;
        try {
            parent = Integer.parseInt(text(info, "idPadre").trim());
        } catch (NumberFormatException e) {
            // A new conversation.
        }
        for (BankState.Message other : bank.messages) {
            if (parent != -1 && number(other.thread) == parent && other.company.equalsIgnoreCase(user.company)) {
                m.thread = other.thread;
                break;
            }
        }
        m.company = user.company;
        m.from = user.code;
        m.to = to;
        m.subject = subject;
        m.body = body;
        m.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        JsonArray files = info.has("adjuntosRestDTO") ? info.getAsJsonArray("adjuntosRestDTO") : new JsonArray();
        for (JsonElement f : files) {
            JsonObject file = f.getAsJsonObject();
            BankState.MessageAttachment a = new BankState.MessageAttachment();
            a.id = ++nextFile;
            a.name = text(file, "nombre");
            a.contentType = text(file, "contentType");
            a.extension = text(file, "extension");
            a.content = text(file, "contenido").replaceAll("\\s", "");
            m.attachments.add(a);
        }
        bank.messages.add(m);
        return generic("0", "OK");
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** The raw content of an attachment of a message that the user sees. */
    private MockResponse downloadAttachedFile(StubRequest request) {
        BankState.User user = messagesUser(request);
        if (user == null) return Replies.loginPage();
        int id = intParam(request, "idAdjunto", -1);
        for (BankState.Message m : bank.messages) {
            if (!receives(m, user) && !sends(m, user)) continue;
            for (BankState.MessageAttachment a : m.attachments) {
                if (a.id == id) {
                    return new MockResponse().setResponseCode(200)
                            .setHeader("Content-Type", a.contentType == null || a.contentType.isEmpty() ? "application/octet-stream" : a.contentType)
                            .setBody(new Buffer().write(Base64.getDecoder().decode(a.content)));
                }
            }
        }
        return Replies.notFound(request.path);
    }
}

/*
 * Sends the message being composed to a server as a task. run reads the company reference and user
 * identification from the session, and the title, subtitle, recipients, attachments and selected
 * index from the draft. It builds a JSON body from them, posts it through the HTTP client, then
 * parses and maps the response. It reports through the scheduler's cancel method:
 * MessageSentSuccess when mapping returns, or a BaseAction wrapping this task on an IOException,
 * TimeoutException, NetworkFailureException or JSONException; only the IOException case is also
 * logged.
 */
package com.dorvibex.netcash.accounts;

import android.util.Base64;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.MessageEndpoints;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.locator.repository.LocationRepository;
import com.dorvibex.netcash.mapping.ErrorHandler;
import com.dorvibex.netcash.domain.entities.user.OperationResult;
import com.dorvibex.netcash.domain.entities.message.Document;
import com.dorvibex.netcash.domain.entities.attachments.AttachmentDraft;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.users.User;
import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.net.client.HttpClient;
import app.net.builder.Request;
import app.net.response.Response;
import app.i18n.Localizer;
import app.core.log.Logger;

public class SendMessageInteractor implements RefreshRequest {

    private final HttpClient mailService;
    private final JsonProcessor responseParser;
    private final ErrorHandler messageMapper;
    private final RequestScheduler eventBus;
    private final Logger logger;
    private final Localizer stringResolver;
    private final SessionManager session;
    /**
     * Read at the start of every run, so the message sent reflects the draft as it is then; its
     * isDirty value is read again after the response is mapped.
     */
    private final AttachmentDraft messageDraft;
    private final LocationRepository repository;

    @Inject
    public SendMessageInteractor(JsonProcessor responseParser,
                                 HttpClient mailService,
                                 ErrorHandler messageMapper,
                                 Localizer stringResolver,
                                 SessionManager session,
                                 RequestScheduler eventBus,
                                 AttachmentDraft messageDraft,
                                 LocationRepository repository,
                                 Logger logger) {

        this.mailService = mailService;
        this.messageMapper = messageMapper;
        this.stringResolver = stringResolver;
        this.responseParser = responseParser;
        this.eventBus = eventBus;
        this.session = session;
        this.messageDraft = messageDraft;
        this.repository = repository;
        this.logger = logger;
    }

    /**
     * Nests every field under one envioMensajeRestDTO key. The body holds scalar fields from the
     * arguments plus fixed literals, a listaDestinatarios array of recipient ids in list order,
     * and an adjuntosRestDTO array with one object per Document. recipients and attachments must
     * not be null, since size is called on both, and any put may throw JSONException.
     */
    private JsonRequestContent buildMessageJson(String companyId, String user, List<User> recipients,
                                                String title, String subtitle, String parentId,
                                                List<Document> attachments) throws JSONException {
        JSONObject info = new JSONObject();

        info.put("codEmpresa", companyId);
        info.put("codCanal", "0026");
        info.put("codBancoInterno", "0316");
        info.put("codUsuarioRemitente", user);
        info.put("asuntoMensaje", title);
        info.put("textoMensaje", subtitle);
        info.put("idPadre", parentId);
        info.put("noReply", false);
        info.put("carpeta", "");
        info.put("nombreAdjuntosEliminados", "");

        JSONArray destinatarios = new JSONArray();
        // The size check only skips the loop; an empty list still yields an empty array, so
        // listaDestinatarios is always present in the body.
        if (recipients.size() > 0) {
            for (User recipient : recipients) {
                destinatarios.put(recipient.getId());
            }
        }
        info.put("listaDestinatarios", destinatarios);

        JSONArray adjuntos = new JSONArray();

        if (attachments.size() > 0) {
            for (Document attachment : attachments) {
                JSONObject adjunto = new JSONObject();
                // Base64.DEFAULT inserts line breaks into the encoded text, every 76 characters,
                // so long attachment content is sent as wrapped Base64.
                adjunto.put("contenido", Base64.encodeToString(attachment.getContent(), Base64.DEFAULT));
                adjunto.put("contentType", attachment.getFileName());
                adjunto.put("extension", attachment.getExtension());
                adjunto.put("messageId", attachment.getSize());
                adjunto.put("nombre", attachment.getDescription());
                adjunto.put("descripcion", attachment.getContentType());
                adjunto.put("attachmentId", attachment.getDocumentId());
                adjuntos.put(adjunto);
            }
        }
        info.put("adjuntosRestDTO", adjuntos);

        JSONObject general = new JSONObject();
        general.put("envioMensajeRestDTO", info);

        JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
        contentBuilder.setJson(general);

        JsonRequestContent jsonContent = contentBuilder.build();

        return jsonContent;
    }

    /**
     * The mapped result is not read. The event carries the draft's isDirty flag as it is at
     * dispatch time, and nothing from the server response.
     */
    private void onMessageSent(OperationResult result) {
        eventBus.cancel(new MessageSentSuccess(this, messageDraft.isDirty()));
    }

    /**
     * Shared by every caught failure; the BaseAction carries only this task, so listeners cannot
     * tell which exception occurred.
     */
    private void onSendFailed() {
        eventBus.cancel(new BaseAction(this));
    }

    @Override
    public void run() {
        String companyId = session.getLastLoggedReference();
        String user = session.loadConfiguration().getIdentification();
        String title = messageDraft.getTitle();
        String subtitle = messageDraft.getSubtitle();
        KeyedList<User> recipients = messageDraft.getItems();
        List<Document> attachments  = messageDraft.getEntries();
        int selectedIndex = messageDraft.getSelectedIndex();
        // Example: a selected index of 4 sends idPadre "4", and -1 sends an empty string; any
        // other negative value is sent as its decimal text, such as "-2".
        String parentId = selectedIndex != -1 ? String.valueOf(selectedIndex) : "";
        // Resolved again on every run from the production host list, the send-message endpoint and
        // the mock flag.
        String url = stringResolver.localizeWithFlag(ServerEndpoints.productionHosts, MessageEndpoints.sendMessage, AppConfig.mockEnabled);
        long startTime = 0L;

        try {
            JsonRequestContent jsonRequest = buildMessageJson(companyId, user, recipients, title, subtitle, parentId, attachments);

            RequestBuilder requestBuilder = new RequestBuilder(url);

            requestBuilder.post();
            requestBuilder.setJsonBody(jsonRequest);

            Request request = requestBuilder.build();
            Response responseEntity;

            // Set right before execute, so the elapsed time logged on an IOException covers the
            // HTTP exchange and the response parsing.
            startTime =  System.currentTimeMillis(); // tiempo de inicio del servicio
            responseEntity = mailService.execute(request);

            // Parsing and mapping run inside the same try as the request. A failure here of one of
            // the caught types therefore reports BaseAction just like a network failure, and any
            // other unchecked exception propagates out of run.
            JSONObject json = responseParser.process(responseEntity);

            OperationResult response = messageMapper.map(json);
            onMessageSent(response);
        } catch (IOException e) {
            // Example: a request started at 1000 ms that fails with an IOException at 1250 ms logs
            // the exception message followed by 250.
            long endTime = System.currentTimeMillis() - startTime;

            logger.logMessage("SendMessageInteractor", e.getMessage() + " "+ endTime);
            onSendFailed();
        } catch (TimeoutException | NetworkFailureException |JSONException e) {
            onSendFailed();
        }
    }

    @Override
    public int getId() {
        return 657;
    }
}

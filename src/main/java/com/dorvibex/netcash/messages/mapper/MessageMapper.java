/*
 * Builds one Message entity from a message JSON object. Scalar fields are read through the helper
 * and the remitente object goes to SenderMapper. The same message object is passed to
 * RecipientListMapper and AttachmentListMapper, which pull destinatarios and adjuntos out of it,
 * and all parts go positionally into the Message constructor with a derived applied flag.
 */
package com.dorvibex.netcash.messages.mapper;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.message.Attachment;
import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.domain.entities.message.Receiver;
import com.dorvibex.netcash.domain.entities.message.Sender;

public class MessageMapper {

    private final JsonParserHelper jsonHelper;
    private final SenderMapper senderMapper;
    private final RecipientListMapper recipientListMapper;
    private final AttachmentListMapper attachmentListMapper;

    @Inject
    public MessageMapper(JsonParserHelper jsonHelper, SenderMapper senderMapper, RecipientListMapper recipientListMapper,
                         AttachmentListMapper attachmentListMapper){
        this.jsonHelper = jsonHelper;
        this.senderMapper = senderMapper;
        this.recipientListMapper = recipientListMapper;
        this.attachmentListMapper = attachmentListMapper;
    }




    public Message toMessage(JSONObject messageObject) throws JSONException {
        // Integer fields are given -1 as their default argument and boolean fields false, so -1 is
        // the fallback handed over for the time-span, id, thread, origin and priority values.
        int anios = jsonHelper.optInt(messageObject, "anios", -1);
        String asunto = jsonHelper.optString(messageObject, "asunto");
        boolean borrado = jsonHelper.optBoolean(messageObject,"borrado", false);
        boolean cco = jsonHelper.optBoolean(messageObject,"cco", false);
        int dias = jsonHelper.optInt(messageObject, "dias", -1);
        boolean enviado = jsonHelper.optBoolean(messageObject,"enviado", false);

        // The four patterns passed cover a timestamp with milliseconds and zone offset, the same
        // without milliseconds, a day/month/year form with a literal ## between date and time, and
        // a date with no time.
        Date fechaEnvio = jsonHelper.optDateWithFormats(messageObject, "fechaEnvio",
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "yyyy-MM-dd'T'HH:mm:ssZ",
                "dd/MM/yyyy'##'HH:mm",
                "yyyy-MM-dd"
        );

        int hilo = jsonHelper.optInt(messageObject, "hilo", -1);
        int horas = jsonHelper.optInt(messageObject, "horas", -1);
        boolean hoy = jsonHelper.optBoolean(messageObject, "hoy", false);
        boolean leido = jsonHelper.optBoolean(messageObject, "leido", false);
        int meses = jsonHelper.optInt(messageObject, "meses", -1);
        int messageId = jsonHelper.optInt(messageObject, "messageId", -1);
        int minutos = jsonHelper.optInt(messageObject, "minutos", -1);
        boolean noreply = jsonHelper.optBoolean(messageObject,"noreply",false);
        int origen = jsonHelper.optInt(messageObject, "origen", -1);
        int prioridad = jsonHelper.optInt(messageObject, "prioridad", -1);
        String text = jsonHelper.optString(messageObject, "texto");
        boolean tieneAdjuntos = jsonHelper.optBoolean(messageObject, "tieneAdjuntos", false);
        // optJSONObject returns null when remitente is missing or is not an object, and that null
        // is handed to toSender unchanged.
        JSONObject remitenteObject = messageObject.optJSONObject("remitente");
        Sender sender = senderMapper.toSender(remitenteObject);
        // Both list mappers read their arrays straight from the message object itself, and either
        // can throw JSONException on an element that is not an object.
        List<Receiver> destinatarios = this.recipientListMapper.toRecipients(messageObject);
        List<Attachment> adjuntos = this.attachmentListMapper.toAttachments(messageObject);

        // a missing origin counts as not applied
        boolean applied = jsonHelper.optInt(messageObject, "origen",0) != 0;

        // Arguments are positional and several share a type, so reordering them here or in Message
        // silently swaps values. origen is passed as read with default -1, while applied comes
        // from a second read with default 0. For example, no origen gives origen -1 and applied
        // false, and origen 3 gives applied true.
        return new Message(messageId, asunto, text,prioridad,  tieneAdjuntos,origen, hilo,  fechaEnvio, anios,meses, dias,  horas,
                 minutos, hoy, borrado, cco, enviado,  leido, noreply, sender,
                destinatarios, adjuntos, applied);

    }

}

/*
 * Builds seven LocalizedMessage constants for message service calls: listing sent messages,
 * listing unread messages, deleting, updating status, fetching a thread, sending, and downloading
 * an attached file. For each call, a short path is passed to the builder, then one service path is
 * registered for each of six ServerKeys entries, and all six are identical within an entry. Every
 * service path sits under /SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages and differs
 * only in its last segment. The static block runs once, on first class initialization, before any
 * field can be read through the class.
 */
package com.dorvibex.netcash.endpoints;

import app.i18n.model.LocalizedMessage;
import com.dorvibex.netcash.config.ServerKeys;

// Message service paths, the same path for every server environment.
public class MessageEndpoints {
    /**
     * Each field is assigned once, in the static block below. The fields are not final, so a
     * reassignment elsewhere would change what every caller reads.
     */
    public static LocalizedMessage sentMessages;
    public static LocalizedMessage unreadMessages;
    public static LocalizedMessage deleteMessage;
    public static LocalizedMessage markMessage;
    public static LocalizedMessage messageThread;
    public static LocalizedMessage sendMessage;
    public static LocalizedMessage messageAttachment;

    static {

        // The variable is reused, but each block replaces it with a new MessageBuilder, so the
        // entries of one endpoint never leak into the next one's build.
        LocalizedMessage.MessageBuilder builder;


        // The short path and the service segment need not match: /messages maps to
        // listSentMessages, and the field holding it is sentMessages.
        builder = new LocalizedMessage.MessageBuilder("/messages");
        // In every block of this class the keys are registered in the same order: primary, demo,
        // backupOne, backupTwo, mobile, brs. It is the same set of six used for the cash paths.
        builder.withTranslation(ServerKeys.primary, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/listSentMessages");
        builder.withTranslation(ServerKeys.demo, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/listSentMessages");
        builder.withTranslation(ServerKeys.backupOne, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/listSentMessages");
        builder.withTranslation(ServerKeys.backupTwo, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/listSentMessages");
        builder.withTranslation(ServerKeys.mobile, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/listSentMessages");
        builder.withTranslation(ServerKeys.brs, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/listSentMessages");
        sentMessages = builder.build();

        // /unread_messages maps to the unreadMessages segment.
        builder = new LocalizedMessage.MessageBuilder("/unread_messages");
        builder.withTranslation(ServerKeys.primary, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/unreadMessages");
        builder.withTranslation(ServerKeys.demo, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/unreadMessages");
        builder.withTranslation(ServerKeys.backupOne, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/unreadMessages");
        builder.withTranslation(ServerKeys.backupTwo, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/unreadMessages");
        builder.withTranslation(ServerKeys.mobile, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/unreadMessages");
        builder.withTranslation(ServerKeys.brs, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/unreadMessages");
        unreadMessages = builder.build();

        // A singular short path, /delete_message, maps to the plural deleteMessages segment, and
        // the field is the singular deleteMessage.
        builder = new LocalizedMessage.MessageBuilder("/delete_message");
        builder.withTranslation(ServerKeys.primary, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/deleteMessages");
        builder.withTranslation(ServerKeys.demo, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/deleteMessages");
        builder.withTranslation(ServerKeys.backupOne, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/deleteMessages");
        builder.withTranslation(ServerKeys.backupTwo, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/deleteMessages");
        builder.withTranslation(ServerKeys.mobile, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/deleteMessages");
        builder.withTranslation(ServerKeys.brs, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/deleteMessages");
        deleteMessage = builder.build();

        // /mark_message maps to the updateStatus segment, so the short path, the field name and
        // the service name each use different words.
        builder = new LocalizedMessage.MessageBuilder("/mark_message");
        builder.withTranslation(ServerKeys.primary, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/updateStatus");
        builder.withTranslation(ServerKeys.demo, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/updateStatus");
        builder.withTranslation(ServerKeys.backupOne, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/updateStatus");
        builder.withTranslation(ServerKeys.backupTwo, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/updateStatus");
        builder.withTranslation(ServerKeys.mobile, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/updateStatus");
        builder.withTranslation(ServerKeys.brs, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/updateStatus");
        markMessage = builder.build();

        // /message_thread maps to getMessageThread.
        builder = new LocalizedMessage.MessageBuilder("/message_thread");
        builder.withTranslation(ServerKeys.primary, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/getMessageThread");
        builder.withTranslation(ServerKeys.demo, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/getMessageThread");
        builder.withTranslation(ServerKeys.backupOne, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/getMessageThread");
        builder.withTranslation(ServerKeys.backupTwo, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/getMessageThread");
        builder.withTranslation(ServerKeys.mobile, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/getMessageThread");
        builder.withTranslation(ServerKeys.brs, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/getMessageThread");
        messageThread = builder.build();

        // /send_message maps to the shortest segment, send.
        builder = new LocalizedMessage.MessageBuilder("/send_message");
        builder.withTranslation(ServerKeys.primary, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/send");
        builder.withTranslation(ServerKeys.demo, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/send");
        builder.withTranslation(ServerKeys.backupOne, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/send");
        builder.withTranslation(ServerKeys.backupTwo, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/send");
        builder.withTranslation(ServerKeys.mobile, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/send");
        builder.withTranslation(ServerKeys.brs, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/send");
        sendMessage = builder.build();


        // /message_attachment maps to downloadAttachedFile. The field name follows the short path,
        // not the service segment.
        builder = new LocalizedMessage.MessageBuilder("/message_attachment");
        builder.withTranslation(ServerKeys.primary, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/downloadAttachedFile");
        builder.withTranslation(ServerKeys.demo, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/downloadAttachedFile");
        builder.withTranslation(ServerKeys.backupOne, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/downloadAttachedFile");
        builder.withTranslation(ServerKeys.backupTwo, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/downloadAttachedFile");
        builder.withTranslation(ServerKeys.mobile, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/downloadAttachedFile");
        builder.withTranslation(ServerKeys.brs, "/SUSKYNF/kynf_mult_web_servicios_02/services/rest/Messages/downloadAttachedFile");
        // This is the last assignment; once it runs, all seven fields have been set and class
        // initialization finishes.
        messageAttachment = builder.build();

    }
}

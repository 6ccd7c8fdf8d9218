/*
 * Defines the paths of the dashboard alert and system-message calls as LocalizedMessage values,
 * each built once at class initialization. Every builder starts from a short default path passed
 * to its constructor, then maps six ServerKeys, all but vendor, to the full server path. Five of
 * the builders also map LanguageConstants.undefined to that same default. The keys are the ones
 * that index the host catalogs in ServerEndpoints, so a host and a path can be picked with the
 * same key. Several fields share one server path and differ only in their default.
 */
package com.dorvibex.netcash.endpoints;

import app.i18n.model.LanguageConstants;
import app.i18n.model.LocalizedMessage;
import com.dorvibex.netcash.config.ServerKeys;

/**
 * Dashboard API service inputs.
 */
public class DashboardApiPaths {

    public static LocalizedMessage systemAlertsUrl;
    public static LocalizedMessage markSystemAlertReadUrl;
    public static LocalizedMessage alertsUrl;
    public static LocalizedMessage alertDetailUrl;
    public static LocalizedMessage unreadAlertsUrl;
    public static LocalizedMessage unreadCountUrl;
    public static LocalizedMessage deleteAlertsUrl;
    public static LocalizedMessage markAlertsReadUrl;
    public static LocalizedMessage markAlertsUnreadUrl;
    public static LocalizedMessage registerPushUrl;

    static {

        // withTranslation adds one entry per key, and build yields the value kept in the static
        // field. Each builder is a local used once, so no state carries from one field to the
        // next.
        LocalizedMessage.MessageBuilder systemAlertsUrlBuilder = new LocalizedMessage.MessageBuilder("/getSystemAlerts");
        // This maps the undefined key to the same string as the default. Only systemAlertsUrl,
        // alertsUrl, alertDetailUrl, unreadAlertsUrl and unreadCountUrl get this entry; the other
        // five builders have none.
        systemAlertsUrlBuilder.withTranslation(LanguageConstants.undefined, "/getSystemAlerts");
        // All six server keys map to one identical path. Changing a path means editing every line
        // of its block, and a line left out keeps that server on the old path.
        systemAlertsUrlBuilder.withTranslation(ServerKeys.primary, "/SUSDASBAPI/DashboardAPI/api/v1/systemmessages");
        systemAlertsUrlBuilder.withTranslation(ServerKeys.backupOne, "/SUSDASBAPI/DashboardAPI/api/v1/systemmessages");
        systemAlertsUrlBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDASBAPI/DashboardAPI/api/v1/systemmessages");
        systemAlertsUrlBuilder.withTranslation(ServerKeys.mobile, "/SUSDASBAPI/DashboardAPI/api/v1/systemmessages");
        systemAlertsUrlBuilder.withTranslation(ServerKeys.demo, "/SUSDASBAPI/DashboardAPI/api/v1/systemmessages");
        systemAlertsUrlBuilder.withTranslation(ServerKeys.brs, "/SUSDASBAPI/DashboardAPI/api/v1/systemmessages");
        systemAlertsUrl = systemAlertsUrlBuilder.build();

        // This uses the same server path as systemAlertsUrl for all six keys. The two values
        // differ only in their default, "/markAsReadSystemAlert" against "/getSystemAlerts", and
        // in the undefined entry that only systemAlertsUrl has.
        LocalizedMessage.MessageBuilder markSystemAlertReadUrlBuilder = new LocalizedMessage.MessageBuilder("/markAsReadSystemAlert");
        markSystemAlertReadUrlBuilder.withTranslation(ServerKeys.primary, "/SUSDASBAPI/DashboardAPI/api/v1/systemmessages");
        markSystemAlertReadUrlBuilder.withTranslation(ServerKeys.backupOne, "/SUSDASBAPI/DashboardAPI/api/v1/systemmessages");
        markSystemAlertReadUrlBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDASBAPI/DashboardAPI/api/v1/systemmessages");
        markSystemAlertReadUrlBuilder.withTranslation(ServerKeys.mobile, "/SUSDASBAPI/DashboardAPI/api/v1/systemmessages");
        markSystemAlertReadUrlBuilder.withTranslation(ServerKeys.demo, "/SUSDASBAPI/DashboardAPI/api/v1/systemmessages");
        markSystemAlertReadUrlBuilder.withTranslation(ServerKeys.brs, "/SUSDASBAPI/DashboardAPI/api/v1/systemmessages");
        markSystemAlertReadUrl = markSystemAlertReadUrlBuilder.build();

        // This uses the getAlerts path, which unreadAlertsUrl below also uses.
        LocalizedMessage.MessageBuilder alertsUrlBuilder = new LocalizedMessage.MessageBuilder("/getAlerts");
        alertsUrlBuilder.withTranslation(LanguageConstants.undefined, "/getAlerts");
        alertsUrlBuilder.withTranslation(ServerKeys.primary, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlerts");
        alertsUrlBuilder.withTranslation(ServerKeys.backupOne, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlerts");
        alertsUrlBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlerts");
        alertsUrlBuilder.withTranslation(ServerKeys.mobile, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlerts");
        alertsUrlBuilder.withTranslation(ServerKeys.demo, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlerts");
        alertsUrlBuilder.withTranslation(ServerKeys.brs, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlerts");
        alertsUrl = alertsUrlBuilder.build();

        // This follows the same pattern as alertsUrl, with getAlertDetail as the final segment for
        // every server key.
        LocalizedMessage.MessageBuilder alertDetailUrlBuilder = new LocalizedMessage.MessageBuilder("/getAlertDetail");
        alertDetailUrlBuilder.withTranslation(LanguageConstants.undefined, "/getAlertDetail");
        alertDetailUrlBuilder.withTranslation(ServerKeys.primary, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlertDetail");
        alertDetailUrlBuilder.withTranslation(ServerKeys.backupOne, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlertDetail");
        alertDetailUrlBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlertDetail");
        alertDetailUrlBuilder.withTranslation(ServerKeys.mobile, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlertDetail");
        alertDetailUrlBuilder.withTranslation(ServerKeys.demo, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlertDetail");
        alertDetailUrlBuilder.withTranslation(ServerKeys.brs, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlertDetail");
        alertDetailUrl = alertDetailUrlBuilder.build();

        // Despite its default "/getUnreadAlerts", every server key here maps to the getAlerts
        // path, the same one alertsUrl uses. The two fields differ only in their defaults.
        LocalizedMessage.MessageBuilder unreadAlertsUrlBuilder = new LocalizedMessage.MessageBuilder("/getUnreadAlerts");
        unreadAlertsUrlBuilder.withTranslation(LanguageConstants.undefined, "/getUnreadAlerts");
        unreadAlertsUrlBuilder.withTranslation(ServerKeys.primary, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlerts");
        unreadAlertsUrlBuilder.withTranslation(ServerKeys.backupOne, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlerts");
        unreadAlertsUrlBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlerts");
        unreadAlertsUrlBuilder.withTranslation(ServerKeys.mobile, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlerts");
        unreadAlertsUrlBuilder.withTranslation(ServerKeys.demo, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlerts");
        unreadAlertsUrlBuilder.withTranslation(ServerKeys.brs, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getAlerts");
        unreadAlertsUrl = unreadAlertsUrlBuilder.build();

        // The text "getUnreadAlerts" appears here as the server path, while in unreadAlertsUrl it
        // is the default. Anyone matching fields by name against server routes must follow the
        // mapped paths, not the defaults.
        LocalizedMessage.MessageBuilder unreadCountUrlBuilder = new LocalizedMessage.MessageBuilder("/getNumberUnreadAlerts");
        unreadCountUrlBuilder.withTranslation(LanguageConstants.undefined, "/getNumberUnreadAlerts");
        unreadCountUrlBuilder.withTranslation(ServerKeys.primary, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getUnreadAlerts");
        unreadCountUrlBuilder.withTranslation(ServerKeys.backupOne, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getUnreadAlerts");
        unreadCountUrlBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getUnreadAlerts");
        unreadCountUrlBuilder.withTranslation(ServerKeys.mobile, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getUnreadAlerts");
        unreadCountUrlBuilder.withTranslation(ServerKeys.demo, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getUnreadAlerts");
        unreadCountUrlBuilder.withTranslation(ServerKeys.brs, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/getUnreadAlerts");
        unreadCountUrl = unreadCountUrlBuilder.build();

        // From here on no builder maps undefined. This one and the next three carry only the
        // default and the six server keys.
        LocalizedMessage.MessageBuilder deleteAlertsUrlBuilder = new LocalizedMessage.MessageBuilder("/deleteAlerts");
        deleteAlertsUrlBuilder.withTranslation(ServerKeys.primary, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/deleteAlerts");
        deleteAlertsUrlBuilder.withTranslation(ServerKeys.backupOne, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/deleteAlerts");
        deleteAlertsUrlBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/deleteAlerts");
        deleteAlertsUrlBuilder.withTranslation(ServerKeys.mobile, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/deleteAlerts");
        deleteAlertsUrlBuilder.withTranslation(ServerKeys.demo, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/deleteAlerts");
        deleteAlertsUrlBuilder.withTranslation(ServerKeys.brs, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/deleteAlerts");
        deleteAlertsUrl = deleteAlertsUrlBuilder.build();

        // The default "/markAsReadAlerts" maps to the markAsRead path for every server key.
        // markAlertsUnreadUrl below mirrors it with markAsUnread.
        LocalizedMessage.MessageBuilder markAlertsReadUrlBuilder = new LocalizedMessage.MessageBuilder("/markAsReadAlerts");
        markAlertsReadUrlBuilder.withTranslation(ServerKeys.primary, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/markAsRead");
        markAlertsReadUrlBuilder.withTranslation(ServerKeys.backupOne, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/markAsRead");
        markAlertsReadUrlBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/markAsRead");
        markAlertsReadUrlBuilder.withTranslation(ServerKeys.mobile, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/markAsRead");
        markAlertsReadUrlBuilder.withTranslation(ServerKeys.demo, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/markAsRead");
        markAlertsReadUrlBuilder.withTranslation(ServerKeys.brs, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/markAsRead");
        markAlertsReadUrl = markAlertsReadUrlBuilder.build();

        LocalizedMessage.MessageBuilder markAlertsUnreadUrlBuilder = new LocalizedMessage.MessageBuilder("/markAsUnreadAlerts");
        markAlertsUnreadUrlBuilder.withTranslation(ServerKeys.primary, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/markAsUnread");
        markAlertsUnreadUrlBuilder.withTranslation(ServerKeys.backupOne, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/markAsUnread");
        markAlertsUnreadUrlBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/markAsUnread");
        markAlertsUnreadUrlBuilder.withTranslation(ServerKeys.mobile, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/markAsUnread");
        markAlertsUnreadUrlBuilder.withTranslation(ServerKeys.demo, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/markAsUnread");
        markAlertsUnreadUrlBuilder.withTranslation(ServerKeys.brs, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/markAsUnread");
        markAlertsUnreadUrl = markAlertsUnreadUrlBuilder.build();

        // The default "/register_push_edelivery" maps to the registerUser path under alerts for
        // every server key. Like the other builders, this one has no vendor entry.
        LocalizedMessage.MessageBuilder registerPushUrlBuilder = new LocalizedMessage.MessageBuilder("/register_push_edelivery");
        registerPushUrlBuilder.withTranslation(ServerKeys.primary, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/registerUser");
        registerPushUrlBuilder.withTranslation(ServerKeys.backupOne, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/registerUser");
        registerPushUrlBuilder.withTranslation(ServerKeys.backupTwo, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/registerUser");
        registerPushUrlBuilder.withTranslation(ServerKeys.mobile, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/registerUser");
        registerPushUrlBuilder.withTranslation(ServerKeys.demo, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/registerUser");
        registerPushUrlBuilder.withTranslation(ServerKeys.brs, "/SUSDASBAPI/DashboardAPI/api/v1/alerts/registerUser");
        registerPushUrl = registerPushUrlBuilder.build();
    }
}

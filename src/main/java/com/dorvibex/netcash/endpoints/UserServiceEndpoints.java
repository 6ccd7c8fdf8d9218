/*
 * Builds a fixed set of endpoint descriptors, each a LocalizedMessage whose key is a short
 * client-side route and whose per-server translations give the backend REST path to call for that
 * route. All sixteen public fields are filled once, in a static initializer, by repeating the same
 * sequence: create a MessageBuilder with the route, register translations for each server key from
 * ServerKeys (or set a language instead), then call build() and store the result. Thirteen
 * endpoints register one backend path under all six server keys, so every server receives the same
 * path. Three endpoints register no paths at all and only set LanguageConstants.undefined. Callers
 * only read the fields, which hold their values once class initialization finishes.
 */
package com.dorvibex.netcash.endpoints;

import app.i18n.model.LanguageConstants;
import app.i18n.model.LocalizedMessage;
import app.i18n.model.LocalizedMessage.MessageBuilder;
import com.dorvibex.netcash.config.ServerKeys;

/**
 * The class is never instantiated in the code shown; reading any of its static fields for the
 * first time makes the JVM run the static block below, so every endpoint exists before the first
 * one is returned.
 */
public class UserServiceEndpoints {

    /**
     * Sixteen descriptors share one declaration, and each stays null until the static block
     * assigns it. The route key given to each builder is the field name in lower case with
     * underscores and a leading slash, for example retrieveUsersList becomes
     * "/retrieve_users_list".
     */
    public static LocalizedMessage
            retrieveUsersList           ,
            retrievePendingOperation    ,
            retrieveServices			,
            retrieveServiceDetail       ,
            blockUser                   ,
            unblockUser                 ,
            removeUser                  ,
            requestOtpUserAdmin         ,
            validatePendingOp           ,
            rejectPendingOp             ,
            retrieveUserDevices         ,
            retrieveVisibleActiveDevices,
            lockUserDevice              ,
            unlockUserDevice            ,
            obtainUserData              ,
            administrationChangeUserSpecialWord;

    /**
     * Runs once per class load, top to bottom. If any builder call here throws, Java reports
     * ExceptionInInitializerError on that first access and NoClassDefFoundError on later ones, so
     * a bad entry makes every endpoint unusable, not just its own.
     */
    static
    {
        // One builder variable is reused for every endpoint. Each section reassigns it with a new
        // MessageBuilder before adding entries, so translations registered for one endpoint are
        // never added to the builder of the next.
        MessageBuilder builder;
        /**
         * 						FLUJO USERS LIST 							 *
         *******************************************************************/

        /**
         * End point que almacena la ruta del servicio retrieveUsersList
         */
        builder = new MessageBuilder( "/retrieve_users_list" );
        // The translation value is the backend path tied to this route for one server key. Every
        // translation line shares the same leading segments and differs only in what follows
        // "services/rest/", which names the resource group and the operation.
        builder.withTranslation( ServerKeys.primary, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userList" );
        builder.withTranslation( ServerKeys.demo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userList" );
        builder.withTranslation( ServerKeys.backupOne, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userList" );
        builder.withTranslation( ServerKeys.backupTwo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userList" );
        // The six keys appear in the same order in every translated endpoint: primary, demo,
        // backupOne, backupTwo, mobile, brs. Adding a new server key means adding a line to each
        // of the thirteen translated sections, because no shared default is registered here.
        builder.withTranslation( ServerKeys.mobile, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userList" );
        builder.withTranslation( ServerKeys.brs, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userList" );
        // build() is called only after all six translations are registered, and its result is the
        // value callers read through the public field.
        retrieveUsersList = builder.build();

        /**
         * End point que almacena la ruta del servicio retrievePendingOperation
         */
        builder = new MessageBuilder( "/retrieve_pending_operation" );
        // Unlike the translated endpoints, this route gets no server path. Its only setting is the
        // language marker LanguageConstants.undefined, and how such a message resolves is left to
        // LocalizedMessage.
        builder.withLanguage( LanguageConstants.undefined );
        // Stored exactly like the translated endpoints, so callers cannot tell from the field type
        // alone that it carries no per-server path.
        retrievePendingOperation = builder.build();

        /**
         * End point que almacena la ruta del servicio retrieveServices
         */
        builder = new MessageBuilder( "/retrieve_services" );
        // Same pattern as the pending-operation route: no translations, only the undefined
        // language marker.
        builder.withLanguage( LanguageConstants.undefined );
        retrieveServices = builder.build();


        /**
         * End point que almacena la ruta del servicio retrieveServiceDetail
         */
        builder = new MessageBuilder( "/retrieve_service_detail" );
        // The third and last route built this way. The routes from here on all go back to
        // registering a full set of six server paths.
        builder.withLanguage( LanguageConstants.undefined );
        retrieveServiceDetail = builder.build();


        /**
         * End point que almacena la ruta del servicio blockUser
         */
        builder = new MessageBuilder( "/block_user" );
        // Block and unblock use sibling paths under the same Users group, userBlock and
        // userUnblock, so changing one group prefix means editing both sections.
        builder.withTranslation( ServerKeys.primary, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userBlock" );
        builder.withTranslation( ServerKeys.demo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userBlock" );
        builder.withTranslation( ServerKeys.backupOne, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userBlock" );
        builder.withTranslation( ServerKeys.backupTwo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userBlock" );
        builder.withTranslation( ServerKeys.mobile, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userBlock" );
        builder.withTranslation( ServerKeys.brs, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userBlock" );
        // Assigned before unblockUser because the static block runs in textual order, although no
        // field here reads another.
        blockUser = builder.build();

        /**
         * End point que almacena la ruta del servicio unblockUser
         */
        builder = new MessageBuilder( "/unblock_user" );
        builder.withTranslation( ServerKeys.primary, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userUnblock" );
        builder.withTranslation( ServerKeys.demo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userUnblock" );
        builder.withTranslation( ServerKeys.backupOne, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userUnblock" );
        builder.withTranslation( ServerKeys.backupTwo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userUnblock" );
        builder.withTranslation( ServerKeys.mobile, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userUnblock" );
        builder.withTranslation( ServerKeys.brs, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userUnblock" );
        unblockUser = builder.build();

        /**
         * End point que almacena la ruta del servicio removeUser
         */
        builder = new MessageBuilder( "/remove_user" );
        // The route key says remove, while the backend operation segment is userDelete. The route
        // and the path are separate strings, so renaming one does not change the other.
        builder.withTranslation( ServerKeys.primary, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userDelete" );
        builder.withTranslation( ServerKeys.demo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userDelete" );
        builder.withTranslation( ServerKeys.backupOne, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userDelete" );
        builder.withTranslation( ServerKeys.backupTwo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userDelete" );
        builder.withTranslation( ServerKeys.mobile, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userDelete" );
        builder.withTranslation( ServerKeys.brs, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/userDelete" );
        removeUser = builder.build();

        /**
         * End point que almacena la ruta del servicio requestOtpUserAdmin
         */
        builder = new MessageBuilder( "/request_otp_user_admin" );
        // The route requests an OTP, and its backend path ends in getOTP under the Users group. As
        // in every translated section, the six entries are identical.
        builder.withTranslation( ServerKeys.primary, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/getOTP" );
        builder.withTranslation( ServerKeys.demo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/getOTP" );
        builder.withTranslation( ServerKeys.backupOne, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/getOTP" );
        builder.withTranslation( ServerKeys.backupTwo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/getOTP" );
        builder.withTranslation( ServerKeys.mobile, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/getOTP" );
        builder.withTranslation( ServerKeys.brs, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/getOTP" );
        requestOtpUserAdmin = builder.build();

        /**
         * End point que almacena la ruta del servicio validatePendingOp
         */
        builder = new MessageBuilder( "/validate_pending_op" );
        // Validate and reject both sit under Users, and each path differs only in its last
        // segment, validate or reject.
        builder.withTranslation( ServerKeys.primary, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/validate" );
        builder.withTranslation( ServerKeys.demo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/validate" );
        builder.withTranslation( ServerKeys.backupOne, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/validate" );
        builder.withTranslation( ServerKeys.backupTwo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/validate" );
        builder.withTranslation( ServerKeys.mobile, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/validate" );
        builder.withTranslation( ServerKeys.brs, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/validate" );
        // After this assignment, both actions on pending operations have translated paths, while
        // retrievePendingOperation earlier holds only the undefined language marker.
        validatePendingOp = builder.build();

        /**
         * End point que almacena la ruta del servicio rejectPendingOp
         */
        builder = new MessageBuilder( "/reject_pending_op" );
        builder.withTranslation( ServerKeys.primary, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/reject" );
        builder.withTranslation( ServerKeys.demo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/reject" );
        builder.withTranslation( ServerKeys.backupOne, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/reject" );
        builder.withTranslation( ServerKeys.backupTwo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/reject" );
        builder.withTranslation( ServerKeys.mobile, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/reject" );
        builder.withTranslation( ServerKeys.brs, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/reject" );
        rejectPendingOp = builder.build();

        /**
         * End point que almacena la ruta del servicio retrieveUserDevices
         */
        builder = new MessageBuilder( "/retrieve_user_devices" );
        // The first of four device endpoints whose paths use the Token group instead of Users. The
        // group segment is part of each translation string, so moving these operations means
        // editing all six lines in each of the four sections.
        builder.withTranslation( ServerKeys.primary, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/listAllDevices" );
        builder.withTranslation( ServerKeys.demo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/listAllDevices" );
        builder.withTranslation( ServerKeys.backupOne, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/listAllDevices" );
        builder.withTranslation( ServerKeys.backupTwo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/listAllDevices" );
        builder.withTranslation( ServerKeys.mobile, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/listAllDevices" );
        builder.withTranslation( ServerKeys.brs, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/listAllDevices" );
        retrieveUserDevices = builder.build();

        /**
         * End point que almacena la ruta del servicio retrieveVisibleActiveDevices
         */
        builder = new MessageBuilder( "/retrieve_visible_active_devices" );
        // This path differs from retrieveUserDevices only in its operation segment,
        // listVisibleActiveDevices instead of listAllDevices, so the two routes reach two separate
        // backend operations.
        builder.withTranslation( ServerKeys.primary, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/listVisibleActiveDevices" );
        builder.withTranslation( ServerKeys.demo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/listVisibleActiveDevices" );
        builder.withTranslation( ServerKeys.backupOne, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/listVisibleActiveDevices" );
        builder.withTranslation( ServerKeys.backupTwo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/listVisibleActiveDevices" );
        builder.withTranslation( ServerKeys.mobile, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/listVisibleActiveDevices" );
        builder.withTranslation( ServerKeys.brs, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/listVisibleActiveDevices" );
        retrieveVisibleActiveDevices = builder.build();

        /**
         * End point que almacena la ruta del servicio lockUserDevice
         */
        builder = new MessageBuilder( "/lock_user_device" );
        // Lock and unlock map to lockDeviceUser and unlockDeviceUser, which reverse the word order
        // used in the route keys. Copy the path strings exactly rather than deriving them from the
        // route.
        builder.withTranslation( ServerKeys.primary, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/lockDeviceUser" );
        builder.withTranslation( ServerKeys.demo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/lockDeviceUser" );
        builder.withTranslation( ServerKeys.backupOne, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/lockDeviceUser" );
        builder.withTranslation( ServerKeys.backupTwo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/lockDeviceUser" );
        builder.withTranslation( ServerKeys.mobile, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/lockDeviceUser" );
        builder.withTranslation( ServerKeys.brs, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/lockDeviceUser" );
        lockUserDevice = builder.build();

        /**
         * End point que almacena la ruta del servicio unlockUserDevice
         */
        builder = new MessageBuilder( "/unlock_user_device" );
        builder.withTranslation( ServerKeys.primary, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/unlockDeviceUser" );
        builder.withTranslation( ServerKeys.demo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/unlockDeviceUser" );
        builder.withTranslation( ServerKeys.backupOne, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/unlockDeviceUser" );
        builder.withTranslation( ServerKeys.backupTwo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/unlockDeviceUser" );
        builder.withTranslation( ServerKeys.mobile, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/unlockDeviceUser" );
        builder.withTranslation( ServerKeys.brs, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Token/unlockDeviceUser" );
        // The last device endpoint. The two remaining routes go back to the Users group.
        unlockUserDevice = builder.build();

        /**
         * End point que almacena la ruta del servicio obtainUserData
         */
        builder = new MessageBuilder( "/obtain_user_data" );
        // The user-data route maps to the short operation segment data under Users.
        builder.withTranslation( ServerKeys.primary, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/data" );
        builder.withTranslation( ServerKeys.demo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/data" );
        builder.withTranslation( ServerKeys.backupOne, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/data" );
        builder.withTranslation( ServerKeys.backupTwo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/data" );
        builder.withTranslation( ServerKeys.mobile, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/data" );
        builder.withTranslation( ServerKeys.brs, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/data" );
        obtainUserData = builder.build();

        /**
         * End point que almacena la ruta del servicio administrationChangeUserSpecialWord
         */
        builder = new MessageBuilder( "/administration_change_user_special_word" );
        // The route key uses special_word, while the backend operation is changePasswordWithPV.
        // Only the route key ties callers to this entry, so the path can change without affecting
        // them.
        builder.withTranslation( ServerKeys.primary, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/changePasswordWithPV" );
        builder.withTranslation( ServerKeys.demo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/changePasswordWithPV" );
        builder.withTranslation( ServerKeys.backupOne, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/changePasswordWithPV" );
        builder.withTranslation( ServerKeys.backupTwo, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/changePasswordWithPV" );
        builder.withTranslation( ServerKeys.mobile, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/changePasswordWithPV" );
        builder.withTranslation( ServerKeys.brs, "/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/changePasswordWithPV" );
        // The final assignment in the block. Once the static initializer returns, all sixteen
        // fields are non-null, three of them without server translations.
        administrationChangeUserSpecialWord = builder.build();
    }
}

/*
 * Builds a UserConfiguration from a response that holds a user profile object and an optional
 * company object. Profile fields are read through JsonParserHelper, user type, status and signer
 * type strings are mapped through UserConfigMaps, approval rights through UserPowerMapper, and
 * device lists are split on semicolons by splitTokens. When the company object exists, its name
 * and code replace those read from the profile.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.user.reports.RoleSource;
import com.dorvibex.netcash.user.reports.UserConfigMaps;
import com.dorvibex.netcash.device.mapping.UserPowerMapper;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.users.SignatureLevel;

import java.util.Date;
import java.util.StringTokenizer;

import javax.inject.Inject;

import org.json.JSONObject;

public class UserConfigurationParser {

    private final JsonParserHelper jsonReader;
    private final RoleSource detailsHelper;
    private final UserPowerMapper approvalRightsParser;

    @Inject
    public UserConfigurationParser (JsonParserHelper jsonReader, RoleSource detailsHelper,
                                    UserPowerMapper approvalRightsParserImpl) {
        this.jsonReader = jsonReader;
        this.detailsHelper = detailsHelper;
        approvalRightsParser = approvalRightsParserImpl;
    }

    /**
     * Splits on any of the delimiter characters with StringTokenizer, so runs of delimiters
     * collapse: "555;;777" with ";" gives ["555", "777"]. Returns null for a null source, null
     * delimiters or an empty delimiter string.
     */
    private String[] splitTokens(String source, String delimiters) {

        if (source == null || delimiters == null || delimiters.length() <= 0)
            return null;

        StringTokenizer tokenizer = new StringTokenizer(source, delimiters);
        int split;
        int index = 0;
        String tokens[];

        // When no token is found, as for "" or ";;", the array holds the source itself, so ""
        // yields [""] rather than an empty array.
        if ((split = tokenizer.countTokens()) == 0) {
             tokens = new String[1];
             tokens[0] = source;
        }
        else {
            tokens = new String[split];
            while (tokenizer.hasMoreTokens()) {

                tokens[index] = tokenizer.nextToken();
                index++;

            }
        }

        return tokens;

    }

    /**
     * json must not be null; without "perfilUsuarioDTO" the result is the UserConfiguration built
     * by the no-argument constructor.
     */
    public UserConfiguration parseUserConfiguration(JSONObject json) {

        UserConfiguration userConfiguration = new UserConfiguration();
        JSONObject json_companyDetailsDto = json.optJSONObject("empresaCashDTO");
        JSONObject perfilUsuarioDTO = json.optJSONObject("perfilUsuarioDTO");

        if (perfilUsuarioDTO != null) {

            String companyAlias = jsonReader.optString(perfilUsuarioDTO, "companyAlias");
            String userName = jsonReader.optString(perfilUsuarioDTO, "userName");
            String eMail = jsonReader.optString(perfilUsuarioDTO, "email");
            String userTypeStr = jsonReader.optString(perfilUsuarioDTO, "userType");
            jsonReader.optString(perfilUsuarioDTO, "userTypeMod");
            UserConfiguration.UserType userType = UserConfigMaps.toAccessLevel(userTypeStr);
            String userStatusStr = jsonReader.optString(perfilUsuarioDTO, "userStatus");
            UserConfiguration.UserStatus userStatus = UserConfigMaps.toUserStatus(userStatusStr);
            String userCode = jsonReader.optString(perfilUsuarioDTO, "userCode");
            String companyCode = jsonReader.optString(perfilUsuarioDTO, "codigoEmpresa");
            String userUrl = jsonReader.optString(perfilUsuarioDTO, "imgUsuario");
            String userTelephoneStr = jsonReader.optString(perfilUsuarioDTO, "telephones");
            String[] userTelephone = splitTokens(userTelephoneStr, ";");
            String otpVoiceStr = jsonReader.optString(perfilUsuarioDTO, "devicesOTPVoice");
            String[] otpVoice = splitTokens(otpVoiceStr, ";");
            String otpSmsStr = jsonReader.optString(perfilUsuarioDTO, "devicesOtpSms");
            String[] otpSms = splitTokens(otpSmsStr, ";");
            String tokensStr = jsonReader.optString(perfilUsuarioDTO, "devicesHW");
            String[] tokens = splitTokens(tokensStr, ";");
            String swTokensStr = jsonReader.optString(perfilUsuarioDTO, "devicesSW");
            String[] swTokens = splitTokens(swTokensStr, ";");

            String splevel3 = jsonReader.optString(perfilUsuarioDTO, "isCompanySelfAdmin");
            // When the helper returns null the user is treated as "S", which the case-insensitive
            // comparison below turns into true.
            if (null == splevel3) {
                splevel3 = "S";
            }

            String userPasswordExpirationStr = jsonReader.optString(perfilUsuarioDTO, "daysToUserPwdExpire");
            // -1 stands for no value given, e.g. "30" gives 30 and "" keeps -1; a non-numeric
            // string makes Integer.parseInt throw NumberFormatException out of this method.
            int userPasswordExpirationDays = -1;

            if (userPasswordExpirationStr != null && !userPasswordExpirationStr.isEmpty()) {
                userPasswordExpirationDays = Integer.parseInt(userPasswordExpirationStr);
            }

            boolean hasLevel3 = splevel3.equalsIgnoreCase("S");

            String userSignerTypeStr = jsonReader.optString(perfilUsuarioDTO, "approverType");
            // approverType and approvalRights go through separate mappers, so the signer type and
            // the signature level are derived independently.
            UserConfiguration.SignerType userSignerType = UserConfigMaps.toRoleType(userSignerTypeStr);
            String approvalRightsStr = jsonReader.optString(perfilUsuarioDTO, "approvalRights");
            SignatureLevel signatureLevel = approvalRightsParser.toUserPower(approvalRightsStr);
            String docNumber = jsonReader.optString(perfilUsuarioDTO, "documentNumber");
            // Four candidate patterns are passed for dateLastAccess: a space-separated timestamp,
            // an ISO-style one with zone offset, a day-first form with a literal ## separator, and
            // a bare date.
            Date userLastLogin = jsonReader.optDateWithFormats(perfilUsuarioDTO,
                    "dateLastAccess", "yyyy-MM-dd' 'HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ssZ",
                    "dd/MM/yyyy'##'HH:mm", "yyyy-MM-dd");

            // When the company object is present its values always replace the profile's alias and
            // code, even if its own fields are absent.
            if (json_companyDetailsDto != null) {

                companyAlias = jsonReader.optString(json_companyDetailsDto, "nomEmpresa");
                companyCode = jsonReader.optString(json_companyDetailsDto, "codEmpresa");

            }

            jsonReader.optJSONArray(perfilUsuarioDTO, "servicesList");

            userConfiguration = new UserConfiguration(userCode, userName, eMail, null,
                    userUrl, userLastLogin, companyCode, companyAlias, userTelephone,
                    otpVoice, otpSms, tokens, swTokens, userType, userSignerType, userStatus,
                    signatureLevel, docNumber, hasLevel3, userPasswordExpirationDays);

        }

        return userConfiguration;

    }

}

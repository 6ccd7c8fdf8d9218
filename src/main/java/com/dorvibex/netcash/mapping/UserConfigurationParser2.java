/*
 * Builds a UserConfiguration from a JSON user profile reply. parseUserConfiguration reads the
 * perfilUsuarioDTO object field by field and splits the semicolon-separated telephone and device
 * lists with splitTokens. It maps the type, status and approver codes through UserConfigMaps and
 * the approval rights through UserPowerMapper. When empresaCashDTO is present, it replaces the
 * company name and code. Without perfilUsuarioDTO the result is the empty UserConfiguration from
 * the no-argument constructor.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.UserConfiguration;
import com.dorvibex.netcash.domain.entities.users.SignatureLevel;
import com.dorvibex.netcash.user.reports.RoleSource;
import com.dorvibex.netcash.user.reports.UserConfigMaps;
import com.dorvibex.netcash.device.mapping.UserPowerMapper;

import java.util.Date;
import java.util.StringTokenizer;

import javax.inject.Inject;

import org.json.JSONObject;

public class UserConfigurationParser2
{
    // Data
    private final JsonParserHelper reader;
    private final RoleSource userDataMapper;
    /**
     * Turns the approvalRights text into a SignatureLevel.
     */
    private final UserPowerMapper approvalRightsParser;

    // Constructors
    @Inject
    public UserConfigurationParser2(JsonParserHelper reader, RoleSource userDataMapper, UserPowerMapper approvalRightsParser)
    {
        this.reader = reader;
        this.userDataMapper = userDataMapper;
        this.approvalRightsParser = approvalRightsParser;
    }


    /**
     * split a delimiter-separated string into an array of tokens
     * @param aString
     * @param delimiter
     * @return array of strings
     */
    private String[] splitTokens(String aString, String delimiter)
    {
        // Check tokens
        if ((aString == null) || (delimiter == null) || (delimiter.length() <= 0))
        {
            // A null string or delimiter, or an empty delimiter, gives null rather than an empty
            // array.
            return null;
        }

        // Parse tokens
        StringTokenizer tokens = new StringTokenizer(aString, delimiter);
        int tsize = tokens.countTokens();
        if (tsize == 0)
        {
            // When the text holds only separators, or nothing at all, it comes back as the single
            // element, so ";;" gives [";;"] and "" gives [""].
            return new String[]{aString};
        }

        String[] infoItems = new String[tsize];
        int pos = 0;

        while(tokens.hasMoreTokens())
        {
            infoItems[pos++] = tokens.nextToken();
        }

        return infoItems;
    }

    // ----------------------------------------
    // ---------  User Configuration
    // ----------------------------------------
    public UserConfiguration parseUserConfiguration(JSONObject jsonUserConfiguration)
    {
        // Init user configuration
        UserConfiguration userConfig = new UserConfiguration();

        // The argument must not be null, because optJSONObject is called on it directly.
        JSONObject empresaCashDTO = jsonUserConfiguration.optJSONObject("empresaCashDTO");
        JSONObject perfilUsuarioDTO = jsonUserConfiguration.optJSONObject("perfilUsuarioDTO"); // company user

        if (perfilUsuarioDTO != null)
        {
            // Get the user data
            String company = reader.optString(perfilUsuarioDTO, "companyAlias");
            String userName = reader.optString(perfilUsuarioDTO, "userName");
            String email = reader.optString(perfilUsuarioDTO, "email");
            String userTypeN = reader.optString(perfilUsuarioDTO, "userType");
            reader.optString(perfilUsuarioDTO,"userTypeMod");
            UserConfiguration.UserType userType = UserConfigMaps.toAccessLevel(userTypeN);
            UserConfiguration.UserStatus userStatus = UserConfigMaps.toUserStatus(reader.optString(perfilUsuarioDTO, "userStatus"));

            String userId = reader.optString(perfilUsuarioDTO,"userCode");

            String accesID = reader.optString(perfilUsuarioDTO,"codigoEmpresa");
            String stringImg = reader.optString(perfilUsuarioDTO,"imgUsuario");

            String telephones = reader.optString(perfilUsuarioDTO,"telephones");
            String devicesOTPVoice = reader.optString(perfilUsuarioDTO,"devicesOTPVoice");
            String devicesOTPSMS = reader.optString(perfilUsuarioDTO,"devicesOtpSms");
            String devicesHW = reader.optString(perfilUsuarioDTO,"devicesHW");
            String devicesSW = reader.optString(perfilUsuarioDTO,"devicesSW");

            String[] ta = splitTokens(telephones, ";");
            String[] OTPVoicel =splitTokens(devicesOTPVoice, ";");
            String[] OTPSMS= splitTokens(devicesOTPSMS, ";");
            String[] deviceIDHW = splitTokens(devicesHW, ";");
            String[] deviceIDSW = splitTokens(devicesSW, ";");

            //Boolean, SOY O NO SELF ADMIN
            boolean CompanySelfAdmin;
            String CompanSelf = reader.optString(perfilUsuarioDTO,"isCompanySelfAdmin");

            // Only a null from the helper falls back to S, which makes the user a self admin. Any
            // other value that is not S in either case, including an empty string, gives false.
            if(CompanSelf==null)
            {
                CompanSelf = "S";
            }

            CompanySelfAdmin = CompanSelf.equalsIgnoreCase("S");

            String daysToPasswordExpiration = reader.optString(perfilUsuarioDTO,"daysToUserPwdExpire");
            int daysToExpire= -1;
            // An absent or empty value leaves -1, and text such as "15" gives 15. Any non-numeric
            // text makes Integer.parseInt throw NumberFormatException out of this method.
            if(daysToPasswordExpiration !=null && !daysToPasswordExpiration.isEmpty() ){
                daysToExpire = Integer.parseInt(daysToPasswordExpiration);
            }
            UserConfiguration.SignerType signerType = UserConfigMaps.toRoleType(reader.optString(perfilUsuarioDTO,"approverType"));
            String signRights = reader.optString(perfilUsuarioDTO,"approvalRights");
            SignatureLevel signatureLevel = approvalRightsParser.toUserPower(signRights) ;
            String documentNumber = reader.optString(perfilUsuarioDTO,"documentNumber");
            // The last access date may arrive in any of four layouts, and all four patterns are
            // handed to the helper together.
            Date lastLoginDate = reader.optDateWithFormats(perfilUsuarioDTO, "dateLastAccess", "yyyy-MM-dd' 'HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ssZ", "dd/MM/yyyy'##'HH:mm", "yyyy-MM-dd");

            // The company name and code from empresaCashDTO replace companyAlias and codigoEmpresa
            // with whatever the helper returns for them.
            if (empresaCashDTO != null)
            {
                // Get the company data
                company = reader.optString(empresaCashDTO, "nomEmpresa");
                accesID = reader.optString(empresaCashDTO,"codEmpresa");
            }

            reader.optJSONArray(perfilUsuarioDTO, "servicesList");

            // Build user configuration
            userConfig = new UserConfiguration(userId, userName, email, null, stringImg, lastLoginDate, accesID, company, ta, OTPVoicel, OTPSMS, deviceIDHW, deviceIDSW, userType, signerType, userStatus, signatureLevel, documentNumber, CompanySelfAdmin, daysToExpire);
        }

        return userConfig;
    }
}

/*
 * Converts one user JSON object into a User. String fields are read through JsonParserHelper,
 * coded fields become enums through the injected mappers, and phone numbers are collected into a
 * list. An active flag is then derived from the signature level and the signer role. The mappers
 * shown in this package fall back to UNKNOWN or NO_POWERS for codes they do not know.
 * UserListParser calls parseUser once per list element.
 */
package com.dorvibex.netcash.device.mapping;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.users.Device;
import com.dorvibex.netcash.domain.entities.users.PhoneNumber;

public class UserParser {
    private final JsonParserHelper jsonHelper;
    private final UserStatusMapper userStatusMapper;
    private final UserPowerMapper userPowerMapper;
    private final SignerRoleMapper signerMapper;
    private final OperationTypeMapper operationTypeMapper;
    private final UserTypeMapper userTypeMapper;


    /**
     * Each mapper is supplied by injection, and UserParserProvider passes them in this same order.
     */
    @Inject
    public UserParser(JsonParserHelper jsonHelper,
                      UserStatusMapper userStatusMapper,
                      UserPowerMapper userPowerMapper,
                      SignerRoleMapper signerMapper,
                      OperationTypeMapper operationTypeMapper,
                      UserTypeMapper userTypeMapper) {

        this.jsonHelper = jsonHelper;
        this.userStatusMapper = userStatusMapper;
        this.userPowerMapper = userPowerMapper;
        this.signerMapper = signerMapper;
        this.operationTypeMapper = operationTypeMapper;
        this.userTypeMapper = userTypeMapper;
    }

    /**
     * Returns an empty list, never null, when the array is null. Elements that are not JSON
     * objects make optJSONObject return null and are skipped, so the list can be shorter than the
     * array.
     */
    private List<PhoneNumber> parsePhones(JSONArray telefonos) {

        List<PhoneNumber> phones = new ArrayList<>();
        if (telefonos != null) {
            int count = telefonos.length();

            for (int i = 0; i < count; i++) {
                JSONObject telefono = telefonos.optJSONObject(i);

                if (telefono != null) {
                    String telType = jsonHelper.optString(telefono, "tipTel");
                    String number = jsonHelper.optString(telefono, "numero");
                    String extension = jsonHelper.optString(telefono, "extension");
                    String areaCode = jsonHelper.optString(telefono, "prefijo");
                    // PhoneNumber takes extension, area code, number and type in that order, which
                    // differs from the order in which the fields are read.
                    phones.add(new PhoneNumber(extension, areaCode, number, telType));
                }
            }

        }

        return phones;

    }

    public com.dorvibex.netcash.domain.entities.users.User parseUser(JSONObject userJson) {

        String userCode = jsonHelper.optString(userJson,"codigoUsuario");
        JSONArray dispositivos = jsonHelper.optJSONArray(userJson,"dispositivos");
        List<Device> devices = parseDevices(dispositivos);
        String userStatusKey = jsonHelper.optString(userJson,"codEstadoUsuario");
        com.dorvibex.netcash.domain.entities.users.UserStatus userStatus = userStatusMapper.toUserStatus(userStatusKey);
        String userName = jsonHelper.optString(userJson,"nombreUsuario");
        String permissionCode =  jsonHelper.optString(userJson,"codPoderUsuario");
        // An unrecognised "codPoderUsuario" becomes NO_POWERS, which feeds the active check below.
        com.dorvibex.netcash.domain.entities.users.SignatureLevel userPermissions = userPowerMapper.toUserPower(permissionCode);
        Double validationPercentage = jsonHelper.optDouble(userJson, "porcentajeValidacion", 0D);
        JSONArray phoneItems = jsonHelper.optJSONArray(userJson,"telefonos");
        List<PhoneNumber> phones = parsePhones(phoneItems);
        String signerType = jsonHelper.optString(userJson,"tipoFirmante");
        com.dorvibex.netcash.domain.entities.users.SignerRole signerRole = signerMapper.parseSignerRole(signerType);
        String validationOperationStr = jsonHelper.optString(userJson,"operacionValidacion");
        // An operation code not in the table, such as "Z", yields OperationType.UNKNOWN.
        com.dorvibex.netcash.domain.entities.users.OperationType operationType = operationTypeMapper.toOperationType(validationOperationStr);
        String userTypeStr = jsonHelper.optString(userJson,"codTipoUsuario");
        com.dorvibex.netcash.domain.entities.users.ProfileType userType = userTypeMapper.toUserType(userTypeStr);

        // Worked cases: level M2 with any role gives true; NO_POWERS with NO_SIGNER or UNKNOWN
        // gives false; NO_POWERS with any other role stays true.
        boolean isActive = true;

        // Inactive only when the user has no powers and is not a known signer
        if(userPermissions == com.dorvibex.netcash.domain.entities.users.SignatureLevel.NO_POWERS && ((signerRole == com.dorvibex.netcash.domain.entities.users.SignerRole.NO_SIGNER) || (signerRole == com.dorvibex.netcash.domain.entities.users.SignerRole.UNKNOWN))){

            isActive = false;
        }

        // The null arguments are slots this parser does not fill from the JSON. Arguments are
        // positional and several share a type, so their order must match the User constructor
        // exactly.
        return new com.dorvibex.netcash.domain.entities.users.User(null, userCode, null, devices, isActive ,
                userStatus, null,null, userName, userPermissions, validationPercentage, phones, null,
                signerRole, operationType, userType);
    }

    private List<Device> parseDevices(JSONArray devicesJsonArray) {

        return null;
    }

}

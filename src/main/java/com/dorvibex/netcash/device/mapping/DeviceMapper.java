/*
 * Converts one device JSON object into a Device. It reads string fields through JsonParserHelper,
 * turns the state code into a DeviceState via DeviceStatusMapper and the type code into a
 * TokenType via DeviceTypeMapper. The caller's id is passed through unchanged, and codes either
 * mapper does not know become UNKNOWN.
 */
package com.dorvibex.netcash.device.mapping;

import javax.inject.Inject;

import org.json.JSONObject;

import com.dorvibex.netcash.domain.entities.users.Device;
import com.dorvibex.netcash.domain.entities.users.DeviceState;
import com.dorvibex.netcash.domain.entities.users.TokenType;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public class DeviceMapper {
    private final JsonParserHelper jsonHelper;

    private final DeviceStatusMapper statusMapper;
    private final DeviceTypeMapper typeMapper;

    @Inject
    public DeviceMapper(JsonParserHelper jsonHelper,
                        DeviceStatusMapper statusMapper,
                        DeviceTypeMapper typeMapper) {
        this.jsonHelper = jsonHelper;
        this.statusMapper = statusMapper;
        this.typeMapper = typeMapper;
    }

    /**
     * The id comes from the caller, not from the JSON; the JSON's idDispositivo is passed to
     * Device as a separate value.
     */
    public Device mapDevice(JSONObject deviceJSON, String id) {
        String codEstadoDispositivo = jsonHelper.optString(deviceJSON, "codEstadoDispositivo");
        DeviceState status = statusMapper.mapStatus(codEstadoDispositivo);
        String codProveedor = jsonHelper.optString(deviceJSON, "codProveedor");
        String device = jsonHelper.optString(deviceJSON, "dispositivo");
        String idDispositivo = jsonHelper.optString(deviceJSON, "idDispositivo");
        String tipoDispositivo = jsonHelper.optString(deviceJSON, "tipoDispositivo");
        TokenType type = typeMapper.mapType(tipoDispositivo);
        String visible = jsonHelper.optString(deviceJSON, "visible");
        String telefonoUsuario = jsonHelper.optString(deviceJSON, "telefonoUsuario");
        // Only the text SI in any letter case counts as visible: "si" or "Si" give true, and any
        // other text gives false.
        return new Device(id,
                idDispositivo,
                device,
                status,
                type,
                codProveedor,
                telefonoUsuario,
                visible.equalsIgnoreCase("SI"));

    }
}

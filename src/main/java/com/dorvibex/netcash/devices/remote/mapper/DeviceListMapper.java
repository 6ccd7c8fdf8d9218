/*
 * Converts a SOAP device-list reply into an AccountList of selectable items. mapDevices reads the
 * status. Only when that status equals SUCCESS_CODE does it walk each child of listaDispositivo
 * through mapDevice, which marks an item selected when its id equals the given device id.
 */
package com.dorvibex.netcash.devices.remote.mapper;

import com.dorvibex.netcash.data.json.support.SoapParserHelper;
import com.dorvibex.netcash.domain.entities.auth.AccountList;
import com.dorvibex.netcash.domain.entities.users.SelectableItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.ksoap2.serialization.SoapObject;

public class DeviceListMapper {
    public static final Integer SUCCESS_CODE = 0;
    
    private final SoapParserHelper reader;

    @Inject
    public DeviceListMapper(SoapParserHelper reader) {
        this.reader = reader;
    }

    private SelectableItem mapDevice(String idActual, SoapObject cres) {
        SelectableItem nw = new SelectableItem();
        if (cres != null) {
            String id = reader.optString(cres, "idDispositivo");
            String alias = reader.optString(cres, "alias");
            boolean selected = id.equals(idActual);
            nw = new SelectableItem(id, alias, selected);
        }
        return nw;
    }

    public AccountList mapDevices(String deviceId, SoapObject cres) {
        List<SelectableItem> ls = new ArrayList<>();
        Integer status = reader.optInteger(cres, "resultado");
        if (status.equals(SUCCESS_CODE)) {
            Object list = reader.getObject(cres, "listaDispositivo");
            if (list != null) {
                SoapObject dls = (SoapObject) list;
                int l = dls.getPropertyCount();
                for (int i = 0; i < l; i++) {
                    Object objI = reader.getValueAt(dls, i);
                    SelectableItem nw = mapDevice(deviceId, (SoapObject) objI);
                    // Entries with an empty id are dropped. For example, with deviceId "d1" and
                    // children whose ids are "d1", "" and "d2", the result holds d1 as selected
                    // and d2 as unselected.
                    if (!nw.getId().isEmpty()) ls.add(nw);
                }
            }
        }
        // The status is kept even when it is not a success; in that case the list is empty.
        return new AccountList(status, ls);
    }
}

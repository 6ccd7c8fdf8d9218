/*
 * Fetches a customer's device list over SOAP and turns the reply into selectable items.
 * setCustomerId must be called first, because fetchDevices puts the stored id into the request.
 * The host comes from secureStore on each call and the path comes from SERVICE_PATH. The reply
 * body is mapped with this device's hashed id, so the matching entry comes back marked selected.
 * The body is then handed to responseHandler.
 */
package com.dorvibex.netcash.devices.remote;

import com.dorvibex.netcash.api.callbacks.ResultConsumer;
import com.dorvibex.netcash.api.exceptions.ErrorCodeException;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.config.ServerKeys;
import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.devices.remote.mapper.DeviceListMapper;
import com.dorvibex.netcash.domain.entities.auth.AccountList;
import com.dorvibex.netcash.domain.entities.users.SelectableItem;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.network.http.RequestBuilder;
import com.dorvibex.netcash.network.http.ResponseHolder;
import com.dorvibex.netcash.network.http.XmlHttpClient;

import java.util.List;

import javax.inject.Inject;

import org.ksoap2.serialization.SoapObject;

public class RemoteDeviceDataSource implements RemoteDeviceSource {
    /**
     * Computed once, when the class loads, from the primary production host. It does not change
     * with the host chosen inside fetchDevices.
     */
    private static final String SERVICE_PATH = ServerEndpoints.productionHosts.lookup(ServerKeys.primary)
            + "/DFAUTH/slod_us_web/services/ServicioSesionConsultivaMovill";

    private final XmlHttpClient soapClient;
    private final app.i18n.Localizer secureStore;
    private final app.core.context.DeviceIdentity deviceIdProvider;
    private final DeviceListMapper mapper;
    private final ResultConsumer responseHandler;

    /**
     * Null until setCustomerId runs; read again on every fetch.
     */
    private String customerId;

    @Inject
    public RemoteDeviceDataSource(XmlHttpClient soapClient, app.i18n.Localizer secureStore,
                                  app.core.context.DeviceIdentity deviceIdProvider, DeviceListMapper mapper,
                                  ResultConsumer responseHandler) {
        this.soapClient = soapClient;
        this.secureStore = secureStore;
        this.deviceIdProvider = deviceIdProvider;
        this.mapper = mapper;
        this.responseHandler = responseHandler;
    }

    @Override
    public List<SelectableItem> fetchDevices() throws UnsupportedTypeException, ErrorCodeException {
        String baseHost = secureStore.localizeWithFlag(ServerEndpoints.productionHosts,
                ServiceEndpoints.checkDevices, AppConfig.mockEnabled);
        ResponseHolder cres;
        // Every exception raised while building or sending the request is replaced by an
        // UnsupportedTypeException that does not carry the original cause.
        try {
            RequestBuilder creq = soapClient.newRequest("http://core.sc.od.sl.bank.example", "consultaDispositivos");
            creq.withParameter("canal", "appnativa");
            creq.withParameter("desOrigen", "bankmobile");
            creq.withParameter("idCliente", customerId);
            cres = soapClient.executeRequest(baseHost, SERVICE_PATH);
        } catch (Exception e) {throw new UnsupportedTypeException();}

        String hashedId = deviceIdProvider.getHashedDeviceId();
        // The body is cast to SoapObject unchecked, so any other body type throws ClassCastException
        // here.
        AccountList accountList = mapper.mapDevices(hashedId, (SoapObject) cres.getBody());
        // Runs only after mapping succeeds, so a body that fails the cast or the mapping never
        // reaches responseHandler.
        responseHandler.consume(cres.getBody());
        return accountList.getEntries();
    }

    @Override
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}

/*
 * Talks to the remote location service over HTTP. Each call resolves a service URL through the
 * Localizer, builds a JSON request body, sends it as a POST, converts the response with the
 * JsonProcessor and maps the JSON to domain objects. fetchNearby returns a list of POIs for a
 * point and type; fetchDetails adds opening hours to an existing POI in place. IO, JSON and
 * timeout errors become UnsupportedTypeException, while a NetworkFailureException is absorbed and
 * yields an empty or unchanged result.
 */
package com.dorvibex.netcash.branches.remote;

import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.ServiceEndpoints;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.locator.mapper.LocationListMapper;
import com.dorvibex.netcash.locator.mapper.OpeningHoursMapper;
import com.dorvibex.netcash.poi.xml.OpeningHours;
import com.dorvibex.netcash.poi.xml.Poi;

import app.http.request.JsonRequestContent;
import app.http.request.RequestBuilder;
import app.i18n.Localizer;
import app.net.builder.Request;
import app.net.response.Response;

import app.net.client.HttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteBranchSourceImpl implements RemoteBranchSource {
    private final HttpClient httpClient;
    private final Localizer endpoints;
    private final LocationListMapper branchListParser;
    private final OpeningHoursMapper hoursParser;
    private final JsonProcessor responseReader;

    /**
     * Referencias instanciadas al cliente HTTP, administrador de endpoints, parseador de sucursales/cajeros
     * y procesador de respuestas recibidas desde el WS
     *
     * @param httpClient       Cliente HTTP
     * @param endpoints        Gestor de éndpoints
     * @param branchListParser Parseador de listas de sucursales/cajeros
     * @param hoursParser      Parseador de horarios
     * @param responseReader   Procesador de respuestas recibidas desde el WS
     */
    @Inject
    public RemoteBranchSourceImpl(HttpClient httpClient, Localizer endpoints,
                                  LocationListMapper branchListParser,
                                  OpeningHoursMapper hoursParser,
                                  JsonProcessor responseReader) {
        this.httpClient = httpClient;
        this.endpoints = endpoints;
        this.branchListParser = branchListParser;
        this.hoursParser = hoursParser;
        this.responseReader = responseReader;
    }

    @Override
    public List<Poi> fetchNearby(float latitude, float longitude, Poi.PoiType type) throws UnsupportedTypeException {
        Request request;
        String url;
        //Valida el tipo de POI para obtener los ATMs o sucursales cercanas
        switch (type) {
            // Only BBVA_ATM goes to the ATM endpoint. The default case sends every other type,
            // including BBVA_BRANCH, to the branches endpoint.
            case BBVA_ATM:
                url = endpoints.localizeMessage(ServerEndpoints.productionHosts, ServiceEndpoints.getAtms);
                break;
            default:
                url = endpoints.localizeMessage(ServerEndpoints.productionHosts, ServiceEndpoints.getBranches);
                break;
        }

        try {
            JSONObject json = new JSONObject();
            // Coordinates and radius are sent as strings built with String.valueOf, not as JSON
            // numbers. A float like 19.4326 goes out as "19.4326", and the radius as "32200".
            json.put("latitude", String.valueOf(latitude));
            json.put("longitude", String.valueOf(longitude));
            json.put("radius", "32200");
            json.put("paginationKey", "");

            JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
            contentBuilder.setJson(json);
            JsonRequestContent requestContent = contentBuilder.build();

            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.setJsonBody(requestContent);

            request = requestBuilder.build();
            Response response = httpClient.execute(request);
            JSONObject result = responseReader.process(response);
            // The processed response object goes straight to the list mapper, and its list is
            // returned as it is.
            List<Poi> locations = branchListParser.parseLocations(result);
            return locations;
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            // A network failure yields an empty list instead of an exception, so
            // BranchRepositoryImpl stores that empty list in the cache for this point and type.
            return new ArrayList<>();
        }
    }

    @Override
    public Poi fetchDetails(Poi source) throws UnsupportedTypeException {
        Request request;
        // The details endpoint is used for any POI passed in; BranchRepositoryImpl only calls this
        // for branches.
        String url = endpoints.localizeMessage(ServerEndpoints.productionHosts, ServiceEndpoints.getBranchDetails);
        try {
            JSONObject json = new JSONObject();
            // Only the POI's id is sent; everything else comes from the object already held.
            json.put("branchId", source.getId());

            JsonRequestContent.Builder contentBuilder = new JsonRequestContent.Builder();
            contentBuilder.setJson(json);
            JsonRequestContent requestContent = contentBuilder.build();

            RequestBuilder requestBuilder = new RequestBuilder(url);
            requestBuilder.post();
            requestBuilder.setJsonBody(requestContent);

            request = requestBuilder.build();
            Response response = httpClient.execute(request);
            JSONObject result = responseReader.process(response);
            OpeningHours hours = hoursParser.parseOpeningHours(result);
            //Escritura de horarios de servicios sobre los atributos del sucursal
            if (hours.getMt() != null) {
                source.getAttributes().put("hours_mt", hours.getMt());
            }
            if (hours.getFri() != null) {
                source.getAttributes().put("hours_fri", hours.getFri());
            }
            if (hours.getSat() != null) {
                source.getAttributes().put("hours_sat", hours.getSat());
            }
            if (hours.getDtMt() != null) {
                source.getAttributes().put("hours_dt_mt", hours.getDtMt());
            }
            if (hours.getDtFri() != null) {
                source.getAttributes().put("hours_dt_fri", hours.getDtFri());
            }
            if (hours.getDtSat() != null) {
                source.getAttributes().put("hours_dt_sat", hours.getDtSat());
            }
        } catch (IOException e) {
            throw new UnsupportedTypeException();
        } catch (JSONException e) {
            throw new UnsupportedTypeException();
        } catch (TimeoutException e) {
            throw new UnsupportedTypeException();
        } catch (NetworkFailureException e) {
            //do nothing
        }
        // The same instance is returned in every case that does not throw; after a network failure
        // it carries no new hours.
        return source;
    }
}

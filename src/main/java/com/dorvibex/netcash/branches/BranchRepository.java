package com.dorvibex.netcash.branches;

import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.poi.xml.Poi;

import java.util.List;

/**
 * Access to nearby branches and ATMs and to single-branch lookup; failures surface as
 * MappingException.
 */
public interface BranchRepository {
    /**
     * Búsqueda de las sucursales/cajeros cercanos a las coordenadas especificadas
     * @param latitude Latitud
     * @param longitude Longitud
     * @param type Tipo de POI
     * @return Lista de POIs
     */
    List<Poi> searchNearby(float latitude, float longitude, Poi.PoiType type) throws MappingException;

    /**
     * Búsqueda del sucursal/cajero según su identificador
     * @param id Identificador del sucursal
     * @return Detalles del sucursal
     */
    Poi findById(String id) throws MappingException;

    /**
     * Depuración de la caché de datos
     */
    void clear();
}

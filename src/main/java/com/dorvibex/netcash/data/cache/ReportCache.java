package com.dorvibex.netcash.data.cache;

import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.report.IdNamePair;
import com.dorvibex.netcash.domain.entities.report.ReportRecord;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;

import java.util.List;

/**
 * ReportCache, representación del Cache de los reportes.
 *
 */
public interface ReportCache {

    /**
     * setSections, método para depositar la información al Cache de secciones.
     */
    void setSections(List<IdNamePair> value);

    /**
     * getSections, método para retornar las secciones contenidas en el cache.
     */
    List<IdNamePair> getSections() throws ValueFormatException;

    /**
     * clearSections, método para limpiar las secciones contenidas en el cache.
     */
    void clearSections();

    /**
     * setAccounts, método para depositar la información al Cache de cuentas.
     */
    void setAccounts(List<ReportAccount> value);

    /**
     * getAccounts, método para retornar las cuentas contenidas en el cache.
     */
    List<ReportAccount> getAccounts() throws ValueFormatException;

    /**
     * clearAccounts, método para limpiar la información contenida en el cache.
     */
    void clearAccounts();

    /**
     * setReports, método para depositar la información al Cache de reportes.
     */
    void setReports(List<ReportRecord> value);

    /**
     * getReports, método para retornar los reportes contenidos en el cache.
     */
    List<ReportRecord> getReports() throws ValueFormatException;

    /**
     * clearReports, método para limpiar los reportes contenidos en el cache.
     */
    void clearReports();

    /**
     * findReport, método para buscar un reporte por su identificador.
     */
    ReportRecord findReport(int reportId);
}

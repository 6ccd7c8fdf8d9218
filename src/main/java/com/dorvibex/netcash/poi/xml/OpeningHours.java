package com.dorvibex.netcash.poi.xml;

/**
 * A branch's opening hours as OpeningHoursMapper reads them: lobby hours for Monday to Thursday,
 * Friday and Saturday, and the same three for the drive-through (DT). A value is null when the
 * server sent none for that day.
 */
public class OpeningHours {

    private final String mt;
    private final String fri;
    private final String sat;
    private final String dtMt;
    private final String dtFri;
    private final String dtSat;

    public OpeningHours(String mt, String fri, String sat, String dtMt, String dtFri, String dtSat) {
        this.mt = mt;
        this.fri = fri;
        this.sat = sat;
        this.dtMt = dtMt;
        this.dtFri = dtFri;
        this.dtSat = dtSat;
    }

    public String getMt() {
        return mt;
    }

    public String getFri() {
        return fri;
    }

    public String getSat() {
        return sat;
    }

    public String getDtMt() {
        return dtMt;
    }

    public String getDtFri() {
        return dtFri;
    }

    public String getDtSat() {
        return dtSat;
    }
}

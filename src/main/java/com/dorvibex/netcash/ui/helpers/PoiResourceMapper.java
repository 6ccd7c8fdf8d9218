/*
 * Maps a Poi type to drawable and string resource ids. The branch constant gets the branch icon
 * and name, and every other type falls back to the ATM resources.
 */
package com.dorvibex.netcash.ui.helpers;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.poi.xml.Poi;

/**
 * poi name and icon resource mapper
 */
public class PoiResourceMapper {

    public static int getIconResource(Poi.PoiType poiType) {
        // A null poiType throws NullPointerException when the switch reads it.
        switch (poiType) {
            case BBVA_BRANCH:
                return R.drawable.new_branch_bbva;

            default:
                return R.drawable.new_atm_bbva;
        }
    }

    public static int getNameResource(Poi.PoiType poiType) {
        switch (poiType) {
            case BBVA_BRANCH:
                return R.string.POI_DETAIL_BRANCH_NAME;

            default:
                return R.string.POI_DETAIL_ATM_NAME;
        }
    }

}

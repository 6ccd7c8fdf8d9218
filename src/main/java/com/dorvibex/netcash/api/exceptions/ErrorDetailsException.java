package com.dorvibex.netcash.api.exceptions;

import java.util.HashMap;

public class ErrorDetailsException extends Exception {

    private final HashMap<String, String> details;

    /**
     * Constructor que inicializa la excepción con los detalles proporcionados.
     *
     * @param details mapa de detalles asociados al error
     */
    public ErrorDetailsException(HashMap<String, String> details) {
        // Keeps the caller's map, not a copy, so later changes to it show through getDetails; null
        // is accepted.
        this.details = details;
    }

    /**
     * Devuelve los detalles del error como un HashMap.
     *
     * @return mapa con los detalles del error
     */
    public HashMap<String, String> getDetails() {
        return details;
    }
}

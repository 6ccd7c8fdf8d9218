package com.dorvibex.netcash.mapping;

import javax.inject.Inject;

import org.json.JSONObject;

public class EmailParser {

    @Inject
    public EmailParser() {
    }

    /**
     * optString gives "" when usuario has no email key. A reply without the user data or its
     * usuario object gives null.
     */
    public String parseEmail(JSONObject jsonEmailObj) {

        JSONObject datos = jsonEmailObj.optJSONObject("respuestaDatosUsuarioRestDTO");
        JSONObject usuario = datos == null ? null : datos.optJSONObject("usuario");
        String email = usuario == null ? null : usuario.optString("email");
        return email;
    }
}

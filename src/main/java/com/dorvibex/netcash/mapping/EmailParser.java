package com.dorvibex.netcash.mapping;

import javax.inject.Inject;

import org.json.JSONObject;

public class EmailParser {

    @Inject
    public EmailParser() {
    }

    /**
     * optString gives "" when usuario has no email key.
     */
    public String parseEmail(JSONObject jsonEmailObj) {

        String email = jsonEmailObj.optJSONObject("respuestaDatosUsuarioRestDTO")
                .optJSONObject("usuario").optString("email");
        return email;
    }
}

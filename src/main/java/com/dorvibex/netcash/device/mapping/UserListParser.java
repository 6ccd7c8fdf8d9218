/*
 * Turns a server response that holds a user list into User objects. It reads the
 * "respuestaUsuariosRestDTO" object, takes its "listaUsuarios" array and hands each element to
 * UserParser, keeping array order.
 */
package com.dorvibex.netcash.device.mapping;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.users.User;

public class UserListParser {
    private final JsonParserHelper jsonHelper;
    private final UserParser userParser;



  @Inject
  public UserListParser(JsonParserHelper jsonHelper,
                       UserParser userParser) {

        this.jsonHelper = jsonHelper;
        this.userParser = userParser;
    }


    public List<User> parseUserList(JSONObject jsonObject) throws JSONException {

        List<User> userList = new ArrayList<>();

        // getJSONObject throws JSONException when the key is absent or is not an object, so a
        // response without this wrapper fails the whole parse.
        JSONObject respuestaUsuariosRestDTO = jsonObject.getJSONObject("respuestaUsuariosRestDTO");
        JSONArray listaUsuarios = jsonHelper.optJSONArray(respuestaUsuariosRestDTO, "listaUsuarios");

        for(int i=0; i<listaUsuarios.length(); i++){

            // getJSONObject(i) throws if an element is not a JSON object, so one bad entry aborts
            // the whole list.
            JSONObject userJson = listaUsuarios.getJSONObject(i);
            User user = userParser.parseUser(userJson);
            userList.add(user);

        }

        return userList;

    }
}

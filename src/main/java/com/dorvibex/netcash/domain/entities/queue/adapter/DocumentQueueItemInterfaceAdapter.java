/*
 * Lets Gson deserialize values declared as an interface or base type: it reads a class name from
 * each object's "type" property and deserializes the whole object as that class.
 */
package com.dorvibex.netcash.domain.entities.queue.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

public class DocumentQueueItemInterfaceAdapter<T> implements JsonDeserializer<T> {
    @Override
    public T deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        String type2 = ((JsonPrimitive) jsonObject.get("type")).getAsString();
        Class clazz = null;

        try {
            // A class that cannot be found is rethrown as JsonParseException, so Gson reports it
            // as a parse error.
            clazz = Class.forName(type2);
        } catch (ClassNotFoundException e) {
           throw new JsonParseException(e.getMessage());
        }

        return jsonDeserializationContext.deserialize(jsonObject, clazz);
    }
}

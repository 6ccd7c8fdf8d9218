package com.dorvibex.netcash.presentation.pdf.entities;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

/**
 * Deserializes instances of {@link UiBasePdfListItem}
 */
public class BasePdfListItemDeserializer implements JsonDeserializer<UiBasePdfListItem> {

  /**
   * Restores the concrete subclass named in "type", so each list element comes back with its own
   * class rather than the base class.
   */
  @Override
  public UiBasePdfListItem deserialize(JsonElement json, Type typeOfT,
      JsonDeserializationContext context) {
    JsonObject jsonObject = json.getAsJsonObject();

    // Get the "type" key, this value holds the name of the concrete class
    String type = ((JsonPrimitive) jsonObject.get("type")).getAsString();

    Class clazz;
    try {
      // Get the class from its name
      clazz = Class.forName(type);
    } catch (ClassNotFoundException e) {
      // Only the message is kept, so callers see a Gson parse failure instead of a missing class
      // error.
      throw new JsonParseException(e.getMessage());
    }
    // Only list item types may be deserialized
    if (!UiBasePdfListItem.class.isAssignableFrom(clazz)) {
      throw new JsonParseException("Unexpected type: " + type);
    }
    // Passing the concrete class makes the result an instance of the named subclass.
    return context.deserialize(jsonObject, clazz);
  }
}

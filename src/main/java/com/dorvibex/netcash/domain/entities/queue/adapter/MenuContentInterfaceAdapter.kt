/*
 * Writes any value as a JSON object holding its runtime class name under CLASSNAME and its own
 * serialized form under DATA, and reads such an object back. Deserializing loads the named class
 * by reflection and lets Gson's context turn DATA into an instance of it, so both directions
 * depend on the two shared key constants.
 */
package com.dorvibex.netcash.domain.entities.queue.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/*
 * Stores a value together with its class name so that it can be read back as its concrete type.
 */
class MenuContentInterfaceAdapter : JsonDeserializer<Any>, JsonSerializer<Any> {
    companion object {
        const val CLASSNAME = "CLASSNAME"
        const val DATA = "DATA"
    }

    /**
     * A class that cannot be loaded is rethrown as JsonParseException, so Gson reports it as a
     * parse error.
     */
    private fun getObjectClass(className: String): Class<*> {
        try {
            return Class.forName(className)
        } catch (ex: ClassNotFoundException) {
            throw JsonParseException(ex.message)
        }

    }

    override fun deserialize(jsonElement: JsonElement, type: Type,
                             jsonDeserializationContext: JsonDeserializationContext): Any {
        val jsonObject = jsonElement.asJsonObject
        // A missing or non-primitive CLASSNAME entry makes this cast throw.
        val prim = jsonObject.get(CLASSNAME) as JsonPrimitive
        val className = prim.asString
        val klass = getObjectClass(className)
        return jsonDeserializationContext.deserialize(jsonObject.get(DATA), klass)
    }

    override fun serialize(jsonElement: Any, type: Type,
                           jsonSerializationContext: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()
        // The runtime class name is stored, not the declared type, so reading it back gives the
        // concrete class.
        jsonObject.addProperty(CLASSNAME, jsonElement.javaClass.name)
        jsonObject.add(DATA, jsonSerializationContext.serialize(jsonElement))
        return jsonObject
    }
}

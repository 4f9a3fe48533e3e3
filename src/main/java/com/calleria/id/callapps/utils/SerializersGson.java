/*
 * Gson adapters that store an Android Uri as its string form and rebuild it with Uri.parse, so Uri
 * fields round-trip through JSON.
 */
package com.calleria.id.callapps.utils;

import android.net.Uri;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class SerializersGson {
    public static class UriDeserializer implements JsonDeserializer<Uri> {
        @Override
        public Uri deserialize(final JsonElement src, final Type srcType,
                               final JsonDeserializationContext context) throws JsonParseException {
            // Expects a JSON string element, which is the form UriSerializer writes.
            return Uri.parse(src.getAsString());
        }
    }
    public static class UriSerializer implements JsonSerializer<Uri> {
        @Override
        public JsonElement serialize(final Uri src, final Type typeOfSrc,
                                     final JsonSerializationContext context) {
            // Uri.toString gives the text that Uri.parse in the deserializer above reads back.
            return new JsonPrimitive(src.toString());
        }
    }
}

/*
 * Registered in NetManager's Gson so that every String field read from a response goes through
 * StringNullAdapter. Gson asks each registered factory per type, so returning null for any type
 * other than String hands that type to the next factory.
 */
package com.obdator.net.jsoncovert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Makes Gson read a JSON null String as "" and write a null String as "". Other types keep
 * Gson's own handling.
 */
public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Compares the raw type, so only the exact String class matches.
        if (type.getRawType() != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringNullAdapter();
    }

    private static class StringNullAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                // Consumes the null token so the reader moves past it before returning.
                reader.nextNull();
                return "";
            }
            // A JSON true or false in a String field becomes the text "true" or "false" instead of
            // failing.
            if (reader.peek() == JsonToken.BOOLEAN) {
                return Boolean.toString(reader.nextBoolean());
            }
            // nextString also accepts numbers, returning them as their literal text.
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            writer.value(value == null ? "" : value);
        }
    }
}

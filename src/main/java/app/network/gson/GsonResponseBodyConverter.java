/*
 * Reads a response body into a T through the given TypeAdapter, using a JsonReader that carries
 * the Gson instance's reader settings.
 */
package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Converter;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // OkHttp decodes using the charset in the response's Content-Type and falls back to UTF-8
        // when none is given.
        Reader reader = responseBody.charStream();
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return this.adapter.read(jsonReader);
        } finally {
            // The body is closed whether reading returns or throws, so its connection is released
            // either way.
            responseBody.close();
        }
    }
}

package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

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
        Gson gson = this.gson;
        // A reader cached on the body is reused, and a newly built one is stored back so later
        // character reads share the same decoder.
        Reader reader = responseBody.reader;
        if (reader == null) {
            BufferedSource source = responseBody.source();
            MediaType contentType = responseBody.contentType();
            Charset charset = Util.UTF_8;
            if (!(contentType == null || contentType.charset == null)) {
                try {
                    // The declared charset is used when the platform supports it. An unknown or
                    // illegal name throws an IllegalArgumentException subclass, which leaves UTF-8
                    // in place.
                    charset = Charset.forName(contentType.charset);
                } catch (IllegalArgumentException ignored) {
                }
            }
            // A byte-order mark at the start of the stream takes precedence over the chosen
            // charset.
            ResponseBody.BomAwareReader bomAwareReader = new ResponseBody.BomAwareReader(source, charset);
            responseBody.reader = bomAwareReader;
            reader = bomAwareReader;
        }
        JsonReader jsonReader = new JsonReader(reader);
        jsonReader.lenient = gson.lenient;
        try {
            return this.adapter.read(jsonReader);
        } finally {
            // The body is closed even when parsing throws, which releases the connection.
            responseBody.close();
        }
    }
}

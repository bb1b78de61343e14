/*
 * Decodes the server's answer envelope {"ret": 200, "data": ..., "msg": ""} with Gson. With ret
 * 200 the data part is decoded into the Retrofit method's type; with any other ret it throws
 * Error(ret, msg), which reaches the subscriber's onError. An answer without ret (a plain JSON
 * document such as the domain lookup's) is decoded whole.
 */
package com.android.baselib.network;

import com.android.baselib.exception.Error;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

final class ResponseConverterFactory extends Converter.Factory {
    private final Gson gson;

    ResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                JsonElement root = new JsonParser().parse(body.charStream());
                if (root.isJsonObject() && root.getAsJsonObject().has("ret")) {
                    JsonObject envelope = root.getAsJsonObject();
                    int ret = envelope.get("ret").getAsInt();
                    if (ret != 200) {
                        JsonElement msg = envelope.get("msg");
                        throw new Error(ret, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                    }
                    JsonElement data = envelope.get("data");
                    return adapter.fromJsonTree(data == null ? JsonNull.INSTANCE : data);
                }
                return adapter.fromJsonTree(root);
            } finally {
                body.close();
            }
        };
    }
}

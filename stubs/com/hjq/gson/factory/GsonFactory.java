/* Stand-in for the GsonFactory library (com.hjq.gson.factory), which no registry here serves: one shared Gson. */
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {
    private static final Gson GSON = new Gson();

    private GsonFactory() {}

    /**
     * This is a plain Gson, without the type-tolerant adapters the library's own Gson registers.
     */
    public static Gson getSingletonGson() {
        return GSON;
    }
}

package qd;

/**
 * Alias of OkHttp's OkHttpClient under another obfuscated name of the decompiled code, used only as
 * the Koin key of the client (app.di.ModuleDefinitions): an empty subclass of the qd.OkHttpClient
 * stand-in.
 */
public class w extends OkHttpClient {
    private w(Builder builder) {
        super(builder);
    }
}

package com.zalnetia.translation;

public final class Jordbarpikene extends TranslationConfiguration {
    public static final Jordbarpikene INSTANCE;

    private Jordbarpikene() {
        // This name must equal what setTranslation receives and must exist in assets.
        super("JordbarpikeneTranslation.json", null);
    }

    static {
        Jordbarpikene instance = new Jordbarpikene();
        INSTANCE = instance;
    }
}

/*
 * Holds the translation data for one language: a title, a map of texts, and optional maps of icons
 * and links, each keyed by string. The getters return the stored maps themselves, so changing a
 * returned map changes this pack.
 */
package com.zalnetia.translation;

import bd.Intrinsics;

import java.util.HashMap;

public final class LangPack {
    private final String title;
    private final HashMap<String, String> texts;
    private final HashMap<String, String> icons;
    private final HashMap<String, String> links;

    public final String getTitle() {
        return this.title;
    }

    public final HashMap<String, String> getTexts() {
        return this.texts;
    }

    public final HashMap<String, String> getIcons() {
        return this.icons;
    }

    public final HashMap<String, String> getLinks() {
        return this.links;
    }

    public LangPack(String title, HashMap<String, String> texts, HashMap<String, String> icons, HashMap<String, String> links) {
        Intrinsics.f("title", title);
        Intrinsics.f("texts", texts);
        this.title = title;
        this.texts = texts;
        // Icons and links go through no Intrinsics.f call, unlike title and texts, so they may be
        // null and callers must check them.
        this.icons = icons;
        this.links = links;
    }
}

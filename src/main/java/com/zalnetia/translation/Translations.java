/*
 * Keeps a parsed translation model and the active language in static state, and looks up text,
 * icon and link strings by key. init loads the model through parseTranslation and sets the
 * language, and lookups fail until a model is set. Each public lookup picks a language pack, takes
 * the key's value from one of the pack's maps, and otherwise keeps the caller's default. A blank
 * result is logged as an error but still returned.
 */
package com.zalnetia.translation;

import android.content.Context;
import android.util.Log;

import bd.Intrinsics;

import id.StringUtils;

import java.io.IOException;
import java.util.HashMap;

public final class Translations {
  /**
   * Shared by all callers; the static block starts it at "ru", and init or setCurrentLang replace
   * it.
   */
  private static String currentLang;
  /**
   * Null until init or setFileModel assigns it; getFileModel will not return it while null.
   */
  public static FileModel fileModel;
  public static final Translations INSTANCE = new Translations();
  private static final String DEFAULT_LANG_KEY = "default";

  static {
    currentLang = "ru";
  }

  private Translations() {
  }

  /**
   * Reads the icons map of the pack for lang when the model has that language, or of the "default"
   * pack when it does not; a missing pack, map or entry keeps defaultValue. Example: "en" exists
   * but lacks "logo", so defaultValue is returned even if the "default" pack has "logo".
   */
  @SuppressWarnings("ConstantConditions")
  private final String getIcon(String lang, String key, String defaultValue) {
    String defaultRes;
    LangPack langPack;
    // The branch depends only on whether the language is present, not on whether its pack holds
    // the key.
    if (this.getFileModel().containsKey(lang)) {
      defaultRes = defaultValue;
      langPack = (LangPack) this.getFileModel().get(lang);
      if (langPack != null) {
        HashMap<String, String> hashMap = langPack.getIcons();
        if (hashMap != null) {
          String obj = hashMap.get(key);
          if (obj != null) {
            String tempRes = obj;
            defaultRes = tempRes;
          }
        }
      }
    } else {
      defaultRes = defaultValue;
      langPack = (LangPack) this.getFileModel().get("default");
      if (langPack != null) {
        HashMap<String, String> assets = langPack.getIcons();
        if (assets != null) {
          String obj = assets.get(key);
          if (obj != null) {
            String tempRes = obj;
            defaultRes = tempRes;
          }
        }
      }
    }
    String res = defaultRes;
    // The one-argument overloads pass an empty default, so a missing key logs here.
    if (StringUtils.isBlank(res)) {
      Log.e("Translations", "Can't find " + lang + " translation for key " + key);
    }
    return res;
  }

  /**
   * Same selection and fallback rules as the icon lookup, but reads the pack's links map.
   */
  @SuppressWarnings("ConstantConditions")
  private final String getLink(String lang, String key, String defaultValue) {
    String defaultRes;
    LangPack langPack;
    if (this.getFileModel().containsKey(lang)) {
      defaultRes = defaultValue;
      langPack = (LangPack) this.getFileModel().get(lang);
      if (langPack != null) {
        HashMap<String, String> hashMap = langPack.getLinks();
        if (hashMap != null) {
          String obj = hashMap.get(key);
          if (obj != null) {
            String tempRes = obj;
            defaultRes = tempRes;
          }
        }
      }
    } else {
      defaultRes = defaultValue;
      langPack = (LangPack) this.getFileModel().get("default");
      if (langPack != null) {
        HashMap<String, String> assets = langPack.getLinks();
        if (assets != null) {
          String obj = assets.get(key);
          if (obj != null) {
            String tempRes = obj;
            defaultRes = tempRes;
          }
        }
      }
    }
    String res = defaultRes;
    if (StringUtils.isBlank(res)) {
      Log.e("Translations", "Can't find " + lang + " translation for key " + key);
    }
    return res;
  }

  /**
   * Same selection and fallback rules as the icon lookup, but reads the pack's texts map.
   */
  @SuppressWarnings("ConstantConditions")
  private final String getString(String lang, String key, String defaultValue) {
    String defaultRes;
    LangPack langPack;
    if (this.getFileModel().containsKey(lang)) {
      defaultRes = defaultValue;
      langPack = (LangPack) this.getFileModel().get(lang);
      if (langPack != null) {
        HashMap<String, String> hashMap = langPack.getTexts();
        if (hashMap != null) {
          String obj = hashMap.get(key);
          if (obj != null) {
            String tempRes = obj;
            defaultRes = tempRes;
          }
        }
      }
    } else {
      defaultRes = defaultValue;
      langPack = (LangPack) this.getFileModel().get("default");
      if (langPack != null) {
        HashMap<String, String> assets = langPack.getTexts();
        if (assets != null) {
          String obj = assets.get(key);
          if (obj != null) {
            String tempRes = obj;
            defaultRes = tempRes;
          }
        }
      }
    }
    String res = defaultRes;
    if (StringUtils.isBlank(res)) {
      Log.e("Translations", "Can't find " + lang + " translation for key " + key);
    }
    return res;
  }

  public final String getCurrentLang() {
    return currentLang;
  }

  /**
   * Both branches read the pack stored under "default", so the result ignores currentLang.
   */
  public final String getDefaultString(String key) {
    return this.getString("default", key, "");
  }

  /**
   * Every lookup passes through here, so a lookup made before a model is set fails at this point.
   */
  public final FileModel getFileModel() {
    FileModel fileModel = Translations.fileModel;
    if (fileModel == null) {
      Intrinsics.l("fileModel");
      throw null;
    }
    return fileModel;
  }

  /**
   * These overloads read currentLang at call time, so setCurrentLang affects later calls.
   */
  public final String getIcon(String key) {
    return this.getIcon(key, "");
  }

  public final String getIcon(String key, String defaultValue) {
    return this.getIcon(currentLang, key, defaultValue);
  }

  public final String getLink(String key) {
    return this.getLink(key, "");
  }

  public final String getLink(String key, String defaultValue) {
    return this.getLink(currentLang, key, defaultValue);
  }

  public final String getString(String key) {
    return this.getString(currentLang, key, "");
  }

  public final String getString(String key, String defaultValue) {
    return this.getString(currentLang, key, defaultValue);
  }

  /**
   * If parsing throws IOException, neither the model nor the language changes, because the
   * assignments come after the parse.
   */
  public final void init(Context context, String lang) throws IOException {
    long startTime = System.currentTimeMillis();
    this.setFileModel(TranslationManagerKt.parseTranslation(context));
    currentLang = lang;
    Log.d("Translations", "finish parse json translations in " + (System.currentTimeMillis() - startTime) + " ms");
  }

  /**
   * Not checked against the model; a language the model lacks makes lookups use the "default"
   * pack.
   */
  public final void setCurrentLang(String currentLang) {
    Translations.currentLang = currentLang;
  }

  /**
   * Passing null makes later lookups fail in getFileModel.
   */
  public final void setFileModel(FileModel fileModel) {
    Translations.fileModel = fileModel;
  }
}

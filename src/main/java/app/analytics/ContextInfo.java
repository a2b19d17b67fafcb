/*
 * Keeps the application context and the given Config, and builds a user-agent string from a fixed
 * product name and version, the OS release, a locale tag, the device model and the build ID. The
 * locale tag is the lowercased language, followed by a hyphen and the lowercased country when one
 * is set, so English in the US gives "en-us".
 */
package app.analytics;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public final class ContextInfo {
   public final androidx.activity.m_2 activitySupport;
   public final Context appContext;
   public final Settings2 settings;
   public final String userAgent;

   public ContextInfo(Context context, Config config) {
      androidx.activity.m_2 support = new androidx.activity.m_2();
      this.activitySupport = support;
      this.appContext = context.getApplicationContext();
      this.settings = config;
      String release = Build.VERSION.RELEASE;
      Locale locale = Locale.getDefault();
      String language;
      // Without a language the tag stays null, and String.format writes it as the text "null".
      if (locale != null && locale.getLanguage() != null && locale.getLanguage().length() != 0) {
         StringBuilder builder = new StringBuilder();
         builder.append(locale.getLanguage().toLowerCase());
         if (locale.getCountry() != null && locale.getCountry().length() != 0) {
            builder.append("-");
            builder.append(locale.getCountry().toLowerCase());
         }

         language = builder.toString();
      } else {
         language = null;
      }

      this.userAgent = String.format("%s/%s (Linux; U; Android %s; %s; %s Build/%s)", "GoogleTagManager", "5.05", release, language, Build.MODEL, Build.ID);
   }
}

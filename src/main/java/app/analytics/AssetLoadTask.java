/*
 * Runnable that opens fileName from the assets of the loader's context, turns the stream into a
 * result with ResourceLoader.readStream and passes it to callback.onLoaded. A null fileName, a
 * null stream or an IOException inside the try each end in exactly one callback.onError(0, 2)
 * call.
 */
package app.analytics;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class AssetLoadTask implements Runnable {
   public ResourceLoader loader;
   public String resourceName;
   public String fileName;
   public LoadCallback callback;

   public AssetLoadTask(ResourceLoader loader, String resourceName, String fileName, LoadCallbackImpl callback) {
      this.loader = loader;
      this.resourceName = resourceName;
      this.fileName = fileName;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // The fields are public and reassignable, so run reads each one into a local once and uses
      // only those copies.
      ResourceLoader loader = this.loader;
      String resourceName = this.resourceName;
      String fileName = this.fileName;
      LoadCallback callback = this.callback;
      androidx.activity.m_2.I("Starting to load a default asset file from Disk.");
      if (fileName == null) {
         androidx.activity.m_2.I("Default asset file is not specified. Not proceeding with the loading");
      } else {
         try {
            InputStream stream = ((Context) loader.contextHolder.context).getAssets().open(fileName);
            if (stream != null) {
               callback.onLoaded(ResourceLoader.readStream(stream));
               return;
            }

            callback.onError(0, 2);
            return;
         } catch (IOException e) {
            int nameCapacity = androidx.viewpager2.adapter.a_2.c(resourceName, 42);
            // This is only the initial capacity; the StringBuilder grows if the message turns out
            // longer.
            int capacity = fileName.length() + nameCapacity;
            androidx.activity.m_2.u(new StringBuilder(capacity).append("Default asset file not found. ").append(resourceName)
                  .append(". Filename: ").append(fileName).toString());
         }
      }

      callback.onError(0, 2);
   }
}

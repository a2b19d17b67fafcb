/*
 * Limits calls with a token bucket holding at most 60 tokens, which starts full. Under lock,
 * tryAcquire adds tokens for the time elapsed, then either spends one token or logs a warning and
 * refuses.
 */
package app.analytics;

import com.google.android.gms.common.util.zze;

public final class RateLimiter {
   public final Object lock = new Object();
   public double tokens = 60.0D;
   public final zze clock;
   public long lastRefillTime;

   public RateLimiter(zze clock) {
      this.clock = clock;
   }

   public final boolean tryAcquire() {
      synchronized(this.lock) {
         long now = this.clock.currentTimeMillis();
         double current = this.tokens;
         double maxTokens = 60.0D;
         // Refill applies only below capacity and is capped at 60. Example: 0.5 tokens plus 1000
         // ms elapsed reaches 1.0, enough for one call.
         if (current < maxTokens) {
            // One token is regained every two seconds
            double refill = (double)(now - this.lastRefillTime) / 2000.0D;
            if (refill > 0.0D) {
               this.tokens = Math.min(maxTokens, current + refill);
            }
         }

         // The timestamp moves on every call, including calls with a full bucket, so time spent
         // full never turns into extra tokens later.
         this.lastRefillTime = now;
         double available = this.tokens;
         if (available >= 1.0D) {
            this.tokens = available - 1.0D;
            return true;
         } else {
            Logger.warn("Excessive tracking detected; call ignored.");
            return false;
         }
      }
   }
}

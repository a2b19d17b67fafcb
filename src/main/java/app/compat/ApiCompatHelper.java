/*
 * Static one-line wrappers that forward to Android icon, notification person and job-scheduling
 * calls, each passing its arguments straight to the matching framework method.
 */
package app.compat;

import android.app.Notification;
import android.app.Person;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.graphics.drawable.Icon;

public final class ApiCompatHelper {
  public static int getIconResId(Icon icon) {
    return icon.getResId();
  }

  public static void addNotificationPerson(Notification.Builder builder, Person person) {
    builder.addPerson(person);
  }

  /**
   * Always passes true, so this helper can only turn the flag on.
   */
  public static void setJobImportantWhileForeground(JobInfo.Builder builder) {
    builder.setImportantWhileForeground(true);
  }

  public static void getJobNetwork(JobParameters params) {
    params.getNetwork();
  }
}

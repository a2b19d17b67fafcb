/*
 * Compares two Group objects by passing their ids to z0_2.r; elements of any other type throw
 * ClassCastException.
 */
package app.views;

import androidx.fragment.app.z0_2;

import com.zalnetia.core.db.model.Group;

import java.util.Comparator;

public final class GroupIdComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return z0_2.r(((Group)first).getId(), ((Group)second).getId());
   }
}

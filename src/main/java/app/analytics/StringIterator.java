/*
 * Iterates over the positions of a string rather than its characters: each next returns the
 * current index as a NumberValue, so "abc" yields 0, 1 and 2. The length is read from string.value
 * on every call, and remove always throws UnsupportedOperationException.
 */
package app.analytics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringIterator implements Iterator {
   public StringValue string;
   public int index;

   @Override
   public final boolean hasNext() {
      boolean result;
      if (this.index < this.string.value.length()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      if (this.index >= this.string.value.length()) {
         throw new NoSuchElementException();
      } else {
         NumberValue position = new NumberValue((double)this.index);
         ++this.index;
         return position;
      }
   }

   public StringIterator(StringValue string) {
      this.string = string;
      this.index = 0;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}

/*
 * Compares the first two arguments as strings and returns String.compareTo as a number, so "a"
 * against "c" gives -2.
 */
package app.analytics;

public final class StringCompareFunction implements Function {
   @Override
   public final Value<?> call(Context2 callContext, Value<?>... args) {
      String left = ValueUtils.toStr(args[0]);
      String right = ValueUtils.toStr(args[1]);
      return new NumberValue((double)left.compareTo(right));
   }
}

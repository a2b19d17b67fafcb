/*
 * Implements built-in operations over script Values, one per opcode, with invoke dispatching to a
 * static helper: 0 to 15 are fixed cases and any other opcode falls to add. Each helper passes its
 * argument-count and type conditions to zzbo.zzaf, converts operands with ValueUtils and returns
 * its result as a Value. Only substring and assignVariable use the Context2 scope: substring
 * resolves its end argument through Evaluator2, and assignVariable writes into the scope. push and
 * setProperty change arrays in place, while slice returns a new copy.
 */
package app.analytics;

import com.google.android.gms.common.internal.zzbo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class BuiltinFunction extends BaseFunction {
   /**
    * Fixed at construction; selects which helper invoke runs.
    */
   public final int opcode;

   public BuiltinFunction(int opcode) {
      this.opcode = opcode;
   }

   /**
    * Reads the input from args[0], the pattern from args[1], an optional case-insensitive flag
    * from args[2] and an optional capture group number from args[3] (default 1). Gives UNDEFINED
    * in these cases: input or pattern is UNDEFINED; the group argument is not a number, or is
    * negative or infinite; the pattern does not compile; nothing matches; or the group does not
    * exist. Example: input "ab12", pattern "([a-z]+)(\d+)", group 2 gives "12".
    */
   private static Value<?> regexExtract(Value... args) {
      zzbo.zzaf(true);
      boolean check;
      if (args.length >= 2) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      Value arg = args[0];
      ConstValue undefined = ConstValue.UNDEFINED;
      if (arg != undefined && args[1] != undefined) {
         String input = ValueUtils.toStr(arg);
         String regex = ValueUtils.toStr(args[1]);
         // 64 is Pattern.UNICODE_CASE, 66 adds Pattern.CASE_INSENSITIVE
         int flags = 64;
         // Only a truthy third argument switches on case-insensitive matching; UNDEFINED or a
         // falsy value keeps the default flags.
         if (args.length > 2) {
            arg = args[2];
            if (arg != undefined && ValueUtils.toBoolean(arg)) {
               flags = 66;
            }
         }

         int group = 1;
         if (args.length > 3) {
            arg = args[3];
            if (arg != undefined) {
               if (!(arg instanceof NumberValue)) {
                  return undefined;
               }

               // Fractional group numbers are truncated, so 1.9 selects group 1. A NaN passes both
               // checks and casts to 0, which selects the whole match.
               double index = ValueUtils.toNumber(arg);
               if (Double.isInfinite(index) || index < 0.0D) {
                  return undefined;
               }

               group = (int)index;
            }
         }

         try {
            Matcher matcher = Pattern.compile(regex, flags).matcher(input);
            String match;
            // Only the first match is used. A group number above groupCount, such as 3 on a
            // two-group pattern, gives null and so UNDEFINED. A group that exists but took no part
            // in the match also yields null.
            if (matcher.find() && matcher.groupCount() >= group) {
               match = matcher.group(group);
            } else {
               match = null;
            }

            Value<?> result;
            if (match == null) {
               result = undefined;
            } else {
               result = new StringValue(match);
            }

            return result;
         } catch (PatternSyntaxException e) {
            return ConstValue.UNDEFINED;
         }
      } else {
         return undefined;
      }
   }

   /**
    * Expects exactly two arguments. Both are converted to strings, so a number prefix is compared
    * by its text form, and an empty prefix gives true.
    */
   private static BooleanValue startsWith(Value... args) {
      boolean result = true;
      zzbo.zzaf(true);
      boolean check;
      if (args.length == 2) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      String text = ValueUtils.toStr(args[0]);
      String prefix = ValueUtils.toStr(args[1]);
      if (!text.startsWith(prefix)) {
         result = false;
      }

      return new BooleanValue(result);
   }

   /**
    * Expects two or three arguments, with the first already a StringValue; the search term is
    * converted to a string. The optional start position becomes positive infinity when missing or
    * NaN, and is clamped into 0 through the text length before String.lastIndexOf. Example:
    * "abcabc" searching "b" with no start clamps to 6 and returns 4; with start -3 it clamps to 0
    * and returns -1.
    */
   private static NumberValue lastIndexOf(Value... args) {
      zzbo.zzaf(true);
      boolean check;
      if (args.length != 2 && args.length != 3) {
         check = false;
      } else {
         check = true;
      }

      zzbo.zzaf(check);
      if (args[0] instanceof StringValue) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      String text = ((StringValue)args[0]).getValue();
      String search = ValueUtils.toStr(args[1]);
      double from;
      if (args.length == 3 && !Double.isNaN(ValueUtils.toNumberOrNaN(args[2]))) {
         from = ValueUtils.toNumber(args[2]);
      } else {
         from = Double.POSITIVE_INFINITY;
      }

      double clamped = Math.min(Math.max(from, 0.0D), (double)text.length());
      return new NumberValue((double)text.lastIndexOf(search, (int)clamped));
   }

   /**
    * Expects one to three arguments with a StringValue first. A missing start is taken from
    * converting UNDEFINED to a number, and only the end argument goes through Evaluator2.resolve
    * before conversion. Both positions are truncated to int, clamped into 0 through the length and
    * swapped when start exceeds end. So "hello" with 4 and 1 gives "ell", and a start of -5
    * becomes 0.
    */
   private static StringValue substring(Context2 scope, Value... args) {
      zzbo.zzaf(true);
      boolean check;
      if (args.length > 0 && args.length <= 3) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      zzbo.zzaf(args[0] instanceof StringValue);
      String text = ((StringValue)args[0]).getValue();
      Value startArg;
      if (args.length < 2) {
         startArg = ConstValue.UNDEFINED;
      } else {
         startArg = args[1];
      }

      int start = (int)ValueUtils.toNumber(startArg);
      int end = text.length();
      // An UNDEFINED end keeps the full length, so the substring runs to the end of the text.
      if (args.length == 3 && args[2] != ConstValue.UNDEFINED) {
         end = (int)ValueUtils.toNumber(Evaluator2.resolve(scope, args[2]));
      }

      start = Math.min(Math.max(start, 0), text.length());
      end = Math.min(Math.max(end, 0), text.length());
      return new StringValue(text.substring(Math.min(start, end), Math.max(start, end)));
   }

   /**
    * Expects exactly one StringValue. Locale.ENGLISH keeps the result independent of the device's
    * default locale, under which some languages map letters to different capitals.
    */
   private static StringValue toUpperCase(Value... args) {
      boolean valid = true;
      zzbo.zzaf(true);
      boolean check;
      if (args.length == 1) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      if (args[0] instanceof StringValue) {
         check = valid;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      String text = ((StringValue)args[0]).getValue();
      return new StringValue(text.toUpperCase(Locale.ENGLISH));
   }

   /**
    * Takes the first argument, or UNDEFINED when there is none, converted to a string; extra
    * arguments are ignored. It passes the text to BuiltinFunction3.percentEncode together with a
    * set made of the letters, digits and the marks -_.!~*'(). An UnsupportedEncodingException
    * becomes UNDEFINED.
    */
   private static Value<?> encodeUriComponent(Value... args) {
      zzbo.zzaf(true);
      Value arg;
      if (args.length > 0) {
         arg = (Value)zzbo.zzu(args[0]);
      } else {
         arg = ConstValue.UNDEFINED;
      }

      String text = ValueUtils.toStr(arg);

      try {
         return new StringValue(BuiltinFunction3.percentEncode(text, "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-_.!~*'()"));
      } catch (UnsupportedEncodingException e) {
         return ConstValue.UNDEFINED;
      }
   }

   /**
    * Searches args[0], which must be an ArrayValue, for args[1] (UNDEFINED when absent) using
    * ValueUtils.strictlyEquals, and returns the first matching index or -1. Positions for which
    * array.hasIndex is false are skipped.
    */
   private static NumberValue indexOf(Value... args) {
      zzbo.zzu(args);
      boolean check;
      if (args.length > 0 && args.length <= 3) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      if (args[0] instanceof ArrayValue) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      ArrayValue array = (ArrayValue)args[0];
      Value searchValue;
      if (args.length < 2) {
         searchValue = ConstValue.UNDEFINED;
      } else {
         searchValue = args[1];
      }

      Value fromArg;
      if (args.length < 3) {
         fromArg = ConstValue.UNDEFINED;
      } else {
         fromArg = args[2];
      }

      ArrayList list = array.getList();
      int size = list.size();
      int start = 0;
      // A negative start counts back from the end: with size 5, -2 starts at 3 and -9 starts at 0.
      // A start at or past the size skips the loop and gives -1, and fractional starts are
      // truncated.
      if (fromArg != ConstValue.UNDEFINED) {
         start = (int)ValueUtils.toNumber(fromArg);
         if (start < 0) {
            start = Math.max(size - Math.abs(start), 0);
         }
      }

      int found = -1;

      for(int i = start; i < size; ++i) {
         if (array.hasIndex(i) && ValueUtils.strictlyEquals(searchValue, (Value)list.get(i))) {
            found = i;
            break;
         }
      }

      return new NumberValue((double)found);
   }

   /**
    * Appends every argument after the array, in order, and returns the new length; with only the
    * array given it returns the current size unchanged.
    */
   private static NumberValue push(Value... args) {
      zzbo.zzu(args);
      boolean check;
      if (args.length > 0) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      if (args[0] instanceof ArrayValue) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      ArrayValue array = (ArrayValue)args[0];
      ArrayList list = array.getList();
      int size = list.size();
      // The length is raised first to cover all new elements, then each one is written at the next
      // free position. Example: a two-element array pushed with x and y grows to 4, gets x at 2
      // and y at 3, and 4 is returned.
      array.setLength(args.length + size - 1);

      for(int i = 1; i < args.length; ++i) {
         Value element = args[i];
         array.set(size, element);
         ++size;
      }

      return new NumberValue((double)size);
   }

   /**
    * Expects two or three arguments with an ArrayValue first. Returns a new ArrayValue holding a
    * copy of the selected range and leaves the source array unchanged.
    */
   private static ArrayValue slice(Value... args) {
      zzbo.zzu(args);
      boolean check;
      if (args.length == 2 || args.length == 3) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      if (args[0] instanceof ArrayValue) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      ArrayValue array = (ArrayValue)args[0];
      // Begin and end are truncated to int; negative values count back from the size, and both are
      // clamped into 0 through the size. Example: size 5 with begin -2 and no end gives positions
      // 3 and 4.
      int begin = (int)ValueUtils.toNumber(args[1]);
      int start = array.getList().size();
      if (begin < 0) {
         start = Math.max(start + begin, 0);
      } else {
         start = Math.min(begin, start);
      }

      int end = array.getList().size();
      if (args.length == 3) {
         int endArg = (int)ValueUtils.toNumber(args[2]);
         int size = array.getList().size();
         if (endArg < 0) {
            end = Math.max(size + endArg, 0);
         } else {
            end = Math.min(endArg, size);
         }
      }

      // An end before the start is raised to the start, so slice(3, 1) gives an empty array rather
      // than a reversed range, which subList would reject.
      end = Math.max(start, end);
      ArrayList list = array.getList();
      // subList is only a view of the list, so it is copied into a fresh ArrayList to keep the
      // result independent of the source.
      return new ArrayValue(new ArrayList(list.subList(start, end)));
   }

   /**
    * Expects exactly two arguments. Returns ValueUtils.lessThan called with them in reversed
    * order, second argument first, wrapped in a BooleanValue.
    */
   private static BooleanValue contains(Value... args) {
      boolean result = true;
      zzbo.zzaf(true);
      boolean check;
      if (args.length == 2) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      Value second = args[1];
      Value first = args[0];
      check = ValueUtils.lessThan(second, first);
      if (!check) {
         result = false;
      }

      return new BooleanValue(result);
   }

   /**
    * Expects exactly two arguments; objects, arrays and functions are first replaced by their
    * string form.
    */
   private static BooleanValue looseEquals(Value... args) {
      boolean result = true;
      zzbo.zzaf(true);
      boolean check;
      if (args.length == 2) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      Value left = args[0];
      Value right = args[1];
      if (left instanceof ObjectValue || left instanceof ArrayValue || left instanceof FunctionValue) {
         left = new StringValue(ValueUtils.toStr(left));
      }

      if (right instanceof ObjectValue || right instanceof ArrayValue || right instanceof FunctionValue) {
         right = new StringValue(ValueUtils.toStr(right));
      }

      // The result is false when the operands are not both strings and either converts to NaN, or
      // when ValueUtils.lessThan(right, left) holds; otherwise it is true. Two strings therefore
      // skip the NaN test and are decided by lessThan alone.
      boolean outcome = (!(left instanceof StringValue) || !(right instanceof StringValue))
            && (Double.isNaN(ValueUtils.toNumberOrNaN(left)) || Double.isNaN(ValueUtils.toNumberOrNaN(right)))
            || ValueUtils.lessThan(right, left) ? false : result;
      return new BooleanValue(outcome);
   }

   /**
    * Expects exactly two arguments but returns only the first; the second is ignored.
    */
   private static Value<?> identity(Value... args) {
      zzbo.zzaf(true);
      boolean check;
      if (args.length == 2) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      return args[0];
   }

   /**
    * Writes args[1] into the scope under the name held in args[0] and returns it, but only for
    * names the scope already has. An undeclared name throws IllegalStateException with the name
    * appended to the message.
    */
   private static Value<?> assignVariable(Context2 scope, Value... args) {
      zzbo.zzaf(true);
      boolean check;
      if (args.length == 2) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      if (args[0] instanceof StringValue) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      String name = ((StringValue)args[0]).getValue();
      if (scope.has(name)) {
         scope.set(name, args[1]);
         return args[1];
      } else {
         // Both branches build the same message prefix; for an empty name the message simply ends
         // after the prefix.
         String message = String.valueOf(name);
         if (message.length() != 0) {
            message = "Attempting to assign to undefined variable ".concat(message);
         } else {
            message = new String("Attempting to assign to undefined variable ");
         }

         throw new IllegalStateException(message);
      }
   }

   /**
    * Reads the arguments as key and value pairs, with keys converted to strings. The loop stops
    * before a lone final argument, so three arguments make a one-entry object, and a repeated key
    * keeps its last value. Constants other than NULL and UNDEFINED are rejected as values with
    * IllegalStateException.
    */
   private static ObjectValue createObject(Value... args) {
      zzbo.zzaf(true);
      HashMap map = new HashMap();

      Value value;
      String key;
      for(int i = 0; i < args.length - 1; i += 2) {
         key = ValueUtils.toStr(args[i]);
         value = args[i + 1];
         if (value instanceof ConstValue && value != ConstValue.NULL && value != ConstValue.UNDEFINED) {
            throw new IllegalStateException("Illegal InternalType found in CreateObject.");
         }

         map.put(key, value);
      }

      return new ObjectValue(map);
   }

   /**
    * Expects exactly two arguments. The target may not be a reference unless it is a string, and
    * neither the target nor the key may be internal.
    */
   private static Value<?> getProperty(Value... args) {
      zzbo.zzaf(true);
      boolean check;
      if (args.length == 2) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      Value target = args[0];
      Value key = args[1];
      if (!(target instanceof StringValue) && Evaluator2.isReference(target)) {
         check = false;
      } else {
         check = true;
      }

      zzbo.zzaf(check);
      zzbo.zzaf(!Evaluator2.isInternal(target));
      zzbo.zzaf(!Evaluator2.isInternal(key));
      String name = ValueUtils.toStr(key);
      // For arrays, "length" gives the size, and a key whose text is a canonical whole number
      // reads that element: "2" does, but a string "02" does not. An UNDEFINED element, a
      // non-canonical key or any other name falls through to target.get(name).
      if (target instanceof ArrayValue) {
         ArrayValue array = (ArrayValue)target;
         if ("length".equals(name)) {
            return new NumberValue((double)array.getList().size());
         }

         double number = ValueUtils.toNumberOrNaN(key);
         if (number == Math.floor(number)) {
            int index = (int)number;
            if (name.equals(Integer.toString(index))) {
               Value element = array.get(index);
               if (element != ConstValue.UNDEFINED) {
                  return element;
               }
            }
         }
      } else if (target instanceof StringValue) {
         StringValue string = (StringValue)target;
         if ("length".equals(name)) {
            return new NumberValue((double)string.getValue().length());
         }

         double number = ValueUtils.toNumberOrNaN(key);
         if (number == Math.floor(number)) {
            int index = (int)number;
            if (name.equals(Integer.toString(index))) {
               return string.charAt(index);
            }
         }

         return ConstValue.UNDEFINED;
      }

      // Objects and every other target type look the name up through their own get.
      return target.get(name);
   }

   /**
    * Expects exactly three arguments, a target other than NULL and UNDEFINED, and no internal
    * values. Every path returns the value that was passed, whether or not anything was stored.
    */
   private static Value<?> setProperty(Value... args) {
      boolean valid = true;
      zzbo.zzaf(true);
      boolean check;
      if (args.length == 3) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      Value target = args[0];
      Value key = args[1];
      Value value = args[2];
      if (target != ConstValue.NULL) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      if (target != ConstValue.UNDEFINED) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      zzbo.zzaf(!Evaluator2.isInternal(target));
      zzbo.zzaf(!Evaluator2.isInternal(key));
      zzbo.zzaf(!Evaluator2.isInternal(value));
      // Reference targets store nothing; the value is just returned.
      if (Evaluator2.isReference(target)) {
         return value;
      } else {
         String name = ValueUtils.toStr(key);
         if (target instanceof ObjectValue) {
            ObjectValue object = (ObjectValue)target;
            // A locked object keeps its old content, and no error is raised.
            if (!object.isLocked()) {
               object.set(name, value);
            }

            return value;
         } else {
            if (target instanceof ArrayValue) {
               ArrayValue array = (ArrayValue)target;
               // Setting "length" on an array needs a finite whole number, so 2.5, NaN and
               // infinity fail the condition; setLength then resizes the array.
               if ("length".equals(name)) {
                  double length = ValueUtils.toNumberOrNaN(value);
                  boolean wholeLength;
                  if (!Double.isInfinite(length) && length == Math.floor(length)) {
                     wholeLength = valid;
                  } else {
                     wholeLength = false;
                  }

                  zzbo.zzaf(wholeLength);
                  array.setLength((int)length);
                  return value;
               }

               // A non-negative canonical index such as "3" writes the element through array.set.
               // A key like "1.5" truncates to 1, fails the string comparison and is stored as a
               // named property by target.set below.
               double number = ValueUtils.toNumberOrNaN(key);
               if (!Double.isInfinite(number) && number >= 0.0D) {
                  int index = (int)number;
                  if (name.equals(Integer.toString(index))) {
                     array.set(index, value);
                     return value;
                  }
               }
            }

            target.set(name, value);
            return value;
         }
      }
   }

   /**
    * Expects exactly two arguments and throws IllegalArgumentException for constants other than
    * UNDEFINED and NULL. Objects, arrays and functions become strings first. If neither side is
    * then a string, ValueUtils.add gives a numeric sum; otherwise both sides are converted to text
    * and joined. Example: 1 and 2 give 3, while 1 and "2" give "12".
    */
   private static Value<?> add(Value... args) {
      zzbo.zzaf(true);
      boolean check;
      if (args.length == 2) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      Value left = args[0];
      Value right = args[1];
      if (left instanceof ConstValue && left != ConstValue.UNDEFINED && left != ConstValue.NULL
            || right instanceof ConstValue && right != ConstValue.UNDEFINED && right != ConstValue.NULL) {
         throw new IllegalArgumentException("Illegal InternalType passed to Add.");
      }

      if (left instanceof ObjectValue || left instanceof ArrayValue || left instanceof FunctionValue) {
         Object type = StringValue.TYPE;
         String text = ValueUtils.toStr(left);
         left = new StringValue(text);
      }

      if (right instanceof ObjectValue || right instanceof ArrayValue || right instanceof FunctionValue) {
         Object type = StringValue.TYPE;
         String text = ValueUtils.toStr(right);
         right = new StringValue(text);
      }

      if (!(left instanceof StringValue) && !(right instanceof StringValue)) {
         Object type = NumberValue.TYPE;
         Double sum = ValueUtils.add(left, right);
         return new NumberValue(sum);
      } else {
         Object type = StringValue.TYPE;
         String leftText = String.valueOf(ValueUtils.toStr(left));
         String rightText = String.valueOf(ValueUtils.toStr(right));
         String joined;
         // An empty right side leaves the left text as it is; both branches yield the same joined
         // text.
         if (rightText.length() != 0) {
            joined = leftText.concat(rightText);
         } else {
            joined = new String(leftText);
         }

         return new StringValue(joined);
      }
   }

   /**
    * Any opcode outside 0 to 15, negatives included, is treated as add.
    */
   @Override
   public final Value invoke(Context2 scope, Value... args) {
      switch(this.opcode) {
      case 0:
         return regexExtract(args);
      case 1:
         return startsWith(args);
      case 2:
         return lastIndexOf(args);
      case 3:
         return substring(scope, args);
      case 4:
         return toUpperCase(args);
      case 5:
         return encodeUriComponent(args);
      case 6:
         return indexOf(args);
      case 7:
         return push(args);
      case 8:
         return slice(args);
      case 9:
         return contains(args);
      case 10:
         return looseEquals(args);
      case 11:
         return identity(args);
      case 12:
         return assignVariable(scope, args);
      case 13:
         return createObject(args);
      case 14:
         return getProperty(args);
      case 15:
         return setProperty(args);
      default:
         return add(args);
      }
   }
}

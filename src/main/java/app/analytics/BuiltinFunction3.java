/*
 * Interpreter built-ins for string, regex, URI-encoding, array and equality operations, one
 * instance per operation chosen by the opcode given at construction. call switches on that opcode
 * and passes the arguments to a static helper. Only forEach and apply also take the Context2,
 * which they forward to the evaluate call of the function they invoke. Argument counts and types
 * are passed as conditions to zzbo.zzaf before the helpers cast.
 */
package app.analytics;

import a1.StringHelper;
import com.google.android.gms.common.internal.zzbo;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Built-in functions of the standard library, selected by opcode.
 */
public final class BuiltinFunction3 extends BaseFunction {
  public final int opcode;

  public BuiltinFunction3(int i) {
    this.opcode = i;
  }

  @Override
  public final Value call(Context2 context, Value... valueArr) {
    switch (this.opcode) {
      case 0:
        return stringEquals(valueArr);
      case 1:
        return regexMatch(valueArr);
      case 2:
        return concat(valueArr);
      case 3:
        return indexOf(valueArr);
      case 4:
        return substring(valueArr);
      case 5:
        return toStringValue(valueArr);
      case 6:
        return encodeUri(valueArr);
      case 7:
        return forEach(context, valueArr);
      case 8:
        return pop(valueArr);
      case 9:
        return shift(valueArr);
      case 10:
        return strictEquals(valueArr);
      case 11:
        return looseEquals(valueArr);
      case 12:
        return apply(context, valueArr);
      case 13:
        return createArray(valueArr);
      // Opcode 14 and every opcode outside 0 to 13 reach createValue.
      case 14:
      default:
        return createValue(valueArr);
    }
  }

  /**
   * apply (object, name, array) -> result of calling the named function with the array's elements.
   */
  private static Value apply(
      Context2 context, Value... valueArr) {
    zzbo.zzaf(true);
    zzbo.zzaf(valueArr.length == 3);
    zzbo.zzaf(valueArr[1] instanceof StringValue);
    zzbo.zzaf(valueArr[2] instanceof ArrayValue);
    Value value = valueArr[0];
    String str = ((StringValue) valueArr[1]).getValue();
    ArrayList arrayList = ((ArrayValue) valueArr[2]).getList();
    // An own property holding a function wins and gets only the array's elements as arguments. A
    // non-function property is a type error even when hasFunction would also match.
    if (value.hasProperty(str)) {
      Value property = value.getProperty(str);
      if (property instanceof FunctionValue) {
        return ((FunctionValue) property)
            .getFunction()
            .evaluate(
                context, (Value[]) arrayList.toArray(new Value[arrayList.size()]));
      }
      throw new IllegalArgumentException(StringHelper.join(androidx.viewpager2.adapter.a_2.c(str, 35),
          "Apply TypeError: ", str, " is not a function"));
    } else if (value.hasFunction(str)) {
      Function function = value.getFunction(str);
      // Copying into a new list lets the object be prepended as the first argument without
      // touching the caller's array; for ("x", "f", [1, 2]) the function receives ("x", 1, 2).
      ArrayList args = new ArrayList(arrayList);
      args.add(0, value);
      return
          function.evaluate(
              context, (Value[]) args.toArray(new Value[args.size()]));
    } else {
      throw new IllegalArgumentException(StringHelper.join(androidx.viewpager2.adapter.a_2.c(str, 40),
          "Apply TypeError: object has no ", str, " property"));
    }
  }

  /**
   * Percent-encodes, as UTF-8, every character of str that is not listed in str2.
   */
  public static String percentEncode(String str, String str2)
      throws UnsupportedEncodingException {
    StringBuilder sb = new StringBuilder();
    Charset forName = Charset.forName("UTF-8");
    // Characters listed in str2 are copied unchanged; any other character, or surrogate pair, is
    // turned into its UTF-8 bytes, each written as %XX.
    int i = 0;
    while (i < str.length()) {
      char charAt = str.charAt(i);
      if (str2.indexOf(charAt) != -1) {
        sb.append(charAt);
        i++;
      } else {
        int i2 = 1;
        // A high surrogate must be followed by a low surrogate so the pair is encoded as one code
        // point; one at the end of str or before any other character throws
        // UnsupportedEncodingException.
        if (Character.isHighSurrogate(charAt)) {
          int i3 = i + 1;
          if (i3 >= str.length()) {
            throw new UnsupportedEncodingException();
          } else if (Character.isLowSurrogate(str.charAt(i3))) {
            i2 = 2;
          } else {
            throw new UnsupportedEncodingException();
          }
        }
        byte[] bytes = (str.substring(i, i2 + i))
            .getBytes(forName);
        for (int i4 = 0; i4 < bytes.length; i4++) {
          sb.append("%");
          sb.append(
              Character.toUpperCase(Character.forDigit((bytes[i4] >> 4) & 15, 16)));
          sb.append(
              Character.toUpperCase(Character.forDigit(bytes[i4] & 15, 16)));
        }
        i += i2;
      }
    }
    // This changes the result only when str2 contains a space, because a space not in str2 is
    // already encoded as %20 by the loop.
    return sb.toString().replaceAll(" ", "%20");
  }

  /**
   * stringEquals (string, string) -> bool.
   */
  private static BooleanValue stringEquals(
      Value... valueArr) {
    zzbo.zzaf(true);
    zzbo.zzaf(valueArr.length == 2);
    // Operands are compared by their toJsString forms, so values of different types are equal when
    // they convert to the same string.
    return new BooleanValue(
            ValueUtils.toJsString(valueArr[0])
            .equals(ValueUtils.toJsString(valueArr[1])));
  }

  /**
   * regexMatch (string, string [, bool]) -> bool.
   */
  private static BooleanValue regexMatch(
      Value... valueArr) {
    zzbo.zzaf(true);
    zzbo.zzaf(valueArr.length == 2 || valueArr.length == 3);
    String jsString = ValueUtils.toJsString(valueArr[0]);
    String jsString2 = ValueUtils.toJsString(valueArr[1]);
    // Flag 64 is Pattern.UNICODE_CASE; a third argument whose string form is "true" in any letter
    // case adds Pattern.CASE_INSENSITIVE (2).
    int i = 64;
    if (valueArr.length >= 3 && "true".equalsIgnoreCase(ValueUtils.toJsString(valueArr[2]))) {
      i = 64 | 2;
    }
    // find succeeds on a match anywhere in the string, not only on a full match, and an invalid
    // pattern yields false instead of an exception.
    try {
      return new BooleanValue(
          Boolean.valueOf(
                  Pattern.compile(jsString2, i).matcher(jsString).find()));
    } catch (PatternSyntaxException e) {
      return new BooleanValue(Boolean.FALSE);
    }
  }

  /**
   * concat (string, ...) -> string.
   */
  private static StringValue concat(
      Value... valueArr) {
    zzbo.zzaf(true);
    zzbo.zzaf(valueArr.length > 0);
    zzbo.zzaf(valueArr[0] instanceof StringValue);
    // Only the first argument must already be a StringValue; the rest are converted with
    // toJsString.
    StringBuilder sb = new StringBuilder(((StringValue) valueArr[0]).getValue());
    for (int i = 1; i < valueArr.length; i++) {
      sb.append(ValueUtils.toJsString(valueArr[i]));
    }
    return new StringValue(sb.toString());
  }

  /**
   * indexOf (string, search_string [, position]) -> int.
   */
  private static NumberValue indexOf(
      Value... valueArr) {
    zzbo.zzaf(true);
    zzbo.zzaf(valueArr.length == 2 || valueArr.length == 3);
    zzbo.zzaf(valueArr[0] instanceof StringValue);
    String value = ((StringValue) valueArr[0]).getValue();
    String jsString = ValueUtils.toJsString(valueArr[1]);
    // The position is clamped to [0, length]: for ("abc", "c") a position of -5 searches from 0
    // and returns 2, while 10 becomes 3 and returns -1; NaN casts to 0.
    double number = valueArr.length < 3 ? 0.0d : ValueUtils.toNumber(valueArr[2]);
    return new NumberValue(value.indexOf(
        jsString,
        (int)Math.min(Math.max(number, 0.0d), value.length())));
  }

  /**
   * substring (string, start [, end]) -> string.
   */
  private static StringValue substring(
      Value... valueArr) {
    zzbo.zzaf(true);
    zzbo.zzaf(valueArr.length > 0 && valueArr.length <= 3);
    zzbo.zzaf(valueArr[0] instanceof StringValue);
    String value = ((StringValue) valueArr[0]).getValue();
    double number = valueArr.length < 2 ? 0.0d : ValueUtils.toNumber(valueArr[1]);
    double length = value.length();
    if (valueArr.length == 3 && valueArr[2] != ConstValue.UNDEFINED) {
     length = ValueUtils.toNumber(valueArr[2]);
    }
    // A negative start or end counts back from the string's end, and both are clamped to [0,
    // length]; a missing or UNDEFINED end means the length. For ("hello", -3) start is 2 and end
    // 5, giving "llo".
    int max = (int) (number < 0.0d ? Math.max(value.length() + number, 0.0d) : Math.min(number, value.length()));
    // An end before the start gives an empty string rather than swapping: ("hello", 3, 1) makes
    // both indices 3.
    int max2 = max + Math.max(0,
        (int) (length < 0.0d ? Math.max(value.length() + length, 0.0d) : Math.min(length, value.length())) - max);
    return new StringValue(value.substring(max, max2));
  }

  /**
   * toStringValue (obj) -> string.
   */
  private static StringValue toStringValue(Value... valueArr) {
    zzbo.zzaf(true);
    zzbo.zzaf(valueArr.length == 1);
    return new StringValue(ValueUtils.toJsString(valueArr[0]));
  }

/**
   * Characters that encodeUri leaves unescaped.
   */
  private static final String JAVASCRIPT_ENCODE_URI_NOT_ESCAPED =
      "#;/?:@&=+$,abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ-_.!~*'()0123456789";

  /**
   * encodeUri (string) -> string, escaping every character outside
   * JAVASCRIPT_ENCODE_URI_NOT_ESCAPED.
   */
  private static Value encodeUri(Value... valueArr) {
    zzbo.zzaf(true);
    // With no argument, the string form of ConstValue.UNDEFINED is encoded.
    String jsString = ValueUtils.toJsString(valueArr.length > 0 ? (Value) zzbo.zzu(valueArr[0]) : ConstValue.UNDEFINED);
    try {
      return new StringValue(
          percentEncode(jsString, JAVASCRIPT_ENCODE_URI_NOT_ESCAPED));
    } catch (UnsupportedEncodingException e) {
      return ConstValue.UNDEFINED;
    }
  }

  /**
   * forEach(array, function) -> undefined. Call function for each set array element
   */
  private static ConstValue forEach(Context2 context, Value... values) {
    zzbo.zzu(values);
    zzbo.zzaf((values.length == 2));
    zzbo.zzaf((values[0] instanceof ArrayValue));
    zzbo.zzaf((values[1] instanceof FunctionValue));

    ArrayValue arrayValue = (ArrayValue) values[0];
    FunctionValue functionValue = (FunctionValue) values[1];
    ArrayList list = arrayValue.getList();

    int len = list.size();

    // The list size is checked on each iteration since the callback may shrink it;
    // elements added after the start are not visited.
    for (int i = 0; i < len && i < arrayValue.getList().size(); i++) {
      // Unset slots are skipped; each visited element is passed with its index and the array, and
      // the callback's return value is discarded.
      if (arrayValue.isSet(i)) {
        functionValue.getFunction().evaluate(context, (Value) list.get(i),
            new NumberValue(i), arrayValue);
      }
    }

    return ConstValue.UNDEFINED;
  }

  /**
   * pop(array) -> ?.
   */
  private static Value pop(Value... values) {
    zzbo.zzu(values);
    zzbo.zzaf((values.length == 1));
    zzbo.zzaf((values[0] instanceof ArrayValue));

    ArrayList list = ((ArrayValue) values[0]).getList();
    Value valueOf = ConstValue.UNDEFINED;
    // An empty list yields UNDEFINED; otherwise the last element of the list from getList is
    // removed and returned.
    if (!list.isEmpty()) {
      valueOf = (Value) list.remove(list.size() - 1);
    }

    return valueOf;
  }

  /**
   * shift(array) -> ?.
   */
  private static Value shift(Value... values) {
    zzbo.zzu(values);
    zzbo.zzaf((values.length == 1));
    zzbo.zzaf((values[0] instanceof ArrayValue));

    Value valueOf = ConstValue.UNDEFINED;
    ArrayList list = ((ArrayValue) values[0]).getList();
    // Like pop, but it takes index 0, so the remaining elements move down one position.
    if (!list.isEmpty()) {
      valueOf = (Value) list.remove(0);
    }

    return valueOf;
  }

  /**
   * strictEquals (a, b) -> bool.
   */
  private static BooleanValue strictEquals(Value... values) {
    zzbo.zzaf(true);
    zzbo.zzaf(values.length == 2);
    return new BooleanValue(
            ValueUtils.strictlyEquals(values[0], values[1]));
  }

  /**
   * looseEquals (a, b) -> bool.
   */
  private static BooleanValue looseEquals(Value... values) {
    zzbo.zzaf(true);
    zzbo.zzaf(values.length == 2);
    return new BooleanValue(
            ValueUtils.lessThan(values[0], values[1]));
  }

  /**
   * createArray (a, b, c, ...) -> array of a, b, c, ...
   */
  private static ArrayValue createArray(Value... values) {
    zzbo.zzaf(true);
    ArrayList<Value> result = new ArrayList<>();
    for (Value value : values) {
      // The condition given to zzaf admits a ConstValue only when it is UNDEFINED or NULL; values
      // are added in argument order.
      zzbo.zzaf((!(value instanceof ConstValue)) || value == ConstValue.UNDEFINED
          || value == ConstValue.NULL);
      result.add(value);
    }
    return new ArrayValue(result);
  }

  /**
   * createValue(v) -> Value(v).
   */
  private static ConstValue createValue(Value... values) {
    zzbo.zzaf(true);
    zzbo.zzaf(values.length <= 1);
    // With no argument ConstValue.UNDEFINED is wrapped; otherwise the first argument is.
    return new ConstValue(values.length > 0 ? values[0] : ConstValue.UNDEFINED);
  }
}

/*
 * Implements thirteen built-in script functions, chosen by a numeric id fixed at construction.
 * invoke switches on functionId and passes the raw argument array to one static helper; only
 * filter and map also get the CallContext, because they call back into a script FunctionValue.
 * Helpers check argument count and types first, convert arguments through TypeConverter and mostly
 * return a new Value. reverse instead mutates and returns its own argument. No state is shared
 * between calls beyond the id.
 */
package app.analytics;

import android.util.Base64;

import com.google.android.gms.common.internal.zzbo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.NavControllerFinder;

public final class BuiltinFunction2 extends NativeFunction {
  /**
   * Chooses the operation in invoke and never changes after construction.
   */
  public final int functionId;

  public BuiltinFunction2(int id) {
    this.functionId = id;
  }

  /**
   * Ids 0 through 11 map to fixed helpers; any other id, negative or above 11, falls through to
   * typeOf rather than failing.
   */
  @Override
  public final Value invoke(CallContext context, Value... parameters) {
    switch (functionId) {
      case 0:
        return log(parameters);

      case 1:
        return encode(parameters);

      case 2:
        return mod(parameters);

      case 3:
        return endsWith(parameters);

      case 4:
        return indexOf(parameters);

      case 5:
        return toLowerCase(parameters);

      case 6:
        return decodeUriComponent(parameters);

      case 7:
        return filter(context, parameters);

      case 8:
        return map(context, parameters);

      case 9:
        return reverse(parameters);

      case 10:
        return doesNotContain(parameters);

      case 11:
        return doesNotEndWith(parameters);

      default:
        return typeOf(parameters);
    }
  }

  /**
   * Expects a level string and a message, which may be any value because it is converted with
   * TypeConverter.toStr. Only the levels "e", "i", "v" and "w" are accepted, each routed to its
   * own androidx.activity.m_2 call. Any other level throws IllegalArgumentException naming that
   * level; otherwise the result is UNDEFINED.
   */
  private static ConstValue log(Value... values) {
    zzbo.zzaf(true);
    zzbo.zzaf(values.length == 2);
    zzbo.zzaf(values[0] instanceof StringValue);

    String str = TypeConverter.toStr(values[1]);
    String logLevel = ((StringValue) values[0]).getValue();

    switch (logLevel) {
      case "e":
      androidx.activity.m_2.u(str);
      break;

      case "i":
      androidx.activity.m_2.K(str);
      break;

      case "v":
      androidx.activity.m_2.I(str);
      break;

      case "w":
      androidx.activity.m_2.L(str);
      break;

      default:
      String header = String.valueOf(((StringValue) values[0]).getValue());
      throw new IllegalArgumentException(
          header.length() != 0 ? "Invalid logging level: ".concat(header) : new String("Invalid logging level: "));
    }

    return ConstValue.UNDEFINED;
  }

  /**
   * Converts the first argument from an input format (default "text") to an output format (default
   * "base16"). The optional fourth argument is coerced to boolean and only changes the Base64
   * flags. Text input uses String.getBytes with the platform default charset.
   */
  private static StringValue encode(Value... values) {
    zzbo.zzaf(true);
    zzbo.zzaf(values.length > 0);

    String targetStr = TypeConverter.toStr(values[0]);
    String inputFormat = values.length > 1 ? TypeConverter.toStr(values[1]) : "text";
    String outputFormat = values.length > 2 ? TypeConverter.toStr(values[2]) : "base16";
    boolean flags = values.length > 3 && TypeConverter.toBoolean(values[3]);
    // Base64 flags: NO_WRAP, plus NO_PADDING when requested; URL_SAFE (8) is added for base64url.
    int flags2 = flags ? 3 : 2;

    byte[] outputBytes;

    // Malformed input makes the decoders throw IllegalArgumentException, which is rewrapped as a
    // RuntimeException naming the input format, not the bad data. The
    // UnsupportedOperationException for an unknown format is not caught here and propagates
    // unchanged.
    try {
      if ("text".equals(inputFormat)) {
        outputBytes = targetStr.getBytes();
      } else if ("base16".equals(inputFormat)) {
        outputBytes = NavControllerFinder.decodeHex(targetStr);
      } else if ("base64".equals(inputFormat)) {
        outputBytes = Base64.decode(targetStr, flags2);
      } else if ("base64url".equals(inputFormat)) {
        outputBytes = Base64.decode(targetStr, flags2 | 8);
      } else {
        String formatName = String.valueOf(inputFormat);
        throw new UnsupportedOperationException(formatName.length() != 0 ? "Encode: unknown input format: ".concat(formatName) : new String("Encode: unknown input format: "));
      }
    } catch (IllegalArgumentException e) {
      String formatName = String.valueOf(inputFormat);
      throw new RuntimeException(formatName.length() != 0 ? "Encode: invalid input:".concat(formatName) : new String("Encode: invalid input:"));
    }

    // For example, encode("hi", "text", "base64") encodes the bytes 0x68 0x69 as "aGk=". With a
    // true fourth argument the padding is dropped, giving "aGk".
    String output;
    if ("base16".equals(outputFormat)) {
      output = NavControllerFinder.encodeHex(outputBytes);
    } else if ("base64".equals(outputFormat)) {
      output = Base64.encodeToString(outputBytes, flags2);
    } else {
      if (!"base64url".equals(outputFormat)) {
        String formatName = String.valueOf(outputFormat);
        throw new RuntimeException(formatName.length() != 0 ? "Encode: unknown output format: ".concat(formatName) : new String("Encode: unknown output format: "));
      }

      output = Base64.encodeToString(outputBytes, flags2 | 8);
    }

    return new StringValue(output);
  }

  /**
   * Returns NaN if either operand is NaN, the dividend is infinite or the divisor is zero. A
   * finite dividend with an infinite divisor is returned unchanged, as is a zero dividend.
   * Otherwise Java's % applies, and its sign follows the dividend: mod(-7, 3) gives -1 and mod(7,
   * Infinity) gives 7.
   */
  private static NumberValue mod(Value... values) {
    zzbo.zzaf(true);
    zzbo.zzaf(values.length == 2);

    double dividend = TypeConverter.toNumber(values[0]);
    double divisor = TypeConverter.toNumber(values[1]);

    if (Double.isNaN(dividend) || Double.isNaN(divisor)) {
      return new NumberValue(Double.NaN);
    } 

    if (!Double.isInfinite(dividend) && divisor != 0.0D) {
      if (!Double.isInfinite(dividend) && Double.isInfinite(divisor)) {
        return new NumberValue(dividend);
      } else {
        return (dividend == 0.0D && divisor != 0.0D && !Double.isInfinite(divisor)) ?
            new NumberValue(dividend) :
            new NumberValue(dividend % divisor);
      }
    } else {
      return new NumberValue(Double.NaN);
    }
  }

  private static BooleanValue endsWith(Value... values) {
    zzbo.zzaf(true);
    zzbo.zzaf(values.length == 2);

    String value1 = TypeConverter.toStr(values[0]);
    String value2 = TypeConverter.toStr(values[1]);

    return new BooleanValue(value1.endsWith(value2));
  }

  /**
   * The second argument is compiled as a regular expression, not matched literally, so
   * indexOf("a.b", ".") returns 0. A missing pattern defaults to "", which matches at 0. Returns
   * the start of the first match or -1; an invalid pattern makes Pattern.compile throw.
   */
  private static NumberValue indexOf(Value... values) {
    zzbo.zzaf(true);
    zzbo.zzaf(values.length == 1 || values.length == 2);
    zzbo.zzaf(values[0] instanceof StringValue);

    String string = ((StringValue) values[0]).getValue();
    String matchValue = values.length < 2 ? "" : TypeConverter.toStr(values[1]);

    Matcher matcher = Pattern.compile(matchValue).matcher(string);

    return matcher.find() ? new NumberValue((double) matcher.start()) : new NumberValue(-1.0D);
  }

  /**
   * Requires an actual StringValue rather than converting. Locale.ENGLISH keeps the result
   * independent of the device locale, so "I" always becomes "i".
   */
  private static StringValue toLowerCase(Value... values) {
    zzbo.zzaf(true);
    zzbo.zzaf(values.length == 1);
    zzbo.zzaf(values[0] instanceof StringValue);

    String string = ((StringValue) values[0]).getValue();

    return new StringValue(string.toLowerCase(Locale.ENGLISH));
  }

  /**
   * With no argument it decodes the string form of UNDEFINED. Decoding goes to
   * BuiltinFunction4.decodeUriPartial with an empty second argument; an
   * UnsupportedEncodingException from it yields UNDEFINED instead of a string.
   */
  private static Value decodeUriComponent(Value... values) {
    zzbo.zzaf(true);
    String string = TypeConverter.toStr((Value) (values.length > 0 ? (Value) zzbo.zzu(values[0]) : ConstValue.UNDEFINED));

    try {
      return new StringValue(BuiltinFunction4.decodeUriPartial(string, ""));
    } catch (UnsupportedEncodingException exception) {
      return ConstValue.UNDEFINED;
    }
  }

  /**
   * Calls the callback with (element, index, array) for each present slot. It keeps elements whose
   * result TypeConverter.toBoolean treats as true; holes reported by hasElement are skipped
   * entirely.
   */
  private static ArrayValue filter(CallContext context, Value... values) {
    zzbo.zzu(values);
    zzbo.zzaf(values.length == 2);
    zzbo.zzaf(values[0] instanceof ArrayValue);
    zzbo.zzaf(values[1] instanceof FunctionValue);

    ArrayValue array = (ArrayValue) values[0];
    FunctionValue function = (FunctionValue) values[1];

    ArrayList elements = array.getElements();
    int size = elements.size();
    ArrayList<Value<?>> resultElements = new ArrayList();

    // The bound uses both the size captured before the loop and the live size. A callback that
    // shortens the array ends iteration early, while elements it appends are never visited.
    for (int i = 0; i < size && i < ((ArrayList) array.getElements()).size(); i++) {
      if (array.hasElement(i)
          && TypeConverter.toBoolean(function.getInvocable().evaluate(context, (Value) elements.get(i), new NumberValue((double) i), array))) {
        resultElements.add((Value) elements.get(i));
      }
    }

    return new ArrayValue(resultElements);
  }

  /**
   * Unlike filter, map keeps holes as null entries so result positions line up with the input: [a,
   * hole, b] gives [f(a), null, f(b)].
   */
  private static ArrayValue map(CallContext context, Value... values) {
    zzbo.zzu(values);
    zzbo.zzaf(values.length == 2);
    zzbo.zzaf(values[0] instanceof ArrayValue);
    zzbo.zzaf(values[1] instanceof FunctionValue);

    ArrayValue array = (ArrayValue) values[0];
    FunctionValue function = (FunctionValue) values[1];

    ArrayList elements = array.getElements();
    int size = elements.size();
    ArrayList<Value<?>> resultElements = new ArrayList();

    for (int i = 0; i < size && i < ((ArrayList) array.getElements()).size(); i++) {
      Value result = null;
      if (array.hasElement(i)) {
        result = function.getInvocable().evaluate(context, (Value) elements.get(i), new NumberValue((double) i), array);

        // Each callback result is checked against Evaluator2.isControlValue before it is stored.
        zzbo.zzae(!Evaluator2.isControlValue(result));
      }

      resultElements.add(result);
    }

    return new ArrayValue(resultElements);
  }

  /**
   * Reverses the argument's own element list in place and returns that same object, so the
   * caller's array changes too.
   */
  private static Value reverse(Value... values) {
    zzbo.zzu(values);
    zzbo.zzaf(values.length == 1);
    zzbo.zzaf(values[0] instanceof ArrayValue);

    Collections.reverse(((ArrayValue) values[0]).getElements());

    return values[0];
  }

  /**
   * Returns the negation of TypeConverter.equalTo applied with the arguments swapped, second then
   * first.
   */
  private static BooleanValue doesNotContain(Value... values) {
    zzbo.zzaf(true);
    zzbo.zzaf(values.length == 2);

    return new BooleanValue(!TypeConverter.equalTo(values[1], values[0]));
  }

  /**
   * Returns true unless TypeConverter.lessThan(second, first) holds.
   */
  private static BooleanValue doesNotEndWith(Value... values) {
    zzbo.zzaf(true);
    zzbo.zzaf(values.length == 2);

    return new BooleanValue(!TypeConverter.lessThan(values[1], values[0]));
  }

  /**
   * Rejects unevaluated FunctionCall nodes and control values. Only UNDEFINED is matched by
   * identity; anything unrecognised, such as an ArrayValue, is reported as "object".
   */
  private static StringValue typeOf(Value... values) {
    zzbo.zzaf(true);
    zzbo.zzaf(values.length == 1);
    zzbo.zzaf(!(values[0] instanceof FunctionCall));
    zzbo.zzaf(!Evaluator2.isControlValue(values[0]));

    Value value = values[0];
    String type = "object";

    if (value == ConstValue.UNDEFINED) {
      type = "undefined";
    } else if (value instanceof BooleanValue) {
      type = "boolean";
    } else if (value instanceof NumberValue) {
      type = "number";
    } else if (value instanceof StringValue) {
      type = "string";
    } else if (value instanceof FunctionValue) {
      type = "function";
    }

    return new StringValue(type);
  }
}

/*
 * Implements a set of script builtins chosen by an integer id: string helpers (join, replace,
 * split, charAt, upper case, URI decoding), array helpers that call back into script functions
 * (every, lastIndexOf, reduceRight, sort, unshift), and control-flow helpers that run statement
 * lists through Evaluator2. invoke dispatches on functionId, and each private method reads loosely
 * typed Value arguments and converts them through ValueUtils. Most methods wrap their result in a
 * new Value, while sort and unshift work on the list returned by the passed array's getItems.
 * Callbacks and evaluated statements receive the Context2 given to invoke. The public static
 * helpers do join's URL or backslash encoding and a percent-decoding that leaves chosen reserved
 * characters encoded.
 */
package app.analytics;

import com.google.android.gms.common.internal.zzbo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class BuiltinFunction4 extends BaseFunction
{
	/**
	 * Fixed at construction; it picks which builtin invoke runs.
	 */
	public final int functionId;

	public BuiltinFunction4(int functionId)
	{
		this.functionId = functionId;
	}

	@Override
	public final Value invoke(Context2 context, Value... args)
	{
		// Ids 0 to 15 each map to one method; any other id, negative ones included, falls through
		// to forEachUntil.
		return functionId == 0 ? join(args) :
			functionId == 1 ? contains(args) :
			functionId == 2 ? multiply(args) :
			functionId == 3 ? charAt(args) :
			functionId == 4 ? replaceFirst(context, args) :
			functionId == 5 ? split(args) :
			functionId == 6 ? toUpperCase(args) :
			functionId == 7 ? decodeUri(args) :
			functionId == 8 ? every(context, args) :
			functionId == 9 ? lastIndexOf(args) :
			functionId == 10 ? reduceRight(context, args) :
			functionId == 11 ? sort(context, args) :
			functionId == 12 ? unshift(args) :
			functionId == 13 ? isEqual(args) :
			functionId == 14 ? negate(args) :
			functionId == 15 ? executeStatements(context, args) :
			forEachUntil(context, args);
	}

	private static StringValue join(Value... args)
	{
		zzbo.zzaf(true);
		zzbo.zzaf(args.length >= 1);
		Value array = args[0];
		// A missing or UNDEFINED mode means no encoding, and a missing or UNDEFINED separator
		// falls back to "" between items and "=" between key and value.
		Value mode = args.length > 1 ? args[1] : ConstValue.UNDEFINED;
		String itemSeparator = args.length > 2 && args[2] != ConstValue.UNDEFINED ? ValueUtils.asString(args[2]) : "";
		String keySeparator = args.length > 3 && args[3] != ConstValue.UNDEFINED ? ValueUtils.asString(args[3]) : "=";
		byte encoding = 0; // none
		HashSet<Character> escaped = null;
		if (mode != ConstValue.UNDEFINED)
		{
			zzbo.zzaf(mode instanceof StringValue);
			// Any mode string other than "url" or "backslash" makes join return an empty string
			// without reading the input.
			if ("url".equals(mode.getValue()))
			{
				encoding = 1;
			}
			else if ("backslash".equals(mode.getValue()))
			{
				encoding = 2;
				// The escape set is built from both separators, so a separator character inside an
				// item can be told apart after joining, e.g. item separator "," turns item "a,b"
				// into "a\,b".
				escaped = new HashSet<>();
				for(int i = 0; i < itemSeparator.length(); i++) escaped.add(itemSeparator.charAt(i));
				for(int i = 0; i < keySeparator.length(); i++) escaped.add(keySeparator.charAt(i));
				// Backslash is dropped from the set because appendEncoded already doubles every
				// backslash before escaping the set's characters.
				escaped.remove('\\');
			}
			else
			{
				return new StringValue("");
			}
		}
		boolean first = true;
		StringBuilder result = new StringBuilder();
		if (array instanceof ArrayValue)
		{
			for (Value item : ((ArrayValue)array).getItems())
			{
				// The separator goes before every item except the first, so two items give "a" +
				// sep + "b" and a single item or empty array gives no separator.
				if (!first) result.append(itemSeparator);
				first = false;
				String str = ValueUtils.asString(item);
				appendEncoded(result, str, encoding, escaped);
			}
		}
		else if (array instanceof ObjectValue)
		{
			ObjectValue object = (ObjectValue)array;
			// Entries come out in the order the properties map iterates, each written as encoded
			// key, keySeparator, encoded value; only keys and values are encoded, never the
			// separators.
			for (String key : object.getProperties().keySet())
			{
				if (!first) result.append(itemSeparator);
				first = false;
				Value item = object.getProperties().get(key);
				String str = ValueUtils.asString(item);
				appendEncoded(result, key, encoding, escaped);
				result.append(keySeparator);
				appendEncoded(result, str, encoding, escaped);
			}
		}
		else
		{
			// A value that is neither array nor object is converted to a string and encoded on its
			// own.
			String str = ValueUtils.asString(array);
			appendEncoded(result, str, encoding, escaped);
		}
		return new StringValue(result.toString());
	}

	// replace(..)
	private static StringValue replaceFirst(Context2 context, Value... args)
	{
		zzbo.zzaf(true);
		zzbo.zzaf(args.length > 0 && args.length <= 3);
		zzbo.zzaf(args[0] instanceof StringValue);
		String target = ((StringValue)args[0]).getString();
		if (args.length == 1) return new StringValue(target);
		String search = ValueUtils.asString(args[1]);
		// With no replacement argument the match is replaced by the string form of UNDEFINED.
		Value replacement = args.length < 3 ? ConstValue.UNDEFINED : args[2];
		// Only the first occurrence is replaced, e.g. target "aXbX", search "X", replacement "-"
		// gives "a-bX"; an empty search matches at index 0 and inserts the replacement at the
		// front.
		int index = target.indexOf(search);
		if (index == -1) return new StringValue(target);
		if (replacement instanceof FunctionValue)
		{
			// A function replacement is called with the matched text, its index and the whole
			// target, and its result is converted to a string like any other replacement.
			replacement = ((FunctionValue)replacement).getFunction().evaluate(context, new StringValue(search), new NumberValue((double)index), new StringValue(target));
		}
		String replaced = ValueUtils.asString(replacement);
		return new StringValue(
			target.substring(0, index) +
			replaced + target.substring(index + search.length()));
	}

	private static BooleanValue contains(Value... args)
	{
		zzbo.zzaf(true);
		zzbo.zzaf(args.length == 2);
		String str = ValueUtils.asString(args[0]);
		String substring = ValueUtils.asString(args[1]);
		return new BooleanValue(str.contains(substring));
	}

	private static NumberValue multiply(Value... args)
	{
		zzbo.zzaf(true);
		zzbo.zzaf(args.length == 2);
		double d1 = ValueUtils.asNumber(args[0]);
		double d2 = ValueUtils.asNumber(args[1]);
		// NaN in either operand wins before the infinity rules are checked.
		if (Double.isNaN(d1) || Double.isNaN(d2)) return new NumberValue(Double.NaN);
		// Infinity times zero is NaN; both 0.0 and -0.0 compare equal to 0.0 here.
		if ((Double.isInfinite(d1) && d2 == 0.0) || (d1 == 0.0 && Double.isInfinite(d2))) return new NumberValue(Double.NaN);
		if (Double.isInfinite(d1) || Double.isInfinite(d2))
		{
			// The sign comes from XOR of the operands' signs, e.g. -Infinity times 3 gives
			// -Infinity and -Infinity times -3 gives +Infinity.
			return new NumberValue((Double.compare(d1, 0.0) < 0) ^ (Double.compare(d2, 0.0) < 0) ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
		}
		return new NumberValue(d1 * d2);
	}

	private static StringValue charAt(Value... args)
	{
		zzbo.zzaf(true);
		zzbo.zzaf(args.length == 1 || args.length == 2);
		zzbo.zzaf(args[0] instanceof StringValue);
		String target = ((StringValue)args[0]).getString();
		// With no index argument the first character is returned; an index outside the string
		// gives "" rather than an error.
		int index = args.length == 2 ? (int)ValueUtils.asInteger(args[1]) : 0;
		if (index < 0 || index >= target.length()) return new StringValue("");
		return new StringValue(String.valueOf(target.charAt(index)));
	}

	private static ArrayValue split(Value... args)
	{
		zzbo.zzaf(true);
		zzbo.zzaf(args.length == 1 || args.length == 2);
		zzbo.zzaf(args[0] instanceof StringValue);
		ArrayList<Value> result = new ArrayList<>();
		if (args.length == 1)
		{
			// With no separator the result is a one-item array holding the original string value.
			result.add(args[0]);
		}
		else
		{
			String target = ((StringValue)args[0]).getString();
			String separator = ValueUtils.asString(args[1]);
			boolean split8char = separator.equals("");
			// The separator is taken literally. Limit -1 keeps trailing empty items ("a,b,"
			// gives ["a", "b", ""]); limit 0 drops them for the per-character split.
			String[] items = target.split(Pattern.quote(separator), split8char ? 0 : -1);
			// An empty separator can yield a leading empty item, which is skipped; for an empty
			// target, items is [""] and start is 1, so the result is an empty array.
			int start = split8char && items.length > 0 && items[0].equals("") ? 1 : 0;
			for(int k = start; k < items.length; k++)
			{
				result.add(new StringValue(items[k]));
			}
		}
		return new ArrayValue(result);
	}

	private static StringValue toUpperCase(Value... args)
	{
		zzbo.zzaf(true);
		zzbo.zzaf(args.length == 1);
		zzbo.zzaf(args[0] instanceof StringValue);
		String target = ((StringValue)args[0]).getString();
		return new StringValue(target.toUpperCase());
	}

	private static Value decodeUri(Value... args)
	{
		zzbo.zzaf(true);
		Value argument = args.length > 0 ? zzbo.zzu(args[0]) : ConstValue.UNDEFINED;
		String value = ValueUtils.asString(argument);
		try
		{
			// The characters listed here stay percent-encoded if they appear encoded, e.g. "%2F"
			// stays "%2F" while "%41" becomes "A"; malformed escapes make the whole call return
			// UNDEFINED.
			return new StringValue(decodeUriPartial(value, "#;/?:@&=+$,"));
		}
		catch (UnsupportedEncodingException e)
		{
			return ConstValue.UNDEFINED;
		}
	}

	private static BooleanValue every(Context2 context, Value... args)
	{
		zzbo.zzu(args);
		zzbo.zzaf(args.length == 2);
		zzbo.zzaf(args[0] instanceof ArrayValue);
		zzbo.zzaf(args[1] instanceof FunctionValue);
		ArrayValue sequence = (ArrayValue)args[0];
		FunctionValue predicate = (FunctionValue)args[1];
		ArrayList<Value> items = sequence.getItems();
		int count = items.size();
		boolean hasAll = true;
		// The loop stops at the first false predicate result, and it also rechecks the current
		// item count in case the callback shrinks the array; items appended during the loop are
		// not visited because count is fixed first.
		for(int i = 0; hasAll && i < count && i < sequence.getItems().size(); i++)
		{
			// Holes (indexes without an item) are skipped, so they never make the result false.
			if (!sequence.hasItem(i))
			{
				// skip
			}
			else
			{
				hasAll &= ValueUtils.asBoolean(predicate.getFunction().evaluate(context, items.get(i), new NumberValue((double)i), sequence));
			}
		}
		return new BooleanValue(hasAll);
	}

	private static NumberValue lastIndexOf(Value... args)
	{
		zzbo.zzu(args);
		zzbo.zzaf(args.length > 0 && args.length <= 3);
		zzbo.zzaf(args[0] instanceof ArrayValue);
		ArrayValue sequence = (ArrayValue)args[0];
		Value item = args.length < 2 ? ConstValue.UNDEFINED : args[1];
		ArrayList<Value> items = sequence.getItems();
		int count = items.size();
		int start = count - 1;
		if (args.length == 3)
		{
			int fromIndex = (int)ValueUtils.asInteger(args[2]);
			// A negative fromIndex counts from the end, e.g. count 5 and fromIndex -2 start at
			// index 3; a large positive one is capped at the last index, and one below -count
			// leaves start negative so the result is -1.
			start = fromIndex < 0 ? count - Math.abs(fromIndex) : Math.min(fromIndex, start);
		}
		int result = -1;
		for(int i = start; i >= 0; i--)
		{
			if (!sequence.hasItem(i))
			{
				// skip
			}
			else if (ValueUtils.valuesEqual(item, items.get(i)))
			{
				result = i;
				break;
			}
		}
		return new NumberValue((double)result);
	}

	private static Value reduceRight(Context2 context, Value... args)
	{
		zzbo.zzu(args);
		zzbo.zzaf(args.length == 3 || args.length == 2);
		zzbo.zzaf(args[0] instanceof ArrayValue);
		zzbo.zzaf(args[1] instanceof FunctionValue);
		ArrayValue sequence = (ArrayValue)args[0];
		FunctionValue reducer = (FunctionValue)args[1];
		ArrayList<Value> items = sequence.getItems();
		int count = items.size();
		Value init = null;
		int index;
		if (args.length == 3)
		{
			init = args[2];
			// With an explicit initial value, reduction starts at the last index.
			index = count - 1;
		}
		else
		{
			zzbo.zzae(count > 0);
			int last = count - 1;
			index = count - 2;
			// Without an initial value, the last present item becomes the accumulator and
			// reduction resumes one index below it, e.g. items [a, b, hole] start with b and then
			// visit index 0.
			init = sequence.getItem(last);
			// the initial value is the last present item
			for(; last >= 0; last--)
			{
				if (!sequence.hasItem(last))
				{
					// skip
				}
				else
				{
					init = sequence.getItem(last);
					index = last - 1;
					break;
				}
			}
			zzbo.zzae(last >= 0);
		}
		for(int i = index; i >= 0; i--)
		{
			if (!sequence.hasItem(i))
			{
				// skip
			}
			else
			{
				// The reducer gets accumulator, item, index and array, and its result becomes the
				// next accumulator, which is returned after index 0.
				init = reducer.getFunction().evaluate(context, init, items.get(i), new NumberValue((double)i), sequence);
			}
		}
		return init;
	}

	private static Value sort(Context2 context, Value... args)
	{
		zzbo.zzu(args);
		zzbo.zzaf(args.length == 1 || args.length == 2);
		zzbo.zzaf(args[0] instanceof ArrayValue);
		ArrayValue array = (ArrayValue)args[0];
		FunctionValue comparator;
		if (args.length == 2)
		{
			zzbo.zzaf(args[1] instanceof FunctionValue);
			comparator = (FunctionValue)args[1];
		}
		else
		{
			// Without a comparator the items are ordered by a StringCompareFunction wrapped as a
			// FunctionValue.
			comparator = new FunctionValue(new StringCompareFunction());
		}
		// ValueComparator runs the script comparator with the caller's context for each pair; the
		// original array value is returned, not a copy.
		Collections.sort(array.getItems(), new ValueComparator(comparator, context));
		return args[0];
	}

	private static NumberValue unshift(Value... args)
	{
		zzbo.zzu(args);
		zzbo.zzaf(args.length > 0);
		zzbo.zzaf(args[0] instanceof ArrayValue);
		ArrayValue array = (ArrayValue)args[0];
		ArrayList<Value> items = new ArrayList<>();
		// Arguments after the array are inserted at the front in the order given, e.g. [c] with a,
		// b becomes [a, b, c] and the result is 3.
		for(int i = 1; i < args.length; i++)
		{
			items.add(args[i]);
		}
		array.getItems().addAll(0, items);
		return new NumberValue((double)array.getItems().size());
	}

	private static BooleanValue isEqual(Value... args)
	{
		zzbo.zzaf(true);
		zzbo.zzaf(args.length == 2);
		return new BooleanValue(ValueUtils.valuesEqual(args[1], args[0]));
	}

	private static BooleanValue negate(Value... args)
	{
		zzbo.zzaf(true);
		zzbo.zzaf(args.length == 1);
		return new BooleanValue(!ValueUtils.asBoolean(args[0]));
	}

	// evaluates the statements in order and stops at the first control-flow result
	private static Value executeStatements(Context2 context, Value... args)
	{
		zzbo.zzaf(true);
		zzbo.zzaf(args.length == 1);
		zzbo.zzaf(args[0] instanceof ArrayValue);
		ArrayList<Value> items = ((ArrayValue)args[0]).getItems();
		for (Value item : items)
		{
			Value result = Evaluator2.evaluate(context, item);
			if (result instanceof ConstValue
				&& (result == ConstValue.BREAK || result == ConstValue.CONTINUE || ((ConstValue)result).isReturn()))
			{
				return result;
			}
		}
		// UNDEFINED means every statement ran without a break, continue or return; such a signal
		// is handed back so the enclosing construct can act on it.
		return ConstValue.UNDEFINED;
	}

	private static ConstValue forEachUntil(Context2 context, Value... args)
	{
		zzbo.zzu(args);
		zzbo.zzaf(args.length == 3);
		zzbo.zzaf(args[0] instanceof StringValue);
		String name = ((StringValue)args[0]).getString();
		// The loop variable must already exist in the context; each pass overwrites it with the
		// next value.
		zzbo.zzaf(context.hasVariable(name));
		Value sequenceObj = args[1];
		zzbo.zzu(sequenceObj);
		zzbo.zzaf(args[2] instanceof ArrayValue);
		ArrayList<Value> code = ((ArrayValue)args[2]).getItems();
		Iterator<Value> i = sequenceObj.valueIterator();
		while (i.hasNext())
		{
			context.setVariable(name, i.next());
			ConstValue result = Evaluator2.executeBlock(context, code);
			// BREAK ends the loop and yields UNDEFINED, a return result is passed up at once, and
			// CONTINUE needs no check because the loop moves on anyway.
			if (result == ConstValue.BREAK) break;
			if (result.isReturn()) return result;
		}
		return ConstValue.UNDEFINED;
	}

	// encoding: 1 = URL encoding, 2 = backslash escaping of the given characters
	public static void appendEncoded(StringBuilder sb, String str, int encoding, HashSet<Character> escape)
	{
		String s = str;
		if (encoding == 1)
		{
			try
			{
				// URLEncoder writes spaces as "+", so they are turned into "%20", e.g. "a b"
				// becomes "a%20b".
				s = URLEncoder.encode(str, "UTF-8").replaceAll("\\+", "%20");
			}
			catch (UnsupportedEncodingException ignored)
			{
			}
		}
		else if (encoding == 2)
		{
			// Backslashes are doubled first; doing it after the loop would also double the
			// backslashes added as escapes.
			s = str.replace("\\", "\\\\");
			for (char c : escape)
			{
				String cs = String.valueOf(c);
				s = s.replace(cs, new String("\\") + cs);
			}
		}
		sb.append(s);
	}

	public static String decodeUriPartial(String encodedUri, String doNotDecode) throws UnsupportedEncodingException
	{
		Charset utf8 = Charset.forName("UTF-8");
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (i < encodedUri.length())
		{
			char ch = encodedUri.charAt(i);
			if (ch == '%')
			{
				// Reads the two hex digits after '%', and the index moves past all three
				// characters.
				byte value = parsePercentByte(i, encodedUri);
				i += 3;
				// single character
				if ((value & 0x80) == 0)
				{
					// do not decode
					if (doNotDecode.indexOf(value) != -1)
					{
						sb.append(encodedUri.substring(i - 3, i));
					}
					else
					{
						sb.append((char)value);
					}
					continue;
				}
				int n = 0;
				while ((value << n & 0x80) != 0) n++;
				// One leading bit marks a continuation byte, which cannot start a sequence, and
				// more than four is not valid UTF-8.
				if (n < 2 || n > 4) throw new UnsupportedEncodingException();
				byte[] bytes = new byte[n];
				bytes[0] = value;
				for(int j = 1; j < n; j++)
				{
					value = parsePercentByte(i, encodedUri);
					i += 3;
					// Every following byte must have the form 10xxxxxx, otherwise decoding fails.
					if ((value & 0xC0) != 0x80) throw new UnsupportedEncodingException();
					bytes[j] = value;
				}
				CharBuffer buffer = utf8.decode(ByteBuffer.wrap(bytes));
				if (buffer.length() != 1 || doNotDecode.indexOf(buffer.charAt(0)) == -1)
				{
					sb.append(buffer);
				}
				else
				{
					// If the decoded sequence is a single character that must stay encoded, all
					// n*3 original characters are copied back unchanged.
					sb.append(encodedUri.substring(i - n * 3, i));
				}
			}
			else
			{
				// Characters outside escapes, including non-ASCII ones, pass through as they are.
				sb.append((char)ch);
				i++;
			}
		}
		return sb.toString();
	}

	public static byte parsePercentByte(int index, String encodedUri) throws UnsupportedEncodingException
	{
		// The escape needs '%' plus two more characters; a trailing "%4" or "%" fails here.
		if (index + 3 > encodedUri.length() || encodedUri.charAt(index) != '%') throw new UnsupportedEncodingException();
		String digits = encodedUri.substring(index + 1, index + 3);
		// Integer.parseInt accepts a leading sign, so "+F" or "-1" would otherwise parse as hex
		// and must be rejected.
		if (digits.charAt(0) == '+' || digits.charAt(0) == '-') throw new UnsupportedEncodingException();
		try
		{
			// Values above 0x7F become negative bytes, which the bit masks in decodeUriPartial
			// handle as unsigned bit patterns.
			return (byte)Integer.parseInt(digits, 16);
		}
		catch (NumberFormatException ignored)
		{
			throw new UnsupportedEncodingException();
		}
	}
}

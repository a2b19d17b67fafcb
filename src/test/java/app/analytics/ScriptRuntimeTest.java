/*
 * Runs the Tag Manager script runtime's functions directly against a shared empty scope, and runs
 * a CustomInstruction that parses JSON statements in a scope of its own. Small factories wrap
 * doubles, strings and arrays as runtime values, and results are compared via toString or the
 * unwrapped double. The cases cover lazy logical evaluation, JavaScript-style arithmetic and
 * comparisons, text, encoding and array helpers, and which bad arguments throw which exception.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Tag Manager script runtime: statements run in a scope, and the built-in functions' rules. */
@RunWith(RobolectricTestRunner.class)
public class ScriptRuntimeTest {
    /**
     * One Context2 is shared by every static call; tests that declare names build their own scope
     * so that this one stays empty.
     */
    private static final Context2 SCOPE = new Context2();

    private static Value<?> run(Function function, Value<?>... args) {
        return function.evaluate(SCOPE, args);
    }

    private static NumberValue n(double d) {
        return new NumberValue(d);
    }

    private static StringValue s(String text) {
        return new StringValue(text);
    }

    /**
     * The values are copied into an ArrayList because functions such as push grow the list, which
     * the fixed-size Arrays.asList view would refuse.
     */
    private static ArrayValue array(Value<?>... values) {
        return new ArrayValue(new ArrayList<>(Arrays.asList(values)));
    }

    /** A custom instruction parses its JSON statement and runs it: nested calls are evaluated first. */
    @Test
    public void customInstructionRunsItsStatementInItsScope() {
        Context2 scope = new Context2();
        // Functions are bound as FunctionValue wrappers so that a statement's first element can be
        // looked up by name in this scope; x starts undefined so the logical cases can show
        // whether assign ran.
        scope.declare("add", new FunctionValue(new BuiltinFunction(16)));
        scope.declare("upper", new FunctionValue(new BuiltinFunction(4)));
        scope.declare("and", new FunctionValue(new LogicalFunction(0)));
        scope.declare("assign", new FunctionValue(new BuiltinFunction(12)));
        scope.declare("x", ConstValue.UNDEFINED);
        // The inner call upper("b") gives "B", which add joins to 1 as text, giving "1B"; with 1
        // as first constructor argument the instruction returns that value, while with 0 below the
        // result is undefined.
        assertEquals("1B", new CustomInstruction(1, scope).invoke(new Context2(), s("[[\"add\", 1, [\"upper\", \"b\"]]]")).toString());
        assertSame(ConstValue.UNDEFINED, new CustomInstruction(0, scope).invoke(new Context2(), s("[[\"upper\", \"b\"]]")));
        // "and" gets its arguments unevaluated: a false first one leaves the assignment undone
        new CustomInstruction(0, scope).invoke(new Context2(), s("[[\"and\", false, [\"assign\", \"x\", 1]]]"));
        assertSame(ConstValue.UNDEFINED, scope.get("x"));
        new CustomInstruction(0, scope).invoke(new Context2(), s("[[\"and\", true, [\"assign\", \"x\", 1]]]"));
        assertEquals(1.0, ((NumberValue) scope.get("x")).value, 0);
    }

    @Test
    public void arithmeticAndComparisonsFollowScriptRules() {
        // -1 and 0 give negative infinity and 0 and 0 give NaN, so a zero operand yields IEEE
        // results instead of throwing.
        assertEquals(Double.NEGATIVE_INFINITY, ((NumberValue) run(new BuiltInFunction(0), n(-1), n(0))).value, 0);
        assertTrue(Double.isNaN(((NumberValue) run(new BuiltInFunction(0), n(0), n(0))).value));
        assertEquals(1.0, ((NumberValue) run(new BuiltinFunction4(2), n(0.5), n(2))).value, 0);
        // A string operand turns addition into concatenation: 1 and "2" give "12", not 3.
        assertEquals("12", run(new BuiltinFunction(16), n(1), s("2")).toString());
        assertEquals("true", run(new BuiltinFunction3(11), n(1), n(2)).toString()); // 1 < 2
        assertEquals("true", run(new BuiltinFunction(9), n(2), n(1)).toString()); // 2 > 1
        assertEquals("false", run(new BuiltinFunction(10), s("a"), n(1)).toString()); // "a" <= 1: NaN
        assertEquals("true", run(new BuiltInFunction(12), n(2), n(2)).toString()); // 2 >= 2
        assertEquals("false", run(new BuiltinFunction3(10), n(1), s("1")).toString()); // 1 === "1"
        assertEquals("true", run(new BuiltinFunction4(13), n(1), s("1")).toString()); // 1 == "1"
        // The remainder takes the sign of the dividend: 7 and -3 give 1, not -2.
        assertEquals("1", new BuiltinFunction2(2).invoke(SCOPE, n(7), n(-3)).toString()); // 7 % -3
    }

    @Test
    public void textAndArrayFunctionsGiveTheirResults() {
        // The expected text is a 32-digit upper-case hex digest of "abc".
        assertEquals("900150983CD24FB0D6963F7D28E17F72", run(new BuiltInFunction(1), s("abc")).toString());
        // "hi" read as text and written as base64 gives "aGk=".
        assertEquals("aGk=", new BuiltinFunction2(1).invoke(SCOPE, s("hi"), s("text"), s("base64")).toString());
        // Each byte of the UTF-8 form of é is escaped on its own, giving %C3%A9, and the space
        // becomes %20.
        assertEquals("a%20b%C3%A9", run(new BuiltinFunction3(6), s("a b\u00e9")).toString());
        // Negative bounds count from the end: for "hello" (length 5), -3 and -1 become 2 and 4, so
        // characters 2 and 3 give "ll".
        assertEquals("ll", run(new BuiltinFunction3(4), s("hello"), n(-3), n(-1)).toString());
        ArrayValue list = array(n(1), n(2));
        // push changes list in place, so the slice and the sort below see 1,2,3,4.
        assertEquals("4", run(new BuiltinFunction(7), list, n(3), n(4)).toString()); // push gives the new length
        // -2 on a list of length 4 starts the slice at index 2, giving 3,4.
        assertEquals("3,4", run(new BuiltinFunction(8), list, n(-2)).toString()); // slice from the end
        assertEquals("a,b", run(new BuiltinFunction4(5), s("a.b"), s(".")).toString()); // split on plain text
        ArrayValue pushed = array(n(5));
        run(new BuiltinFunction3(12), array(n(1)), s("push"), pushed); // apply leaves its argument array as it was
        assertEquals("5", pushed.toString());
        // 1e19 prints in full without an exponent, as JavaScript number formatting does below
        // 1e21.
        assertEquals("10000000000000000000", n(1e19).toString());
        // A TreeMap fixes the key order a then b so the joined text is predictable; the value "x
        // y" is escaped to x%20y.
        assertEquals("a=1&b=x%20y", run(new BuiltinFunction4(0), new ObjectValue(new java.util.TreeMap<>(java.util.Map.of("a", n(1), "b", s("x y")))), s("url"), s("&")).toString());
        // The comparator returns the second minus the first, so larger numbers sort first and
        // 1,2,3,4 becomes 4,3,2,1.
        assertEquals("4,3,2,1", run(new BuiltinFunction4(11), list, new FunctionValue(new Function() {
            public Value<?> call(Context2 c, Value<?>... a) {
                return n(ValueUtils.toNumber(a[1]) - ValueUtils.toNumber(a[0]));
            }
        })).toString());
        assertEquals("undefined", new BuiltinFunction2(12).invoke(SCOPE, ConstValue.UNDEFINED).toString()); // typeof
    }

    @Test
    public void invalidArgumentsAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> run(new BuiltinFunction(4), n(1))); // toUpperCase of a number
        // Assigning to a name that was never declared fails with IllegalStateException instead of
        // creating the name.
        assertThrows(IllegalStateException.class, () -> run(new BuiltinFunction(12), s("undeclared"), n(1)));
        // A BREAK control value passed as the value argument is refused with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(new BuiltinFunction(13), s("k"), ConstValue.BREAK));
        assertThrows(IllegalArgumentException.class, () -> new BuiltinFunction2(0).invoke(SCOPE, s("x"), s("message")));
        // "zz" is not valid base16, so decoding fails; only the broad RuntimeException is
        // asserted.
        assertThrows(RuntimeException.class, () -> new BuiltinFunction2(1).invoke(SCOPE, s("zz"), s("base16")));
        // A call to a name absent from the scope fails with IllegalArgumentException, not with the
        // IllegalStateException of assignment.
        assertThrows(IllegalArgumentException.class, () -> Evaluator2.evaluate(SCOPE, new FunctionCall("nothing", new ArrayList())));
    }
}

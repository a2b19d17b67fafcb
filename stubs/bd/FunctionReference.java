package bd;

/**
 * Stand-in for kotlin.jvm.internal.FunctionReference(Impl) as the decompiled code builds it: a bound
 * reference made from its receiver, owner class, name and JVM signature; the arity comes from the
 * signature's parameter list; i is the bound receiver under its obfuscated name. bd.i_2 is another name
 * of it.
 */
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReference {
    protected final Object i;

    protected FunctionReference(Object receiver, Class owner, String name, String signature) {
        super(arity(signature), receiver, owner, name, signature, 0);
        this.i = receiver;
    }

    private static int arity(String signature) {
        int count = 0;
        int i = signature.indexOf('(') + 1;
        while (signature.charAt(i) != ')') {
            char c = signature.charAt(i);
            while (c == '[') {
                c = signature.charAt(++i);
            }
            i = c == 'L' ? signature.indexOf(';', i) + 1 : i + 1;
            count++;
        }
        return count;
    }
}

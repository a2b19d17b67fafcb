package bd;

/** Stand-in: another name of Kotlin's FunctionReferenceImpl in the decompiled code; see bd.FunctionReference. */
public abstract class i_2 extends FunctionReference {
    protected i_2(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature);
    }
}

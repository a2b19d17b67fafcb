package bd;

/** Stand-in: another name of Kotlin's FunctionReferenceImpl in the decompiled code; see bd.FunctionReference. */
public abstract class i_2 extends FunctionReference {
    /** The bound receiver, under the name the subclasses read it. */
    public final Object i;

    protected i_2(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature);
        this.i = receiver;
    }
}

package bd;

import kotlin.reflect.KDeclarationContainer;

/**
 * Stand-in: kotlin.jvm.internal.FunctionReference under the obfuscated name bd.h, as the decompiled
 * code subclasses it for a bound reference to a no-argument function: the subclass gives the name
 * (d), the JVM signature (f) and the owner (e); i is the bound receiver.
 */
public abstract class h extends kotlin.jvm.internal.FunctionReference {
    public final Object i;

    protected h(Object receiver) {
        super(0, receiver);
        this.i = receiver;
    }

    public abstract String d();

    public abstract String f();

    public abstract KDeclarationContainer e();

    @Override
    public String getName() {
        return d();
    }

    @Override
    public String getSignature() {
        return f();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return e();
    }
}

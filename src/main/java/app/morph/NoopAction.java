/*
 * It is stateless, so the static instance can be shared freely.
 */
package app.morph;

/**
 * Action that does nothing.
 */
public final class NoopAction extends bd.k_2 implements ad.a_2 {
    public static final NoopAction instance = new NoopAction();

    public NoopAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return pc.j_2.a;
    }

}

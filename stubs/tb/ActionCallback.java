package tb;

/** Stand-in: io.reactivex.functions.Action under a renamed name of the decompiled code. */
public interface ActionCallback extends io.reactivex.functions.Action {
}

package actions;

/** Stand-in: another name of io.reactivex.functions.Action in the decompiled code; see tb.ActionCallback. */
public interface ActionCallback extends tb.ActionCallback {
}

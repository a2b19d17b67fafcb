package schedulers;

/** Stand-in: another name of RxJava's Schedulers in the decompiled code; see hc.a_2. */
public final class Schedulers extends hc.a_2 {
    private Schedulers() {
    }
}

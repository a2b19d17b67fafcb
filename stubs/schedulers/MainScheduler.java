package schedulers;

/** Stand-in: another name of RxAndroid's AndroidSchedulers in the decompiled code; see qb.a_2. */
public final class MainScheduler extends qb.a_2 {
    private MainScheduler() {
    }
}

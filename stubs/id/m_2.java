package id;

/** Stand-in: another name of Kotlin's StringsKt in the decompiled code; see id.StringUtils. */
public final class m_2 extends StringUtils {
    private m_2() {
    }
}

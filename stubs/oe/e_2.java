package oe;

/**
 * Stand-in for Koin's KoinComponent (org.koin.core.component.KoinComponent) under the obfuscated
 * name of the decompiled code: b() is getKoin().
 */
public interface e_2 {
    a_2 b();
}

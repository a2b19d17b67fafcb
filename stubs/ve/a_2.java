package ve;

import org.koin.core.parameter.DefinitionParameters;

/**
 * Stand-in for Koin's DefinitionParameters (org.koin.core.parameter.DefinitionParameters) under the
 * obfuscated name of the decompiled code: the parameters Koin passes to a definition, same values.
 */
public class a_2 extends DefinitionParameters {
    public a_2(DefinitionParameters parameters) {
        super(parameters.getValues());
    }
}

package app.di;

public final class AppModules {

    // appModule contains all common services, repositories & presenters
    public static final ue.a_2 appModule;

    static {
        ad.l_2 moduleDeclaration = ModuleDefinitions.instance;
        ue.a_2 module = new ue.a_2(false, false);
        moduleDeclaration.invoke(module);
        // Assigned only after invoke has added every entry, so no reader ever sees a partly filled
        // module.
        appModule = module;
    }

}

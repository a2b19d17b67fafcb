/*
 * Base for the singleton translation configurations, each of which carries only an asset file
 * name. The Companion picks the active configuration, either from a configuration passed in or by
 * matching a file name against the known singletons in a fixed order. It stores the choice, and
 * the flavor when a name is given, in TranslationConfigurationKt. TranslationManagerKt reads that
 * choice later to open the bundled asset when no stored translation file exists.
 */
package com.zalnetia.translation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import bd.Intrinsics;

import pc.MissingTranslationError;

public abstract class TranslationConfiguration {
    public static final TranslationConfiguration.Companion Companion;
    /**
     * The asset name that getTranslationFileReader opens when the stored Translation.json is
     * missing or empty.
     */
    private final String fileName;

    public final String getFileName() {
        return this.fileName;
    }

    private TranslationConfiguration(String fileName) {
        this.fileName = fileName;
    }

    /**
     * The public entry used by each subclass with a null marker; it only forwards to the private
     * constructor.
     */
    public TranslationConfiguration(String fileName, DefaultConstructorMarker marker) {
        this(fileName);
    }

    static {
        // Created once when the class loads, so every caller shares this Companion.
        TranslationConfiguration.Companion companion = new TranslationConfiguration.Companion((DefaultConstructorMarker) null);
        Companion = companion;
    }

    public static final class Companion {
        /**
         * Sets the configuration directly with no name check and leaves the flavor as it was.
         */
        public final void setTranslation(TranslationConfiguration value) {
            Intrinsics.f("value", value);
            TranslationConfigurationKt.setAppTranslation(value);
        }

        // Picks the configuration whose file name matches, throwing for an unknown file
        public final void setTranslation(String fileName, String flavorValue) {
            Intrinsics.f("fileName", fileName);
            Intrinsics.f("flavorValue", flavorValue);
            // The flavor is stored before the search, so it stays set even when the name is
            // unknown and the method throws.
            TranslationConfigurationKt.setFlavor(flavorValue);
            // Tries RKiosk, CircleK, Puma, PumaPuerto, SunshineG, SprintTank, Jordbarpikene,
            // Applegreen, CarwashUS, Maxol, Narvesen, NarvesenLatvia and Seven in that order, and
            // the first match wins. Example: "PumaTranslation.json" fails RKiosk and CircleK, then
            // selects Puma.
            TranslationConfiguration configuration = (TranslationConfiguration) RKiosk.INSTANCE;
            if (!Intrinsics.a(fileName, configuration.getFileName())) {
                configuration = (TranslationConfiguration) CircleK.INSTANCE;
                if (!Intrinsics.a(fileName, configuration.getFileName())) {
                    configuration = (TranslationConfiguration) Puma.INSTANCE;
                    if (!Intrinsics.a(fileName, configuration.getFileName())) {
                        configuration = (TranslationConfiguration) PumaPuerto.INSTANCE;
                        if (!Intrinsics.a(fileName, configuration.getFileName())) {
                            configuration = (TranslationConfiguration) SunshineG.INSTANCE;
                            if (!Intrinsics.a(fileName, configuration.getFileName())) {
                                configuration = (TranslationConfiguration) SprintTank.INSTANCE;
                                if (!Intrinsics.a(fileName, configuration.getFileName())) {
                                    configuration = (TranslationConfiguration) Jordbarpikene.INSTANCE;
                                    if (!Intrinsics.a(fileName, configuration.getFileName())) {
                                        configuration = (TranslationConfiguration) Applegreen.INSTANCE;
                                        if (!Intrinsics.a(fileName, configuration.getFileName())) {
                                            configuration = (TranslationConfiguration) CarwashUS.INSTANCE;
                                            if (!Intrinsics.a(fileName, configuration.getFileName())) {
                                                // Maxol is held in its own variable, so
                                                // configuration still refers to CarwashUS here.
                                                TranslationConfiguration maxolConfiguration = (TranslationConfiguration) Maxol.INSTANCE;
                                                if (Intrinsics.a(fileName, maxolConfiguration.getFileName())) {
                                                    configuration = maxolConfiguration;
                                                } else if (!Intrinsics.a(fileName, configuration.getFileName())) {
                                                    configuration = (TranslationConfiguration) Narvesen.INSTANCE;
                                                    if (!Intrinsics.a(fileName, configuration.getFileName())) {
                                                        configuration = (TranslationConfiguration) NarvesenLatvia.INSTANCE;
                                                        if (!Intrinsics.a(fileName, configuration.getFileName())) {
                                                            configuration = (TranslationConfiguration) Seven.INSTANCE;
                                                            if (!Intrinsics.a(fileName, configuration.getFileName())) {
                                                                // Example: "Foo.json" gives the message "Translation
                                                                // file with the name 'Foo.json' does not exist". The
                                                                // active configuration is not changed.
                                                                throw new MissingTranslationError("Translation file with the name '" + fileName + "' does not exist");
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only with a matched configuration, which replaces any earlier one.
            TranslationConfigurationKt.setAppTranslation(configuration);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

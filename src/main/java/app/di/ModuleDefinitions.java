/*
 * Fills a module object with 44 entries, each pairing a class key with the singleton object that
 * builds that type. AppModules creates the module, calls invoke on the shared instance once, and
 * keeps the filled module. invoke appends entries to the module's list a in source order. First
 * come 13 entries tagged with 1: the builders for qd.w, the API service, the database, the
 * repositories and the token store. Then come 31 entries tagged with 2 under the Factories
 * comment: presenters, a country provider and two interactors. Every entry also copies the
 * module's c and d, so both must hold their final values before invoke runs.
 */
package app.di;

import app.api.TokenStore;
import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.repository.InviteRepository;
import com.zalnetia.core.repository.PointsRepository;
import com.zalnetia.core.repository.RatingRepository;
import com.zalnetia.core.repository.ReceiptsRepository;
import com.zalnetia.core.repository.StatisticsRepository;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.repository.TranslationRepository;
import com.zalnetia.core.screens.consents.InitializeConsentsPresenter;
import com.zalnetia.core.screens.consents.MasterConsentsPresenter;
import com.zalnetia.core.screens.deals.DealsPresenter;
import com.zalnetia.core.screens.deals.DealsRedeemPresenter;
import com.zalnetia.core.screens.invite.CountryPresenter;
import com.zalnetia.core.screens.invite.InvitePresenter;
import com.zalnetia.core.screens.main.CouponsForActionPresenter;
import com.zalnetia.core.screens.main.MainPresenter;
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter;
import com.zalnetia.core.screens.main.contact.ContactUsPresenter;
import com.zalnetia.core.screens.main.coupons.CouponPresenter;
import com.zalnetia.core.screens.orders.OrdersPresenter;
import com.zalnetia.core.screens.pin.EnterPinPresenter;
import com.zalnetia.core.screens.points.PointsPresenter;
import com.zalnetia.core.screens.profile.ConsentsInteractor;
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter;
import com.zalnetia.core.screens.profile.EditProfilePresenter;
import com.zalnetia.core.screens.profile.GroupActivationPresenter;
import com.zalnetia.core.screens.profile.ProfilePresenter;
import com.zalnetia.core.screens.profile.ProfileStoresPresenter;
import com.zalnetia.core.screens.promo.PromosPresenter;
import com.zalnetia.core.screens.rating.RatingPresenter;
import com.zalnetia.core.screens.rating.StatisticsPresenter;
import com.zalnetia.core.screens.rating.StoreStatisticsPresenter;
import com.zalnetia.core.screens.receipt.ReceiptPresenter;
import com.zalnetia.core.screens.registration.RegistrationInteractor;
import com.zalnetia.core.screens.registration.RegistrationPresenter;
import com.zalnetia.core.screens.registration.StoresPresenter;
import com.zalnetia.core.screens.store.StorePresenter;
import com.zalnetia.core.screens.terms.TermsPresenter;
import com.zalnetia.core.utils.CountryProvider;

// Where we do describe declarations
public final class ModuleDefinitions extends bd.k_2 implements ad.l_2 {
    /**
     * Shared instance that AppModules passes as its module declaration; its invoke is called from
     * the AppModules static initializer, so the entries are built once when that class is loaded.
     */
    public static final ModuleDefinitions instance = new ModuleDefinitions();

    public ModuleDefinitions() {
        // Passes 1 to the bd.k_2 constructor, matching the one parameter invoke takes; the factory
        // classes in this package pass 2, and their a method takes two parameters.
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver arrives as Object; a value that is not a ue.a_2 throws ClassCastException
        // here, before any entry is appended, so the module is left untouched.
        ue.a_2 $this$module = (ue.a_2) receiver;
        // Passes the parameter name together with the cast module to bd.j_2.f before any field of
        // the module is read or written.
        bd.j_2.f("$this$module", $this$module);
        // Builder objects come from static singleton fields, so repeated calls to invoke hand the
        // same builder instances to new entries instead of creating fresh ones.
        OkHttpClientDefinition definition = OkHttpClientDefinition.INSTANCE;

        // Every entry is made in five steps: construct a qe.a_2 keyed by bd.t_2.a of the class,
        // give it the builder through b, tag it through c, copy the module's c and d into its d.a
        // and d.b, and append it to the module's list a. Here the key is qd.w while the builder is
        // OkHttpClientDefinition, so code that looks this entry up must ask for qd.w, not for a
        // type named after the builder.
        qe.a_2 definition2 = new qe.a_2<qd.w>(bd.t_2.a(qd.w.class));
        definition2.b(definition);
        // Tag 1 is set on this entry and on each of the next twelve, through the TokenStore entry;
        // every entry after the Factories comment is tagged 2 instead.
        definition2.c(1);
        // The module's d is a boolean, as its use as a condition in the last entry shows, so its
        // current value is stored in the entry; changing the module's d after invoke returns does
        // not reach entries already added.
        definition2.d.a = $this$module.c;
        definition2.d.b = $this$module.d;
        // Appending keeps source order, so this qd.w entry is first in the list and the
        // ConsentsInteractor entry is last. Reordering these blocks changes the list order but not
        // the keys or tags.
        $this$module.a.add(definition2);

        ZalneTiaServiceDefinition definition3 = ZalneTiaServiceDefinition.INSTANCE;
        // Keyed by the ZalneTiaService type from the api interfaces package; it is the second of
        // the 13 entries tagged 1.
        qe.a_2 definition4 = new qe.a_2<ZalneTiaService>(bd.t_2.a(ZalneTiaService.class));
        definition4.b(definition3);
        definition4.c(1);
        definition4.d.a = $this$module.c;
        definition4.d.b = $this$module.d;
        $this$module.a.add(definition4);

        LiquidDatabaseDefinition definition5 = LiquidDatabaseDefinition.INSTANCE;
        // Keyed by LiquidDatabase from the core db package and built by LiquidDatabaseDefinition,
        // tagged 1 like the entries before it.
        qe.a_2 definition6 = new qe.a_2<LiquidDatabase>(bd.t_2.a(LiquidDatabase.class));
        definition6.b(definition5);
        definition6.c(1);
        definition6.d.a = $this$module.c;
        definition6.d.b = $this$module.d;
        $this$module.a.add(definition6);

        AuthRepositoryDefinition definition7 = AuthRepositoryDefinition.INSTANCE;
        // AuthRepository is registered here; PointsPresenterFactory and StatisticsPresenterFactory
        // both pass this class key to their scope's b when they build a presenter, so removing
        // this entry leaves their lookups without a matching key in this module.
        qe.a_2 definition8 = new qe.a_2<AuthRepository>(bd.t_2.a(AuthRepository.class));
        definition8.b(definition7);
        definition8.c(1);
        definition8.d.a = $this$module.c;
        definition8.d.b = $this$module.d;
        $this$module.a.add(definition8);

        ContentRepositoryDefinition definition9 = ContentRepositoryDefinition.INSTANCE;
        // ContentRepository follows AuthRepository; together with the seven entries after it,
        // through TranslationRepository, these nine are the module's repository keys, all tagged
        // 1.
        qe.a_2 definition10 = new qe.a_2<ContentRepository>(bd.t_2.a(ContentRepository.class));
        definition10.b(definition9);
        definition10.c(1);
        definition10.d.a = $this$module.c;
        definition10.d.b = $this$module.d;
        $this$module.a.add(definition10);

        StoreRepositoryDefinition definition11 = StoreRepositoryDefinition.INSTANCE;

        // StoreRepository gets its own key; StorePresenter and StoresPresenter are registered
        // later as separate keys in the second group.
        qe.a_2 definition12 = new qe.a_2<StoreRepository>(bd.t_2.a(StoreRepository.class));
        definition12.b(definition11);
        definition12.c(1);
        definition12.d.a = $this$module.c;
        definition12.d.b = $this$module.d;
        $this$module.a.add(definition12);

        InviteRepositoryDefinition definition13 = InviteRepositoryDefinition.INSTANCE;

        // InviteRepository here and InvitePresenter later are distinct keys, each with its own
        // builder object.
        qe.a_2 definition14 = new qe.a_2<InviteRepository>(bd.t_2.a(InviteRepository.class));
        definition14.b(definition13);
        definition14.c(1);

        definition14.d.a = $this$module.c;
        definition14.d.b = $this$module.d;
        $this$module.a.add(definition14);

        RatingRepositoryDefinition definition15 = RatingRepositoryDefinition.INSTANCE;

        qe.a_2 definition16 = new qe.a_2<RatingRepository>(bd.t_2.a(RatingRepository.class));
        definition16.b(definition15);
        definition16.c(1);

        definition16.d.a = $this$module.c;
        definition16.d.b = $this$module.d;
        $this$module.a.add(definition16);

        StatisticsRepositoryDefinition definition17 = StatisticsRepositoryDefinition.INSTANCE;

        // StatisticsRepository is asked for by both StatisticsPresenterFactory and
        // StoreStatisticsPresenterFactory, and it is the only key the latter passes to its scope's
        // b.
        qe.a_2 definition18 = new qe.a_2<StatisticsRepository>(bd.t_2.a(StatisticsRepository.class));
        definition18.b(definition17);
        definition18.c(1);

        definition18.d.a = $this$module.c;
        definition18.d.b = $this$module.d;
        $this$module.a.add(definition18);

        PointsRepositoryDefinition definition19 = PointsRepositoryDefinition.INSTANCE;

        // PointsRepository is the first key PointsPresenterFactory passes to its scope's b, ahead
        // of AuthRepository.
        qe.a_2 definition20 = new qe.a_2<PointsRepository>(bd.t_2.a(PointsRepository.class));
        definition20.b(definition19);
        definition20.c(1);

        definition20.d.a = $this$module.c;
        definition20.d.b = $this$module.d;
        $this$module.a.add(definition20);

        ReceiptsRepositoryDefinition definition21 = ReceiptsRepositoryDefinition.INSTANCE;

        // ReceiptsRepository is registered with tag 1 here, while ReceiptPresenter is a separate
        // key tagged 2 further down.
        qe.a_2 definition22 = new qe.a_2<ReceiptsRepository>(bd.t_2.a(ReceiptsRepository.class));
        definition22.b(definition21);
        definition22.c(1);

        definition22.d.a = $this$module.c;
        definition22.d.b = $this$module.d;
        $this$module.a.add(definition22);

        TranslationRepositoryDefinition definition23 = TranslationRepositoryDefinition.INSTANCE;

        qe.a_2 definition24 = new qe.a_2<TranslationRepository>(bd.t_2.a(TranslationRepository.class));
        definition24.b(definition23);
        definition24.c(1);

        definition24.d.a = $this$module.c;
        definition24.d.b = $this$module.d;
        $this$module.a.add(definition24);

        TokenStoreDefinition definition25 = TokenStoreDefinition.INSTANCE;

        // TokenStore comes from the app.api package; apart from qd.w it is the only key type here
        // outside the com.zalnetia packages.
        qe.a_2 definition26 = new qe.a_2<TokenStore>(bd.t_2.a(TokenStore.class));
        definition26.b(definition25);
        // Last entry tagged 1, giving 13 such entries in all, counted from the qd.w entry down to
        // this one.
        definition26.c(1);

        definition26.d.a = $this$module.c;
        definition26.d.b = $this$module.d;
        $this$module.a.add(definition26);

        // Factories
        RegistrationPresenterDefinition definition27 = RegistrationPresenterDefinition.INSTANCE;

        // First entry tagged 2; from here to the end of invoke all 31 entries use this tag,
        // whatever type their key is.
        qe.a_2 definition28 = new qe.a_2<RegistrationPresenter>(bd.t_2.a(RegistrationPresenter.class));
        definition28.b(definition27);
        definition28.c(2);

        definition28.d.a = $this$module.c;
        definition28.d.b = $this$module.d;
        $this$module.a.add(definition28);

        TermsPresenterDefinition definition29 = TermsPresenterDefinition.INSTANCE;

        qe.a_2 definition30 = new qe.a_2<TermsPresenter>(bd.t_2.a(TermsPresenter.class));
        definition30.b(definition29);
        definition30.c(2);

        definition30.d.a = $this$module.c;
        definition30.d.b = $this$module.d;
        $this$module.a.add(definition30);

        EnterPinPresenterDefinition definition31 = EnterPinPresenterDefinition.INSTANCE;

        qe.a_2 definition32 = new qe.a_2<EnterPinPresenter>(bd.t_2.a(EnterPinPresenter.class));
        definition32.b(definition31);
        definition32.c(2);

        definition32.d.a = $this$module.c;
        definition32.d.b = $this$module.d;
        $this$module.a.add(definition32);

        CouponPresenterDefinition definition33 = CouponPresenterDefinition.INSTANCE;

        qe.a_2 definition34 = new qe.a_2<CouponPresenter>(bd.t_2.a(CouponPresenter.class));
        definition34.b(definition33);
        definition34.c(2);

        definition34.d.a = $this$module.c;
        definition34.d.b = $this$module.d;
        $this$module.a.add(definition34);

        SimpleCountryProviderDefinition definition35 = SimpleCountryProviderDefinition.INSTANCE;

        // Keyed by the CountryProvider type from the utils package but built by
        // SimpleCountryProviderDefinition, so lookups must use CountryProvider. It is the only
        // entry in this group whose key is neither a presenter nor an interactor.
        qe.a_2 definition36 = new qe.a_2<CountryProvider>(bd.t_2.a(CountryProvider.class));
        definition36.b(definition35);
        definition36.c(2);

        definition36.d.a = $this$module.c;
        definition36.d.b = $this$module.d;
        $this$module.a.add(definition36);

        ProfilePresenterDefinition definition37 = ProfilePresenterDefinition.INSTANCE;

        qe.a_2 definition38 = new qe.a_2<ProfilePresenter>(bd.t_2.a(ProfilePresenter.class));
        definition38.b(definition37);
        definition38.c(2);

        definition38.d.a = $this$module.c;
        definition38.d.b = $this$module.d;
        $this$module.a.add(definition38);

        EditProfilePresenterDefinition definition39 = EditProfilePresenterDefinition.INSTANCE;

        qe.a_2 definition40 = new qe.a_2<EditProfilePresenter>(bd.t_2.a(EditProfilePresenter.class));
        definition40.b(definition39);
        definition40.c(2);

        definition40.d.a = $this$module.c;
        definition40.d.b = $this$module.d;
        $this$module.a.add(definition40);

        ConsentsSettingsPresenterDefinition definition41 = ConsentsSettingsPresenterDefinition.INSTANCE;

        qe.a_2 definition42 = new qe.a_2<ConsentsSettingsPresenter>(bd.t_2.a(ConsentsSettingsPresenter.class));
        definition42.b(definition41);
        definition42.c(2);

        definition42.d.a = $this$module.c;
        definition42.d.b = $this$module.d;
        $this$module.a.add(definition42);

        GroupActivationPresenterDefinition definition43 = GroupActivationPresenterDefinition.INSTANCE;

        qe.a_2 definition44 = new qe.a_2<GroupActivationPresenter>(bd.t_2.a(GroupActivationPresenter.class));
        definition44.b(definition43);
        definition44.c(2);

        definition44.d.a = $this$module.c;
        definition44.d.b = $this$module.d;
        $this$module.a.add(definition44);

        InvitePresenterDefinition definition45 = InvitePresenterDefinition.INSTANCE;

        qe.a_2 definition46 = new qe.a_2<InvitePresenter>(bd.t_2.a(InvitePresenter.class));
        definition46.b(definition45);
        definition46.c(2);

        definition46.d.a = $this$module.c;
        definition46.d.b = $this$module.d;
        $this$module.a.add(definition46);

        MasterConsentsPresenterDefinition definition47 = MasterConsentsPresenterDefinition.INSTANCE;

        qe.a_2 definition48 = new qe.a_2<MasterConsentsPresenter>(bd.t_2.a(MasterConsentsPresenter.class));
        definition48.b(definition47);
        definition48.c(2);

        definition48.d.a = $this$module.c;
        definition48.d.b = $this$module.d;
        $this$module.a.add(definition48);

        MainPresenterDefinition definition49 = MainPresenterDefinition.INSTANCE;

        qe.a_2 definition50 = new qe.a_2<MainPresenter>(bd.t_2.a(MainPresenter.class));
        definition50.b(definition49);
        definition50.c(2);

        definition50.d.a = $this$module.c;
        definition50.d.b = $this$module.d;
        $this$module.a.add(definition50);

        RatingPresenterDefinition definition51 = RatingPresenterDefinition.INSTANCE;

        qe.a_2 definition52 = new qe.a_2<RatingPresenter>(bd.t_2.a(RatingPresenter.class));
        definition52.b(definition51);
        definition52.c(2);

        definition52.d.a = $this$module.c;
        definition52.d.b = $this$module.d;
        $this$module.a.add(definition52);

        // The builders for StatisticsPresenter, StoreStatisticsPresenter and PointsPresenter are
        // the three factory classes of this package, read from a lowercase instance field; every
        // other builder here is read from INSTANCE.
        StatisticsPresenterFactory definition53 = StatisticsPresenterFactory.instance;

        // StatisticsPresenterFactory builds this presenter from the StatisticsRepository and
        // AuthRepository keys, both registered above with tag 1, so those entries precede this one
        // in the list.
        qe.a_2 definition54 = new qe.a_2<StatisticsPresenter>(bd.t_2.a(StatisticsPresenter.class));
        definition54.b(definition53);
        definition54.c(2);

        definition54.d.a = $this$module.c;
        definition54.d.b = $this$module.d;
        $this$module.a.add(definition54);

        StoreStatisticsPresenterFactory definition55 = StoreStatisticsPresenterFactory.instance;

        // StoreStatisticsPresenter needs only StatisticsRepository, the one key its factory passes
        // to the scope's b.
        qe.a_2 definition56 = new qe.a_2<StoreStatisticsPresenter>(bd.t_2.a(StoreStatisticsPresenter.class));
        definition56.b(definition55);
        definition56.c(2);

        definition56.d.a = $this$module.c;
        definition56.d.b = $this$module.d;
        $this$module.a.add(definition56);

        PointsPresenterFactory definition57 = PointsPresenterFactory.instance;

        // PointsPresenterFactory builds this from PointsRepository and AuthRepository, passed to
        // the scope's b in that order, matching the two constructor arguments.
        qe.a_2 definition58 = new qe.a_2<PointsPresenter>(bd.t_2.a(PointsPresenter.class));
        definition58.b(definition57);
        definition58.c(2);

        definition58.d.a = $this$module.c;
        definition58.d.b = $this$module.d;
        $this$module.a.add(definition58);

        UnauthorizedUserPresenterDefinition definition59 = UnauthorizedUserPresenterDefinition.INSTANCE;

        qe.a_2 definition60 = new qe.a_2<UnauthorizedUserPresenter>(bd.t_2.a(UnauthorizedUserPresenter.class));
        definition60.b(definition59);
        definition60.c(2);

        definition60.d.a = $this$module.c;
        definition60.d.b = $this$module.d;
        $this$module.a.add(definition60);

        ReceiptPresenterDefinition definition61 = ReceiptPresenterDefinition.INSTANCE;

        qe.a_2 definition62 = new qe.a_2<ReceiptPresenter>(bd.t_2.a(ReceiptPresenter.class));
        definition62.b(definition61);
        definition62.c(2);

        definition62.d.a = $this$module.c;
        definition62.d.b = $this$module.d;
        $this$module.a.add(definition62);

        CountryPresenterDefinition definition63 = CountryPresenterDefinition.INSTANCE;

        // CountryPresenter is a different key from the CountryProvider entry above, so both can be
        // registered in the same module.
        qe.a_2 definition64 = new qe.a_2<CountryPresenter>(bd.t_2.a(CountryPresenter.class));
        definition64.b(definition63);
        definition64.c(2);

        definition64.d.a = $this$module.c;
        definition64.d.b = $this$module.d;
        $this$module.a.add(definition64);

        StorePresenterDefinition definition65 = StorePresenterDefinition.INSTANCE;

        qe.a_2 definition66 = new qe.a_2<StorePresenter>(bd.t_2.a(StorePresenter.class));
        definition66.b(definition65);
        definition66.c(2);

        definition66.d.a = $this$module.c;
        definition66.d.b = $this$module.d;
        $this$module.a.add(definition66);

        StoresPresenterDefinition definition67 = StoresPresenterDefinition.INSTANCE;

        // StoresPresenter, from the registration package, and StorePresenter just above are
        // separate keys with separate builders.
        qe.a_2 definition68 = new qe.a_2<StoresPresenter>(bd.t_2.a(StoresPresenter.class));
        definition68.b(definition67);
        definition68.c(2);

        definition68.d.a = $this$module.c;
        definition68.d.b = $this$module.d;
        $this$module.a.add(definition68);

        CouponsForActionPresenterDefinition definition69 = CouponsForActionPresenterDefinition.INSTANCE;

        qe.a_2 definition70 = new qe.a_2<CouponsForActionPresenter>(bd.t_2.a(CouponsForActionPresenter.class));
        definition70.b(definition69);
        definition70.c(2);

        definition70.d.a = $this$module.c;
        definition70.d.b = $this$module.d;
        $this$module.a.add(definition70);

        DealsPresenterDefinition definition71 = DealsPresenterDefinition.INSTANCE;

        qe.a_2 definition72 = new qe.a_2<DealsPresenter>(bd.t_2.a(DealsPresenter.class));
        definition72.b(definition71);
        definition72.c(2);

        definition72.d.a = $this$module.c;
        definition72.d.b = $this$module.d;
        $this$module.a.add(definition72);

        ContactUsPresenterDefinition definition73 = ContactUsPresenterDefinition.INSTANCE;

        qe.a_2 definition74 = new qe.a_2<ContactUsPresenter>(bd.t_2.a(ContactUsPresenter.class));
        definition74.b(definition73);
        definition74.c(2);

        definition74.d.a = $this$module.c;
        definition74.d.b = $this$module.d;
        $this$module.a.add(definition74);

        InitializeConsentsPresenterDefinition definition75 = InitializeConsentsPresenterDefinition.INSTANCE;

        qe.a_2 definition76 = new qe.a_2<InitializeConsentsPresenter>(bd.t_2.a(InitializeConsentsPresenter.class));
        definition76.b(definition75);
        definition76.c(2);

        definition76.d.a = $this$module.c;
        definition76.d.b = $this$module.d;
        $this$module.a.add(definition76);

        DealsRedeemPresenterDefinition definition77 = DealsRedeemPresenterDefinition.INSTANCE;

        qe.a_2 definition78 = new qe.a_2<DealsRedeemPresenter>(bd.t_2.a(DealsRedeemPresenter.class));
        definition78.b(definition77);
        definition78.c(2);

        definition78.d.a = $this$module.c;
        definition78.d.b = $this$module.d;
        $this$module.a.add(definition78);

        PromosPresenterDefinition definition79 = PromosPresenterDefinition.INSTANCE;

        qe.a_2 definition80 = new qe.a_2<PromosPresenter>(bd.t_2.a(PromosPresenter.class));
        definition80.b(definition79);
        definition80.c(2);

        definition80.d.a = $this$module.c;
        definition80.d.b = $this$module.d;
        $this$module.a.add(definition80);

        OrdersPresenterDefinition definition81 = OrdersPresenterDefinition.INSTANCE;

        qe.a_2 definition82 = new qe.a_2<OrdersPresenter>(bd.t_2.a(OrdersPresenter.class));
        definition82.b(definition81);
        definition82.c(2);

        definition82.d.a = $this$module.c;
        definition82.d.b = $this$module.d;
        $this$module.a.add(definition82);

        ProfileStoresPresenterDefinition definition83 = ProfileStoresPresenterDefinition.INSTANCE;

        qe.a_2 definition84 = new qe.a_2<ProfileStoresPresenter>(bd.t_2.a(ProfileStoresPresenter.class));
        definition84.b(definition83);
        definition84.c(2);

        definition84.d.a = $this$module.c;
        definition84.d.b = $this$module.d;
        $this$module.a.add(definition84);

        RegistrationInteractorDefinition definition85 = RegistrationInteractorDefinition.INSTANCE;

        // RegistrationInteractor and ConsentsInteractor close the list; they are keyed separately
        // from RegistrationPresenter and ConsentsSettingsPresenter, which are registered earlier.
        qe.a_2 definition86 = new qe.a_2<RegistrationInteractor>(bd.t_2.a(RegistrationInteractor.class));
        definition86.b(definition85);
        definition86.c(2);

        definition86.d.a = $this$module.c;
        definition86.d.b = $this$module.d;
        $this$module.a.add(definition86);

        ConsentsInteractorDefinition definition87 = ConsentsInteractorDefinition.INSTANCE;

        qe.a_2 definition88 = new qe.a_2<ConsentsInteractor>(bd.t_2.a(ConsentsInteractor.class));
        definition88.b(definition87);
        definition88.c(2);

        definition88.d.a = $this$module.c;

        // Yields the module's d unchanged, false when it is false and true when it is true, which
        // is the same value the other 43 entries copy directly.
        definition88.d.b = !$this$module.d ? false : true;
        // Final append; the list now holds 44 entries, 13 tagged 1 and 31 tagged 2.
        $this$module.a.add(definition88);

        // Returns pc.j_2.a; AppModules ignores the result of invoke, so the whole effect of this
        // call is the entries appended to the module.
        return pc.j_2.a;
    }
}

package navigation;

import com.google.gson.internal.Secrets;

import config.Keys;

/**
 * NavHostFragment.findNavController under this name (find/findNavController of a fragment, from
 * s6.NavControllerFinder), and the lookup of the app's settings by key.
 */
public class NavControllerFinder extends s6.NavControllerFinder {
    protected NavControllerFinder() {
    }

    /*
     * The shop's category filter, kept in the activity's OffersViewModel: items are the categories
     * with their ticks, loading is the "show all" state (no category ticked).
     */

    /** Ticks or unticks the category of that (untranslated) name. */
    public static void setFilterChecked(app.offers.view.OffersViewModel model, String name, boolean checked) {
        java.util.List<app.offers.view.OfferEntry> items = model.items.getValue();
        if (items != null) {
            for (app.offers.view.OfferEntry item : items) {
                if (item.name.equals(name)) {
                    item.selected = checked;
                }
            }
            model.items.setValue(items);
        }
        model.loading.setValue(!hasSelectedCategories(model));
    }

    /** Unticks every category: the filter shows all. */
    public static void clearFilters(app.offers.view.OffersViewModel model) {
        java.util.List<app.offers.view.OfferEntry> items = model.items.getValue();
        if (items != null) {
            for (app.offers.view.OfferEntry item : items) {
                item.selected = false;
            }
            model.items.setValue(items);
        }
        model.loading.setValue(true);
    }

    public static boolean hasSelectedCategories(app.offers.view.OffersViewModel model) {
        return !getSelectedCategoryIds(model).isEmpty();
    }

    public static java.util.HashSet<Long> getSelectedCategoryIds(app.offers.view.OffersViewModel model) {
        java.util.HashSet<Long> ids = new java.util.HashSet<>();
        java.util.List<app.offers.view.OfferEntry> items = model.items.getValue();
        if (items != null) {
            for (app.offers.view.OfferEntry item : items) {
                if (item.selected) {
                    ids.add(item.id);
                }
            }
        }
        return ids;
    }

    /** The setting of the key, as secrets.properties gives it. */
    public static String find(Keys key) {
        return Secrets.getInstance().get(key.settingName);
    }
}

/*
 * Holds one offer's id, its two display names and a mutable selection flag; the constructor
 * rejects a null name of either kind through NullChecks before it assigns any field.
 */
package app.offers.view;

import checks.NullChecks;

public final class OfferEntry {

    public final long id;

    public final String name;

    public final String nameSpain;
    public boolean selected;

    public OfferEntry(long id, String name, String nameSpain, boolean selected) {
        NullChecks.checkParameterNotNull("name", name);
        NullChecks.checkParameterNotNull("nameSpain", nameSpain);
        this.id = id;
        this.name = name;
        this.nameSpain = nameSpain;
        this.selected = selected;
    }
}

package app.analytics;

import ecommerce.Impression;
import ecommerce.ProductAction;
import app.measurement.ValueFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Product data of a hit.
 */
public final class ProductHit extends ValueFormatter {
	/**
	 * Stores product data of this hit.
	 */
	public final ArrayList<Object> products = new ArrayList<>();
	/**
	 * Stores promotion data of this hit.
	 */
	public final ArrayList<Object> promotions = new ArrayList<>();
	/**
	 * Stores product impression data of this hit.
	 */
	public final HashMap<String, List<Impression>> impressions = new HashMap<>();
	/**
	 * Stores product action data of this hit.
	 */
	public ProductAction productAction;

	/**
	 * Merges this hit's product data into the given hit, which must be a ProductHit or the cast
	 * throws. Products and promotions are appended to the target's lists, not replaced.
	 */
	@Override public final void process(ValueFormatter hit) {
		ProductHit target = (ProductHit) hit;
		target.products.addAll(products);
		target.promotions.addAll(promotions);
		for (final Map.Entry<String, List<Impression>> entry : impressions.entrySet()) {
			final String listName = entry.getKey();
			for (final Impression impression : entry.getValue()) {
				// Skip null impressions
				if (impression != null) {
					// A null list name is filed under the empty-string key, so impressions with a
					// null name and with an empty name end up in one list.
					String key = listName == null ? "" : listName;
					if (!target.impressions.containsKey(key)) {
						target.impressions.put(key, new ArrayList<Impression>());
					}
					target.impressions.get(key).add(impression);
				}
			}
		}
		// A null action leaves the target's existing action in place; a set one overwrites it.
		if (productAction != null) {
			target.productAction = productAction;
		}
	}

	@Override public final String toString() {
		HashMap<String, Object> lhs = new HashMap<>();
		// Empty collections are left out of the output, but productAction is always included, even
		// when null.
		if (!products.isEmpty()) lhs.put("products", products);
		if (!promotions.isEmpty()) lhs.put("promotions", promotions);
		if (!impressions.isEmpty()) lhs.put("impressions", impressions);
		lhs.put("productAction", productAction);
		return ValueFormatter.toDisplayString(0, lhs);
	}

}

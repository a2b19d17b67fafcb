package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import country.Country;

import dk.releaze.seveneleven.R;

/**
 * The country-code spinner's adapter: the closed spinner shows the chosen code ("+45"), the open
 * list each country with its code ("Denmark +45"), in the item layout given (the share and invite
 * panels take the plain country-code item).
 */
public final class CountryCodeAdapter extends ArrayAdapter<Country> {
    public CountryCodeAdapter(Context context, List<Country> codes) {
        this(context, codes, R.layout.spinner_item_country_code);
    }

    public CountryCodeAdapter(Context context, List<Country> codes, int layoutId) {
        super(context, layoutId, android.R.id.text1, codes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText("+" + getItem(position).getPhoneCode());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        Country country = getItem(position);
        view.setText(country.getName() + " +" + country.getPhoneCode());
        return view;
    }
}
